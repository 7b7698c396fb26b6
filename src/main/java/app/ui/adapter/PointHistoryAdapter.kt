/*
 * Turns point history records into display-ready rows, keyed by id for a list view. fromHistory
 * converts each record once, formatting date, expiry and points as strings, and the adapter stores
 * only these converted items. addHistories appends records with unseen ids at the end, while
 * replaceHistories puts them at the front. Neither method notifies observers.
 */
package app.ui.adapter

import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import jp.calvaza.android.R
import jp.calvaza.android.data.History
import jp.calvaza.android.utils.DateFormat
import jp.calvaza.android.utils.decimal

class PointHistoryAdapter : BaseAdapter() {
    private val items = ArrayList<HistoryItem>()

    /**
     * Compares ids only, so a record whose id is already present is skipped even if its other
     * fields differ.
     */
    private fun containsItemWithId(items: List<HistoryItem>, item: History): Boolean =
            items.any { it.id == item.id }

    fun addHistories(histories: List<History>) {
        for (history in histories) {
            // The check runs against items as it grows, so a repeated id within the same batch is
            // also skipped and its first occurrence wins.
            if (!containsItemWithId(items, history)) {
                items.add(HistoryItem.fromHistory(history))
            }
        }
    }

    fun replaceHistories(histories: List<History>) {
        // Works on a copy and checks both the old rows and earlier additions, so repeated ids in
        // the batch appear once: rows [5, 6] with records [7, 5, 7] give [7, 5, 6].
        val currentItems = ArrayList(items)
        val additions: ArrayList<HistoryItem> = ArrayList()
        for (history in histories) {
            if (!containsItemWithId(currentItems, history) && !containsItemWithId(additions, history)) {
                additions.add(HistoryItem.fromHistory(history))
            }
        }
        // New rows go before the existing ones in their incoming order; existing rows stay and
        // keep their old content.
        currentItems.addAll(0, additions)
        items.clear()
        items.addAll(currentItems)
    }

    override fun getItem(position: Int): HistoryItem {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The as? cast yields null for a missing or foreign tag, which falls through to inflating
        // a new row.
        var holder = convertView?.tag as? HistoryItemViewHolder
        if (holder == null) {
            val itemView = View.inflate(parent.context, R.layout.view_point_history_used_item, null)
            holder = HistoryItemViewHolder(itemView).also {
                it.itemView.tag = it
            }
        }
        return holder.bind(getItem(position))
    }

    class HistoryItemViewHolder(val itemView: View) {
        private val actionTypeImage: ImageView = itemView.findViewById(R.id.actionTypeImage)
        private val actionDateText: TextView = itemView.findViewById(R.id.actionDate)
        private val actionText: TextView = itemView.findViewById(R.id.action)
        private val expiresLabelText: TextView = itemView.findViewById(R.id.expiresLabel)
        private val expiresText: TextView = itemView.findViewById(R.id.expires)
        private val limitedLabelImage: ImageView = itemView.findViewById(R.id.limitedLabel)
        private val pointText: TextView = itemView.findViewById(R.id.point)

        fun bind(item: HistoryItem): View {
            // Every branch sets the visibility of both images, so a recycled row never keeps the
            // state of its previous item.
            if (item.actionType != null) {
                actionTypeImage.visibility = VISIBLE
                val resId = when (item.actionType) {
                    History.ActionType.GOT -> R.drawable.label_point_get
                    History.ActionType.USED -> R.drawable.label_point_uset
                    History.ActionType.LOST -> R.drawable.label_point_expired
                    History.ActionType.CANCEL -> R.drawable.label_point_cancel
                }
                actionTypeImage.setImageResource(resId)
                // Used entries hide the limited/unlimited label; every other outcome, including a
                // null action type, shows it.
                if (item.actionType == History.ActionType.USED) {
                    limitedLabelImage.visibility = INVISIBLE
                } else {
                    limitedLabelImage.visibility = VISIBLE
                }
            } else {
                actionTypeImage.visibility = INVISIBLE
                limitedLabelImage.visibility = VISIBLE
            }
            // An empty expiry hides both the label and the value; the old text stays but is
            // invisible.
            if (item.expires.isEmpty()) {
                expiresLabelText.visibility = INVISIBLE
                expiresText.visibility = INVISIBLE
            } else {
                expiresLabelText.visibility = VISIBLE
                expiresText.visibility = VISIBLE
                expiresText.text = item.expires
            }
            actionDateText.text = item.date
            actionText.text = item.actionName
            limitedLabelImage.setImageResource(item.limitIconResId)
            pointText.text = item.points
            return itemView
        }
    }

    data class HistoryItem (
            val id: Long,
            @DrawableRes val limitIconResId: Int,
            val actionType: History.ActionType?,
            val actionName: String,
            val date: String,
            val expires: String,
            val points: String
    ) {
        companion object {
            /**
             * Limited records get the limited-time label and others the unlimited one; actionType
             * is nullable, and bind shows no action icon for null.
             */
            fun fromHistory(history: History) = HistoryItem(
                    history.id,
                    if (history.isLimited) R.drawable.label_limited_time
                    else R.drawable.label_unlimited,
                    History.ActionType.of(history.actionType),
                    history.actionName,
                    jp.calvaza.android.utils.formatDate(history.date, DateFormat.Date),
                    history.expires.replace("-", "/"),
                    history.points.decimal()
            )
        }
    }
}
