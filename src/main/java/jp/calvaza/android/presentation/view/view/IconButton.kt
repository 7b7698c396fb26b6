/*
 * Compound button that inflates a layout holding a text view and an image view into this
 * RelativeLayout. It then copies the text, text size, text color and end drawable from the XML
 * attributes onto them. The container itself is made focusable, clickable and long-clickable.
 */
package jp.calvaza.android.presentation.view.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import jp.calvaza.android.R

class IconButton(c: Context?, attrs: AttributeSet?) : RelativeLayout(c, attrs) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_icon_button, this, true)
        this.isFocusable = true
        this.isClickable = true
        this.isLongClickable = true
        // Without attributes, the layout's own values are left as they are.
        attrs?.let {
            this.applyAttributes(view, it)
        }
    }

    private fun applyAttributes(view: View, attributeSet: AttributeSet) {
        // Values are read through indexOf; the entries stand in ascending id order, as
        // obtainStyledAttributes requires.
        val attrs = intArrayOf(
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.text,
                android.R.attr.drawableEnd
        )
        val array = context.obtainStyledAttributes(attributeSet, attrs)
        view.findViewById<TextView>(R.id.buttonText).run {
            text = array.getString(attrs.indexOf(android.R.attr.text))
            // A size of 0 means unset and keeps the layout's text size; a set size is applied in
            // raw pixels, since getDimension already converted it.
            val textSize = array.getDimension(attrs.indexOf(android.R.attr.textSize), 0f)
            if (textSize != 0f) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            setTextColor(array.getColor(attrs.indexOf(android.R.attr.textColor), Color.BLACK))

        }
        view.findViewById<ImageView>(R.id.iconImage).run {
            // Without a drawableEnd resource the icon is removed from layout with GONE, not only
            // hidden.
            val res = array.getResourceId(attrs.indexOf(android.R.attr.drawableEnd), 0)
            if (res != 0) {
                setImageResource(res)
            } else {
                this.visibility = View.GONE
            }
        }
        array.recycle()
    }
}
