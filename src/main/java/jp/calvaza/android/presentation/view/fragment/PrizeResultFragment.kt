/*
 * Base for screens that show a lottery prize result. It reads the LotteryDetail passed in the
 * fragment arguments under "model", formats its winning price, and in onCreate builds two entrance
 * animations. Those animations live in the companion object, so every instance of every subclass
 * shares them and reads them through the two getters. Subclasses must implement onPrizeShown.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import app.lottery.model.LotteryDetail
import jp.calvaza.android.R
import jp.calvaza.android.utils.createFadeInAnimation
import jp.calvaza.android.utils.createVerticalAnimation
import jp.calvaza.android.utils.decimal
import jp.calvaza.android.utils.toPx

abstract class PrizeResultFragment : BaseFragment2() {

    companion object {
        /**
         * Both are shared across all instances and stay null until some instance runs onCreate, so
         * the getters return null before that.
         */
        private var scaleFadeAnimation: Animation? = null
        private var slideFadeAnimation: Animation? = null

        fun getSlideFadeAnimation() = slideFadeAnimation
        fun getScaleFadeAnimation() = scaleFadeAnimation
    }

    /**
     * Resolved on first access. It throws if arguments are null, or if "model" is absent or is not
     * a LotteryDetail.
     */
    val model by lazy {
        arguments!!["model"] as LotteryDetail
    }

    abstract fun onPrizeShown()

    val winningPriceText: String
        get() = resources.getString(R.string.text_format_winning_price, model.getWinningPrice().decimal())
            .let {
                // A count below 2 gives only the formatted price. Otherwise the count is appended,
                // so a count of 3 gives the price text followed by " × 3".
                if (model.getCount() < 2) {
                    it
                } else {
                    "$it × ${model.getCount()}"
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareAnimations()
    }

    private fun prepareAnimations() {
        // Both are rebuilt if either is still null; otherwise later fragments reuse the same
        // Animation objects.
        if (scaleFadeAnimation == null || slideFadeAnimation == null) {
            scaleFadeAnimation = AnimationSet(true).apply {
                // Scales from 1.5x down to normal size around the view's centre while fading in,
                // both over 300 ms.
                addAnimation(ScaleAnimation(1.5F, 1F, 1.5F, 1F,
                    Animation.RELATIVE_TO_SELF, 0.5F,
                    Animation.RELATIVE_TO_SELF, 0.5F).apply {
                    duration = 300L
                })
                addAnimation(createFadeInAnimation(300L))
            }
            slideFadeAnimation = AnimationSet(true).apply {
                // Moves vertically from minus toPx(20) to 0 while fading in, both over 300 ms.
                addAnimation(createVerticalAnimation(
                    -this@PrizeResultFragment.toPx(20),
                    0F, 300L))
                addAnimation(createFadeInAnimation(300L))
            }
        }
    }
}
