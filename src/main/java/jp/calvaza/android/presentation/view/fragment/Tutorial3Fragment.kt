/*
 * Runs the third tutorial slide's animations as a chain of timed steps on the shared handler.
 * animateOut resets the images, slides qoo in with a fade, and 100 ms later starts the pin bounce.
 * When the bounce ends, a runnable starts qoo's horizontal slide. The end of that slide starts the
 * pin burst and text swap, and the end of the burst schedules the point image fade-in 140 ms
 * later. animateIn resets the pin and point image, moves the text, qoo and point image out, and
 * reports completion through the AnimationEndListener after 280 ms. chainId ties each step to one
 * run: clearAnimStack advances it, and every chained step compares its captured value first.
 */
package jp.calvaza.android.presentation.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import binding.Tutorial3Binding
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.FilterFragment.AnimationEndListener
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.createFadeInAnimation
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createHorizontalAnimation
import jp.calvaza.android.utils.createVerticalAnimation
import jp.calvaza.android.utils.toPx

/**
 * チュートリアル3枚目のスライド
 */
class Tutorial3Fragment : BaseTutorialSlideFragment() {
    /**
     * These helpers take the fragment as a parameter so the nested runnable and listener classes
     * can call them; they only forward to instance methods or start animations on the fragment's
     * binding.
     */
    companion object {
        /** 画像を左右にスライドさせる */
        @JvmStatic
        private fun startSlideAnimation(fragment: Tutorial3Fragment) {
            fragment.slideHorizontally()
        }

        /** ピンアイコンを軽くバウンドさせるアニメーション */
        @JvmStatic
        private fun animateBounce(fragment: Tutorial3Fragment) {
            val binding = fragment.binding
            // The three vertical moves share one AnimationSet, so their offsets combine, and the
            // listener fires once for the whole set rather than once per piece.
            binding.pinIcon.startAnimation(
                AnimationSet(true).apply {
                    addAnimation(
                        createVerticalAnimation(
                            -fragment.toPx(80), 0f, 140L
                        )
                    )
                    addAnimation(
                        createVerticalAnimation(
                            0f, -fragment.toPx(5), 40, 140L
                        )
                    )
                    addAnimation(
                        createVerticalAnimation(
                            -fragment.toPx(5), fragment.toPx(5), 40L, 180L
                        )
                    )
                    fillAfter = true
                    // The listener captures chainId as it is built here, so a later clearAnimStack
                    // makes its end callback do nothing.
                    setAnimationListener(Tutorial3BounceListener(fragment))
                }
            )
        }

        /** ポイント画像をフェードイン表示 */
        @JvmStatic
        private fun startFadeInAnimation(fragment: Tutorial3Fragment) {
            fragment.animateFadeIn()
        }

        /** ピンの拡大アニメーションを再生 */
        @JvmStatic
        private fun startBurstAnimation(fragment: Tutorial3Fragment) {
            fragment.playBurstAnimation()
        }

        private fun notifyAnimationEnd(call: AnimationEndListener) {
            call.onAnimationEnd()
        }
    }

    /**
     * Assigned in inflateView; every animation method reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: Tutorial3Binding

    /** 表示ごとに進める番号。以前の表示の続きのステップを止める */
    private var chainId = 0

    /**
     * 表示開始時のアニメーション。
     * ピンをバウンドさせた後、スライド → ピンの拡大 → フェードインと続ける
     */
    override fun animateOut(
        slideForward: Boolean
    ) {
        // startIdleAnimations advances chainId first, so any steps still pending from an earlier
        // run stop before this run begins.
        startIdleAnimations()
        binding.textImage.startAnimation(slideInAnimation)
        binding.qoo.startAnimation(
            AnimationSet(true).apply {
                addAnimation(
                    createHorizontalAnimation(
                        toPx(70), 0f, 240L
                    )
                )
                addAnimation(
                    createFadeInAnimation(240L)
                )
                fillAfter = true
            }
        )
        // The id is read after chainId has been advanced, so the delayed bounce runs only if
        // nothing clears the animations during the 100 ms wait.
        val id = chainId
        handler.postDelayed({ if (id == chainId) animateBounce(this@Tutorial3Fragment) }, 100L)
    }

