/*
 * Spinner adapter that keeps a hint string at position 0, ahead of the real choices. The
 * constructor inserts the hint into the caller's list, and clear() puts it back, so position 0 is
 * the hint after either call. getView draws the closed spinner with hint-icon or question-icon
 * styling depending on existFlag, greying position 0. getDropDownView hides the hint's text in the
 * open list, so the hint takes a row but shows nothing.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.calvaza.android.R

/**
 * objects.apply inserts the hint into the list the caller passed, so that list grows by one;
 * passing the same list to two adapters would put the hint in it twice.
 */
class HintSpinnerAdapter(context: Context,
                         private val hint: String,
                         objects: MutableList<String>) : ArrayAdapter<String>(context, R.layout.view_hint_spinner_item, objects.apply { add(0, hint) }) {

    // True gives hint-icon styling in getView; false hides the hint icon, shows the question icon
    // and uses grey and black text instead.
    var existFlag: Boolean = true

    constructor(context: Context,
                hint: String) : this(context, hint, mutableListOf())

    // count includes the hint row, so a count of 1 means there are no real choices; right after
    // clear() this returns true.
    fun isHintOnly(): Boolean = count - 1 == 0

    override fun clear() {
        super.clear()

        // Re-adding the hint after the base clear keeps it as item 0, so isHintOnly() and the
        // position-0 checks still hold.
        add(hint)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // The base class builds the row; only its text colour changes, with position 0 made
        // transparent.
        val view = super.getDropDownView(position, convertView, parent)
        (view as? TextView)?.setTextColor(ContextCompat.getColor(view.context, if (position == 0) android.R.color.transparent else R.color.textColor))
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val convertView = convertView ?: View.inflate(context, R.layout.view_hint_spinner_item, null)
        // The holder is cached in the view's tag, so a recycled view skips the findViewById
        // lookups.
        val holder = convertView.getTag() as? HintViewHolder ?: HintViewHolder(convertView).also { convertView.setTag(it) }
        holder.textView.text = getItem(position)
        if(existFlag) {
            holder.hintIcon.visibility = View.VISIBLE
            holder.questionIcon.visibility = View.GONE
            // Position 0 is the hint: disabled colour and hint icon shown; any real item uses the
            // normal text colour with the icon hidden.
            if (position == 0) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.disableColor))
                holder.hintIcon.visibility = View.VISIBLE
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.textColor))
                holder.hintIcon.visibility = View.GONE
            }
        } else {
            holder.hintIcon.visibility = View.GONE
            holder.questionIcon.visibility = View.VISIBLE
            if (position == 0) {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.cmn_font_grey_color))
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.cmn_font_black_color))
            }
        }
        return convertView
    }

    class HintViewHolder(convertView: View) {
        /**
         * The !! makes a layout without these ids fail when the holder is built, not later.
         */
        val textView: TextView = convertView.findViewById<TextView>(R.id.hintText)!!
        val hintIcon: ImageView = convertView.findViewById<ImageView>(R.id.hintIcon)!!
        val questionIcon: ImageView = convertView.findViewById<ImageView>(R.id.questionIcon)!!
    }
}
