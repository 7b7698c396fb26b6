/*
 * Shows a non-cancelable confirm dialog whose title, message, button labels and message id come
 * from the arguments bundle built by newInstance. The fields read that bundle lazily, on first use
 * in onCreateDialog. Each button passes the fragment's tag to the host activity when it implements
 * ConfirmDialogListener, so the tag serves as the dialog's subject; the positive button also
 * passes the message id. For a fixed set of tags, the negative button first logs a sign_up_cancel
 * event to Firebase Analytics.
 */
package jp.calvaza.android.presentation.view.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

class ConfirmDialogFragment : DialogFragment() {

    interface ConfirmDialogListener {
        fun onDialogNegative(subject: String?)
        fun onDialogPositive(subject: String?, messageId: String?)
    }

    /**
     * Lazy, so arguments are read only when onCreateDialog first uses the value, after newInstance
     * has attached them.
     */
    private val title: String by lazy {
        arguments!!.get(KEY_TITLE) as String
    }

    private val message: String? by lazy {
        arguments!!.get(KEY_MESSAGE) as String?
    }

    private val negativeText: String by lazy {
        // A null negative text becomes an empty string, which the negative click handler later
        // checks before dismissing.
        arguments!!.get(KEY_NEGATIVE_TEXT) as String? ?: ""
    }

    private val positiveText: String by lazy {
        arguments!!.get(KEY_POSITIVE_TEXT) as String
    }

    private val messageId: String? by lazy {
        arguments!!.get(KEY_MESSAGE_ID) as String?
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_NEGATIVE_TEXT = "negativeText"
        private const val KEY_POSITIVE_TEXT = "positiveText"
        private const val KEY_MESSAGE_ID = "messageId"

        @JvmStatic
        fun newInstance(title: String, message: String?, negativeText: String?, positiveText: String, messageId: String?): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_MESSAGE, message)
            args.putString(KEY_NEGATIVE_TEXT, negativeText)
            args.putString(KEY_POSITIVE_TEXT, positiveText)
            args.putString(KEY_MESSAGE_ID, messageId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps do not close the dialog; only the buttons do.
        isCancelable = false
        return AlertDialog.Builder(activity as Context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negativeText)
            { _, _ ->

                run {
                    val activity = activity
                    when {
                        // 登録を取りやめたダイアログのときはキャンセルを記録する
                        tag in arrayOf("SCWMXAP211", "SCWMXAP221", "SCWMXAP241", "SCWMXAP242", "SCWMXAP243", "SCWMXAP251", "SCWMXAP252", "SCWMXAP253", "SCWMXAP254") -> {
                            activity?.let {
                                FirebaseAnalytics.getInstance(it)
                                    .logEvent("sign_up_cancel", Bundle())
                            }
                        }
                    }
                }

                (activity as? ConfirmDialogListener)?.onDialogNegative(tag)

                if (negativeText.isNotEmpty()) {
                    dismiss()
                }
            }
            .setPositiveButton(positiveText)
            { _, _ ->
                (activity as? ConfirmDialogListener)?.onDialogPositive(tag, messageId)

                if (positiveText.isNotEmpty()) {
                    dismiss()
                }
            }
            .create()
    }
}
