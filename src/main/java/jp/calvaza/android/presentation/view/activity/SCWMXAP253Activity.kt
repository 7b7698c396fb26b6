/*
 * Hosts CustomerInputFragment under the scwmxap254 title and asks for confirmation before the user
 * leaves. The cancel button, gated by SystemUtil.onDoubleClick(), calls showConfirmDialog with the
 * tag "SCWMXAP253". A negative answer with that tag calls openTakarakujiActivity. A negative
 * answer from a dialog with any other tag finishes this activity, and positive answers do nothing.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.CustomerInputFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP253Activity : BaseBindingActivity(), ConfirmDialogFragment.ConfirmDialogListener {

    override fun onDialogNegative(tag: String?) {
        // A null tag also falls through to finish().
        if (tag == "SCWMXAP253") {
            openTakarakujiActivity()
        } else {
            finish()
        }
    }

    private fun onConfirmClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            showConfirmDialog(
                mMessage = baseContext.getString(R.string.msg_warn_002),
                mNegativeText = baseContext.getString(R.string.negative_text),
                mPositiveText = baseContext.getString(R.string.positive_text),
                mTag = "SCWMXAP253"
            )
        }
    }

    override fun onDialogPositive(tag: String?, messageId: String?) {
        // Nothing here
    }

    override fun usesSlideAnimation(): Boolean {
        return false
    }

    /**
     * Builds the dialog with an empty title and an empty last argument. The tag passed here is the
     * one onDialogNegative compares against.
     */
    fun showConfirmDialog(mMessage: String, mNegativeText: String, mPositiveText: String, mTag: String) {
        ConfirmDialogFragment.newInstance("", mMessage, mNegativeText, mPositiveText, "")
            .show(supportFragmentManager, mTag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            // Added only on first creation, so a restore does not stack a duplicate fragment.
            addFragmentToActivity(supportFragmentManager, CustomerInputFragment(), R.id.content_fragment_body)
        }
        baseBinding.titleText.setText(R.string.scwmxap254_title_text)
        baseBinding.cancel.setOnClickListener {
            onConfirmClick(it)
        }
    }

    companion object
}
