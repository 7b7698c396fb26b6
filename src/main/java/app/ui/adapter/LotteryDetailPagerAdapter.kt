/*
 * Supplies a ViewPager with a cover page followed by one page per lottery detail, and totals the
 * confirmed results. Position 0 builds the cover from the first model; later positions shift down
 * by one into the subclass's getLotteryItem, which therefore indexes models from zero.
 */
package app.ui.adapter

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.lottery.model.LotteryDetail

import jp.calvaza.android.presentation.view.fragment.CoverItemFragment
import jp.calvaza.android.utils.decimal

abstract class LotteryDetailPagerAdapter(
        val models: List<LotteryDetail>,
        fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * One page per model plus a leading cover page; an empty list reports no pages.
     */
    override fun getCount(): Int {
        if (models.isEmpty()) return 0
        return models.size + 1 // include cover item
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            // cover fragment
            CoverItemFragment.newInstance(models[position])
        } else {
            Log.i("LotteryDetail", "super.getItem: $position")
            // Position 3 becomes getLotteryItem(2), the third model, because the cover occupies
            // position 0.
            getLotteryItem(position - 1)
        }
    }

    abstract fun getLotteryItem(position: Int): Fragment

    /**
     * Yields 0 when nothing is confirmed, the same value a confirmed model whose index is 0 would
     * give.
     */
    val lastConfirmedIndex: Int
        get() = models.lastOrNull { it.isConfirmed() }?.getIndex() ?: 0

    fun hasConfirmedAndWinning(): Boolean =
            models.any { it.isConfirmed() && it.hasWinningPrice() }

    fun isAllConfirmed() = models.all { it.isConfirmed() }

    private fun calcWinningPrice(): Long =
            models.asSequence()
                .filter { it.isConfirmed() }
                .map {
                    // Standard-type entries count once per ticket: price 300 with count 4 adds
                    // 1200, while other types add their price once.
                    if (it.isStandardType()) it.getWinningPrice() * it.getCount()
                    else it.getWinningPrice()
                }.sum()

    fun calcWinningPriceToString(): String {
        return calcWinningPrice().decimal()
    }
}
