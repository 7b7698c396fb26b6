/*
 * Runs one slide of a tutorial pager, in which the iphone image comes in, three views rise one
 * after another, and a looping frame-by-frame confetti plays. animateOut starts the image. When
 * the image animation ends, iphoneAnimationListener posts processAnimation, and that staggers the
 * three views. The end of the win view's reset step calls startConfetti, which swaps images on the
 * confetti view through handler posts. animationToken is shared by all of these steps: each frame
 * chain carries the token it was started with and stops once that token changes, and hideViews,
 * onDestroy and the confetti fade-out reset it to 0.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import binding.Tutorial2Binding
import jp.calvaza.android.R
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.createAlphaAnimation
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createHorizontalAnimation
import jp.calvaza.android.utils.createVerticalAnimation
import jp.calvaza.android.utils.setImageResourceAndResize
import jp.calvaza.android.utils.toPx
import kotlin.math.max

internal class Tutorial2Fragment : BaseTutorialSlideFragment() {

    private lateinit var binding: Tutorial2Binding

    /**
     * Frame resource ids for the one-shot confetti pass, filled in onCreate from the
     * R.array.anim_confetti typed array.
     */
    private val confettiResIds = arrayListOf<Int>()
    /**
     * Frame ids played over and over once the one-shot pass ends.
     */
    private val confettiLoopResIds = arrayListOf<Int>()

    /**
     * Start time of the running confetti chain, or 0 when no chain should run; since the posted
     * frames compare against it, changing it stops them.
     */
    private var animationToken = 0L

    // Starts the bubble animations shortly after the iphone image has appeared
    private val iphoneAnimationListener = object : AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            // The listener clears itself because fadeInAnimation is also started on other views;
            // otherwise those starts would run the bubbles again.
            animation?.setAnimationListener(null)
            handler.postDelayed({
                processAnimation()
            }, 100L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val ta = resources.obtainTypedArray(R.array.anim_confetti)
        // Cleared first so that a second onCreate on the same instance does not append the ids
        // twice; an entry that is not a resource reads as 0.
        confettiResIds.clear()
        (0 until ta.length()).mapTo(confettiResIds) { i ->
            ta.getResourceId(i, 0)
        }
        // A TypedArray must be recycled after use; both arrays are released here once their ids
        // are copied out.
        ta.recycle()

        val ta2 = resources.obtainTypedArray(R.array.anim_confetti_loop)
        confettiLoopResIds.clear()
        (0 until ta2.length()).mapTo(confettiLoopResIds) { i ->
            ta2.getResourceId(i, 0)
        }
        ta2.recycle()
    }

    /**
     * Resets the views, then brings in the text image, the iphone and qoo; the bubble sequence
     * only follows once the iphone animation ends.
     */
    override fun animateOut(toNext: Boolean) {
        hideViews()
        binding.textImage.startAnimation(slideInAnimation)

        var offset = 0L
        // Both branches attach the same listener, so a forward or backward move still starts the
        // bubbles; only the entry animation differs.
        binding.iphone.startAnimation(
            if (toNext) {
                revealAnimationSet.apply {
                    setAnimationListener(iphoneAnimationListener)
                }
            } else {
                fadeInAnimation.apply {
                    setAnimationListener(iphoneAnimationListener)
                }
            }
        )

        // qoo enters 200 ms after the iphone; note that this sets startOffset on the shared
        // enterAnimationSet object itself.
        offset += 200L
        binding.qoo.startAnimation(
            enterAnimationSet.apply {
                startOffset = offset
            }
        )
    }

    /**
     * Shows frame index of the one-shot list and schedules the next one; after the last frame it
     * hands over to the looping list at index 0.
     */
    private fun showConfettiFrame(
        index: Int,
        end: Int,
        ts: Long,
    ) {
        // A changed token stops the frames of an earlier run
        if (ts != animationToken) return

        // The time is taken before the image is set so that the next delay can subtract the work
        // done here.
        val t = System.currentTimeMillis()
        setImageResourceAndResize(binding.confetti, confettiResIds[index])

        val next = index + 1
        if (next < end) {
            // Keeps about 20 ms per frame: if setting the image took 7 ms, the next frame is
            // posted after 13 ms; if it took 25 ms, the delay is -5, which the handler runs at
            // once.
            handler.postDelayed(
                {
                    showConfettiFrame(next, end, ts)
                },
                (20L - max(System.currentTimeMillis() - t, 0L)),
            )
        } else {
            showLoopConfettiFrame(index = 0, end = confettiLoopResIds.size, ts = ts)
        }
    }

    /**
     * Same pacing as showConfettiFrame but with no last frame: it repeats until the token check at
     * the top fails.
     */
    private fun showLoopConfettiFrame(
        index: Int,
        end: Int,
        ts: Long,
    ) {
        if (ts != animationToken) return

        val t = System.currentTimeMillis()
        setImageResourceAndResize(binding.confetti, confettiLoopResIds[index])

        handler.postDelayed(
            {
                // Wraps with modulo, so with 4 loop frames the order is 0, 1, 2, 3, 0, ...
                showLoopConfettiFrame(
                    index = (index + 1) % end,
                    end = end,
                    ts = ts,
                )
            },
            (20L - max(System.currentTimeMillis() - t, 0L)),
        )
    }

    /**
     * Stops whatever is still running and puts each view at once into the resting pose of the
     * entry sequence, so the exit animations in animateIn start from a fixed position.
     */
    private fun cancelPendingAnimations() {
        binding.qoo.animation?.cancel()
        binding.card.animation?.cancel()
        binding.win.animation?.cancel()
        binding.lightCard.animation?.cancel()
        binding.winningIcon.animation?.cancel()
        binding.iphoneBackground.animation?.cancel()
        binding.confetti.animation?.cancel()
        binding.qoo.startAnimation(idleAnimation)
        val offsetX = 38
        // A zero-duration move with fillAfter holds the card at its 38 offset, the same offset
        // that processAnimation leaves it at.
        binding.card.startAnimation(createVerticalAnimation(0f, toPx(offsetX), 0L).apply { fillAfter = true })
        val offsetY = 70
        binding.win.startAnimation(createVerticalAnimation(0f, -toPx(offsetY), 0L).apply { fillAfter = true })
        val offsetXCard = 68
        binding.lightCard.startAnimation(createVerticalAnimation(0f, toPx(offsetXCard), 0L).apply { fillAfter = true })
        binding.winningIcon.startAnimation(fadeInAnimation)
        binding.iphoneBackground.startAnimation(fadeInAnimation)
        binding.confetti.startAnimation(fadeInAnimation)
    }

    private fun processAnimation() {
        // The card rises from toPx(28) to its place in 140 ms; the set then adds a 38 offset move
        // with its own timing arguments.
        val bubble1 = createVerticalAnimation(
            fromY = toPx(28),
            toY = 0f,
            duration = 140L,
        )

        val bubble1ScrollOffset = 38
        val bubble1ScrollDuration = 140L
        val bubble1ScrollOffsetDuration = 540L

        AnimationSet(true)
            .apply {
                addAnimation(bubble1)
                addAnimation(createVerticalAnimation(0f, toPx(bubble1ScrollOffset), bubble1ScrollDuration, bubble1ScrollOffsetDuration))
                fillAfter = true
            }.let {
                binding.card.startAnimation(it)
            }

        // The win view starts 130 ms after the card and the light card 160 ms after it, so the
        // three overlap instead of waiting for each other.
        handler.postDelayed(
            {
                animateSecondBubble()
            },
            130L,
        )

        handler.postDelayed(
            {
                animateThirdBubble()
            },
            160L,
        )
    }

    /**
     * The win bubble rises, moves by 18, then moves up by 90. When that third move ends, the
     * confetti starts; the last two moves of 6 up and 6 down then settle it.
     */
    private fun animateSecondBubble() {
        val bubble2 = createVerticalAnimation(
            fromY = toPx(28),
            toY = 0f,
            duration = 140L,
        )

        val bubble2ScrollOffset = 18
        val bubble2ScrollDuration = 140L
        val bubble2ScrollOffsetDuration = 240L
        val bubble2ResetDuration = 140L
        val bubble2ResetDurationOffset = 380L

        AnimationSet(true)
            .apply {
                addAnimation(bubble2)
                addAnimation(createVerticalAnimation(0f, toPx(bubble2ScrollOffset), bubble2ScrollDuration, bubble2ScrollOffsetDuration))
                addAnimation(
                    createVerticalAnimation(
                        0f,
                        -toPx(90),
                        bubble2ResetDuration,
                        bubble2ResetDurationOffset,
                    ).apply {
                        setAnimationListener(object : AnimationListener {
                            override fun onAnimationEnd(animation: Animation?) {
                                // runCatching lets this callback fire after the view has gone away
                                // without crashing.
                                runCatching {
                                    startConfetti()
                                }
                            }
                        })
                    },
                )

                val adjustUp = 6
                val adjustDown = 6

                addAnimation(createVerticalAnimation(0f, -toPx(adjustUp), 40L, 520L))
                addAnimation(createVerticalAnimation(0f, toPx(adjustDown), 140L, 660L))
                fillAfter = true
            }.let {
                binding.win.startAnimation(it)
            }
    }

    private fun animateThirdBubble() {
        val bubble3 = createVerticalAnimation(
            fromY = toPx(38),
            toY = 0f,
            duration = 140L,
        )

        val bubble3ScrollOffset = 68
        val bubble3ScrollDuration = 140L
        val bubble3ScrollOffsetDuration = 380L

        AnimationSet(true)
            .apply {
                addAnimation(bubble3)
                addAnimation(
                    createVerticalAnimation(
                        0f,
                        toPx(bubble3ScrollOffset),
                        bubble3ScrollDuration,
                        bubble3ScrollOffsetDuration,
                    ),
                )
                fillAfter = true
            }.let {
                binding.lightCard.startAnimation(it)
            }
    }

    private fun startConfetti() {
        AnimationSet(true)
            .apply {
                // The icon shrinks from 1.5x to normal size about its centre while it fades in
                // from 0.1 alpha, both over 140 ms.
                val dieIn =
                    ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        duration = 140L
                    }
                addAnimation(dieIn)

                val show =
                    AlphaAnimation(0.1f, 1.0f).apply {
                        duration = 140L
                    }
                addAnimation(show)

                fillAfter = true
            }.let {
                binding.winningIcon.startAnimation(it)
            }

        binding.iphoneBackground.startAnimation(createAlphaAnimation(0.0f, 1.0f, 140L))

        // A fresh token is set before the first frame is shown, so the frame checks pass for this
        // run and fail for any older chain still posted.
        animationToken = System.currentTimeMillis()
        showConfettiFrame(
            index = 0,
            end = confettiResIds.size,
            ts = animationToken,
        )

        // This sets startOffset 380 on the shared fadeInAnimation object, and that offset stays in
        // place for its later starts.
        binding.confetti.startAnimation(
            fadeInAnimation.apply {
                startOffset = 380L
            },
        )
    }

    override val screenNameRes: Int get() = R.string.screen_name_tutorial2

    /**
     * Moves everything off the slide: qoo slides left and fades, the three bubbles slide down, and
     * the icon, confetti and background fade out.
     */
    override fun animateIn(
        toNext: Boolean,
        callback: FilterFragment.AnimationEndListener,
    ) {
        // Called first so that leftover animations are cancelled and each exit move starts from
        // the resting offsets.
        cancelPendingAnimations()

        binding.textImage.startAnimation(
            slideOutAnimation.apply {
                fillAfter = true
            },
        )

        AnimationSet(true)
            .apply {
                val movementX = 70

                val qooPart1 = createHorizontalAnimation(0f, -toPx(movementX), 240L)

                val qooPartFade = createFadeOutAnimation(240L)

                addAnimation(qooPart1)
                addAnimation(qooPartFade)
                fillAfter = true
            }.let {
                binding.qoo.startAnimation(it)
            }

        binding.card.startAnimation(createVerticalAnimation(toPx(38), toPx(290), 400L, 140L))
        binding.win.startAnimation(createVerticalAnimation(-toPx(72), toPx(180), 400L))
        binding.lightCard.startAnimation(createVerticalAnimation(toPx(68), toPx(320), 400L, 140L))

        binding.winningIcon.startAnimation(createFadeOutAnimation(140L))
        binding.confetti.startAnimation(
            createFadeOutAnimation(140L).apply {
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        runCatching {
                            // Resetting the token once the fade-out ends stops the confetti loop
                            // after it has turned invisible.
                            animationToken = 0L
                        }
                    }
                })
            },
        )
        binding.iphoneBackground.startAnimation(createFadeOutAnimation(140L))

        // Going forward, the callback fires after 240 ms, the length of qoo's exit; otherwise it
        // fires when the iphone exit animation ends.
        if (toNext) {
            handler.postDelayed(
                {
                    callback.onAnimationEnd()
                },
                240L,
            )
        } else {
            binding.iphone.startAnimation(
                createExitAnimation(300L).apply {
                    setAnimationListener(callback)
                },
            )
        }
    }

    override fun inflateView(inflater: LayoutInflater): View {
        binding = Tutorial2Binding.inflate(inflater)
        return binding.root
    }

    /**
     * Zeroing the token makes any frames still posted return without touching the views.
     */
    override fun onDestroy() {
        animationToken = 0L
        super.onDestroy()
    }

    override val screenClassId: Int get() = R.string.screen_class_tutorial2

    /**
     * Also used by animateOut: the bubble views are hidden, the background and confetti fade out,
     * and the confetti loop is stopped through the token.
     */
    fun hideViews() {
        binding.textImage.startAnimation(idleAnimation)
        binding.card.visibility = View.INVISIBLE
        binding.win.visibility = View.INVISIBLE
        binding.lightCard.visibility = View.INVISIBLE
        binding.winningIcon.visibility = View.INVISIBLE
        binding.iphoneBackground.startAnimation(fadeOutAnimation)
        animationToken = 0L
        binding.confetti.startAnimation(fadeOutAnimation)
    }

    companion object
}
