/*
 * Pages through the LotteryDetail models given to the base class and builds a
 * LotteryResultFragment for each position. A position outside the model list throws when indexed.
 */
package app.ui.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lottery.model.LotteryDetail
import jp.calvaza.android.presentation.view.fragment.LotteryResultFragment

class LotteryInfoPagerAdapter(
    models: List<LotteryDetail>,
    fm: FragmentManager
) : LotteryDetailPagerAdapter(models, fm) {

    override fun getLotteryItem(position: Int): Fragment {
        Log.i("LotteryDetail", "getLotteryItem: $position")
        return LotteryResultFragment.newInstance(models[position])
    }
}
