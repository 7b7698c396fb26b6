/*
 * Animates one tutorial slide made of a character view, four rectangles and a text image.
 * animateOut fades all items out, slides the text image, then posts a delayed bounce of the
 * character whose middle step ends by starting the rectangles' staggered fade-in. animateIn
 * removes that bounce if it is still queued, slides the text out, and starts exit animations on
 * the character and on the rectangles in reverse order. pendingBounce is the only state the two
 * methods share. onTransitionCallback is attached only to rect1's exit, the last in the stagger.
 */
package jp.calvaza.android.presentation.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationSet
import jp.calvaza.android.R
import binding.Tutorial5Binding
import jp.calvaza.android.presentation.view.fragment.FilterFragment.AnimationEndListener
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.createVerticalAnimation
import jp.calvaza.android.utils.toPx
import android.view.animation.Animation

class TutorialStep5Fragment : BaseTutorialSlideFragment() {
    override val screenClassId: Int = R.string.screen_class_tutorial5
    override val screenNameRes: Int = R.string.screen_name_tutorial5

    private lateinit var binding: Tutorial5Binding
    /**
     * Holds the runnable last posted by startSlideOut; it stays set after running, and
     * removeCallbacks on a runnable no longer queued does nothing.
     */
    private var pendingBounce: Runnable? = null
    /**
     * One AnimationSet instance, built once per fragment, is started on all five views by
     * playEnterSet.
     */
    private val enterFadeSet =
        AnimationSet(true).apply {
            addAnimation(idleAnimation)
            addAnimation(fadeInAnimation)
            fillAfter = true
        }

    override fun inflateView(inflater: LayoutInflater): View {
        binding = Tutorial5Binding.inflate(inflater)
        return binding.root
    }

    private fun playEnterSet() {
        binding.qoo.startAnimation(enterFadeSet)
        binding.rect1.startAnimation(enterFadeSet)
        binding.rect2.startAnimation(enterFadeSet)
        binding.rect3.startAnimation(enterFadeSet)
        binding.rect4.startAnimation(enterFadeSet)
    }

    /**
     * Rects 1 to 4 get arguments 0, 50, 100 and 150, so the fade-in moves through them in index
     * order.
     */
    fun playStaggeredFadeIn() {
        binding.rect1.startAnimation(createEnterAnimation(0))
        binding.rect2.startAnimation(createEnterAnimation(50))
        binding.rect3.startAnimation(createEnterAnimation(100))
        binding.rect4.startAnimation(createEnterAnimation(150))
    }

    /**
     * One fadeOutAnimation instance is shared by the character and all four rects.
     */
    fun fadeOutItems() {
        binding.qoo.startAnimation(fadeOutAnimation)
        binding.rect1.startAnimation(fadeOutAnimation)
        binding.rect2.startAnimation(fadeOutAnimation)
        binding.rect3.startAnimation(fadeOutAnimation)
        binding.rect4.startAnimation(fadeOutAnimation)
    }

    private fun startSlideOut() {
        binding.textImage.startAnimation(slideInAnimation)

        // Posted 240 after the text image starts sliding, and kept in pendingBounce so animateIn
        // can remove it.
        handler.postDelayed(
            Runnable {
                // Three vertical steps in one set: a rise from toPx(60) to 0, then two 5-pixel
                // moves in opposite directions; fillAfter keeps the final offset.
                val bounceAnimation =
                    AnimationSet(true).apply {
                        addAnimation(
                            createVerticalAnimation(toPx(60), 0f, 120L),
                        )
                        addAnimation(
                            createVerticalAnimation(
                                0f,
                                -toPx(5),
                                60L,
                                120L,
                            ).apply {
                                setAnimationListener(
                                    object : AnimationListener {
                                        override fun onAnimationEnd(animation: Animation?) {
                                            // Any Throwable from playStaggeredFadeIn is discarded,
                                            // so nothing propagates out of the animation callback.
                                            try {
                                                playStaggeredFadeIn()
                                            } catch (ignored: Throwable) { }
                                        }
                                    },
                                )
                            },
                        )
                        addAnimation(
                            createVerticalAnimation(
                                0f,
                                toPx(5),
                                80L,
                                180L,
                            ),
                        )
                        fillAfter = true
                    }
                binding.qoo.startAnimation(bounceAnimation)
            }.also { pendingBounce = it },
            240L,
        )
    }

    /**
     * The delayed bounce is removed from the handler if animateIn follows within 240.
     */
    override fun animateOut(isNext: Boolean) {
        // Fading out comes before startSlideOut, so the bounce and the later fade-in start from
        // hidden rects.
        fadeOutItems()
        startSlideOut()
    }

    override fun animateIn(
        isNext: Boolean,
        onTransitionCallback: AnimationEndListener,
    ) {
        // Clearing the field afterwards means a second animateIn has nothing left to remove.
        pendingBounce?.let { handler.removeCallbacks(it) }
        pendingBounce = null
        playEnterSet()
        binding.textImage.startAnimation(slideOutAnimation)
        binding.qoo.startAnimation(exitAnimationSet)
        // The stagger runs in reverse, rect4 with 0 up to rect1 with 150; only rect1's exit
        // carries the listener, so the transition callback fires when that exit ends.
        binding.rect4.startAnimation(createExitAnimation(0L))
        binding.rect3.startAnimation(createExitAnimation(50L))
        binding.rect2.startAnimation(createExitAnimation(100L))
        binding.rect1.startAnimation(
            createExitAnimation(150L).apply {
                // onTransitionCallback is passed as an AnimationListener, so AnimationEndListener
                // has to implement that interface.
                setAnimationListener(onTransitionCallback)
            },
        )
    }
}
