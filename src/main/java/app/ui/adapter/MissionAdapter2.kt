/*
 * Binds a list of unreached missions into cards that show a new badge, period, title, progress
 * text and bar, an icon and a reward line. onBindViewHolder picks task-count or amount progress by
 * which condition field is "0" and parses both sides to Int for the bar. It dims force-stopped
 * missions behind an overlay. Taps go to the listener given to setOnItemClickListener, along with
 * the position captured at bind time.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.calvaza.android.R
import jp.calvaza.android.data.UsersGetUnreachedMissionList
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.SystemUtil.createStr
import jp.calvaza.android.utils.SystemUtil.getMoneyType

class MissionAdapter2 constructor(val items:List<UsersGetUnreachedMissionList>, private val context: Context,  private val activity: TakarakujiActivity) : RecyclerView.Adapter<MissionViewHolder4>() {

    /**
     * Because this is lateinit, a tap before setOnItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: MissionViewHolder4, position: Int) {
        val item = items[position]
        // Visibilities are set on every bind because RecyclerView reuses holders, and a recycled
        // card would otherwise keep the state an earlier item left.
        holder.progressBar.visibility = View.VISIBLE
        holder.barTitle.visibility = View.VISIBLE
        holder.percentText.visibility=View.VISIBLE
        // The cast needs newFlag's background to be an AnimationDrawable; the frame animation is
        // started only for new missions.
        if (item.newFlag == "1") {
            holder.newFlag.visibility = View.VISIBLE
//          動画作成
            (holder.newFlag.background as AnimationDrawable).start()
        } else {
            holder.newFlag.visibility = View.GONE
        }
        holder.timeText.text=item.challenging_period
        holder.titleText.text=item.title
        var scoreText = ""
        var maxCountText =""
        // This is the task-based case: reachTasks "2" and reachConditionsTasks "5" give a score of
        // 2 and a maximum of 5.
        if (item.reachConditionsAmount =="0"){
            scoreText=item.reachTasks
            maxCountText =item.reachConditionsTasks
            holder.percentText.text = createStr(scoreText," ","/"," ",maxCountText)

        }
        // This is the amount-based case, with both sides passed through getMoneyType and given the
        // scwmtap161_missionRewardTips2_1 suffix. Because this check runs second, it wins when
        // both conditions are "0".
        if (item.reachConditionsTasks =="0"){
            scoreText=item.reachAmount
            maxCountText =item.reachConditionsAmount
            holder.percentText.text = createStr(getMoneyType(scoreText),context.getString(R.string.scwmtap161_missionRewardTips2_1)," ","/"," ",getMoneyType(maxCountText),context.getString(R.string.scwmtap161_missionRewardTips2_1))
        }
        // Exactly one condition must be "0". Otherwise maxCountText stays "" and toInt() throws
        // NumberFormatException.
        val maxCount =maxCountText.toInt()
        // scoreText is parsed the same way, so a score that is not a plain integer string also
        // throws NumberFormatException here.
        val score=scoreText.toInt()
        // The bar receives 0, the score and the maximum, so the task example above calls
        // updateProgress(0, 2, 5).
        holder.barTitle.updateProgress(0,score,maxCount)
        // Unknown icon codes clear the image, so a recycled holder does not keep the previous
        // item's icon.
        when (item.icon) {
            "1" -> {holder.iconImage.setImageDrawable(context.getDrawable(R.drawable.mission_lottery))}
            "2" -> {holder.iconImage.setImageDrawable(context.getDrawable(R.drawable.mission_scratch))}
            "3" -> {holder.iconImage.setImageDrawable(context.getDrawable(R.drawable.mission_point))}
            else -> {holder.iconImage.setImageDrawable(null)}
        }
        // Icon code "3" gives the reward the scwmtap161_missionRewardTips4 suffix; all other codes
        // use scwmtap161_missionRewardTips2.
        if (item.icon=="3"){
            holder.rewardText.text = createStr(item.rewardLabel," ",getMoneyType(item.reward),context.getString(R.string.scwmtap161_missionRewardTips4))
        }else{
            holder.rewardText.text = createStr(item.rewardLabel," ",getMoneyType(item.reward),context.getString(R.string.scwmtap161_missionRewardTips2))
        }
//      強制中止フラグ（forced_stop_flag）が「1」の場合ミッションをクリック押下を無効化にする。
        if (item.forcedStopFlag == "1") {
            holder.container.visibility = View.VISIBLE
            holder.container.setBackground(context.getDrawable(R.drawable.shape_edit_alpha))
            // Drawable alpha runs from 0 to 255, so 150 makes the overlay background partly
            // transparent.
            holder.container.background.setAlpha(150)
            holder.endText.visibility = View.VISIBLE
            holder.textImage.visibility = View.GONE
            holder.itemView.setClickable(false)
        } else {
            holder.container.visibility = View.GONE
            holder.container.setBackground(context.getDrawable(R.drawable.shape_edit_alpha))
            holder.textImage.visibility = View.VISIBLE
            holder.itemView.setClickable(true)
        }
        // Only items still marked clickable get a listener, and the lambda keeps the position
        // value from this bind.
        if (holder.itemView.isClickable) {
            holder.itemView.setOnClickListener { v ->
                run {
                    // The tap reaches mOnItemClickListener only when SystemUtil.onDoubleClick()
                    // returns true.
                    if (!SystemUtil.onDoubleClick()) return@setOnClickListener
                    mOnItemClickListener.onItemClick(v, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionViewHolder4 {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_ap_131_recycle_view, parent, false)
        return MissionViewHolder4(view)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }


}
