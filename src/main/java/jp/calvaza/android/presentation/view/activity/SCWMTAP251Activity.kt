/*
 * Shows MissionRewardFragment full screen with the toolbar hidden and slide animation on. Back
 * finishes the activity without calling super. The fragment is added only into an empty body
 * container, so a restored one survives recreation.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.MissionRewardFragment
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMTAP251Activity : BaseBindingActivity() {
    override fun usesSlideAnimation(): Boolean {
        return true
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseBinding.toolbar.visibility = View.GONE

        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            addFragmentToActivity(
                supportFragmentManager,
                MissionRewardFragment(),
                R.id.content_fragment_body
            )
        }
    }
}
