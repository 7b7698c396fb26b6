/*
 * Feeds a list widget with open-source entries and shows only each entry's name; licenseText is
 * carried but not displayed here. getView reuses a recycled row by reading the ViewHolder stored
 * in its tag. Otherwise it inflates a new row whose holder stores itself there, so the tag cast
 * holds only for rows made by this adapter.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import jp.calvaza.android.R

class OpenSourceAdapter(private val items: List<OpenSourceItem>) : BaseAdapter() {

    override fun getItem(position: Int): OpenSourceItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = items.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder = if (convertView != null) {
            convertView.tag as ViewHolder
        } else {
            ViewHolder(View.inflate(parent.context, R.layout.view_open_source_item, null))
        }

        return viewHolder.bind(getItem(position))
    }

    class ViewHolder(private val view: View) {
        /**
         * The row layout must contain a view with id androidx.loader.R.id.title, or the !! throws
         * when the holder is built.
         */
        private val titleView: TextView = view.findViewById<TextView>(androidx.loader.R.id.title)!!

        init {
            // Kept on the view so that getView can reuse this holder
            view.tag = this
        }

        fun bind(item: OpenSourceItem): View {
            titleView.text = item.name
            return view
        }
    }

    data class OpenSourceItem(val name: String, val licenseText: String)
}
