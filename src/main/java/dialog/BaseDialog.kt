/*
 * Wraps an Android Dialog in a fixed lifecycle: the constructor builds the dialog and its content
 * through subclass hooks, and show applies configuration and listeners just before displaying it.
 * Subclasses supply createDialog, initView, setListeners and configureDialog, and use protected
 * helpers to change cancel behaviour and window layout on the shared dialog instance. Both show
 * and dismiss do nothing while an owning Activity is finishing.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import jp.calvaza.android.R

abstract class BaseDialog<D : Dialog, Params>(private var context: Context?, private var params: Params) {
    private var dialog: D? = null
    private var contentView: View? = null

    /**
     * Runs inside the superclass constructor, so createDialog and initView execute before any
     * subclass property initializers; state a subclass sets there survives only in properties
     * without initializers, such as lateinit ones.
     */
    init {
        this.dialog = this.createDialog()
        this.initView()
        val window = this.dialog?.window
        // A ColorDrawable of 0 is fully transparent, so the inflated layout draws its own
        // background.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }

    open fun dismiss() {
        val activity = this.context
        if (activity is Activity && activity.isFinishing) {
            return
        }
        // Dismisses only a dialog that is showing, so a repeated call does nothing.
        if (this.dialog!!.isShowing) {
            this.dialog!!.dismiss()
        }
    }

    protected fun getContext(): Context? = context

    protected open fun disableCancel(){
        this.dialog!!.setCanceledOnTouchOutside(false)
        this.dialog!!.setCancelable(false)
    }

    // Colors and underlines the first five characters as a link
    protected open fun setLinkText(tv: TextView?) {
        // Both context and tv must be non-null, and the string needs at least five characters or
        // setSpan throws.
        val s = this.context!!.getString(R.string.scwmtap121_link)
        val ssSrc = SpannableString(s)

        ssSrc.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this.context!!, R.color.cmn_font_red_color)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssSrc.setSpan(UnderlineSpan(), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv!!.text = ssSrc
    }

    /**
     * Inflates with no parent and keeps the view for the invalidate in show; it returns the same
     * dialog made by createDialog, so a subclass reference and the base field point to one
     * instance.
     */
    protected open fun inflateLayout(@LayoutRes id: Int): D {
        val inflater = LayoutInflater.from(this.context)
        val view = inflater.inflate(id, null)
        this.contentView = view
        if (this.dialog != null) {
            this.dialog!!.setContentView(view!!)
        }
        return this.dialog!!
    }

    protected abstract fun createDialog(): D
    protected abstract fun initView()
    protected abstract fun setListeners()

    /**
     * Resolves both resource ids to text; with a null context nothing is logged.
     */
    fun logScreenView(screenNameId: Int, screenClass: Int) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this.context?.getString(screenNameId))
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.context?.getString(screenClass))
        this.context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    protected open fun setWideWindow() {
        val lp = this.dialog?.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.dialog?.window?.attributes = lp
    }

    protected open fun setBottomGravity() {
        this.dialog?.window?.setGravity(Gravity.BOTTOM)
    }
    protected open fun setMarginWindow() {
        val lp = this.dialog?.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.horizontalMargin = 10f
        this.dialog?.window?.attributes = lp
    }

    open fun show() {
        val activity: Context? = this.context
        if (activity is Activity && activity.isFinishing) {
            return
        }
        // Runs on every show, so settings are applied again and listeners replaced each time the
        // dialog reappears.
        this.configureDialog(this.dialog, this.params)
        this.setListeners()
        if (!this.dialog!!.isShowing) {
            this.dialog!!.show()
            // contentView stays null only if initView never called inflateLayout.
            if (this.contentView != null) {
                this.contentView!!.invalidate()
            }
        }
    }

    protected abstract fun configureDialog(dialog: D?, params: Params?)
}
