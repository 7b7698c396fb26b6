/*
 * Inflates the lottery header layout into this view, keeps references to its main-number and
 * bonus-number TextViews, and fills only the slots that fit the given lottery type. Each call to
 * showWinningNumbers makes the parent and this view visible, writes the first four main numbers,
 * and then uses the type to pick which further main and bonus slots get values. Types other than
 * MiniLoto, Loto6 and Loto7 get only those four numbers and no bonus.
 */
package jp.calvaza.android.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.calvaza.android.R
import jp.calvaza.android.data.LotteryBundleType
import jp.calvaza.android.utils.show

/**
 * The context!! throws NullPointerException when a null context is passed, before any inflation
 * happens.
 */
class LotteryDetailLotoHeaderView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {
    private val winningNumberLabel: TextView
    private val winningNumber1: TextView
    private val winningNumber2: TextView
    private val winningNumber3: TextView
    private val winningNumber4: TextView
    private val winningNumber5: TextView
    private val winningNumber6: TextView
    private val winningNumberLast: TextView
    private val bonusNumberLabel: TextView
    private val bonusNumber1: TextView
    private val bonusNumberLast: TextView

    init {
        // Inflating with attachToRoot true returns this view as the root, so each findViewById
        // below searches the inflated children.
        val v = LayoutInflater.from(this.context).inflate(R.layout.view_lottery_detail_header_loto, this, true)
        winningNumberLabel = v.findViewById(R.id.lotoWinningNumberLabel)
        winningNumber1 = v.findViewById(R.id.lotoWinningNumber1)
        winningNumber2 = v.findViewById(R.id.lotoWinningNumber2)
        winningNumber3 = v.findViewById(R.id.lotoWinningNumber3)
        winningNumber4 = v.findViewById(R.id.lotoWinningNumber4)
        winningNumber5 = v.findViewById(R.id.lotoWinningNumber5)
        winningNumber6 = v.findViewById(R.id.lotoWinningNumber6)
        winningNumberLast = v.findViewById(R.id.lotoWinningNumberLast)
        bonusNumberLabel = v.findViewById(R.id.lotoBonusNumberLabel)
        bonusNumber1 = v.findViewById(R.id.lotoBonusNumber1)
        bonusNumberLast = v.findViewById(R.id.lotoBonusNumberLast)
    }

    /**
     * The lists must be long enough for the type: at least 5, 6 or 7 main numbers and at least 1,
     * 1 or 2 bonus numbers for MiniLoto, Loto6 or Loto7. Shorter lists, or fewer than 4 main
     * numbers for any type, throw IndexOutOfBoundsException. The parent must be a non-null View,
     * or the cast throws.
     */
    fun showWinningNumbers(winningNumber: List<Int>, bonusNumber: List<Int>, type: LotteryBundleType) {
        (parent as View).visibility = View.VISIBLE
        visibility = View.VISIBLE

        winningNumber1.show(winningNumber[0].toString())
        winningNumber2.show(winningNumber[1].toString())
        winningNumber3.show(winningNumber[2].toString())
        winningNumber4.show(winningNumber[3].toString())
        // For MiniLoto [3,8,12,20,31] with bonus [5], slots 1 to 4 get 3, 8, 12 and 20, the Last
        // slot gets 31 and the last bonus slot gets 5. Slots 5 and 6 and bonusNumber1 are not set
        // in that branch, so they keep whatever they already held.
        when (type) {
            LotteryBundleType.MiniLoto -> {
                winningNumberLast.show(winningNumber[4].toString())
                bonusNumberLast.show(bonusNumber[0].toString())
            }
            LotteryBundleType.Loto6 -> {
                winningNumber5.show(winningNumber[4].toString())
                winningNumberLast.show(winningNumber[5].toString())
                bonusNumberLast.show(bonusNumber[0].toString())
            }
            LotteryBundleType.Loto7 -> {
                winningNumber5.show(winningNumber[4].toString())
                winningNumber6.show(winningNumber[5].toString())
                winningNumberLast.show(winningNumber[6].toString())
                bonusNumber1.show(bonusNumber[0].toString())
                bonusNumberLast.show(bonusNumber[1].toString())
            }
            else -> {}
        }
    }
}
