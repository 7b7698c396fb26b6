/*
 * Drives a tutorial slide that plays frame-by-frame image sequences on the mission view, swapping
 * one drawable every 20 ms from resource arrays loaded in onCreate. animateIn plays the
 * out-sequence and fades the view in after 1.5 s. animateOut hides the view, and once the fade-in
 * ends it starts the main sequence. Each run stamps startTimestamp and every frame checks it, so
 * resetConfetti, onDestroy or a newer run stops older frame chains. All delayed work goes through
 * the handler, which onDestroy clears.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import binding.FragmentTutorial8Binding
import jp.calvaza.android.R
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.setImageResourceAndResize

class ConfettiTutorialFragment : BaseTutorialSlideFragment() {
    companion object {
        private const val FRAME_INTERVAL = 20L
    }

    override fun inflateView(inflater: LayoutInflater): View {
        binding = FragmentTutorial8Binding.inflate(inflater)
        return binding.root
    }

    override val screenNameRes: Int get() {
        return R.string.screen_name_tutorial7
    }

    override val screenClassId: Int get() {
        return R.string.screen_class_tutorial7
    }

    override fun animateOut(toNext: Boolean) {
        resetConfetti()
        if (toNext) {
            binding.mission.startAnimation(fadeInAnimation.apply {
                setAnimationListener(animationListener)
            })
        } else {
            binding.mission.startAnimation(fadeInAnimation.apply {
                setAnimationListener(animationListener)
            })
        }
    }

    override fun animateIn(toNext: Boolean, callback: FilterFragment.AnimationEndListener) {
        startTimestamp = System.currentTimeMillis()
        showConfettiLoopFrame(0, confettiLoopResIds.size, startTimestamp)

        if (toNext) {
            handler.postDelayed({
                binding.mission.startAnimation(fadeInAnimation.apply {
                    setAnimationListener(callback)
                })
            }, 1500L)
        } else {
            handler.postDelayed({
                binding.mission.startAnimation(fadeInAnimation.apply {
                    setAnimationListener(callback)
                })
            }, 1500L)
        }
    }

    /**
     * Clears itself from the shared fadeInAnimation before posting, because startAnimations starts
     * that same animation again and would otherwise restart the cycle over and over.
     */
    private val animationListener = object : AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            animation?.setAnimationListener(null)

            handler.postDelayed(::startCycle, 100L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getResourceId yields 0 for an entry that is not a resource, clearing first keeps a
        // repeated onCreate from appending duplicates, and recycle hands the TypedArray back.
        resources.obtainTypedArray(R.array.anim_mission)?.let {
            confettiResIds.clear()
            for (index in 0 until it.length()) {
                confettiResIds.add(it.getResourceId(index, 0))
            }
            it.recycle()
        }
        resources.obtainTypedArray(R.array.anim_mission_out)?.let {
            confettiLoopResIds.clear()
            for (index in 0 until it.length()) {
                confettiLoopResIds.add(it.getResourceId(index, 0))
            }
            it.recycle()
        }
    }

    private fun startCycle() {
        startAnimations()
    }

    private fun startAnimations() {
        startTimestamp = System.currentTimeMillis()
        showConfettiFrame(0, confettiResIds.size, startTimestamp)
        binding.mission.visibility = View.VISIBLE
        binding.mission.startAnimation(fadeInAnimation)
    }

    /**
     * Setting startTimestamp to 0 makes the check in each pending frame fail, so running sequences
     * stop at their next frame.
     */
    fun resetConfetti() {
        startTimestamp = 0L
        binding.mission.visibility = View.GONE
        binding.mission.startAnimation(fadeOutAnimation)
    }

    private fun showConfettiFrame(index: Int, size: Int, timestamp: Long) {
        // A newer run or a reset makes this frame chain stale.
        if (timestamp != startTimestamp) {
            return
        }

        val start = System.currentTimeMillis()
        binding.mission.setImageResourceAndResize(confettiResIds[index])

        if (index + 1 < size) {
            // Subtracts the time spent setting the image from the interval: if that took 5 ms, the
            // next frame is posted 15 ms later, keeping about 20 ms between frames, and maxOf
            // keeps a backwards clock from lengthening the delay.
            handler.postDelayed(
                {
                    showConfettiFrame(index + 1, size, timestamp)
                },
                (FRAME_INTERVAL - maxOf(System.currentTimeMillis() - start, 0L))
            )
        }
    }

    /**
     * Uses the same chained, time-stamped playback as showConfettiFrame but over
     * confettiLoopResIds, running through the list once and leaving the last frame shown.
     */
    private fun showConfettiLoopFrame(index: Int, size: Int, timestamp: Long) {
        if (timestamp != startTimestamp) {
            return
        }

        val start = System.currentTimeMillis()
        binding.mission.setImageResourceAndResize(confettiLoopResIds[index])

        if (index + 1 < size) {
            handler.postDelayed(
                {
                    showConfettiLoopFrame(index + 1, size, timestamp)
                },
                (FRAME_INTERVAL - maxOf(System.currentTimeMillis() - start, 0L))
            )
        }
    }

    override fun onDestroy() {
        startTimestamp = 0L
        // Removing all callbacks drops pending frames and delayed fade-ins, so none of them touch
        // the binding after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private val confettiResIds = ArrayList<Int>()
    private val confettiLoopResIds = ArrayList<Int>()
    private var startTimestamp = 0L
    private lateinit var binding: FragmentTutorial8Binding
}
