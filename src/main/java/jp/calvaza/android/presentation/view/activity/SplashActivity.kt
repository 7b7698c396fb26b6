/*
 * Hosts the splash screen. It places a SplashFragment in the content container, then listens for
 * navigation events that either open a forced-update dialog or route to one of three next screens.
 * Each route forwards the launching intent's extras and finishes this activity. The overridden
 * startActivity makes the next screen start in a fresh, cleared task. Confirming or closing the
 * update dialog sends the user to the store listing, and API retries are forwarded to the
 * SplashFragment.
 */
package jp.calvaza.android.presentation.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.reactivex.disposables.Disposable
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.fragment.MessageDialogFragment2
import jp.calvaza.android.presentation.view.fragment.SplashFragment
import jp.calvaza.android.utils.addFragmentToActivity
import app.injection2.NavigationEvent
import app.fragment.UpdateConfirmDialog

/**
 * スプラッシュ画面用Activity
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : CommonActivity(), UpdateConfirmDialog.UpdateConfirmListener {

    /**
     * Event for showing the lead store dialog
     */
    private val eventLeadStoreDialog: Disposable by lazy {
        // This is lazy, so the subscription is created only when onCreate passes this property to
        // addDisposables. Each LeadStoreDialog event then shows the update dialog with that
        // event's message.
        toNavigate().ofType(NavigationEvent.LeadStoreDialog::class.java)
            .subscribe {
                showForceUpdateDialog(it.message)
            }
    }

    private fun openStoreListing() {
        // The market scheme opens the listing for this app's own packageName.
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // The intent is started from baseContext rather than the activity, so NEW_TASK is set
        // here. It also bypasses the overridden startActivity below, so CLEAR_TASK is not added.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        baseContext.startActivity(marketIntent)
        finish()
    }

    /**
     * アップデートを促すダイアログを表示させます
     */
    private fun showForceUpdateDialog(message: String) {
        val title = baseContext.getString(R.string.dialog_lead_store_title)
        val positiveText = baseContext.getString(R.string.button_yes)
        // The tag must match the one checked in onCloseDialog; changing only one of them stops
        // closing from reaching the store.
        MessageDialogFragment2.newInstance(title, message, positiveText)
            .show(supportFragmentManager, "forceUpdateDialog")
    }
    override fun onConfirm() {
        openStoreListing()
    }

    /**
     * Closing the update dialog leads to the store just as confirming does, so the user cannot
     * dismiss it and stay. Other tags keep the base behaviour.
     */
    override fun onCloseDialog(tag: String?) {
        if ("forceUpdateDialog" == tag) {
            openStoreListing()
        } else {
            super.onCloseDialog(tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        overridePendingTransition(R.animator.fade_in, R.animator.fade_out)
        // Marks the splash as the current screen; TutorialActivity sets this back to false.
        Environment.mRunTimeInfo.mIsSplashActivityFlag = true
        // Adding is skipped when a fragment is already in the container, for example one restored
        // after recreation, so no duplicate is stacked.
        if (supportFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            addFragmentToActivity(supportFragmentManager, SplashFragment(), R.id.content_fragment)
        }
        // Every route copies the launching intent's extras, if any, and finishes this activity.
        // Submit goes to TakarakujiActivity, Back to AgreementActivity and Dismiss to
        // TutorialActivity.
        addDisposables(eventLeadStoreDialog,
            toNavigate().ofType(NavigationEvent.Submit::class.java).subscribe {
                // takarakuji画面遷移
                with(Intent(baseContext, TakarakujiActivity::class.java)) {
                    this@SplashActivity.intent?.extras?.let {
                        this.putExtras(it)
                    }
                    startActivity(this)
                }
                finish()
            },
            toNavigate().ofType(NavigationEvent.Back::class.java).subscribe {
                // agreement画面遷移
                with(Intent(baseContext, AgreementActivity::class.java)) {
                    this@SplashActivity.intent?.extras?.let {
                        this.putExtras(it)
                    }
                    startActivity(this)
                }
                finish()
            },
            toNavigate().ofType(NavigationEvent.Dismiss::class.java).subscribe {
                // tutorial画面遷移
                with(Intent(baseContext, TutorialActivity::class.java)) {
                    this@SplashActivity.intent?.extras?.let {
                        this.putExtras(it)
                    }
                    startActivity(this)
                }
                finish()
            }
        )
    }

    /**
     * API通信でエラーが発生し、リトライを押下した際の挙動
     */
    override fun onRetryApi() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
        // Only a SplashFragment in the container receives the retry; otherwise the call does
        // nothing.
        if (fragment != null && fragment is SplashFragment) {
            fragment.onRetryApiRequest()
        }
    }

    override fun startActivity(intent: Intent?) {
        // This applies to every startActivity(Intent) call in this class, including the three
        // routes. The next screen becomes the root of a new task, so Back does not return here.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        super.startActivity(intent)
    }


    companion object
}
