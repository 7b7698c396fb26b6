/*
 * Provides the shared parts of tutorial slide pages hosted inside a FilterFragment: a main-thread
 * handler, slide, bounce and fade animations, and view creation that subclasses supply through
 * inflateView. Most animations are lazy, so each is built once on first access and then reused;
 * the slide pair reads the screen width at that moment, so the fragment must be attached by then.
 * Nothing in this class starts the animations.
 */
package jp.calvaza.android.presentation.view.fragment

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import androidx.fragment.app.Fragment
import jp.calvaza.android.utils.createFadeInAnimation
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createHorizontalAnimation
import jp.calvaza.android.utils.createVerticalAnimation
import jp.calvaza.android.utils.toPx

abstract class BaseTutorialSlideFragment : Fragment(),
    FilterFragment.TutorialCallback {

    /**
     * Assigned in onCreate; being lateinit, reading it before then throws.
     */
    lateinit var handler: Handler

    /**
     * Resolved on first access; fails with an exception unless this fragment sits inside a
     * FilterFragment.
     */
    val tutorialFragment by lazy { parentFragment as FilterFragment }

    // region Animations

    val slideInAnimation by lazy {
        // Starts one screen width to the right and ends in place, held there by fillAfter; the
        // width is read once, so a later display size change is not reflected.
        createHorizontalAnimation(startX = screenWidth,
            endX = 0f,
            duration = 340L
        ).apply { fillAfter = true }
    }

    /**
     * Moves the view one screen width to the left; without fillAfter the transform is dropped at
     * the end.
     */
    val slideOutAnimation by lazy {
        createHorizontalAnimation(startX = 0f,
            endX = -screenWidth,
            duration = 350L
        ).apply { fillAfter = false }
    }

    /**
     * After the set's own 100 ms delay, children run: rise from toPx(100) over 0–100 ms, lift to
     * -toPx(10) over 100–140 ms, then swing to toPx(10) over 240–480 ms, while the fade-in covers
     * the first 140 ms.
     */
    val enterAnimationSet by lazy {
        AnimationSet(true).apply {
            startOffset = 100L
            addAnimation(createVerticalAnimation(fromY = toPx(100),
                toY = 0f,
                duration = 100L))
            addAnimation(createVerticalAnimation(fromY = 0f,
                toY = -toPx(10),
                duration = 40L,
                startOffset = 100L))
            addAnimation(createVerticalAnimation(fromY = -toPx(10),
                toY = toPx(10),
                duration = 240L,
                startOffset = 240L))
            addAnimation(createFadeInAnimation(duration = 140L))
            fillAfter = true
        }
    }

    /**
     * Up toPx(10) for 120 ms, back for 40 ms, then a drop of toPx(100) over 160–260 ms, with the
     * fade-out at 140–280 ms; fillAfter keeps the view hidden afterwards.
     */
    val exitAnimationSet by lazy {
        AnimationSet(true).apply {
            addAnimation(createVerticalAnimation(fromY = 0f,
                toY = -toPx(10),
                duration = 120L))
            addAnimation(createVerticalAnimation(fromY = -toPx(10),
                toY = 0f,
                duration = 40L,
                startOffset = 120L))
            addAnimation(createVerticalAnimation(fromY = 0f,
                toY = toPx(100),
                duration = 100L,
                startOffset = 160L))
            addAnimation(createFadeOutAnimation(startOffset = 140L,
                duration = 140L))
            fillAfter = true
        }
    }

    /**
     * Unlike the enter and exit sets, the set itself has no fillAfter; only its first child asks
     * for it.
     */
    val revealAnimationSet by lazy {
        AnimationSet(true).apply {
            addAnimation(createVerticalAnimation(fromY = toPx(100),
                toY = toPx(10),
                duration = 100L).apply { fillAfter = true })
            addAnimation(createVerticalAnimation(fromY = toPx(10),
                toY = -toPx(10),
                duration = 60L,
                startOffset = 100L))
            addAnimation(createFadeInAnimation(140L))
        }
    }

    /**
     * These zero-length animations are built with the fragment, not lazily, and snap a view to a
     * state at once.
     */
    val idleAnimation = createVerticalAnimation(fromY = 0f,
        toY = 0f,
        duration = 0L).apply { fillAfter = true }

    val fadeInAnimation: AlphaAnimation = createFadeInAnimation(duration = 0L)

    val fadeOutAnimation = createFadeOutAnimation(duration = 0L).apply { fillAfter = true }

    private val screenWidth: Float
        get() {
            // requireActivity throws when the fragment is not attached.
            val size = Point()
            requireActivity()
                .windowManager
                .defaultDisplay
                .getSize(size)
            return size.x.toFloat()
        }

    // endregion

    fun createExitAnimation(startOffset: Long) =
        AnimationSet(true).apply {
            // Built fresh per call so each caller picks its own delay: drops toPx(44) and fades
            // out over 100 ms, then stays hidden through fillAfter.
            addAnimation(createVerticalAnimation(fromY = 0f,
                toY = toPx(44),
                duration = 100L))
            addAnimation(createFadeOutAnimation(duration = 100L))
            setStartOffset(startOffset)
            fillAfter = true
        }

    fun createEnterAnimation(startOffset: Long) =
        AnimationSet(true).apply {
            // Rises from toPx(44) and fades in over 100 ms after startOffset; with no fillAfter
            // the transform is cleared at the end.
            addAnimation(createVerticalAnimation(fromY = toPx(44),
                toY = 0f,
                duration = 100L))
            addAnimation(createFadeInAnimation(duration = 100L))
            setStartOffset(startOffset)
        }

    // region Life-cycle methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * Container and saved state are ignored; the subclass inflates the view.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = inflateView(inflater)

    // endregion

    // region Abstract methods

    abstract fun inflateView(inflater: LayoutInflater): View

    // endregion

}
