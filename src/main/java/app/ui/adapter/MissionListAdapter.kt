/*
 * RecyclerView adapter that shows one row per unreceived mission. Three string flags,
 * beforeLotteryFlag, lotteryResult and receivedEnableFlag, pick the row's state. onBindViewHolder
 * resets the button and overlay, fills in the period, title, icon and reward text, then sets
 * visibility, enablement, tips and clickability from those flags. Taps go through
 * SystemUtil.onDoubleClick to the two listeners, which are lateinit and must be set before any row
 * or button is tapped.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R
import jp.calvaza.android.data.UsersGetUnreceivedMissionList
import jp.calvaza.android.utils.SystemUtil

class MissionListAdapter(val items: List<UsersGetUnreceivedMissionList>, private val context: Context) : RecyclerView.Adapter<MissionViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_ap_131_recycle_view, parent, false)
        return MissionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * context.getColor(int) needs API 23, hence the RequiresApi annotation.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: MissionViewHolder, position: Int) {
        val list: UsersGetUnreceivedMissionList = items[position]
        // Holders are recycled, so the button and overlay are reset first; the branches below only
        // hide the button or show the overlay.
        holder.rewardButton.visibility = View.VISIBLE
        holder.appView.visibility = View.GONE

        // ミッション受信期間設置
        holder.timeView.text = list.challenging_period

        // ミッションTitle設置
        holder.titleView.text = list.title

        // 該当領域のアイコンを選択する
        when(list.icon) {
            "1" -> holder.iconView.setImageDrawable(context.getDrawable(R.drawable.mission_lottery))
            "2" -> holder.iconView.setImageDrawable(context.getDrawable(R.drawable.mission_scratch))
            "3" -> holder.iconView.setImageDrawable(context.getDrawable(R.drawable.mission_point))
            else -> holder.iconView.setImageDrawable(null)
        }

        // Both branches build rewardLabel, a space, the SystemUtil.getMoneyType result and a
        // suffix string; icon "3" takes the Tips4 suffix and every other icon takes Tips2.
        if(list.icon == "3") {

            holder.rewardView.text = SystemUtil.createStr(
                    list.rewardLabel,
                    " ",
                    SystemUtil.getMoneyType(list.reward),
                    context.getString(R.string.scwmtap161_missionRewardTips4))
        }else{
            holder.rewardView.text = SystemUtil.createStr(
                    list.rewardLabel,
                    " ",
                    SystemUtil.getMoneyType(list.reward),
                    context.getString(R.string.scwmtap161_missionRewardTips2))
        }

        // 購入直後くじの判定
        if (list.beforeLotteryFlag == "1") {
            // The flags are checked in order: beforeLotteryFlag "1" wins, then lotteryResult "1",
            // then receivedEnableFlag "0". For example, flags "0", "0", "0" give the red prepare
            // text, a hidden button and, further down, the visible tips.
            holder.rewardButton.visibility = View.GONE
            holder.passTextView.visibility = View.VISIBLE
            holder.passTextView.text = context.getText(R.string.scwmtap251_title_prefer)
            holder.passTextView.setTextColor(context.getColor(R.color.cmn_font_red_color))
        } else {
            if (list.lotteryResult == "1") {
                // 外れ(未達成以外の場合)
                holder.rewardButton.visibility = View.GONE
                holder.passTextView.visibility = View.VISIBLE
                holder.passTextView.text = context.getText(R.string.scwmtap131_unreceived_pass)
                holder.passTextView.setTextColor(context.getColor(R.color.cmn_font_black_color))
                holder.appView.apply {
                    visibility = View.VISIBLE
                    // The qualified this is needed because inside apply a bare context would
                    // resolve to the View's context; alpha 150 of 255 makes the overlay partly
                    // see-through.
                    background = this@MissionListAdapter.context.getDrawable(R.drawable.shape_edit_alpha)
                    background.alpha = 150
                }

            } else {
                if (list.receivedEnableFlag == "0") {
                    // 注文済み
                    holder.rewardButton.visibility = View.GONE
                    holder.passTextView.visibility = View.VISIBLE
                    holder.passTextView.text = context.getString(R.string.scwmtap131_unreceived_reward_prepare)
                    holder.passTextView.setTextColor(context.getColor(R.color.cmn_font_red_color))
                } else {
                    // 未注文
                    holder.passTextView.visibility = View.GONE
                    // Only the label is set here; the button stays visible from the reset at the
                    // start of the bind.
                    holder.rewardButton.text = context.getText(R.string.scwmtap251_title)
                }
            }
        }

        // ミッション挑戦ボタンの活性化制御
        if (list.lotteryResult == "1") {
            // Enablement is decided apart from visibility: lotteryResult "0" with
            // receivedEnableFlag "1" gives an enabled button, and receivedEnableFlag "0" gives a
            // disabled one.
            holder.rewardButton.isEnabled = false
        } else {
            holder.rewardButton.isEnabled = list.receivedEnableFlag != "0"
        }

        // ミッション完成後のTips表示制御
        if (list.beforeLotteryFlag == "1") {
            // ミッション未完成時の場合
            holder.tipsView.visibility = View.GONE
        } else {
            // Tips show only when beforeLotteryFlag is not "1" and both other flags are "0".
            if (list.receivedEnableFlag == "0" && list.lotteryResult == "0") {
                // 注文済みの時
                holder.tipsView.visibility = View.VISIBLE
            } else {
                holder.tipsView.visibility = View.GONE
            }
        }
        // 抽選結果が"1"の時、リンク表示を消して項目をクリック不可に
        if (list.lotteryResult == "1") {
            holder.textImageView.visibility = View.GONE
            holder.itemView.isClickable = false
        } else {
            holder.textImageView.visibility = View.VISIBLE
            holder.itemView.isClickable = true
        }
        // Adapterに定義したリンクボタンの処理
        if (holder.itemView.isClickable) {
            // The position captured at bind time is what reaches the item listener; rows with
            // lotteryResult "1" get no listener set here.
            holder.itemView.setOnClickListener { dispatchItemClick(this@MissionListAdapter, position, it) }
        }
        holder.rewardButton.setOnClickListener { dispatchButtonClick(this@MissionListAdapter, position, it) }
    }

    private fun dispatchItemClick(adapter: MissionListAdapter, position: Int, view: View) {
        // The listener runs only when SystemUtil.onDoubleClick() returns true.
        if(SystemUtil.onDoubleClick()){
            adapter.mOnItemClickListener.onItemClick(view, position)
        }
    }

    private fun dispatchButtonClick(adapter: MissionListAdapter, position: Int, view: View) {
        if(SystemUtil.onDoubleClick()) {
            adapter.mOnButtonClickListener.onButtonClick(view, position)
        }
    }

    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Both listeners are lateinit, so a tap before the matching setter has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnButtonClickListener: OnButtonClickListener

    private lateinit var mOnItemClickListener: OnItemClickListener
}
