/*
 * Hosts the announcement fragment behind a close button and keeps a reference to it so that a
 * retry request can reach it.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.SCWMYAP901Fragment
import jp.calvaza.android.utils.addFragmentToActivity

/**
 * SCWMYAP901: Announcement
 */
class SCWMYAP901Activity : BaseBindingActivity() {

    /**
     * Set in onCreate both on first creation and when the FragmentManager has restored the
     * fragment, so onRetryApi still reaches it after recreation. It is null only before onCreate
     * runs.
     */
    private var announcementFragment: SCWMYAP901Fragment? = null

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            SCWMYAP901Fragment.newInstance().let {
                announcementFragment = it
                addFragmentToActivity(supportFragmentManager, it, R.id.content_fragment_body)
            }
        } else {
            announcementFragment = supportFragmentManager
                .findFragmentById(R.id.content_fragment_body) as SCWMYAP901Fragment
        }
        baseBinding.titleText.setText(R.string.scwmyap901_announcement_title_text)
        baseBinding.cancel.setText(R.string.cmn_close_text)
        baseBinding.cancel.setOnClickListener { onCloseClicked(it) }
    }

    override fun onRetryApi() {
        // Forwards the retry to the fragment's requestLoad. When no fragment is stored, the call
        // does nothing.
        announcementFragment?.let {
            it.requestLoad()
        }
    }

    override fun usesSlideAnimation(): Boolean = true
}
