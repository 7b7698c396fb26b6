/*
 * Splash screen that parses the launching intent's data URI into the dynamicLinks map and then
 * hosts the splash fragment. Errors appear in a yes-only confirm dialog, and answering yes
 * restarts the app.
 */
package jp.calvaza.android.presentation.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.FirebaseSplashFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

@SuppressLint("CustomSplashScreen")
class FirebaseSplashActivity: CommonActivity(), ConfirmDialogFragment.ConfirmDialogListener {
    /**
     * Readable from outside but set only in onCreate, from the launching link.
     */
    var dynamicLinks: HashMap<String, String> = HashMap()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_firebase_splash)
        // The intent must carry data, because the non-null assertion throws if it does not.
        dynamicLinks = SystemUtil.getDynamicLink(intent.data!!.toString())

        // The fragment is added only when none is already in the container, so a recreated
        // activity keeps its restored fragment.
        supportFragmentManager.findFragmentById(R.id.content_fragment_body)
            ?: addFragmentToActivity(supportFragmentManager, FirebaseSplashFragment(), R.id.content_fragment_body)
    }

    fun showErrorMessage(message: String) {
        ConfirmDialogFragment.newInstance(
            getString(R.string.error_title_other),
            message,
            "",
            getString(R.string.button_yes),
            ""
        ).show(supportFragmentManager, "FirebaseSplash")
    }

    override fun onDialogPositive(tag: String?, messageId: String?) {
        // A positive answer restarts the app whatever the tag or messageId.
        SystemUtil.appRestart()
    }

    override fun onDialogNegative(tag: String?) {
    }

    companion object
}
