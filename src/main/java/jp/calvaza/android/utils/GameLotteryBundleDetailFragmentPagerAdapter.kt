/*
 * Pager adapter that shows each LotteryDetail in its own NumberResultFragment. The item at a
 * position is built from the entry at the same index of the inherited models list, so the position
 * must be in range.
 */
package jp.calvaza.android.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lottery.model.LotteryDetail
import app.ui.adapter.LotteryDetailPagerAdapter
import jp.calvaza.android.presentation.view.fragment.NumberResultFragment

class GameLotteryBundleDetailFragmentPagerAdapter(
    models: List<LotteryDetail>, fm: FragmentManager
) : LotteryDetailPagerAdapter(models, fm) {

    override fun getLotteryItem(position: Int): Fragment {
        return NumberResultFragment.newInstance(models[position])
    }

}
