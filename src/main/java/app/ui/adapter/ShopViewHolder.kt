/*
 * Inflates and binds one shop row: the name and address text, plus six label images whose enabled
 * or visible state follows the shop's flags. Each bind first restores each text to the size read
 * from the layout at construction. Once the view can be measured, it shrinks the text one pixel at
 * a time until it fits on one unellipsized line or reaches half that size. Tapping the row hands
 * the bound shop to the callback.
 */
package app.ui.adapter

import android.content.Context
import android.text.Layout
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R
import jp.calvaza.android.data.Shop

class ShopViewHolder(context: Context, parent: ViewGroup, private val callback: ShopListAdapter.ShopCallback)
    : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_shop_item, parent, false)) {
    private val itemLayout = itemView.findViewById<View>(R.id.shopItemLayout)
    private val nameView = itemView.findViewById<TextView>(R.id.shopName)
    private val addressView = itemView.findViewById<TextView>(R.id.shopAddress)
    private val jumboLabel = itemView.findViewById<ImageView>(R.id.labelJumbo)
    private val numberLabel = itemView.findViewById<ImageView>(R.id.labelNumber)
    private val atmLabel = itemView.findViewById<ImageView>(R.id.labelAtm)
    private val pointLabel = itemView.findViewById<ImageView>(R.id.labelPoint)
    private val moneyLabel = itemView.findViewById<ImageView>(R.id.labelMoney)
    private val cashlessLabel = itemView.findViewById<ImageView>(R.id.labelCashless)
    /**
     * Captured once, before any shrinking, so rebinding a recycled row starts from the layout's
     * size rather than a shrunk one.
     */
    private val nameBaseSize = nameView.textSize
    private val addressBaseSize = addressView.textSize

    fun bind(item: Shop) {
        bindText(nameView, item.name, nameBaseSize)
        bindText(addressView, item.address, addressBaseSize)
        // These four labels stay in the row; only their enabled state follows the flags.
        jumboLabel.isEnabled = item.isJumbo
        numberLabel.isEnabled = item.isNumbers
        atmLabel.isEnabled = item.isAtm
        pointLabel.isEnabled = item.isPointCardMember
        // Shown only when the field is exactly the string "10"; any other value or null hides it.
        moneyLabel.isVisible = item.tsnknShhrJogenkngkShbt == "10"
        cashlessLabel.isVisible = item.isCashless
        // Replaced on each bind, so a tap reports the shop currently shown.
        itemLayout.setOnClickListener { callback.onShopSelected(item) }
    }

    private fun TextView.isEllipsized() =
            layout?.let { layout: Layout ->
                val lines = layout.lineCount
                // Wrapping to more than one line counts as not fitting; with one line, any
                // ellipsized characters do. A null layout, before layout has happened, counts as
                // fitting.
                if (lines > 1) true else layout.getEllipsisCount(lines - 1) > 0
            } ?: false

    // Shrinks the text one pixel at a time while it wraps or is ellipsized, down to half its base size
    private fun TextView.resize(baseSize: Float) {
        // Deferred so the check runs after the new size and text have been laid out.
        post {
            // For a 40px base size, shrinking continues while textSize is above 20px, so it stops
            // at 20px at the smallest.
            while (isEllipsized() && textSize > baseSize * 0.5f) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1)
                resize(baseSize)
            }
        }
    }

    private fun bindText(textView: TextView, value: String, baseSize: Float) {
        // Reset before the text changes, so a row previously shrunk for a longer value starts
        // again from full size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize)
        textView.text = value
        textView.resize(baseSize)
    }
}
