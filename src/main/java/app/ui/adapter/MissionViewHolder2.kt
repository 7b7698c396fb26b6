/*
 * Holds the views of one mission row, each found by id once when the holder is created, so
 * MissionListAdapter2 can set text, progress and visibility on every bind without repeated
 * lookups.
 */
package app.ui.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.view.CustomProgressBar

/**
 * ミッション画面のRecyclerViewのGetterを賄うクラス
 */
class MissionViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Hidden by the reward animation and made visible again at the start of each bind.
     */
    val progressLayout: ConstraintLayout = itemView.findViewById(R.id.ap231progressBar)
    val progressBar: CustomProgressBar = itemView.findViewById(R.id.app231BarTitle)
    val missionTitle: TextView = itemView.findViewById(R.id.ap231MissionTitle)
    val percentText: TextView = itemView.findViewById(R.id.ap231textPercent)
    val rewardText: TextView = itemView.findViewById(R.id.ap231MissionReward)
    val iconView: ImageView = itemView.findViewById(R.id.ap231MissionIcon)
    /**
     * Its background must be an AnimationDrawable, because the adapter casts it and starts it when
     * a mission completes.
     */
    val newFlag: View = itemView.findViewById(R.id.ap231NewMissionFlag)
    val lotteryArea: View = itemView.findViewById(R.id.ap231LotteryArea)
    val button: Button = itemView.findViewById(R.id.ap231Button)

}
