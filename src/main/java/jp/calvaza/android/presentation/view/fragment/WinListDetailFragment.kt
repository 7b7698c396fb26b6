/*
 * Shows the lottery detail list limited to won items and replaces the background image with the
 * win-list one. On each render that carries a detail, it updates the detail and refreshes the
 * total winning price from the pager's adapter.
 */
package jp.calvaza.android.presentation.view.fragment

import app.ui.adapter.LotteryDetailPagerAdapter
import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import app.lottery.model.FilterMode
import app.lottery.model.LotteryBundlesDetailModel
import app.viewstate.LotteryDetailViewState

class WinListDetailFragment : LotteryDetailFragment() {

    private fun setWinListBackground() {
        binding.winBackgroundImage.setImageResource(R.drawable.bg_win_list)
    }

    override fun render(state: LotteryDetailViewState) {
        super.render(state)

        state.detail?.let {
            updateDetail(it)

            // Assumes the pager holds a LotteryDetailPagerAdapter. The price is
            // refreshed only when the state carries a detail.
            val adapter = binding.list.adapter as LotteryDetailPagerAdapter
            binding.winningTotalPriceLayout.priceText = adapter.calcWinningPriceToString()
        }
    }

    /**
     * Restricts the inherited list to won entries.
     */
    override fun getDisplayFilter(): FilterMode {
        return FilterMode.IS_WON
    }

    /**
     * Overridden with an empty body so nothing runs here on this screen.
     */
    override fun confirmWinningPages() {}

    override fun onResume() {
        super.onResume()

        logScreen(
            R.string.screen_name_lottery_won_detail,
            R.string.screen_class_lottery_won_detail
        )
    }

    /**
     * Selecting a detail does nothing on this screen.
     */
    override fun onDetailSelected(detail: LotteryBundlesDetailModel, position: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWinListBackground()
    }
}
