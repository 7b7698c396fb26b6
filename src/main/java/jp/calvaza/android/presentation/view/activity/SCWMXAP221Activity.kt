/*
 * Hosts the mail-address confirmation fragment and keeps a reference to it, so a retry request can
 * be passed on. Cancelling opens a confirmation dialog. Its negative answer finishes this screen
 * and also asks the App instance to finish SCWMXAP211Activity, so the input step closes too. The
 * positive answer leaves the user here.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import jp.calvaza.android.R
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.SCWMXAP221Fragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP221Activity : BaseBindingActivity(), ConfirmDialogFragment.ConfirmDialogListener {
    /**
     * Set in onCreate on both the fresh and the restored path; if still null, a retry does
     * nothing.
     */
    private var confirmFragment: SCWMXAP221Fragment? = null
    override fun onDialogPositive(tag: String?, messageId: String?) {
        // Do nothing
    }

    override fun onDialogNegative(tag: String?) {
        finish()
        // Skipped when App.currentInstance returns null, leaving the input screen open.
        App.currentInstance()?.finishActivitiesOf(SCWMXAP211Activity::class.java)
    }

    override fun onRetryApi() {
        confirmFragment?.onRetryApiRequest()
    }

    override fun usesSlideAnimation(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            val fragment = SCWMXAP221Fragment.newInstance()
            confirmFragment = fragment
            addFragmentToActivity(supportFragmentManager, fragment, R.id.content_fragment_body)
        } else {
            // After recreation the restored fragment is adopted; the cast throws if the container
            // holds another fragment type.
            confirmFragment =
                supportFragmentManager.findFragmentById(R.id.content_fragment_body) as SCWMXAP221Fragment
        }

        baseBinding.titleText.setText(R.string.scwmxap221_mail_address_confirm_title_text)
        baseBinding.cancel.setOnClickListener {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        // The dialog shows only when SystemUtil.onDoubleClick returns true.
        if (SystemUtil.onDoubleClick()) {
            ConfirmDialogFragment
                .newInstance(
                    "",
                    baseContext.getString(R.string.msg_warn_002),
                    baseContext.getString(R.string.negative_text),
                    baseContext.getString(R.string.positive_text),
                    ""
                )
                .show(supportFragmentManager, "SCWMXAP221")
        }
    }

    companion object
}
