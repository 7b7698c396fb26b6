/*
 * Binds each MissionList item to a MissionViewHolder2 row, showing its title, task or point
 * progress, reward text, icon and button. Progress first shows the old value and switches to the
 * new value after one second. When the new value reaches the goal, the row reports a completion
 * screen and event through the activity and shows the NEW flag and button 1.2 seconds later.
 * Otherwise it reports progress and hides them. Delayed callbacks check that the holder still
 * shows the same row before touching its views, because holders are recycled. Each bind also calls
 * dialog.startSnowAnimationDelayed, and button taps go to the OnButtonClickListener.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import dialog.MissionScheduleDialog
import jp.calvaza.android.R
import jp.calvaza.android.data.MissionList
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.utils.SystemUtil

/**
 * ミッション画面のRecyclerViewのAdapter
 */
class MissionListAdapter2(private val items: List<MissionList>, private val context: Context, private val activity: TakarakujiActivity, private val dialog: MissionScheduleDialog) : RecyclerView.Adapter<MissionViewHolder2>() {

    /**
     * Read only when a row button is tapped, so setOnButtonClickListener must run before any tap
     * or the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnButtonClickListener: OnButtonClickListener

    /*
    * ボタンにリスナーを設定
    */
    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener){
        mOnButtonClickListener = onButtonClickListener
    }

    /**
     * 宝くじを獲得できるアニメーション
     */
    private fun startRewardAnimation(holder: MissionViewHolder2) {
        //1.2秒ディレイを表示してからアニメーションスタート
        val boundPosition = holder.adapterPosition
        // The position is captured when the animation is scheduled so the delayed block can tell
        // whether the holder was rebound during the 1200 ms wait.
        holder.newFlag.postDelayed({
            // If the holder now shows another row or none (adapterPosition -1), the reveal is
            // skipped so another item's row never gets the NEW flag, button or hidden progress.
            if (holder.adapterPosition != boundPosition) return@postDelayed
            //NEWアニメーション
            holder.newFlag.visibility = View.VISIBLE
            (holder.newFlag.background as AnimationDrawable).start()
            //テキストボタン
            holder.button.visibility = View.VISIBLE
            //プログレスバーを消す
            holder.progressLayout.visibility = View.GONE
        }, 1200)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionViewHolder2 {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        val view = layoutInflater.inflate(R.layout.view_ap_231_recycler_view, parent, false)
        return MissionViewHolder2(view)
    }

    /**
     * Suppresses the lint warning for the context.getDrawable calls used for the icons below.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: MissionViewHolder2, position: Int) {
        // Items are read by position from the list given to the constructor; the adapter never
        // changes that list.
        val item = items[position]

        holder.missionTitle.text = item.title
        // Progress values arrive as strings and are passed to toInt below, so they must be decimal
        // integers or binding throws NumberFormatException.
        val reachConditionsTasks = item.reachConditionsTasks
        val newReachTasks = item.newReachTasks
        val oldReachTasks = item.oldReachTasks
        val reachConditionsAmount = item.reachConditionsAmount
        val newReachAmount = item.newReachAmount
        val oldReachAmount = item.oldReachAmount

        //ガチャ桁非表示・表示
        if (position == 0) {
            // Only the first row hides the lottery area; every other row shows it again, which
            // also resets recycled holders.
            holder.lotteryArea.visibility = View.GONE
        } else {
            holder.lotteryArea.visibility = View.VISIBLE
        }
        // Reset on every bind because startRewardAnimation hides the progress layout, and a
        // recycled holder would otherwise keep it hidden. The mode follows which goal is "0": an
        // amount goal of "0" shows task counts and a task goal of "0" shows point amounts.
        holder.progressLayout.visibility = View.VISIBLE

        //タスク数
        if (reachConditionsAmount == "0") {
            //処理前のタスク数
            holder.percentText.text =
                SystemUtil.createStr(oldReachTasks, " ", "/", " ", reachConditionsTasks)
            //処理前のプログレスバー
            holder.progressBar.updateProgress(
                oldReachTasks.toInt(),
                newReachTasks.toInt(),
                reachConditionsTasks.toInt()
            )
            //ミッション処理後UIの処理
            holder.percentText.postDelayed({
                // position is the bind-time argument; the text built from newReachTasks replaces
                // the old one only if the holder still shows that row after 1000 ms.
                if (holder.adapterPosition != position) return@postDelayed
                //処理後のタスク数
                holder.percentText.text =
                    SystemUtil.createStr(newReachTasks, " ", "/", " ", reachConditionsTasks)
            }, 1000)

            //ミッション達成時
            if (newReachTasks == reachConditionsTasks) {
                //screen
                activity.setCurrentScreen(
                    R.string.screen_name_mission_complete_popup,
                    R.string.screen_class_mission_complete_popup
                )
                //ログ送信
                activity.firebaseApiDataSource.logCustomEvent(
                    mapOf("mission_name" to item.title),
                    "mission_complete"
                )
                //宝くじを獲得できるアニメーション
                startRewardAnimation(holder)

                //ミッション進行中時
            } else {
                //screen
                activity.setCurrentScreen(
                    R.string.screen_name_mission_progress_popup,
                    R.string.screen_class_mission_progress_popup
                )
                //ログ送信
                activity.firebaseApiDataSource.logCustomEvent(
                    mapOf("mission_name" to item.title),
                    "mission_progress"
                )
                //ボタンを消す
                holder.newFlag.visibility = View.GONE
                // Completion is a string comparison, so equal numbers written differently, such as
                // "5" and "05", land here. Hiding the flag and button also clears what a recycled
                // completed row left visible.
                holder.button.visibility = View.GONE
            }
        }
        //ポイント達成数
        if (reachConditionsTasks == "0") {
            //処理前のポイント数
            holder.percentText.text =
                SystemUtil.createStr(
                    SystemUtil.getMoneyType(oldReachAmount),
                    context.getString(R.string.scwmtap161_missionRewardTips2_1),
                    " ",
                    "/",
                    " ",
                    SystemUtil.getMoneyType(reachConditionsAmount),
                    context.getString(R.string.scwmtap161_missionRewardTips2_1)
                )

            //処理前のプログレスバー
            holder.progressBar.updateProgress(
                oldReachAmount.toInt(),
                newReachAmount.toInt(),
                reachConditionsAmount.toInt()
            )

            //ミッション処理後UIの処理
            holder.percentText.postDelayed({
                // Same guard as the task branch: the amount text switches from oldReachAmount to
                // newReachAmount only if the holder was not rebound within 1000 ms.
                if (holder.adapterPosition != position) return@postDelayed
                //処理後のポイント数
                holder.percentText.text =
                    SystemUtil.createStr(
                        SystemUtil.getMoneyType(newReachAmount),
                        context.getString(R.string.scwmtap161_missionRewardTips2_1),
                        " ",
                        "/",
                        " ",
                        SystemUtil.getMoneyType(reachConditionsAmount) + context.getString(R.string.scwmtap161_missionRewardTips2_1)
                    )
            }, 1000)

            //ミッション達成時
            if (newReachAmount == reachConditionsAmount) {
                //screen
                activity.setCurrentScreen(
                    R.string.screen_name_mission_complete_popup,
                    R.string.screen_class_mission_complete_popup
                )
                //ログ送信
                activity.firebaseApiDataSource.logCustomEvent(
                    mapOf("mission_name" to item.title),
                    "mission_complete"
                )
                //宝くじを獲得できるアニメーション
                startRewardAnimation(holder)

                //ミッション進行中時
            } else {
                //screen
                activity.setCurrentScreen(
                    R.string.screen_name_mission_progress_popup,
                    R.string.screen_class_mission_progress_popup
                )
                //ログ送信
                activity.firebaseApiDataSource.logCustomEvent(
                    mapOf("mission_name" to item.title),
                    "mission_progress"
                )
                //ボタンを消す
                holder.newFlag.visibility = View.GONE
                // As in the task branch, this clears a NEW flag or button that a recycled
                // completed row may still show.
                holder.button.visibility = View.GONE
            }
        }
        //ダイアログアニメーションを実行
        dialog.startSnowAnimationDelayed()

        // Icon values other than "1", "2" and "3" show no icon.
        when (item.icon) {
            "1" -> {
                // context.getDrawable resolves with the context's theme; icon "1" shows the
                // lottery drawable.
                holder.iconView.setImageDrawable(context.getDrawable(R.drawable.mission_lottery))
            }
            "2" -> {
                holder.iconView.setImageDrawable(context.getDrawable(R.drawable.mission_scratch))
            }
            "3" -> {
                holder.iconView.setImageDrawable(context.getDrawable(R.drawable.mission_point))
            }
            else -> holder.iconView.setImageDrawable(null)
        }

        // Only icon "3" uses the missionRewardTips4 unit; every other icon value, including
        // unknown ones that show no icon, uses missionRewardTips2.
        if (item.icon == "3") {
            // The reward text joins the label, a space, the reward formatted by
            // SystemUtil.getMoneyType and the unit string.
            holder.rewardText.text = SystemUtil.createStr(item.rewardLabel,
                " ",
                SystemUtil.getMoneyType(item.reward),
                context.getString(R.string.scwmtap161_missionRewardTips4)
            )
        } else {
            //報酬数
            holder.rewardText.text = SystemUtil.createStr(item.rewardLabel,
                " ",
                SystemUtil.getMoneyType(item.reward),
                context.getString(R.string.scwmtap161_missionRewardTips2)
            )

        }
        //テキストの自動縮小
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.rewardText, 7, 14, 1, 1)


        //ボタンのクリックリスナーを設定
        holder.button.setOnClickListener { view ->
            if (SystemUtil.onDoubleClick()) {
                // The tap is forwarded only when SystemUtil.onDoubleClick() returns true. The
                // position passed is the one captured at bind time, not the holder's current
                // adapterPosition.
                mOnButtonClickListener.onButtonClick(view, position)
            }
        }
    }

    override fun getItemCount(): Int {
        // The row count is always the full size of the constructor list; nothing is filtered.
        return items.size
    }
}
