/*
 * Hosts the login screen. It puts a single LoginFragment into the content container, sets the
 * title and close label, and sends both the close button and the back key through
 * showExitConfirmDialog. If both the email and password fields are empty, the screen exits at
 * once; otherwise a confirm dialog appears, and its negative answer takes the same exit. That exit
 * calls openTakarakujiActivity when the move_to_top extra is "1", and otherwise finishes with
 * result code 99. Navigation events subscribed in onCreate finish the screen with RESULT_OK on
 * Submit and show ExpiredTokenDialog on Login.
 */
package jp.calvaza.android.presentation.view.activity

import android.app.Activity
import android.os.Bundle
import app.fragment.ExpiredTokenDialog
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.LoginFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity
import app.injection2.NavigationEvent

class LoginActivity : BaseBindingActivity(),ConfirmDialogFragment.ConfirmDialogListener {

    /**
     * Assigned in onCreate, either to a new LoginFragment or to the one the FragmentManager
     * restored; onRetryApi checks isInitialized before using it.
     */
    companion object; private lateinit var fragment: LoginFragment
    /**
     * Holds the move_to_top extra, or an empty string when it is absent; readable from outside but
     * written only in onCreate.
     */
    var moveToTop: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extras bundle or key gives an empty string, so only the exact value "1" turns
        // transitions off.
        val noAnimations =
            intent?.extras?.getString("NonAnimator") ?: ""
        if (noAnimations == "1") {
            // Called before super.onCreate, so the flag is already in place while the base class
            // runs its own onCreate.
            setNoTransition(true)
        }
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager already holds the fragment, and adding another
        // would stack a second LoginFragment in the same container, so the existing one is reused.
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            fragment = LoginFragment.newInstance().also {
                supportFragmentManager.addFragmentToActivity(it, R.id.content_fragment_body)
            }
        } else {
            fragment =
                    supportFragmentManager.findFragmentById(R.id.content_fragment_body) as LoginFragment
        }
        baseBinding.titleText.setText(R.string.scwmxap101_login_title_text)
        // Close button label
        baseBinding.cancel.setText(R.string.cmn_close_text)
        moveToTop = intent?.extras?.getString("move_to_top") ?: ""
        baseBinding.cancel.setOnClickListener {
            // Logging and the exit check run only when SystemUtil.onDoubleClick returns true.
            if (SystemUtil.onDoubleClick()) {
                firebaseApiDataSource.logCustomEvent(
                    null,
                    "login_cancel"
                )
                showExitConfirmDialog()
            }
        }

        // Lắng nghe Submit để finish() với RESULT_OK
        val submitDisposable =
            toNavigate()
                .ofType(NavigationEvent.Submit::class.java)
                .subscribe {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

        // Lắng nghe Login để show ExpiredTokenDialog
        val loginDisposable =
            toNavigate()
                .ofType(NavigationEvent.Login::class.java)
                .subscribe {
                    ExpiredTokenDialog().show(supportFragmentManager, "LoginErrorDialog")
                }

        addDisposables(submitDisposable, loginDisposable)
    }

    /**
     * Retrying re-runs the fragment's login submission and does nothing if onCreate has not yet
     * assigned the fragment.
     */
    override fun onRetryApi() {
        if (this::fragment.isInitialized) {
            fragment.submitLogin()
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        this.showExitConfirmDialog()
    }

    private fun showExitConfirmDialog() {
        // toString is compared with isEmpty, so a field holding only spaces counts as filled and
        // still brings up the confirm dialog.
        if (fragment.binding.emailEdit.text.toString()
                .isEmpty() && fragment.binding.passwordEdit.text.toString()
                .isEmpty()
        ) {
            if (moveToTop == "1") {
                this.openTakarakujiActivity()
            } else {
                setResult(99)
                finish()
            }

        } else {
            val confirmDialog =
                ConfirmDialogFragment.newInstance(
                    "",
                    baseContext.getString(R.string.msg_warn_004),
                    baseContext.getString(R.string.interrupt_text),
                    baseContext.getString(R.string.continue_text),
                    ""
                )
            // onDialogNegative matches the tag SCWMXAP101 to run the exit path.
            confirmDialog.show(supportFragmentManager, "SCWMXAP101")
        }
    }

    override fun usesSlideAnimation(): Boolean {
        return true
    }


    /**
     * Reset password state when activity goes to background (Home button).
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        fragment.setPasswordVisible(false)
        fragment.applyPasswordVisibility(false)
    }
    /**
     * Shows an error dialog with only a positive label; onDialogPositive is empty and
     * onDialogNegative ignores this tag, so closing it leaves the screen as it is.
     */
    fun showErrorDialog2(errorMessage: String) {
        val confirmDialog =
            ConfirmDialogFragment.newInstance(
                getBaseContext().getString(R.string.error_title_other),
                errorMessage,
                "",
                getBaseContext().getString(R.string.button_yes),
                ""
            )
        confirmDialog.show(getSupportFragmentManager(), "ERRORMESSAGE_DIALOG")
    }
    override fun onDialogPositive(tag: String?, messageId: String?) {
    }

    override fun onDialogNegative(tag: String?) {
        if (tag == "SCWMXAP101") {
            if (moveToTop == "1"){
                this.openTakarakujiActivity()
            }else{
                setResult(99)
                finish()
            }
        }
    }
}
