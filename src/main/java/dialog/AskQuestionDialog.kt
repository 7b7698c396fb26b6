/*
 * Shows a dialog that cannot be cancelled from a fixed layout, so its close image is the only way
 * out, following BaseDialog's build-then-show order.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import jp.calvaza.android.R

class AskQuestionDialog(context: Context, askQuestionInfo: AskQuestionInfo) : BaseDialog<Dialog, AskQuestionInfo>(context, askQuestionInfo) {

    lateinit var mDialog: Dialog

    override fun createDialog(): Dialog {
        return Dialog(getContext()!!, R.style.style_dialog)
    }

    override fun initView() {
        mDialog = inflateLayout(R.layout.dialog_ask_question)
        // Runs from the base constructor, so back presses and outside taps are blocked before the
        // first show.
        disableCancel()
    }

    override fun setListeners() {
        mDialog.findViewById<ImageView>(R.id.askQuestionClose).setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun configureDialog(dialog: Dialog?, params: AskQuestionInfo?) {
        setMarginWindow()
        // configureDialog runs on every show, so the margin layout and animation style are applied
        // again each time.
        dialog!!.window?.setWindowAnimations(R.style.dialog_anim_style)
    }


}
