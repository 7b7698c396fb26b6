/*
 * Holds the views of one mission card. Each view is found by id once, when the holder is built, so
 * every later bind reuses it without searching the layout again.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.view.CustomProgressBar

/**
 * Every id must exist in the inflated item layout. findViewById returns null otherwise, and that
 * failure shows up only when the adapter first touches that field.
 */
class MissionViewHolder4(view:View): RecyclerView.ViewHolder(view) {
    val progressBar = itemView.findViewById<View>(R.id.ap131progressBar)
    val barTitle= itemView.findViewById<CustomProgressBar>(R.id.ap131BarTitle)
    val timeText= itemView.findViewById<TextView>(R.id.ap131MissionTime)
    val titleText= itemView.findViewById<TextView>(R.id.ap131MissionTitle)
    val percentText= itemView.findViewById<TextView>(R.id.ap131text_percent)
    val newFlag = itemView.findViewById<View>(R.id.ap131NewMissionFlag)
    val rewardText= itemView.findViewById<TextView>(R.id.ap131MissionReward)
    val textImage = itemView.findViewById<ImageView>(R.id.MissionTextImage)
    val iconImage= itemView.findViewById<ImageView>(R.id.ap131MissionIcon)
    val container = itemView.findViewById<LinearLayout>(R.id.appView)
    val endText = itemView.findViewById<TextView>(R.id.ap131MissionEndContext)
}
