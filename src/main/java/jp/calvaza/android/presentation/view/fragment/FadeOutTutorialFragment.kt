/*
 * Runs the entrance sequence of a tutorial slide and handles its start button. animateOut fades
 * out qooImage and the button and slides the text image in. After 240 ms it plays a fade-and-pop
 * on qooImage, and 240 ms after that ends the start button fades in. animateIn reports completion
 * at once, and tapping the button sends EditProfileIntent through the tutorial fragment's intent
 * subject.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import intent.ProfileIntent
import binding.FragmentTutorial7Binding
import jp.calvaza.android.R
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.createFadeInAnimation
import jp.calvaza.android.utils.createVerticalAnimation
import jp.calvaza.android.utils.toPx

class FadeOutTutorialFragment : BaseTutorialSlideFragment() {
    override fun inflateView(inflater: LayoutInflater): View {
        binding = FragmentTutorial7Binding.inflate(inflater)
        return binding.root
    }

    override val screenNameRes: Int get() {
        return R.string.screen_name_tutorial8
    }

    override val screenClassId: Int get() {
        return R.string.screen_class_tutorial8
    }

    override fun animateOut(toNext: Boolean) {
        startEnterAnimations()
        binding.textImage.startAnimation(slideInAnimation)
        handler.postDelayed(::startScaleAnimation, 240L)
    }

    /**
     * No entry animation is played here, so the callback is told right away.
     */
    override fun animateIn(toNext: Boolean, callback: FilterFragment.AnimationEndListener) {
        callback.onAnimationEnd()
    }

    private fun startFadeAnimation() {
        val logo = binding.startButton
        val animation = AnimationSet(true)
        animation.addAnimation(createFadeInAnimation(100L))
        // Both parts start together and last 100 ms, and fillAfter keeps the button at its end
        // state instead of snapping back.
        animation.addAnimation(createVerticalAnimation(-toPx(10), 0f, 100L))
        animation.fillAfter = true
        logo.startAnimation(animation)
    }

    private fun startScaleAnimation() {
        val fadeIn = createFadeInAnimation(100L)
        val scaleUp = ScaleAnimation(
            1f,
            1.5f,
            1f,
            1.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
            .apply {
                duration = 100L
            }
        // Starts when the 100 ms scale-up ends and shrinks for 40 ms; scales in a set multiply, so
        // the image ends at 1.5 × 0.75 = 1.125 of its size, which fillAfter keeps.
        val scaleDown = ScaleAnimation(
            1f,
            0.75f,
            1f,
            0.75f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
            .apply {
                startOffset = 100L
                duration = 40L
            }
        AnimationSet(true)
            .apply {
                addAnimation(fadeIn)
                addAnimation(scaleUp)
                addAnimation(scaleDown)
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        try {
                            handler.postDelayed(::startFadeAnimation, 240L)
                        } catch (e: Throwable) {
                            // Failures while posting are ignored.
                        }
                    }
                })
                fillAfter = true
            }
            .let {
                binding.qooImage.startAnimation(it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListener()
    }

    private fun setupClickListener() {
        binding.startButton.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        tutorialFragment.intentSubject.onNext(ProfileIntent.EditProfileIntent)
    }

    /**
     * Both views get the same fade-out animation object, so they fade out in step.
     */
    fun startEnterAnimations() {
        binding.qooImage.startAnimation(fadeOutAnimation)
        binding.startButton.startAnimation(fadeOutAnimation)
    }

    private lateinit var binding: FragmentTutorial7Binding
}
