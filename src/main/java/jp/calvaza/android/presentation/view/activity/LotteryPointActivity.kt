/*
 * Hosts LotteryPointFragment without a toolbar and decides where back navigation leads. The back
 * key calls navigateBackToTop, which reads the screen_code extra: for SC_WMX_AP_001 it emits
 * NavigationEvent.Submit and finishes, and for any other value it finishes with RESULT_OK. A
 * positive dialog answer carrying the message id e.IS.O8007 asks the fragment to reload and opens
 * LoginActivity with move_to_top set to "1".
 */
package jp.calvaza.android.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.LotteryPointFragment
import jp.calvaza.android.utils.addFragmentToActivity
import app.injection2.NavigationEvent

class LotteryPointActivity : BaseBindingActivity(),ConfirmDialogFragment.ConfirmDialogListener {

    private lateinit var fragment: LotteryPointFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the shared runtime flag each time this screen is created, so later readers of
        // Environment.mRunTimeInfo see it as false.
        Environment.mRunTimeInfo.mIsSplashActivityFlag = false
        baseBinding.toolbar.visibility = View.GONE
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            fragment = LotteryPointFragment.newInstance()
            supportFragmentManager.addFragmentToActivity(
                fragment, R.id.content_fragment_body
            )
        } else {
            fragment = supportFragmentManager.findFragmentById(
                R.id.content_fragment_body
            ) as LotteryPointFragment
        }
    }

    override fun onRetryApi() {
        if (this::fragment.isInitialized) {
            // Retrying only shows the fragment's loading state and is skipped if the fragment was
            // never assigned.
            fragment.showLoading()
        }
    }

    override fun usesSlideAnimation(): Boolean {
        return true
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        navigateBackToTop()
    }

    fun navigateBackToTop() {
        val screenCode =
            intent?.extras?.getString("screen_code")
        if (screenCode == "SC_WMX_AP_001") {
            navigationController.emit(NavigationEvent.Submit)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDialogPositive(tag: String?, messageId: String?) {
        if (messageId == "e.IS.O8007"){
            fragment.requestReload()
            val loginIntent =
                Intent(this@LotteryPointActivity, LoginActivity::class.java)
            // With move_to_top set to "1", leaving LoginActivity calls openTakarakujiActivity
            // instead of returning a result.
            loginIntent.putExtra("move_to_top", "1")
            startActivity(loginIntent)
        }
    }

    override fun onDialogNegative(tag: String?) {
    }
}
