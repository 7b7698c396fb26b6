/*
 * Caches the views of one mission row, each found by id once when the holder is built, so binding
 * code can reach them without repeated lookups. Texts, images, a reward button and a linear
 * container are exposed as typed properties, while tipsView is kept as a plain View.
 */
package app.ui.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R

class MissionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val timeView: TextView = view.findViewById(R.id.ap131MissionTime)
    val titleView: TextView = view.findViewById(R.id.ap131MissionTitle)
    val rewardView: TextView = view.findViewById(R.id.ap131MissionReward)
    val tipsView: View = view.findViewById(R.id.ap131MissionTips)
    val rewardButton: Button = view.findViewById(R.id.ap131RewardButton)
    val iconView: ImageView = view.findViewById(R.id.ap131MissionIcon)
    val textImageView: ImageView = view.findViewById(R.id.MissionTextImage)
    val passTextView: TextView = view.findViewById(R.id.ap131passTextContent)
    val appView: LinearLayout  = view.findViewById(R.id.appView)
}
