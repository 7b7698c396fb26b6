/*
 * Supplies one pager page per lottery detail by building a LotoResultFragment for the model at
 * that position; all other paging behavior comes from LotteryDetailPagerAdapter.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lottery.model.LotteryDetail
import jp.calvaza.android.presentation.view.fragment.LotoResultFragment

class LotteryPagerAdapter(models: List<LotteryDetail>, fm: FragmentManager) :
    LotteryDetailPagerAdapter(models, fm) {
    override fun getLotteryItem(position: Int): Fragment {
        return LotoResultFragment.newInstance(models[position])
    }
}
