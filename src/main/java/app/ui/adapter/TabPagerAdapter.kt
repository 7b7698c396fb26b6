/*
 * Drives a three-tab history ViewPager whose tabs follow TabType order: position 0 is a
 * LotteryPointHistoryFragment, and positions 1 and 2 are PointHistoryFragment instances created
 * with false and true. The page count, fragments and titles all come from the enum ordinals, so
 * reordering or adding an entry changes all three together.
 */
package app.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.LotteryPointHistoryFragment
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment

/**
 * 履歴のタブのViewPagerAdapter
 */

class TabPagerAdapter(fm: FragmentManager, private val context: Context) : FragmentPagerAdapter(fm) {

    /**
     * The ordinal of each entry is its tab position, so entry order sets tab order.
     */
    enum class TabType {
        ACTION,
        NORMAL,
        LIMITED;
    }

    /**
     * 指定された位置にあるフラグメントをViewPagerから取得
     */
    fun getFragmentAt(viewPager: ViewPager, position: Int): Fragment {
        // instantiateItem returns the fragment the FragmentManager already holds for that
        // position, or creates one through getItem.
        return instantiateItem(viewPager, position) as Fragment
    }

    /**
     * Equals the number of TabType entries, currently 3.
     */
    override fun getCount() = TabType.values().size

    override fun getItem(position: Int): Fragment {
        return when (position) {
            TabType.ACTION.ordinal -> LotteryPointHistoryFragment()
            TabType.NORMAL.ordinal -> PointHistoryFragment.newInstance(false)
            TabType.LIMITED.ordinal -> PointHistoryFragment.newInstance(true)
            else -> LotteryPointHistoryFragment()
        }
    }

    /**
     * Positions outside the enum get a null title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            TabType.ACTION.ordinal -> context.getString(R.string.tab_title_used)
            TabType.NORMAL.ordinal -> context.getString(R.string.tab_title_normal)
            TabType.LIMITED.ordinal -> context.getString(R.string.tab_title_limited)
            else -> null
        }
    }

}
