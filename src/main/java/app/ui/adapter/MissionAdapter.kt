/*
 * Binds a fixed list of mission info entries to RecyclerView rows, inflating one layout per row
 * and filling in its title and message from each entry's title and content. The list is used as
 * given, and the adapter offers no way to update it.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R
import jp.calvaza.android.data.MissionInfoList

class MissionAdapter(private val items: List<MissionInfoList>) : RecyclerView.Adapter<MissionInfoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionInfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_ap_161_recycler_view, parent, false)
        return MissionInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: MissionInfoViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.messageView.text = item.content
    }

    override fun getItemCount(): Int = items.size
}
