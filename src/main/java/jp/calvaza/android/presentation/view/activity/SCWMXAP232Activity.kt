/*
 * Shows UrlExpiredFragment under a title and a close button. Back and close both lead to
 * openTakarakujiActivity. Close also finishes this screen, but only when
 * SystemUtil.onDoubleClick() returns true. navigateToLogin instead finishes this screen and opens
 * LoginActivity with two extras set to "1".
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.UrlExpiredFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP232Activity : BaseBindingActivity() {

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        openTakarakujiActivity()
    }

    override fun usesSlideAnimation(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate, so it is already set before the base setup runs.
        setNoTransition(true)
        super.onCreate(savedInstanceState)
        // Add only when the container is empty. After recreation the restored fragment already
        // fills it, and adding again would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            addFragmentToActivity(supportFragmentManager, UrlExpiredFragment(), R.id.content_fragment_body)
        }
        baseBinding.titleText.setText(R.string.scwmxap232_valid_period_broken_title_text)
        baseBinding.cancel.setText(R.string.cmn_close_text)
        baseBinding.cancel.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            openTakarakujiActivity()
            finish()
        }
    }

    fun navigateToLogin() {
        finish()
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("move_to_top", "1")
        intent.putExtra("NonAnimator", "1")
        startActivity(intent)
    }

}