    /**
     * 現在表示中の画像／ピンをフェードアウト
     */
    override fun animateIn(
        slideForward: Boolean,
        onEnd: AnimationEndListener
    ) {
        // runEnterAnimations cancels the chain first, so a bounce, slide or burst still running
        // from animateOut stops here.
        runEnterAnimations()
        binding.textImage.startAnimation(slideOutAnimation)
        binding.textImage1.startAnimation(slideOutAnimation)
        binding.qoo.startAnimation(
            createHorizontalAnimation(
                0f, toPx(20), 240L
            ).apply { fillAfter = true }
        )
        // The point image slides left and fades out in 140 ms; fillAfter keeps it hidden and
        // offset after the set ends.
        binding.pointIcon.startAnimation(
            AnimationSet(true).apply {
                addAnimation(
                    createHorizontalAnimation(
                        0f, -toPx(60), 140L
                    )
                )
                addAnimation(
                    createFadeOutAnimation(140)
                )
                fillAfter = true
            }
        )
        // This callback is not checked against chainId, so onEnd is posted on every call; the 280
        // ms wait is longer than the 240 ms and 140 ms animations built in this method.
        handler.postDelayed({ notifyAnimationEnd(onEnd) }, 280L)
    }

    override fun inflateView(inflater: LayoutInflater): View {
        binding = Tutorial3Binding.inflate(inflater)
        return binding.root
    }

    override val screenNameRes: Int get() {
        return R.string.screen_name_tutorial3
    }

    override val screenClassId: Int get() {
        return R.string.screen_class_tutorial3
    }

    /** 実行中のアニメーションを止めて解除する */
    private fun clearAnimStack() {
        // cancel() runs before clearAnimation(). cancel() reports the end to any listener that is
        // set, so each step checks chainId and stops once the chain has been cleared.
        chainId++
        binding.qoo.animation?.cancel()
        binding.pinIcon.animation?.cancel()
        binding.pointIcon.animation?.cancel()
        binding.textImage.animation?.cancel()
        binding.textImage1.animation?.cancel()
        binding.qoo.clearAnimation()
        binding.pinIcon.clearAnimation()
        binding.pointIcon.clearAnimation()
        binding.textImage.clearAnimation()
        binding.textImage1.clearAnimation()
    }

    /** アニメーションを止め、ピンとポイント画像を初期状態にする */
    private fun runEnterAnimations() {
        // Unlike startIdleAnimations, this gives the point image idleAnimation instead of
        // fadeOutAnimation and leaves the text images to the caller.
        clearAnimStack()
        binding.pinIcon.startAnimation(fadeOutAnimation)
        binding.pointIcon.startAnimation(idleAnimation)
    }

    /** アニメーションを止め、各画像を初期状態にする */
    fun startIdleAnimations() {
        clearAnimStack()
        binding.pinIcon.startAnimation(fadeOutAnimation)
        binding.pointIcon.startAnimation(fadeOutAnimation)
        binding.textImage.startAnimation(fadeOutAnimation)
        binding.textImage1.startAnimation(fadeOutAnimation)
    }

