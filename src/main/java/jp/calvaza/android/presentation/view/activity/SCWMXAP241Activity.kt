/*
 * Hosts MemberPasswordFragment and asks for confirmation before the user leaves it, through a
 * dialog tagged "SCWMXAP241". The back key and the cancel button build the same dialog from
 * msg_warn_002 and the negative and positive labels. The button is gated by
 * SystemUtil.onDoubleClick(); back is not. This activity is the dialog's listener: a negative
 * answer calls openTakarakujiActivity, and a positive one does nothing, so the user stays on the
 * form.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.MemberPasswordFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP241Activity : BaseBindingActivity(), ConfirmDialogFragment.ConfirmDialogListener {

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val mTag = "SCWMXAP241"
        // The title and the last argument are empty; the message and both button labels come from
        // resources.
        ConfirmDialogFragment.newInstance("",
            baseContext.getString(R.string.msg_warn_002),
            baseContext.getString(R.string.negative_text),
            baseContext.getString(R.string.positive_text), ""
        ).show(supportFragmentManager, mTag)
    }

    override fun usesSlideAnimation(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            // Skipped on recreation, where the restored fragment is already in the container.
            addFragmentToActivity(supportFragmentManager, MemberPasswordFragment(), R.id.content_fragment_body)
        }
        baseBinding.cancel.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            val mTag = "SCWMXAP241"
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

    override fun onDialogNegative(tag: String?) {
        openTakarakujiActivity()
    }

    companion object
}
