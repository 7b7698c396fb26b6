/*
 * Supplies the eight tutorial pages through FragmentPagerAdapter in a fixed order. A page's
 * fragment is created here only when the fragment manager does not already hold one for that
 * position.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.calvaza.android.presentation.view.fragment.ConfettiTutorialFragment
import jp.calvaza.android.presentation.view.fragment.FadeOutTutorialFragment
import jp.calvaza.android.presentation.view.fragment.Tutorial2Fragment
import jp.calvaza.android.presentation.view.fragment.Tutorial3Fragment
import jp.calvaza.android.presentation.view.fragment.TutorialStep4Fragment
import jp.calvaza.android.presentation.view.fragment.TutorialStep5Fragment
import jp.calvaza.android.presentation.view.fragment.TutorialFragment
import jp.calvaza.android.presentation.view.fragment.TutorialSixFragment

class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        // Must equal the number of distinct branches in getItem, which cover positions 0 to 7.
        return 8
    }

    override fun getItem(position: Int): Fragment {
        // Each call builds a new instance, and any position outside 0..7 falls back to the first
        // tutorial page instead of failing.
        return when (position) {
            0 -> TutorialFragment()
            1 -> Tutorial2Fragment()
            2 -> Tutorial3Fragment()
            3 -> TutorialStep4Fragment()
            4 -> TutorialStep5Fragment()
            5 -> TutorialSixFragment()
            6 -> ConfettiTutorialFragment()
            7 -> FadeOutTutorialFragment()
            else -> TutorialFragment()
        }
    }
}
