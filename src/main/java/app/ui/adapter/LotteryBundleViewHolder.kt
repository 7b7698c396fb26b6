/*
 * Holds direct references to the views of one lottery bundle card, so a RecyclerView adapter can
 * bind data to a recycled row without repeated lookups. Each reference is resolved once, when the
 * holder is built from an inflated row.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.calvaza.android.R

class LotteryBundleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val labelImage: ImageView = view.findViewById(R.id.labelImageView)
    val statusImage: ImageView = view.findViewById(R.id.lotteryBundleStatusText)

    val cardLayout: View = view.findViewById(R.id.lotteryBundleCardLayout)
    val logoImage: ImageView = view.findViewById(R.id.lotteryLogoImage)
    val info1Text: TextView = view.findViewById(R.id.lotteryInfo1Text)
    val info2Text: TextView = view.findViewById(R.id.lotteryInfo2Text)
    val info3Text: TextView = view.findViewById(R.id.lotteryInfo3Text)
    val numberText: TextView = view.findViewById(R.id.lotteryNumberText)
    val daysLeftText: TextView = view.findViewById(R.id.daysLeftText)
    /**
     * Typed as a plain View rather than a TextView, so only generic view properties such as
     * visibility can be set through it.
     */
    val todayText: View = view.findViewById(R.id.todayText)
    val toDetailImage: ImageView = view.findViewById(R.id.toDetailImage)

    val bundlesImage: ImageView = view.findViewById(R.id.lotteryBundlesImageView)
}
