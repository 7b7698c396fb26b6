/*
 * Provides three mission tabs, each built as a fragment keyed by a MissionTab ordinal, along with
 * their titles. The unreceived tab's title embeds MissionTabFragment.getMissionCount(), which is
 * read each time getPageTitle runs. A changed count therefore shows only when titles are requested
 * again.
 */
package app.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131ReceivedFragment
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnfulfilledFragment
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131UnreceivedFragment
import jp.calvaza.android.utils.SystemUtil

class MissionTabPagerAdapter(fm: FragmentManager, private val context: Context) : FragmentPagerAdapter(fm) {

    /**
     * Declaration order sets page order: ordinals 0, 1 and 2 are the positions used by getItem and
     * getPageTitle, and the constant count is getCount.
     */
    enum class MissionTab {
        UNFULFILLED, UNRECEIVED, RECEIVED
    }

    override fun getCount(): Int {
        return MissionTab.values().size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            MissionTab.UNFULFILLED.ordinal -> SCWMTAP131UnfulfilledFragment()
            MissionTab.UNRECEIVED.ordinal -> SCWMTAP131UnreceivedFragment()
            MissionTab.RECEIVED.ordinal -> SCWMTAP131ReceivedFragment()
            else -> SCWMTAP131UnfulfilledFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions outside 0..2 get a null title, while getItem falls back to the unfulfilled tab
        // for them.
        return when (position) {
            MissionTab.UNFULFILLED.ordinal -> context.getString(R.string.tab_title_unreached)
            MissionTab.UNRECEIVED.ordinal -> {
                // Passes prefix, current mission count and closing sign to SystemUtil.createStr in
                // that order.
                SystemUtil.createStr(context.getString(R.string.tab_title_un_reception), MissionTabFragment.getMissionCount().toString(), context.getString(R.string.tab_title_un_reception_sign))
            }
            MissionTab.RECEIVED.ordinal -> context.getString(R.string.tab_title_received)
            else -> null
        }
    }
}