    /** 画像をスライドさせる */
    private fun slideHorizontally() {
        // The captured id lets the end callback ignore a set that ended only because
        // clearAnimStack cancelled it.
        val id = chainId
        binding.qoo.startAnimation(
            AnimationSet(true).apply {
                addAnimation(createHorizontalAnimation(
                    0f, toPx(20), 240L)
                )
                addAnimation(createHorizontalAnimation(
                    toPx(20), -toPx(20), 240L, 240L)
                )
                fillAfter = true
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        if (id != chainId) return
                        // Anything thrown while starting the burst is swallowed, so the chain
                        // simply stops at this step.
                        try {
                            startBurstAnimation(this@Tutorial3Fragment)
                        } catch (_: Throwable) {
                        }
                    }
                })
            }
        )
    }

    /** フェードインアニメーションを設定 */
    private fun animateFadeIn() {
        // The vertical move goes from 0 to 0, so only the 140 ms fade-in changes what is seen, and
        // fillAfter keeps the point image visible afterwards.
        binding.pointIcon.startAnimation(
            AnimationSet(true).apply {
                addAnimation(
                    createVerticalAnimation(0f, 0f, 0L)
                )
                addAnimation(
                    createFadeInAnimation(140L)
                )
                fillAfter = true
            }
        )
    }

    /** ピンを拡大・フェードアウトさせ、終了後にポイント画像をフェードインさせる */
    private fun playBurstAnimation() {
        val id = chainId
        // textImage slides out while textImage1 slides in, so the text swaps at the same moment
        // the pin bursts.
        binding.textImage
            .startAnimation(
                AnimationSet(true).apply {
                    addAnimation(slideOutAnimation)
                    fillAfter = true
                }
            )
        binding.textImage1
            .startAnimation(
                AnimationSet(true).apply {
                    addAnimation(slideInAnimation)
                    fillAfter = true
                }
            )

        binding.pinIcon.startAnimation(
            AnimationSet(true).apply {
                // For the first 140 ms the pin shrinks to 0.8 around its bottom centre (pivot 0.5
                // across, 1.0 down, relative to its own size).
                addAnimation(
                    ScaleAnimation(
                        1f, 0.8f, 1f, 0.8f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 1f
                    ).apply {
                        duration = 140L
                    }
                )
                // Starting at 140 ms and lasting 240 ms, the pin grows from 0.8 to 2.4 around a
                // pivot 60% of the way down, while the fade-out added next hides it.
                addAnimation(
                    ScaleAnimation(
                        0.8f, 2.4f, 0.8f, 2.4f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.6f
                    ).apply {
                        startOffset = 140L
                        duration = 240L
                    }
                )
                addAnimation(
                    createFadeOutAnimation(240L, 140L)
                )
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        if (id != chainId) return
                        try {
                            // The fade-in waits a further 140 ms after the burst set ends; a clear
                            // during that wait is caught by Tutorial3FadeRunnable's own chainId
                            // check.
                            handler.postDelayed(Tutorial3FadeRunnable(this@Tutorial3Fragment), 140L)
                        } catch (_: Throwable) {
                        }
                    }
                })
                fillAfter = true
            }
        )
    }

    /** ポイント画像のフェードインを開始する */
    private class Tutorial3FadeRunnable(private val fragment: Tutorial3Fragment) : Runnable {
        /**
         * Captured at construction, which happens inside a callback that has already passed the
         * chainId check, so run() proceeds only if no clear happened during the post delay.
         */
        private val id = fragment.chainId
        override fun run() {
            if (id != fragment.chainId) return
            startFadeInAnimation(fragment)
        }
    }

    /** 画像のスライドを開始する */
    private class Tutorial3SlideRunnable(private val fragment: Tutorial3Fragment) : Runnable {
        /**
         * Captured when the bounce listener posts it, so a clear during the 100 ms delay after the
         * bounce cancels the slide.
         */
        private val id = fragment.chainId
        override fun run() {
            if (id != fragment.chainId) return
            startSlideAnimation(fragment)
        }
    }

    /** バウンド終了後、少し待ってからスライドを開始する */
    class Tutorial3BounceListener(private val fragment: Tutorial3Fragment) : AnimationListener {
        /**
         * Captured when animateBounce builds the listener, so a bounce ended by clearAnimStack
         * does not schedule the slide.
         */
        private val id = fragment.chainId
        override fun onAnimationEnd(animation: Animation?) {
            if (id != fragment.chainId) return
            try {
                // Any Throwable from posting is swallowed, which ends the chain at the bounce.
                fragment.handler.postDelayed(Tutorial3SlideRunnable(fragment), 100L)
            } catch (_: Throwable) {
            }
        }
    }
}
