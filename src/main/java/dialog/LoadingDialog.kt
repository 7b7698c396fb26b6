/*
 * Builds a centered, dimmed loading dialog that cannot be cancelled and whose layout image runs a
 * frame animation while shown. showLoading creates and configures a fresh instance but does not
 * display it; show and dismiss then start and stop the animation.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import jp.calvaza.android.R

class LoadingDialog : Dialog {

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    companion object {
        // Only the latest showLoading result and its drawable are kept; show and dismiss on any
        // instance act on the stored drawable, which showLoading must have set first.
        private lateinit var mLoadingDialog: LoadingDialog
        private lateinit var mAnimationDrawable: AnimationDrawable

        fun showLoading(context: Context): LoadingDialog {
            mLoadingDialog = LoadingDialog(context, R.style.style_dialog)
            mLoadingDialog.setContentView(R.layout.dialog_loading)
            mLoadingDialog.setCanceledOnTouchOutside(false)
            mLoadingDialog.setCancelable(false)
            var window: Window? = mLoadingDialog.window
            var wlp = window?.attributes
            wlp?.gravity = Gravity.CENTER
            wlp?.dimAmount = 0.4f
            mLoadingDialog.window?.attributes = wlp
            mAnimationDrawable = mLoadingDialog.findViewById<ImageView>(R.id.loading).background as AnimationDrawable
            return mLoadingDialog
        }
    }

    override fun dismiss() {
        super.dismiss()
        mAnimationDrawable.stop()
    }

    override fun show() {
        super.show()
        mAnimationDrawable.start()
    }

}
