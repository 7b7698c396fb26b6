/*
 * Shows a one-button alert whose message and button label are string resource ids passed in
 * through the fragment arguments. newInstance stores both ids in a Bundle, the lazy properties
 * read them back the first time onCreateDialog asks, and the positive button just dismisses the
 * dialog. Because the ids live in the arguments rather than in plain fields, they survive the
 * system recreating the fragment.
 */
package jp.calvaza.android.presentation.view.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.calvaza.android.R

class MessageDialogFragment: DialogFragment() {
    /**
     * Read only on first access; the !! and the Int cast throw if the fragment was created without
     * the Bundle that newInstance builds.
     */
    private val messageResIdLazy = lazy {
        arguments!![ARGUMENTS_KEY_MESSAGE_RES_ID] as Int
    }
    private val messageResId: Int by messageResIdLazy

    private val buttonResIdLazy = lazy {
        arguments!![ARGUMENTS_KEY_BUTTON_RES_ID] as Int
    }
    private val buttonResId: Int by buttonResIdLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity as Context)
                .setMessage(messageResId)
                .setPositiveButton(buttonResId, ::onPositiveClick)
                .create()
    }

    private fun onPositiveClick(di: DialogInterface, i: Int) {
        dismiss()
    }

    companion object {
        private const val ARGUMENTS_KEY_MESSAGE_RES_ID = "arguments_key_message_res_id"
        private const val ARGUMENTS_KEY_BUTTON_RES_ID = "arguments_key_button_res_id"

        /**
         * Callers that pass only a message get R.string.button_yes as the button label.
         */
        @JvmStatic
        fun newInstance(
                messageResId: Int,
                buttonResId: Int = R.string.button_yes
                                                      ): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARGUMENTS_KEY_MESSAGE_RES_ID, messageResId)
                putInt(ARGUMENTS_KEY_BUTTON_RES_ID, buttonResId)
            }
            return fragment
        }
    }
}
