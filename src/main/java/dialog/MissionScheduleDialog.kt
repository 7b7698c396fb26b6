/*
 * Shows a dialog listing MissionSchedule.list in a RecyclerView whose height depends on the item
 * count and on the first item's progress. Callers hand in the adapter's button listener and the
 * link's click listener through two setters. configureDialog reads the schedule to set the total
 * text, link visibility, list height and adapter. The close icon and the back key clear the
 * showing flag, record a screen ID and resume the host's SCWMTAP131Fragment. The link tap instead
 * delegates to the caller's listener.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.MissionListAdapter2
import app.ui.adapter.MissionTabPagerAdapter.MissionTab
import app.ui.adapter.OnButtonClickListener
import app.ui.adapter.ViewClickListener
import jp.calvaza.android.R
import jp.calvaza.android.data.MissionList
import jp.calvaza.android.data.MissionSchedule
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131Fragment
import jp.calvaza.android.utils.SystemUtil

/**
 * MissionScheduleDialog for AP231
 */
class MissionScheduleDialog(context: Context, missionScheduleInfo: MissionSchedule, private val activity: TakarakujiActivity) :
    BaseDialog<Dialog, MissionSchedule>(context, missionScheduleInfo) {

    /**
     * mDialog is set in initView, the RecyclerView and m231Link in configureDialog, and the two
     * listeners only through their setters.
     */
    private lateinit var mDialog: Dialog
    private lateinit var ap231MissionScheduleDetail: RecyclerView
    private lateinit var mAdapter: MissionListAdapter2
    private lateinit var m231Link: TextView
    private lateinit var mOnLinkClickListener: ViewClickListener
    private lateinit var mOnButtonClickListener: OnButtonClickListener

    private fun dpToPx(dpValue: Int): Int {
        // Rounds to the nearest pixel: 320 dp at density 2.0 gives 640.5, which truncates to 640.
        return (dpValue * activity.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The argument is used as pixels, which is why callers wrap it in dpToPx. Reassigning
     * layoutParams makes the view apply the new height.
     */
    private fun setDetailHeight(dpHeight: Int) {
        val layoutParams: ViewGroup.LayoutParams = ap231MissionScheduleDetail.layoutParams
        layoutParams.height = dpHeight
        ap231MissionScheduleDetail.layoutParams = layoutParams
    }

    /** True when the mission's counted condition (tasks or amount) has reached its target. */
    private fun isReachConditionMet(mission: MissionList): Boolean {
        // A tasks target of "0" means only amounts are compared: a target of "5" with a reached
        // amount of "5" gives true. If neither target is "0" the result is false. Comparisons are
        // on exact text.
        return if (mission.reachConditionsTasks == "0") {
            mission.newReachAmount == mission.reachConditionsAmount
        } else if (mission.reachConditionsAmount == "0") {
            mission.newReachTasks == mission.reachConditionsTasks
        } else {
            false
        }
    }

    override fun createDialog(): Dialog = Dialog(getContext()!!, R.style.style_dialog)

    override fun initView() {
        mDialog = inflateLayout(R.layout.dialog_scwmtap231)
        mDialog.setCanceledOnTouchOutside(false)
    }

    override fun setLinkText(view: TextView?) {
        val s = getContext()!!.getString(R.string.scwmtap231_link)
        val style = SpannableString(s)
        val span = ForegroundColorSpan(ContextCompat.getColor(getContext()!!, R.color.cmn_font_red_color))
        // The red colour and the underline cover characters 0 to 9 of scwmtap231_link. A string
        // shorter than ten characters makes setSpan throw.
        style.setSpan(span, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(UnderlineSpan(), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view!!.text = style
    }

    override fun setListeners() {
        mDialog.findViewById<ImageView>(R.id.ap231askQuestionClose).setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                dismiss()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = false
                // The screen ID is recorded before the fragment's onResume is called. The link tap
                // does not set it.
                Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMT_AP_231"
                (activity.getContentFragment() as SCWMTAP131Fragment).onResume()
            }
        }

        // m231Link is assigned in configureDialog, so configureDialog must run before setListeners. A click also
        // needs setOnLinkClickListener to have been called.
        m231Link.setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                dismiss()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = false
                // After dismissing, the tapped view is passed to the listener given to
                // setOnLinkClickListener.
                mOnLinkClickListener.onViewClick(it)
            }
        }

        mDialog.setOnKeyListener { _, keyCode, event ->
            if (KeyEvent.ACTION_UP == event.action && keyCode == KeyEvent.KEYCODE_BACK) {
                // Does the same as the close icon but also resets the selected tab to UNFULFILLED.
                // Only the back-key release is consumed.
                dismiss()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = false
                Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMT_AP_231"
                Environment.mRunTimeInfo.mSelectedMissionTab = MissionTab.UNFULFILLED.ordinal
                (activity.getContentFragment() as SCWMTAP131Fragment).onResume()
                true
            } else {
                false
            }
        }
    }

    fun startSnowAnimationDelayed() {
        val snowImageView = mDialog.findViewById<ImageView>(R.id.ap231missionSnow)
        // The runnable runs 1200 ms later and looks the view up again. Its background must be an
        // AnimationDrawable, or the cast throws.
        snowImageView.postDelayed({
            val snowAnimation = mDialog.findViewById<ImageView>(R.id.ap231missionSnow).background as AnimationDrawable
            snowAnimation.start()
        }, 1200)
    }

    override fun configureDialog(dialog: Dialog?, params: MissionSchedule?) {
        setMarginWindow()
        val total = mDialog.findViewById<View>(R.id.totalMission) as TextView
        ap231MissionScheduleDetail = mDialog.findViewById<View>(R.id.ap231MissionScheduleDetail) as RecyclerView
        m231Link = mDialog.findViewById<View>(R.id.ap231Link) as TextView
        // Compared as strings: the total is shown when there is at least one other mission
        if (params!!.otherMissionNumber >= "1") {
            total.visibility = View.VISIBLE
            total.text = SystemUtil.createStr(getContext()!!.getString(R.string.scwmtap231_total_label), " ", SystemUtil.getMoneyType(params.otherMissionNumber),
                    getContext()!!.getString(R.string.scwmtap231_total_tips))
        }else{
            total.visibility = View.GONE
        }
        // The link is shown only when the flag is exactly "1".
        if (params.otherMissionFlag == "1") {
            m231Link.visibility = View.VISIBLE
        } else {
            m231Link.visibility = View.GONE
        }

        ap231MissionScheduleDetail.layoutManager = LinearLayoutManager(getContext())
        // Two or more items get 320 dp. A single item gets 215 dp if its condition is met and 202
        // dp otherwise. An empty list keeps the layout's own height.
        if (params.list.isNotEmpty()) {
            if (params.list.size >= 2) {
                setDetailHeight(dpToPx(320))
            } else {
                if (isReachConditionMet(params.list.first())) {
                    setDetailHeight(dpToPx(215))
                } else {
                    setDetailHeight(dpToPx(202))
                }
            }
        }

        mAdapter = MissionListAdapter2(params.list, getContext()!!, activity, this)
        // setOnButtonClickListener must be called before configureDialog, or reading
        // mOnButtonClickListener here throws.
        mAdapter.setOnButtonClickListener(mOnButtonClickListener)
        ap231MissionScheduleDetail.adapter = mAdapter
        // Runs after the visibility choice above, so the spans are applied even when the link is
        // hidden.
        setLinkText(m231Link)
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_style)
    }

    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener
    }

    /**
     * Read only when the link is tapped, so it can stay unset while the link is never clicked.
     */
    fun setOnLinkClickListener(onLinkClickListener: ViewClickListener) {
        mOnLinkClickListener = onLinkClickListener
    }
}
