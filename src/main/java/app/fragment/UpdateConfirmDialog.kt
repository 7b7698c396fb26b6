/*
 * Asks whether to update. Confirming calls onConfirm on the host activity when it implements
 * UpdateConfirmListener. Declining passes request code 1 and RESULT_CANCELED to the target
 * fragment, if one is set.
 */
package app.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class UpdateConfirmDialog : DialogFragment() {

    interface UpdateConfirmListener {
        fun onConfirm()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Setting isCancelable to false blocks back presses and outside touches, so the user must
        // pick one of the two buttons.
        isCancelable = false
        return AlertDialog.Builder(activity as Context)
            .setTitle("お知らせ")
            .setMessage("アップデートしますか。")
            .setPositiveButton("アップデートする") { _, _ ->
                (activity as? UpdateConfirmListener)?.onConfirm()
                dismiss()
            }

            .setNegativeButton("今はしない") { _, _ ->
                targetFragment?.onActivityResult(1, Activity.RESULT_CANCELED, null)
                dismiss()
            }

            .create()
    }
}
