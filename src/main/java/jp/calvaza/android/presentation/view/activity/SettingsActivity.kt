/*
 * Hosts SettingsFragment with a close button and listens to the navigation event stream. Each
 * NavigationEvent.Logout from toNavigate() opens WebModalActivity. Its URL is built by
 * createTakarakujiUrl from the app-guide notification string resource, and this activity itself
 * stays open.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.SettingsFragment
import jp.calvaza.android.utils.addFragmentToActivity
import jp.calvaza.android.utils.createTakarakujiUrl
import app.injection2.NavigationEvent

class SettingsActivity : BaseBindingActivity() {

    override fun usesSlideAnimation(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding.titleText.setText(R.string.title_settings)
        baseBinding.cancel.setText(R.string.cmn_close_text)
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null)
            addFragmentToActivity(supportFragmentManager, SettingsFragment(), R.id.content_fragment_body)
        baseBinding.cancel.setOnClickListener { onCloseClicked(it) }

        // The subscription is passed to addDisposables instead of being kept in a field here.
        addDisposables(
            toNavigate().ofType(NavigationEvent.Logout::class.java).subscribe {
                WebModalActivity.Launcher.start(this, createTakarakujiUrl(this, R.string.url_app_guide_notification))
            })
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun onRetryApi() {
        // The container is looked up and type-checked at call time. A retry with an empty
        // container or another fragment type is therefore ignored.
        val fragment = supportFragmentManager.findFragmentById(R.id.content_fragment_body)
        if (fragment is SettingsFragment) {
            fragment.onRetryApiRequest()
        }
    }
}
