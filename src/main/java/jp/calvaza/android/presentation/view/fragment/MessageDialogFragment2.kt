/*
 * Shows a non-cancelable alert with a title, an optional message and one button, and takes all
 * three from the arguments Bundle that newInstance writes. Pressing the button tells the host
 * activity which tag was closed, but only if the activity implements DialogCloseListener.
 */
package jp.calvaza.android.presentation.view.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class MessageDialogFragment2 : DialogFragment() {

  interface DialogCloseListener {
    fun onCloseDialog(tag: String?)
  }

  /**
   * Each lazy property force-unwraps arguments, so the fragment must be created through
   * newInstance or given the same keys. A missing title or button text makes the cast to String
   * fail.
   */
  private val title: String by lazy { arguments!!.get("title") as String }
  private val message: String? by lazy { arguments!!.get("message") as String? }
  private val buttonText: String by lazy { arguments!!.get("button_text") as String }

  companion object {
    @JvmStatic
    fun newInstance(title: String, message: String?, buttonText: String): MessageDialogFragment2 {
      val fragment = MessageDialogFragment2()
      val args = Bundle()
      args.putString("title", title)
      args.putString("message", message)
      args.putString("button_text", buttonText)
      fragment.arguments = args
      return fragment
    }
  }

  private fun onPositiveClick(di: DialogInterface?, i: Int) {
    (activity as? DialogCloseListener)?.onCloseDialog(tag)
    if (buttonText.isNotEmpty()) dismiss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Back presses and touches outside the dialog cannot close it, so the button is the only way
    // to leave.
    isCancelable = false
    return AlertDialog.Builder(activity as Context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, this@MessageDialogFragment2::onPositiveClick)
        .create()
  }
}
