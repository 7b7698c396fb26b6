/*
 * Backs a list of point balances with their expiry dates, keeping its own copy of the items. Each
 * row is rendered through a holder stored in the row view's tag. replaceItems swaps the whole list
 * without notifying observers.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import jp.calvaza.android.R
import jp.calvaza.android.data.PointDetail
import jp.calvaza.android.utils.decimal

class PointDetailAdapter : BaseAdapter() {
    private val items = ArrayList<PointDetail>()

    fun replaceItems(addItems: List<PointDetail>) {
        items.clear()
        items.addAll(addItems)
    }

    override fun getItem(position: Int): PointDetail {
        return items[position]
    }

    override fun getCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row already carries its holder in the tag, set by the holder's init block, so
        // neither inflation nor the view lookups are repeated.
        val holder = if (convertView != null) {
            convertView.tag as PointDetailViewHolder
        } else {
            val view = View.inflate(parent.context, R.layout.view_point_history_limit_item, null)
            PointDetailViewHolder(view)
        }
        return holder.bind(getItem(position))
    }

    class PointDetailViewHolder(private val itemView: View) {
        private val expiresText: TextView = itemView.findViewById(R.id.expires)
        private val pointText: TextView = itemView.findViewById(R.id.point)

        init {
            itemView.tag = this
        }

        fun bind(item: PointDetail): View {
            // Dashes become slashes, so a value in yyyy-MM-dd form reads as yyyy/MM/dd.
            expiresText.text = item.expires.replace("-", "/")
            pointText.text = item.points.decimal()
            return itemView
        }
    }
}
