package jp.calvaza.android.presentation.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationSet
import jp.calvaza.android.R
import binding.Tutorial4Binding
import jp.calvaza.android.presentation.view.fragment.FilterFragment.AnimationEndListener
import jp.calvaza.android.utils.createFadeInAnimation
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createHorizontalAnimation
import jp.calvaza.android.utils.toPx

/**
 * Five slides share one runnable-guard pattern. Here animateOut brings items in and
 * animateIn takes them out, as the method names stand.
 */
class TutorialStep4Fragment : BaseTutorialSlideFragment() {
    override val screenClassId: Int = R.string.screen_class_tutorial4
    override val screenNameRes: Int = R.string.screen_name_tutorial4

    private lateinit var binding: Tutorial4Binding

    // Set while the callback transition runs so the delayed slide-in is skipped.
    private var isExiting: Boolean = false

    override fun inflateView(inflater: LayoutInflater): View {
        binding = Tutorial4Binding.inflate(inflater)
        return binding.root
    }

    fun playExitAnimation() {
        binding.qoo.startAnimation(fadeOutAnimation)
        binding.calendar.startAnimation(fadeOutAnimation)
    }

    private fun playEnterAnimation() {
        binding.qoo.startAnimation(
            AnimationSet(true).apply {
                addAnimation(idleAnimation)
                addAnimation(fadeInAnimation)
                fillAfter = true
            },
        )
        binding.calendar.startAnimation(fadeInAnimation)
    }

    override fun animateOut(isNext: Boolean) {
        // Cleared first so the runnable posted below runs, unless animateIn sets the flag
        // within the next 240.
        isExiting = false
        playExitAnimation()
        binding.textImage.startAnimation(slideInAnimation)

        handler.postDelayed(
            {
                if (isExiting) return@postDelayed

                // qoo starts 30 (through toPx) to the left and calendar 30 to the right, and both
                // reach 0 over 240. fillAfter keeps each view at its end position afterwards.
                createHorizontalAnimation(
                    -toPx(30),
                    0f,
                    240L,
                ).apply {
                    fillAfter = true
                    binding.qoo.startAnimation(this)
                }

                binding.calendar.startAnimation(
                    AnimationSet(true).apply {
                        addAnimation(
                            createHorizontalAnimation(
                                toPx(30),
                                0f,
                                240L,
                            ),
                        )
                        addAnimation(
                            createFadeInAnimation(240L),
                        )
                        fillAfter = true
                    },
                )
            },
            240L,
        )
    }

    override fun animateIn(
        isNext: Boolean,
        onTransitionCallback: AnimationEndListener,
    ) {
        // The runnable posted by animateOut is never removed from the handler, so this flag
        // is the only thing that stops it.
        isExiting = true
        playEnterAnimation()
        binding.textImage.startAnimation(slideOutAnimation)
        binding.qoo.startAnimation(
            exitAnimationSet.apply {
                fillAfter = true
            },
        )
        // fillAfter keeps the faded-out state after the 240 run instead of snapping back.
        binding.calendar.startAnimation(
            createFadeOutAnimation(240L).apply {
                fillAfter = true
            },
        )

        // 280 leaves 40 after the 240 fade-out before the callback is told the animation ended.
        handler.postDelayed(
            {
                onTransitionCallback.onAnimationEnd()
            },
            280L,
        )
    }
}
