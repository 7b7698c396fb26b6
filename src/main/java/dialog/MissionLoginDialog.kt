/*
 * Shows a login prompt dialog whose every control closes it and then hands control back to the
 * hosting TakarakujiActivity. initView inflates the layout into mDialog, which setListeners and
 * configureDialog both read, so initView has to run first. Each handler dismisses the dialog and
 * clears Environment.mRunTimeInfo.mIsDialogShowingFlag. It then does one of three things: resumes
 * the activity's SCWMTAP131Fragment, starts SCWMXAP211Activity, or passes a NavigationEvent to the
 * activity.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.adapter.MissionTabPagerAdapter.MissionTab
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.activity.SCWMXAP211Activity
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131Fragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createTakarakujiUrl
import app.injection2.NavigationEvent

/**
 * MissionLoginDialog for AP121
 */
class MissionLoginDialog(mContext: Context, missionLoginInfo: MissionLoginInfo, private val activity: TakarakujiActivity) :
    BaseDialog<Dialog, MissionLoginInfo>(mContext, missionLoginInfo) {

    /**
     * Assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDialog: Dialog

    override fun createDialog(): Dialog = Dialog(getContext()!!, R.style.style_dialog)

    override fun initView() {
        mDialog = inflateLayout(R.layout.dialog_scwmtap121)
        // Outside touches leave the dialog open, so only the listeners set in setListeners close
        // it.
        mDialog.setCanceledOnTouchOutside(false)
    }

    override fun setListeners() {
        // Each handler acts only when SystemUtil.onDoubleClick() returns true. The cast to
        // SCWMTAP131Fragment throws if the activity holds any other content fragment.
        mDialog.findViewById<ImageView>(R.id.ap121askQuestionClose).setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                dismiss()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = false
                (activity.getContentFragment() as SCWMTAP131Fragment).onResume()
            }
        }
        mDialog.findViewById<Button>(R.id.ap121RegisterButton).setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                dismiss()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = false
                // The intent is built from the dialog's context but started through the activity,
                // with animation_modal set to true.
                val intent = Intent(getContext(), SCWMXAP211Activity::class.java)
                intent.putExtra("animation_modal", true)
                activity.startActivity(intent)
            }
        }
        mDialog.findViewById<Button>(R.id.ap121LoginButton).setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                dismiss()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = false
                activity.navigateTo(NavigationEvent.Retry)
            }
        }
        mDialog.findViewById<TextView>(R.id.ap121Link).setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                dismiss()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = false
                // The tab ordinal is stored before onResume is called, so it is already set when
                // the fragment resumes.
                Environment.mRunTimeInfo.mSelectedMissionTab = MissionTab.UNFULFILLED.ordinal
                (activity.getContentFragment() as SCWMTAP131Fragment).onResume()
            }
        }
        mDialog.findViewById<LinearLayout>(R.id.ap121HelpArea).setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                dismiss()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = false
                activity.navigateTo(NavigationEvent.WebModal(createTakarakujiUrl(activity, R.string.url_what_mission)))
            }
        }
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (KeyEvent.ACTION_UP == event.action && keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = false
                Environment.mRunTimeInfo.mSelectedMissionTab = MissionTab.UNFULFILLED.ordinal
                (activity.getContentFragment() as SCWMTAP131Fragment).onResume()
                true
            } else {
                false
            }
        }
    }

    override fun configureDialog(dialog: Dialog?, params: MissionLoginInfo?) {
        setMarginWindow()
        // Uses the base class's setLinkText, since this class does not override it.
        setLinkText(mDialog.findViewById(R.id.ap121Link))
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_style)
    }
}
