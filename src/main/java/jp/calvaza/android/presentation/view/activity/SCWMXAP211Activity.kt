/*
 * Hosts the mail-address input fragment under a titled toolbar whose cancel button asks for
 * confirmation before leaving. The confirmation dialog answers through ConfirmDialogListener: the
 * negative answer finishes the activity, and the positive one keeps the user on the screen.
 * Whether the slide animation is used follows the animation_modal extra.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.MailAddressInputFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP211Activity : BaseBindingActivity(), ConfirmDialogFragment.ConfirmDialogListener {
    override fun onDialogPositive(tag: String?, messageId: String?) {
        // Do nothing
    }

    override fun onDialogNegative(tag: String?) {
        finish()
    }

    override fun usesSlideAnimation(): Boolean {
        // getBooleanExtra gives false when the extra is absent, so the !! only throws if the
        // intent itself is null.
        return intent?.getBooleanExtra("animation_modal", false)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            // Added only into an empty container, so a fragment restored after recreation is not
            // duplicated.
            addFragmentToActivity(supportFragmentManager, MailAddressInputFragment(),
                R.id.content_fragment_body)
        }

        baseBinding.titleText.setText(R.string.scwmxap211_mail_address_input_title_text)
        baseBinding.cancel.setOnClickListener {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        // The dialog appears only when SystemUtil.onDoubleClick returns true; otherwise the tap
        // does nothing.
        if (SystemUtil.onDoubleClick()) {
            ConfirmDialogFragment
                .newInstance(
                    "",
                    baseContext.getString(R.string.msg_warn_002),
                    baseContext.getString(R.string.negative_text),
                    baseContext.getString(R.string.positive_text),
                    ""
                )
                .show(supportFragmentManager, "SCWMXAP211")
        }
    }

    companion object
}
