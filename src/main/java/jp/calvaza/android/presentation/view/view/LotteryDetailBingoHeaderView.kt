/*
 * Header that inflates a layout of eight number views. On request it writes eight winning numbers
 * into them in order and makes itself and its parent visible.
 */
package jp.calvaza.android.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.calvaza.android.R
import jp.calvaza.android.utils.show

class LotteryDetailBingoHeaderView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {
    /**
     * Views for the first through eighth winning numbers, bound once in init.
     */
    private val winningNumber1View: TextView
    private val winningNumber2View: TextView
    private val winningNumber3View: TextView
    private val winningNumber4View: TextView
    private val winningNumber5View: TextView
    private val winningNumber6View: TextView
    private val winningNumber7View: TextView
    private val winningNumber8View: TextView

    init {
        // Passing true for attachToRoot adds the inflated layout under this view, so the lookups
        // below search that tree.
        val view = LayoutInflater.from(this.context).inflate(R.layout.view_lottery_detail_header_bingo, this, true)
        winningNumber1View = view.findViewById(R.id.bingoWinningNumber1)
        winningNumber2View = view.findViewById(R.id.bingoWinningNumber2)
        winningNumber3View = view.findViewById(R.id.bingoWinningNumber3)
        winningNumber4View = view.findViewById(R.id.bingoWinningNumber4)
        winningNumber5View = view.findViewById(R.id.bingoWinningNumber5)
        winningNumber6View = view.findViewById(R.id.bingoWinningNumber6)
        winningNumber7View = view.findViewById(R.id.bingoWinningNumber7)
        winningNumber8View = view.findViewById(R.id.bingoWinningNumber8)
    }

    /**
     * The list needs at least eight entries, or indexing throws IndexOutOfBoundsException; entries
     * after the eighth are ignored. The parent must be a View or the cast fails. Each number goes
     * to show as its decimal string, so 7 becomes "7".
     */
    fun showWinningNumbers(winningNumber: List<Int>) {
        (parent as View).visibility = View.VISIBLE
        visibility = View.VISIBLE
        winningNumber1View.show(winningNumber[0].toString())
        winningNumber2View.show(winningNumber[1].toString())
        winningNumber3View.show(winningNumber[2].toString())
        winningNumber4View.show(winningNumber[3].toString())
        winningNumber5View.show(winningNumber[4].toString())
        winningNumber6View.show(winningNumber[5].toString())
        winningNumber7View.show(winningNumber[6].toString())
        winningNumber8View.show(winningNumber[7].toString())
    }
}
