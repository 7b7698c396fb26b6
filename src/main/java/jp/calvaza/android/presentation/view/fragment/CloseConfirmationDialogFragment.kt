/*
 * Shows a non-cancelable, full-screen dialog with a message from its arguments and a close button
 * that dismisses it. newInstance stores the message in the argument Bundle. onCreateDialog
 * inflates the layout, and bindViews looks up and fills its views, before the window is made
 * transparent and window-filling.
 */
package jp.calvaza.android.presentation.view.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.view.IosButton

class CloseConfirmationDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(
            message: String
        ): CloseConfirmationDialogFragment {
            // Keeping the message in arguments rather than a field lets it be read again when the
            // system recreates the fragment.
            return CloseConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                }
            }
        }

        private const val ARG_MESSAGE = "message"
    }

    private fun createContentView(): View {
        return View.inflate(context, R.layout.dialog_lottery_list_confirmation, null)
            .also { view ->
                bindViews(view)
            }
    }

    private fun bindViews(view: View) {
        // The !! makes a layout without these ids fail here with an exception rather than later on
        // first use.
        message = view.findViewById<TextView>(R.id.message)!!
        message.text = arguments?.getString(ARG_MESSAGE)

        closeButton = view.findViewById<IosButton>(R.id.closeButton)!!
        closeButton.setOnClickListener(::onCloseButtonClicked)
    }

    private fun onCloseButtonClicked(view: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancelation off, back presses and outside taps leave the dialog open, so the close
        // button is the only way to close it.
        isCancelable = false

        return Dialog(activity as Context).apply {
            setContentView(createContentView())
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    private lateinit var message: TextView
    private lateinit var closeButton: IosButton
}
