/*
 * Looks up the four views of a notification row once, when the holder is created, for
 * NotificationListAdapter to fill on each bind.
 */
package app.ui.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R

class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    //時間
    val timeText: TextView = itemView.findViewById(R.id.ap901NotificationsTime)
    //タイトル
    val titleText: TextView = itemView.findViewById(R.id.ap901NotificationsTitle)
    //コンテンツ
    val contentText: TextView = itemView.findViewById(R.id.ap901NotificationsContent)
    //ミッション表示ボタン
    val missionButton: Button = itemView.findViewById(R.id.ap901MissionButton)
}
