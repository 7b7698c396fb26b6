/*
 * Shows a popup with the points earned from a mission, built on BaseDialog's hook methods.
 * initView inflates the layout into mDialog, which setListeners and configureDialog then read, so
 * initView must run first. configureDialog logs a screen view and a point_reward_receive event,
 * renders the formatted reward with its suffix and starts the sprite animation. The close icon and
 * back key both dismiss the dialog, reset shared Environment.mRunTimeInfo fields and call onResume
 * on the content fragment. The link dismisses the dialog and hands off to the listener from
 * setOnLinkClickListener.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.ui.adapter.MissionTabPagerAdapter
import app.ui.adapter.ViewClickListener
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.activity.LotteryPointHistoryActivity
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment
import jp.calvaza.android.utils.SystemUtil

class MissionPointRewardDialog(
    context: Context,
    getPointInfo: MissionPointReward,
    private val reward: String,
    private val missionId: String,
    private val missionName: String,
    private val activity: TakarakujiActivity,
) : BaseDialog<Dialog, MissionPointReward>(context, getPointInfo) {
    /**
     * This must be set through setOnLinkClickListener before the link is tapped, because reading
     * an unset lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnLinkClickListener: ViewClickListener

    lateinit var mDialog: Dialog

    override fun createDialog(): Dialog {
        return Dialog(getContext()!!, R.style.style_dialog)
    }

    override fun initView() {
        mDialog = super.inflateLayout(R.layout.dialog_scwmtap241)
        // Taps outside the window do not close the dialog; only the close icon, the link and the
        // back key dismiss it.
        mDialog.setCanceledOnTouchOutside(false)
    }

    override fun setLinkText(view: TextView?) {
        // Colors red and underlines characters 0 to 11 of the link string, since the end index 12
        // is exclusive.
        val link = getContext()!!.getString(R.string.scwmtap241_link)
        val spannable = SpannableString(link)
        val red = ContextCompat.getColor(getContext()!!, R.color.cmn_font_red_color)
        spannable.setSpan(
            ForegroundColorSpan(red),
            0,
            12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(UnderlineSpan(), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view!!.text = spannable
    }

    override fun setListeners() {
        with(mDialog) {
            findViewById<Button>(R.id.ap241LotteryHistoryButton).setOnClickListener {
                this@MissionPointRewardDialog.openPointHistory(it)
            }
            findViewById<ImageView>(R.id.ap241askQuestionClose).setOnClickListener {
                this@MissionPointRewardDialog.onCloseClick(it)
            }
            findViewById<TextView>(R.id.ap241Link).setOnClickListener {
                this@MissionPointRewardDialog.onLinkClick(it)
            }
            setOnKeyListener { dialog, keyCode, event ->
                this@MissionPointRewardDialog.onBackKey(dialog, keyCode, event)
            }
        }
    }

    override fun configureDialog(dialog: Dialog?, params: MissionPointReward?) {
        setMarginWindow()

        logScreenView(
            R.string.screen_name_mission_point_reward_receive_popup,
            R.string.screen_class_mission_point_reward_receive_popup
        )

        activity.firebaseApiDataSource.logCustomEvent(
            mapOf(
                "mission_name" to missionName,
                "mission_id" to missionId,
                "received_point" to reward
            ),
            "point_reward_receive"
        )
        val rewardStringBuilder = SystemUtil.getMoneyType(reward)
        // The point suffix falls back to empty when the activity has no content fragment.
        val point = activity.getContentFragment()?.getString(R.string.scwmxap101_pt) ?: ""
        val string = "$rewardStringBuilder$point"

        val spannable = SpannableString(string)
        // Sets the last two characters to 50 pixels, since single-argument AbsoluteSizeSpan uses
        // pixels. With an empty suffix, these are the last two characters of the formatted reward.
        spannable.setSpan(
            AbsoluteSizeSpan(50), spannable.length - 2, spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDialog.findViewById<TextView>(R.id.ap241Reward).text = spannable
        // Uniform auto-size lets the reward text range from 24 to 48 sp in 1 sp steps, and the
        // title from 9 to 18 sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            mDialog.findViewById<TextView>(R.id.ap241Reward), 24, 48, 1, TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            mDialog.findViewById<TextView>(R.id.ap241Title)!!, 9, 18, 1, TypedValue.COMPLEX_UNIT_SP
        )

        setLinkText(mDialog.findViewById<TextView>(R.id.ap241Link))
        // The view's background must be an AnimationDrawable for this cast and start() to succeed.
        val sprite = mDialog.findViewById<ImageView>(R.id.ap241missionSnow).background
        (sprite as AnimationDrawable).start()
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_style)
    }

    fun setOnLinkClickListener(onLinkClickListener: ViewClickListener) {
        this.mOnLinkClickListener = onLinkClickListener
    }

    /**
     * 履歴ボタン.
     *
     * @param v View
     */
    private fun openPointHistory(v: View) {
        // Each handler acts only when SystemUtil.onDoubleClick() returns true. This one opens the
        // history screen without dismissing the dialog.
        if (SystemUtil.onDoubleClick()) {
            activity.startActivity(Intent(getContext(), LotteryPointHistoryActivity::class.java))
        }
    }

    /**
     * Close Button Click.
     *
     * @param v View
     */
    private fun onCloseClick(v: View) {
        if (SystemUtil.onDoubleClick()) {
            // Resets the shared runtime state so the mission screen selects the UNRECEIVED tab,
            // then calls onResume directly to refresh it. The cast requires the content fragment
            // to be a MissionTabFragment.
            dismiss()
            Environment.mRunTimeInfo.mIsDialogShowingFlag = false
            Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMT_AP_241"
            Environment.mRunTimeInfo.mSelectedMissionTab =
                MissionTabPagerAdapter.MissionTab.UNRECEIVED.ordinal

            (activity.getContentFragment() as MissionTabFragment).onResume()
        }
    }

    /**
     * Link Onclick Listener.
     */
    private fun onLinkClick(v: View) {
        if (SystemUtil.onDoubleClick()) {
            // Unlike the close path, this clears the showing flag before dismissing and leaves the
            // screen ID and selected tab unchanged.
            Environment.mRunTimeInfo.mIsDialogShowingFlag = false
            dismiss()
            mOnLinkClickListener.onViewClick(v)
        }
    }

    /**
     * BackKey処理.
     */
    private fun onBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on key-up of the back key and returns true to consume it. Every other key and
        // action returns false, so default handling still runs. The steps match onCloseClick, but
        // without the SystemUtil.onDoubleClick() check.
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = false
                Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMT_AP_241"
                Environment.mRunTimeInfo.mSelectedMissionTab =
                    MissionTabPagerAdapter.MissionTab.UNRECEIVED.ordinal

                (activity.getContentFragment() as MissionTabFragment).onResume()
                return true
            }
        }
        return false
    }
}
