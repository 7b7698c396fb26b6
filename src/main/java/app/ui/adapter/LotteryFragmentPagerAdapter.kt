/*
 * Pager adapter that makes each page from the LotteryDetail at the same position. getLotteryItem
 * builds a new LotteryNumberFragment; the models list and FragmentManager go to
 * LotteryDetailPagerAdapter.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lottery.model.LotteryDetail
import jp.calvaza.android.presentation.view.fragment.LotteryNumberFragment

class LotteryFragmentPagerAdapter(models: List<LotteryDetail>,
                                  fm: FragmentManager) : LotteryDetailPagerAdapter(models, fm) {

    override fun getLotteryItem(position: Int): Fragment = LotteryNumberFragment.newInstance(models[position])

}
