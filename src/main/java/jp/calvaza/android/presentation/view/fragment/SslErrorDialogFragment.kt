/*
 * Shows a non-cancelable alert for a page whose SSL certificate is invalid, holding the WebView
 * SslErrorHandler passed to create. Either button calls cancel on the held handler, if there is
 * one, and dismisses the dialog.
 */
package jp.calvaza.android.presentation.view.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.SslErrorHandler
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class SslErrorDialogFragment : DialogFragment() {

    /**
     * Set only through create; when it is null, the button callbacks skip the handler and only
     * dismiss.
     */
    private var handler: SslErrorHandler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches cannot close the dialog, so it closes only through a
        // button callback.
        isCancelable = false

        val dialog: Dialog
        val builder = AlertDialog.Builder(activity as Context)
        builder.setTitle("SSLエラー")
            .setMessage("SSL証明書が正しくないページです。")
            .setPositiveButton("開く") { dialog, which -> onPositiveClicked(dialog, which) }
            .setNegativeButton("キャンセル") { dialog, which -> onNegativeClicked(dialog, which) }
        dialog = builder.create()

        return dialog
    }

    private fun onPositiveClicked(dialog: DialogInterface, which: Int) {
        handler?.cancel()
        dismiss()
    }

    private fun onNegativeClicked(dialog: DialogInterface, which: Int) {
        handler?.cancel()
        dismiss()
    }

    companion object {
        /**
         * The handler goes into a field, not the arguments, so a fragment recreated by the system
         * has a null handler.
         */
        @JvmStatic
        fun create(handler: SslErrorHandler): SslErrorDialogFragment {
            val dialog = SslErrorDialogFragment()
            dialog.handler = handler
            return dialog
        }
    }
}
