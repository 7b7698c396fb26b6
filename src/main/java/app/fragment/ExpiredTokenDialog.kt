/*
 * Shows an alert that the refresh token has expired, with one button that just dismisses the
 * dialog and sends no result back to the host.
 */
package app.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import jp.calvaza.android.R

class ExpiredTokenDialog : DialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast of activity to Context throws if the dialog is built while the fragment is
        // detached.
        return AlertDialog.Builder(activity as Context)
            .setTitle(R.string.error_title_expired_refresh_token)
            .setMessage(R.string.error_message_expired_refresh_token)
            .setPositiveButton(R.string.button_yes) { _, _ ->
                dismiss()
            }
            .create()
    }
}
