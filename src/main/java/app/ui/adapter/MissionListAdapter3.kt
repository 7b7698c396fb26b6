/*
 * Binds a fixed list of received missions into RecyclerView rows. Each row shows the challenging
 * period, the title, an icon chosen by the mission's icon code, and a reward line passed to
 * SystemUtil.createStr from label, formatted amount and a suffix string. Row taps go to a listener
 * stored through setOnItemClickListener, and only when SystemUtil.onDoubleClick() returns true.
 * That setter must run before any row is tapped.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R
import jp.calvaza.android.data.UsersGetReceivedMissionList
import jp.calvaza.android.utils.SystemUtil

class MissionListAdapter3(val missions: List<UsersGetReceivedMissionList>, private val context: Context) : RecyclerView.Adapter<MissionViewHolder3>() {

    /**
     * Assigned only by setOnItemClickListener; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener

    override fun getItemCount(): Int {
        return this.missions.size
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: MissionViewHolder3, position: Int) {
        // Forced visible on every bind, so a recycled row always shows the button.
        holder.buttonView.visibility = View.VISIBLE
        val usersGetReceivedMissionList = this.missions[position]
        holder.timeView.text = usersGetReceivedMissionList.challenging_period
        holder.titleView.text = usersGetReceivedMissionList.title
        val icon = usersGetReceivedMissionList.icon
        // Any value other than "1", "2" or "3" shows no icon.
        holder.iconView.setImageDrawable(null)
        if (icon == "1") {
            holder.iconView.setImageDrawable(context.getDrawable(R.drawable.mission_lottery))
        }
        if (icon == "2") {
            holder.iconView.setImageDrawable(context.getDrawable(R.drawable.mission_scratch))
        }
        if (icon == "3") {
            holder.iconView.setImageDrawable(context.getDrawable(R.drawable.mission_point))
        }
        // Code "3" takes the missionRewardTips4 suffix; any other code, including null or unknown
        // values, takes missionRewardTips2.
        if (icon == "3") {
            holder.rewardView.text = SystemUtil.createStr(usersGetReceivedMissionList.rewardLabel, " ", SystemUtil.getMoneyType(usersGetReceivedMissionList.reward), context.getString(R.string.scwmtap161_missionRewardTips4))
        } else {
            holder.rewardView.text = SystemUtil.createStr(usersGetReceivedMissionList.rewardLabel, " ", SystemUtil.getMoneyType(usersGetReceivedMissionList.reward), context.getString(R.string.scwmtap161_missionRewardTips2))
        }
        // The position reported is the one captured when this row was last bound.
        holder.itemView.setOnClickListener { v: View ->
            if (SystemUtil.onDoubleClick()) {
                mOnItemClickListener.onItemClick(v, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionViewHolder3 {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return MissionViewHolder3(LayoutInflater.from(parent.context).inflate(R.layout.view_ap_131_recycle_view, parent, false))
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
}
