/*
 * Holds one mission row's views, looked up once per inflated row, so MissionListAdapter3 can set
 * time, title, reward, icon and button state on every bind without searching again.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R

class MissionViewHolder3(view: View) : RecyclerView.ViewHolder(view) {
    val timeView: TextView = view.findViewById(R.id.ap131MissionTime)
    val titleView: TextView = view.findViewById(R.id.ap131MissionTitle)
    val rewardView: TextView = view.findViewById(R.id.ap131MissionReward)
    val buttonView: View = view.findViewById(R.id.ap133Button)
    val iconView: ImageView = view.findViewById(R.id.ap131MissionIcon)
}
