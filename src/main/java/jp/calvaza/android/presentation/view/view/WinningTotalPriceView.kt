/*
 * Inflates three TextViews, a label, the amount and a yen suffix, into a LinearLayout. priceText
 * reads and writes the amount text directly. startAnimations plays a one-shot scale-and-fade on
 * all three views, and those views keep their final animated state afterwards.
 */
package jp.calvaza.android.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView
import jp.calvaza.android.R
import jp.calvaza.android.utils.createFadeOutAnimation

class WinningTotalPriceView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val winningTotalText: TextView
    private val winningTotalPrice: TextView
    private val winningTotalYenText: TextView

    init {
        LayoutInflater.from(this.context).inflate(R.layout.view_winning_total_price, this, true)
        winningTotalText = findViewById(R.id.winningTotalText)
        winningTotalPrice = findViewById(R.id.winningTotalPrice)
        winningTotalYenText = findViewById(R.id.winningTotalYenText)
    }

    /**
     * Each view grows to 1.5 times its size over 300 ms, pivoting vertically at 0.7 of its height.
     * Horizontal pivots of 1, 0.5 and 0 make the label grow from its right edge, the amount from
     * its centre and the suffix from its left edge, so the three spread outward from one another.
     */
    fun startAnimations() {
        // Scales up from the given horizontal pivot while fading out
        val createScaleFadeAnimation = { pivotX: Float ->
            val scaleUp = ScaleAnimation(
                1f,
                1.5f,
                1f,
                1.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                pivotX,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.7f,
            )
            scaleUp.duration = 300

            AnimationSet(true).apply {
                this.addAnimation(scaleUp)
                this.addAnimation(createFadeOutAnimation(300))
                // fillAfter keeps the set's end state applied after it finishes, so the views do
                // not snap back to their original size.
                fillAfter = true
            }
        }
        winningTotalText.startAnimation(createScaleFadeAnimation(1f))
        winningTotalPrice.startAnimation(createScaleFadeAnimation(0.5f))
        winningTotalYenText.startAnimation(createScaleFadeAnimation(0f))
    }

    /**
     * The getter returns the amount TextView's current text as a String, which may differ from a
     * value set earlier if the TextView changed it.
     */
    var priceText: String
        get() = winningTotalPrice.text.toString()
        set(price) {
            winningTotalPrice.text = price
        }

}
