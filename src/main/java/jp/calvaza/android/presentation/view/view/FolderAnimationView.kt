/*
 * Plays a repeated drop of an icon into a folder, with a sound and a folder bounce for each drop.
 * play starts step 1, and each step starts the icon's fade-and-slide set; 200 ms later it plays
 * the sound and scales the folder from 1.2 to 1 over 100 ms. When the icon set ends,
 * LoopAnimationListener posts a LoopRunnable on the view's handler to run the next step. The
 * bounce's FinalAnimationListener calls the caller's listener only after the last step's bounce.
 * The sound pool is loaded once in init, and every step reuses it.
 */
package jp.calvaza.android.presentation.view.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.calvaza.android.R
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.SoundHelper
import jp.calvaza.android.utils.createFadeInAnimation
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createVerticalAnimation
import jp.calvaza.android.utils.toPx

/**
 * A null context throws here, because it is forced non-null before it reaches the superclass.
 */
class FolderAnimationView(context: Context?) : ConstraintLayout(context!!) {

    var icon: ImageView

    var folder: IosButton

    private val soundHelper: SoundHelper

    init {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(this.context).inflate(R.layout.view_folder_animations, this, true)

        icon = findViewById(R.id.icon)
        folder = findViewById(R.id.folder)

        soundHelper = SoundHelper(this.context)
        soundHelper.initSoundPool(this.context, FolderSound)
    }

    // One drop of the icon into the folder; the folder bounces shortly after the drop starts.
    private fun animateStep(loop: Int, count: Int, listener: Animation.AnimationListener?) {
        // Once the view is hidden the chain stops at this step: no further drops are scheduled,
        // and the caller's listener is never called.
        if (visibility != View.VISIBLE) return

        icon.startAnimation(AnimationSet(true).apply {
            addAnimation(createFadeInAnimation(1))
            addAnimation(createVerticalAnimation(-toPx(150), 0f, 300))
            addAnimation(createFadeOutAnimation(100, 200))
            setAnimationListener(
                LoopAnimationListener(
                    loop = loop,
                    count = count,
                    listener = listener,
                    view = this@FolderAnimationView
                )
            )
            // Keeps the icon in its final, faded-out state after the set ends, rather than showing
            // it again between drops.
            fillAfter = true
        })

        handler.postDelayed(
            {
                soundHelper.playSe(FolderSound)
                folder.startAnimation(
                    ScaleAnimation(1.2f, 1f, 1.2f, 1f, 1, 0.5f, 1, 0.5f).apply {
                        duration = 100
                        setAnimationListener(
                            FinalAnimationListener(
                                loop = loop,
                                count = count,
                                listener = listener,
                                view = this@FolderAnimationView
                            )
                        )
                    })
            },
            200
        )
    }

    fun play(count: Int, listener: Animation.AnimationListener?) {
        // A count of zero or less plays nothing and never calls the listener.
        if (count <= 0) return

        try {
            animateStep(
                loop = 1,
                count = count,
                listener = listener
            )
        } catch (e: Throwable) {
            Log.w(TAG, e.toString())
        }
    }

    private class LoopRunnable(
        val view: FolderAnimationView,
        val loop: Int,
        val count: Int,
        val listener: Animation.AnimationListener?
    ) : Runnable {

        override fun run() {
            view.animateStep(
                loop = loop + 1,
                count = count,
                listener = listener
            )
        }
    }

    // Schedules the next drop until the requested count is reached.
    private class LoopAnimationListener(
        val loop: Int,
        val count: Int,
        val listener: Animation.AnimationListener?,
        val view: FolderAnimationView
    ) : AnimationListener {

        override fun onAnimationEnd(animation: Animation?) {
            try {
                if (loop < count) {
                    view.handler.postDelayed(
                        LoopRunnable(view, loop, count, listener),
                        when {
                            // Example with count 8: steps 1 to 5 wait 300 ms before the next drop,
                            // while steps 6 and 7 start the next drop at once; step 8 schedules
                            // nothing.
                            loop > 5 -> 0
                            else -> 300
                        }
                    )
                }
            } catch (e: Throwable) {

            }
        }
    }

    // Notifies the caller once the last folder bounce has finished.
    private class FinalAnimationListener(
        val loop: Int,
        val count: Int,
        val listener: Animation.AnimationListener?,
        val view: FolderAnimationView
    ) : AnimationListener {

       override fun onAnimationEnd(animation: Animation?) {
            try {
                // With count 3, only step 3's bounce passes this check; it hands the icon's
                // current animation, not the bounce, to the listener.
                if (loop >= count) listener?.onAnimationEnd(view.icon.animation)
            } catch (e: Throwable) {

            }
        }
    }

    companion object {
        private val TAG = javaClass.simpleName

        /**
         * Supplies the asset path used both to load the sound in init and to play it in each step.
         */
        object FolderSound : SoundHelper.SePath {
            override fun path(): String {
                return "folder_sound.mp3"
            }
        }
    }
}
