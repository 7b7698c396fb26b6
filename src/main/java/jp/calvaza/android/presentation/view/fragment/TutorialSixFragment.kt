/*
 * Plays the animations of one tutorial slide on views from the binding that inflateView sets, so
 * inflateView must run before any animation method. animateOut fades the six content views, slides
 * textImage and then starts a staged sequence. Each stage starts the next from an animation-end
 * listener, in the order animateStage1, animateStage4, animateStage3, animateStage2, with a 100 ms
 * handler delay after the first stage. animateIn plays the exit side and reports completion to its
 * callback on a fixed timer. The fade, slide, reveal and enter/exit animations and the handler
 * come from the base class.
 */
package jp.calvaza.android.presentation.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import binding.Tutorial6Binding
import jp.calvaza.android.R
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.createFadeInAnimation
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createScaleAnimation
import jp.calvaza.android.utils.createVerticalAnimation

class TutorialSixFragment : BaseTutorialSlideFragment() {

    private lateinit var binding: Tutorial6Binding

    /**
     * One set is shared by all six views that applyEntranceAnimations starts. fillAfter keeps each
     * view in its end state once the set finishes.
     */
    private val animationSet = AnimationSet(true).apply {
        addAnimation(idleAnimation)
        addAnimation(fadeInAnimation)
        fillAfter = true
    }

    override val screenNameRes: Int get() {
        return R.string.screen_name_tutorial6
    }

    override val screenClassId: Int get() {
        return R.string.screen_class_tutorial6
    }

    override fun inflateView(inflater: LayoutInflater): View {
        binding = Tutorial6Binding.inflate(inflater)

        return binding.root
    }

    private fun applyEntranceAnimations() {
        binding.appLogImage.startAnimation(animationSet)
        binding.userIcon.startAnimation(animationSet)
        binding.sliderImage1.startAnimation(animationSet)
        binding.sliderImage2.startAnimation(animationSet)
        binding.sliderImage3.startAnimation(animationSet)
        binding.complete.startAnimation(animationSet)
    }

    /**
     * Starts the same fadeOutAnimation instance on the same six views that applyEntranceAnimations
     * covers.
     */
    fun startExitAnimations() {
        binding.appLogImage.startAnimation(fadeOutAnimation)
        binding.userIcon.startAnimation(fadeOutAnimation)
        binding.sliderImage1.startAnimation(fadeOutAnimation)
        binding.sliderImage2.startAnimation(fadeOutAnimation)
        binding.sliderImage3.startAnimation(fadeOutAnimation)
        binding.complete.startAnimation(fadeOutAnimation)
    }

    override fun animateOut(toNext: Boolean) {
        startExitAnimations()
        binding.textImage.startAnimation(slideInAnimation)

        // Going forward, the stages start at once. Going back, they wait until revealAnimationSet
        // on iphone ends.
        if (toNext) {
            animateStage1()
        } else {
            binding.iphone.apply {
                startAnimation(revealAnimationSet.apply {
                    setAnimationListener(object : AnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            // Any throwable from the staged sequence is caught and dropped here,
                            // so the chain stops quietly rather than propagating out of the
                            // animation callback.
                            try { animateStage1() } catch (throwable: Throwable) {}
                        }
                    })
                })
            }
        }

        binding.qoo.apply {
            // startOffset is set on the shared enterAnimationSet itself, so the 200 ms delay stays
            // on it for later users too.
            startAnimation(enterAnimationSet.apply { startOffset = 200L })
        }
    }

    /**
     * Plays entrance then exit animations on the six views, slides textImage out and runs
     * exitAnimationSet on qoo.
     */
    override fun animateIn(toNext: Boolean, callback: FilterFragment.AnimationEndListener) {
        applyEntranceAnimations()
        startExitAnimations()
        binding.textImage.startAnimation(slideOutAnimation)
        binding.qoo.startAnimation(exitAnimationSet)
        if (toNext) {
            // Only forward moves also run a 150 ms exit animation on iphone.
            binding.iphone.startAnimation(createExitAnimation(150L))
        }
        // The callback fires after a fixed 280 ms, whether or not the animations above have
        // finished.
        handler.postDelayed({ callback.onAnimationEnd() }, 280L)
    }

    /**
     * First stage: appLogImage fades in over 300 ms. The fade-out has a 300 ms offset, so it
     * begins as the fade-in ends, and the whole set lasts 600 ms.
     */
    private fun animateStage1() {
        binding.appLogImage.apply {
            val anim = AnimationSet(true).apply {
                addAnimation(createFadeInAnimation(300L))
                addAnimation(createFadeOutAnimation(300L).apply { startOffset = 300L })
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        // With the 100 ms delay, animateStage4 begins about 700 ms after this
                        // stage started.
                        try { handler.postDelayed({ animateStage4() }, 100L) } catch (throwable: Throwable) {}
                    }
                })
                fillAfter = true
            }

            startAnimation(anim)
        }
    }

    /**
     * userIcon fades in over 300 ms, then animateStage3 runs.
     */
    private fun animateStage4() {
        binding.userIcon.apply {
            val anim = AnimationSet(true).apply {
                addAnimation(createFadeInAnimation(300L))
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        try { animateStage3() } catch (throwable: Throwable) {}
                    }
                })
                fillAfter = true
            }
            startAnimation(anim)
        }
    }

    /**
     * The three slider images grow from scale 0 to 1 one after another, each over 300 ms. Each end
     * listener starts the next, so the third finishes about 900 ms after this stage began.
     */
    private fun animateStage3() {
        binding.sliderImage1.apply {
            val anim = AnimationSet(true).apply {
                addAnimation(createScaleAnimation(0F, 1F, 300L))
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        try {
                            binding.sliderImage2.apply {
                                val anim2 = AnimationSet(true).apply {
                                    addAnimation(createScaleAnimation(0F, 1F, 300L))
                                    setAnimationListener(object : AnimationListener {
                                        override fun onAnimationEnd(animation: Animation?) {
                                            try {
                                                binding.sliderImage3.apply {
                                                    val anim3 = AnimationSet(true).apply {
                                                        addAnimation(createScaleAnimation(0F, 1F, 300L))
                                                        setAnimationListener(object : AnimationListener {
                                                            override fun onAnimationEnd(animation: Animation?) {
                                                                // Once the last slider has grown, the final stage
                                                                // runs.
                                                                try { animateStage2() } catch (throwable: Throwable) {}
                                                            }
                                                        })
                                                        fillAfter = true
                                                    }

                                                    startAnimation(anim3)
                                                }
                                            } catch (throwable: Throwable) { }
                                        }
                                    })
                                    fillAfter = true
                                }

                                startAnimation(anim2)
                            }
                        } catch (throwable: Throwable) { }
                    }
                })
                fillAfter = true
            }

            startAnimation(anim)
        }
    }

    /**
     * All three sliders fade out together while complete fades in.
     */
    private fun animateStage2() {
        binding.sliderImage1.startAnimation(fadeOutAnimation)
        binding.sliderImage2.startAnimation(fadeOutAnimation)
        binding.sliderImage3.startAnimation(fadeOutAnimation)


        binding.complete.apply {
            val anim = AnimationSet(true).apply {
                // A vertical move from 0 to 0 over 0 ms leaves complete in place; only the 140 ms
                // fade-in is visible.
                addAnimation(createVerticalAnimation(0F, 0F, 0L))
                addAnimation(createFadeInAnimation(140L))
                fillAfter = true
            }
            startAnimation(anim)
        }
    }
}
