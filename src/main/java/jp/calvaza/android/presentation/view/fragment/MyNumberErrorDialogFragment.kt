/*
 * Shows a non-cancelable alert for a card-reading error. The message and type of a
 * MyNumberException travel through the fragment arguments. When the dialog is created, the raw
 * message is written to the log, and the user sees the message held by the error type. Pressing
 * the single button passes that type to the parent fragment, if it implements ErrorDialogListener,
 * and then dismisses the dialog. Each time the dialog resumes, it records its screen through the
 * injected FirebaseApiDataSource.
 */
package jp.calvaza.android.presentation.view.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import jp.calvaza.android.R
import jp.calvaza.android.data.source.FirebaseApiDataSource
import jp.calvaza.android.utils.MnbCardReaderHelper.MyNumberException
import jp.calvaza.android.utils.MnbCardReaderHelper.MyNumberException.ErrorType
import jp.calvaza.android.utils.setCurrentScreen
import kotlin.jvm.JvmStatic

class MyNumberErrorDialogFragment: DaggerAppCompatDialogFragment() {

    companion object ErrorDialogFactory {
        private const val ARGUMENT_ERROR_TYPE = "arguments_key_error_type"
        private const val ARGUMENT_ERROR_MESSAGE = "arguments_key_error_message"

        @JvmStatic
        fun newInstance(error: MyNumberException): MyNumberErrorDialogFragment {
            // Setting isCancelable to false means back presses and outside taps do not close the
            // dialog, so the positive button is the only way out.
            return  MyNumberErrorDialogFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable(ARGUMENT_ERROR_MESSAGE, error.message)
                    putSerializable(ARGUMENT_ERROR_TYPE, error.type)
                }
                it.isCancelable = false
            }
        }
    }

    interface ErrorDialogListener {
        fun onErrorTypeSelected(errorType: ErrorType)
    }

    @Inject
    lateinit var firebaseApiDataSource: FirebaseApiDataSource

    /**
     * Both argument values are read lazily and expect the arguments set by newInstance. Without
     * them, arguments!! throws.
     */
    private val errorTypeArgument: ErrorType by lazy {
        arguments!![ARGUMENT_ERROR_TYPE] as ErrorType
    }

    private val errorMessageArgument: String by lazy {
        arguments!![ARGUMENT_ERROR_MESSAGE] as String
    }

    /**
     * The safe cast means a parent that does not implement the listener gets no callback, and the
     * click only dismisses the dialog.
     */
    private fun onPositiveClick(di: DialogInterface, i: Int) {
        (parentFragment as? ErrorDialogListener)?.onErrorTypeSelected(errorTypeArgument)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The full exception message goes only to the log at warning level. The dialog text comes
        // from the error type instead.
        Log.w(this::class.java.simpleName, errorMessageArgument)
        return AlertDialog.Builder(activity as Context)
            .setTitle(R.string.dialog_title_my_number_error)
            .setMessage(errorTypeArgument.message)
            .setPositiveButton(R.string.dialog_button_my_number_error) { di, i ->
                onPositiveClick(di, i)
            }.create()
    }

    override fun onResume() {
        super.onResume()
        setCurrentScreen(firebaseApiDataSource,
            R.string.screen_name_my_number_reader_error,
            R.string.screen_class_my_number_reader_error
        )
    }
}
