/*
 * Asks whether to open the system location settings. Yes starts that settings screen when a
 * context is available, then closes the dialog. No closes it and shows a MessageDialogFragment
 * with the failed-location error message.
 */
package jp.calvaza.android.presentation.view.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.calvaza.android.R

class LocationSettingsDialog : DialogFragment() {

  companion object {
    @JvmStatic
    fun newInstance(): LocationSettingsDialog {
      val fragment = LocationSettingsDialog()
      // The arguments are an empty Bundle; this dialog reads none of them.
      fragment.arguments = Bundle()
      return fragment
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return AlertDialog.Builder(activity as Context)
      .setMessage(R.string.error_message_location_settings)
      .setPositiveButton(R.string.button_yes, { _, _ ->
        context?.let {
          val intent = Intent()
          // The system action string for the location source settings screen.
          intent.action = "android.settings.LOCATION_SOURCE_SETTINGS"
          it.startActivity(intent)
        }
        dismiss()
      })
      .setNegativeButton(R.string.button_no, { _, _ ->
        dismiss()
        MessageDialogFragment.newInstance(
          R.string.error_dialog_message_failed_get_location
        ).show(parentFragmentManager, "LocationSettings")
      })
      .create()
  }
}
