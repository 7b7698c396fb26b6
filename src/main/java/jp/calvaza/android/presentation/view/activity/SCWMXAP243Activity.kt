/*
 * Hosts NotificationSettingsFragment with no slide animation and asks for confirmation before the
 * user leaves. The cancel button shows a confirm dialog tagged "SCWMXAP243", but only when
 * SystemUtil.onDoubleClick() returns true. This activity is the listener: a negative answer calls
 * openTakarakujiActivity, and a positive answer does nothing.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.NotificationSettingsFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP243Activity : BaseBindingActivity(), ConfirmDialogFragment.ConfirmDialogListener {

    override fun usesSlideAnimation(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            // Runs only on first creation. After a restore the fragment is already in the
            // container, and adding it again would stack a duplicate.
            addFragmentToActivity(supportFragmentManager, NotificationSettingsFragment(), R.id.content_fragment_body)
        }
        baseBinding.cancel.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            val mTag = "SCWMXAP243"
            ConfirmDialogFragment.newInstance("",
                baseContext.getString(R.string.msg_warn_002),
                baseContext.getString(R.string.negative_text),
                baseContext.getString(R.string.positive_text), ""
            ).show(supportFragmentManager, mTag)
        }
    }

    override fun onDialogPositive(tag: String?, messageId: String?) {
        // Nothing
    }

    /**
     * The tag is not checked, so a negative answer from any dialog reporting here opens the same
     * screen.
     */
    override fun onDialogNegative(tag: String?) {
        openTakarakujiActivity()
    }

    companion object
}
