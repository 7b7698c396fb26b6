/*
 * Holds the title and message text views of a mission info row, looked up once when the holder is
 * created.
 */
package app.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R

class MissionInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.ap161InfoMissionTitle)
    val messageView: TextView = view.findViewById(R.id.ap161InfoMissionMessage)
}
