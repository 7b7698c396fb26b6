/*
 * Supplies one LotteryNumbersFragment per page, built from the LotteryDetail at that page's
 * position in the models list held by LotteryDetailPagerAdapter.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lottery.model.LotteryDetail
import jp.calvaza.android.presentation.view.fragment.LotteryNumbersFragment

/**
 * くじ詳細ごとにLotteryNumbersFragmentを表示するPagerAdapter
 */
class LotteryPagerAdapter2(models: List<LotteryDetail>, fm: FragmentManager) : LotteryDetailPagerAdapter(models, fm) {

    override fun getLotteryItem(position: Int): Fragment {
        return LotteryNumbersFragment.newInstance(models[position])
    }

}
