/*
 * Hosts NotificationSettingsFragment2 under a fixed title and puts a confirmation step in front of
 * the close button. A close tap, when SystemUtil.onDoubleClick() returns true, shows a
 * ConfirmDialogFragment tagged "SCWMXAP254". The dialog answers through the ConfirmDialogListener
 * methods, which branch on that same tag. The tag passed to showConfirmDialog and the one matched
 * in onDialogNegative must therefore stay equal.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.NotificationSettingsFragment2
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP254Activity : BaseBindingActivity(), ConfirmDialogFragment.ConfirmDialogListener {

    companion object

    /**
     * Show confirm dialog
     *
     * @param mMessage  Message
     * @param mNegativeText Negative text
     * @param mPositiveText Positive text
     * @param mTag      Tag
     */
    // region Confirm Dialog
    fun showConfirmDialog(
        mMessage: String, mNegativeText: String,
        mPositiveText: String, mTag: String
    ) {
        // Title and message id are passed as empty strings, so only the message and the two button
        // texts vary. mTag becomes the fragment-manager tag that the listener later receives.
        ConfirmDialogFragment
            .newInstance("", mMessage, mNegativeText, mPositiveText, "")
            .show(supportFragmentManager, mTag)
    }
    // endregion

    override fun onDialogPositive(tag: String?, messageId: String?) {
        // No need to implement if not required
    }

    override fun onDialogNegative(tag: String?) {
        // A negative answer on this screen's own dialog calls openTakarakujiActivity. A dialog
        // with any other tag, null included, just finishes the activity.
        when (tag) {
            "SCWMXAP254" -> {
                openTakarakujiActivity()
            }

            else -> {
                finish()
            }
        }
    }

    override fun usesSlideAnimation(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            addFragmentToActivity(
                supportFragmentManager,
                NotificationSettingsFragment2(),
                R.id.content_fragment_body
            )
        }
        baseBinding.titleText.setText(R.string.scwmxap254_title_text)
        baseBinding.cancel.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        if (SystemUtil.onDoubleClick()) {
            val message = baseContext.getString(R.string.msg_warn_002)
            val mNegativeText = baseContext.getString(R.string.negative_text)
            val mPositiveText = baseContext.getString(R.string.positive_text)
            showConfirmDialog(message, mNegativeText, mPositiveText, "SCWMXAP254")
        }
    }
}
