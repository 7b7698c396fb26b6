package jp.calvaza.android.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import jp.calvaza.android.R
import jp.calvaza.android.utils.QooCostume

class LotteryDetailGameHeaderView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {
    private val cards: List<QooCostumeView>
    init {
        val view = LayoutInflater.from(this.context).inflate(R.layout.view_lottery_detail_header_game, this, true)
        cards = listOf(
                view.findViewById<ViewGroup>(R.id.cardView1).run { QooCostumeView(this) },
                view.findViewById<ViewGroup>(R.id.cardView2).run { QooCostumeView(this) },
                view.findViewById<ViewGroup>(R.id.cardView3).run { QooCostumeView(this) },
                view.findViewById<ViewGroup>(R.id.cardView4).run { QooCostumeView(this) }
        )
        // All four cards get the pink frame once, here.
        cards.forEach {
            it.setFrameColor(QooCostumeView.FrameColor.Pink)
        }
    }

    /**
     * One number per card in order, each turned into a costume by QooCostume.of; a card without
     * a number gets QooCostume.None. The parent must be a View and is made visible too.
     */
    fun showWinningNumbers(winningNumber: List<Int>) {
        (parent as View).visibility = View.VISIBLE
        visibility = View.VISIBLE
        cards.forEachIndexed { index, cardView -> cardView.setCostume(winningNumber.getOrNull(index)?.let { QooCostume.of(it) } ?: QooCostume.None) }
    }

}
