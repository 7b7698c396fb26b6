/*
 * Shows the won-lottery tab of the lottery list by overriding hooks of LotteryListFragment. It
 * supplies the adapter, the tab identity and the detail navigation event. After the base view
 * setup, it swaps the background and hides several buttons.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.View
import app.ui.adapter.LotteryBundleHideAdapter
import jp.calvaza.android.R
import jp.calvaza.android.data.LotteryBundleType
import app.injection2.NavigationEvent

class WonLotteryListFragment : LotteryListFragment() {
    
    private val listType = LotteryTab.Won
    override fun setLoadingVisible(display: Boolean) {
        // Ignores the requested value and always passes false, so every call through this override
        // asks the base to hide the loading indicator.
        super.setLoadingVisible(false)
    }
    
    override fun createAdapter(): LotteryBundleHideAdapter {
        return LotteryBundleHideAdapter(
            swipeCallbacks
        )
    }

    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_lottery_won_list, R.string.screen_class_lottery_won_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so these settings take precedence over the base setup. The INVISIBLE
        // buttons keep their layout space, while GONE removes the point card from the layout.
        binding?.topBackground?.visibility = View.VISIBLE
        binding?.backgroundImageView?.setImageResource(R.drawable.bg_win_list)
        binding?.winningLotteryFolderButton?.visibility = View.INVISIBLE
        binding?.winningLotteryFolderMarkerView?.visibility = View.INVISIBLE
        binding?.winningLotteryFolderTutorialView?.visibility = View.INVISIBLE
        binding?.purchaseHistoryButton?.visibility = View.INVISIBLE
        binding?.winningNumberInfoButton?.visibility = View.INVISIBLE
        binding?.collectiveConfirmationButton?.visibility = View.INVISIBLE
        binding?.pointCard?.visibility = View.GONE
    }

    override fun createLotteryDetailEvent(
        bundle: Bundle,
        type: LotteryBundleType,
    ): NavigationEvent {
        // Opening an entry from this tab leads to the past-winning detail event for the given
        // bundle and type.
        return NavigationEvent.Detail.PastWinningLotteryDetail(
            bundle = bundle,
            type = type
        )
    }

    override val currentTab: LotteryTab
        get() = listType
}
