/*
 * Inflates the header used for the digit lotteries and fills three or four winning-digit slots
 * according to the type. showWinningNumbers makes the parent and this view visible, then writes
 * the first three digits, and the type decides what happens to the Last slot.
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
import jp.calvaza.android.utils.invisible
import jp.calvaza.android.utils.show

class LotteryDetailNumbersHeaderView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {
    private val winningNumberLabel: TextView
    private val winningNumber1: TextView
    private val winningNumber2: TextView
    private val winningNumber3: TextView
    private val winningNumberLast: TextView

    init {
        val v = LayoutInflater.from(this.context).inflate(R.layout.view_lottery_detail_header_numbers, this, true)
        winningNumberLabel = v.findViewById(R.id.numbersWinningNumberLabel)
        winningNumber1 = v.findViewById(R.id.numbersWinningNumber1)
        winningNumber2 = v.findViewById(R.id.numbersWinningNumber2)
        winningNumber3 = v.findViewById(R.id.numbersWinningNumber3)
        winningNumberLast = v.findViewById(R.id.numbersWinningNumberLast)
    }

    /**
     * Needs at least 3 digits, and 4 for Numbers4, or indexing throws; the parent must be a
     * non-null View for the cast to succeed.
     */
    fun showWinningNumbers(winningNumber: List<Int>, type: LotteryBundleType) {
        (parent as View).visibility = View.VISIBLE
        visibility = View.VISIBLE

        winningNumber1.show(winningNumber[0].toString())
        winningNumber2.show(winningNumber[1].toString())
        winningNumber3.show(winningNumber[2].toString())
        // Numbers3 passes the Last slot to the invisible helper, and Numbers4 puts the fourth
        // digit there. Any other type leaves that slot unchanged.
        when (type) {
            LotteryBundleType.Numbers3 -> winningNumberLast.invisible()
            LotteryBundleType.Numbers4 -> winningNumberLast.show(winningNumber[3].toString())
            else -> {}
        }
    }
}
