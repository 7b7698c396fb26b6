/*
 * Plays a full-screen, non-cancelable dialog that runs three scenes in sequence and then shows a
 * result screen with a serial number and four costume cards. onCreate reads the arguments and
 * creates the handler and sound helper, and onCreateDialog then inflates the layout and builds the
 * scenes, so that order is required. Scene one fades out, scene two reveals each card through a
 * chain of curtain animators, and scene three shows every card at once. Each scene finishes by
 * calling a callback that removes its view and starts the next one. Delayed steps are posted to
 * one main-thread handler, which onDetach clears.
 */
package jp.calvaza.android.presentation.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RawRes
import androidx.fragment.app.DialogFragment

import com.airbnb.lottie.LottieAnimationView

import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.view.IosButton
import jp.calvaza.android.presentation.view.view.QooCostumeView
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.QooCostume
import jp.calvaza.android.utils.SoundHelper
import jp.calvaza.android.utils.createFadeInAnimation
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createResIdsAnimator

/**
 * Besides the close button, this class has no other dismiss call.
 */
class KisekaeResultDialogFragment : DialogFragment() {

    /**
     * Set in onCreate and read by SceneThreeView's init, so scene construction must follow
     * onCreate.
     */
    private lateinit var serialNumber: String
    /**
     * Holds one costume code per card; scene two reads it by card index and scene three reads it
     * by card position.
     */
    private lateinit var winningNumber: IntArray
    private lateinit var soundHelper: SoundHelper
    /**
     * Every delayed step of every scene is posted here, so that onDetach can drop them all with
     * one call.
     */
    private lateinit var handler: Handler
    private lateinit var rootView: ViewGroup

    private fun createContentView(): View {
        @Suppress("InflateParams")
        val view = View.inflate(context, R.layout.dialog_kisekae_result_animation, null) as ViewGroup

        setupScenes(view)

        return view
    }

    /**
     * Builds all three scenes up front; only scene one starts here, and the later scenes are
     * started through the callbacks.
     */
    private fun setupScenes(view: ViewGroup) {
        rootView = view

        // Nullable so the reference can be dropped after the scene's view is removed; the lambdas
        // below capture these vars, which is why they need !!.
        var scene1View: SceneOneView? = SceneOneView(view.findViewById(R.id.scene1Layout))
        // initAnimators forces the lazy curtain animators to be built now, after all listener
        // fields exist, rather than during the first card.
        var scene2View: SceneTwoView? = SceneTwoView(view.findViewById(R.id.scene2Layout)).apply { initAnimators() }
        val scene3View = SceneThreeView(view.findViewById(R.id.scene3Layout))

        // Loads every sound effect before any scene plays, including the fanfare used only in
        // scene three.
        soundHelper.initSoundPool(
            requireContext(),
            scene2View!!.jumpSePath,
            scene2View!!.curtainSePath,
            scene2View!!.fittingSePath,
            scene2View!!.glitterSePath,
            scene3View.fanfareSePath,
        )

        val closeButton = view.findViewById<IosButton>(R.id.closeButton)
        closeButton.setOnClickListener {
            // Reports RESULT_OK with the dialog's id as the request code to the target fragment,
            // if one is set, before dismissing.
            targetFragment?.onActivityResult(R.id.kisekaeResultAnimationDialogFragment, Activity.RESULT_OK, null)
            dismiss()
        }

        scene1View!!.showThenFadeOut {
            rootView.removeView(scene1View!!.getView())
            scene1View = null
            scene2View!!.fadeInRoom {
                rootView.removeView(scene2View!!.getView())
                scene2View = null
                scene3View.playResults()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become an empty string and an empty array; with no codes, every card
        // in both scenes ends up as QooCostume.None.
        serialNumber = arguments?.getString(ARG_SERIAL_NUMBER).orEmpty()
        winningNumber = arguments?.getIntArray(ARG_WINNING_NUMBER) ?: intArrayOf()
        handler = Handler(Looper.getMainLooper())
        soundHelper = SoundHelper(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches do not dismiss, so the close button is the way out.
        isCancelable = false
        val dialog = Dialog(activity as Context)
        dialog.setContentView(createContentView())
        // A transparent window background plus MATCH_PARENT layout lets the scene layout fill the
        // screen without the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onDetach() {
        // Passing null removes every pending post, so no queued fade or card step runs on views of
        // a detached fragment.
        handler.removeCallbacksAndMessages(null)
        soundHelper.onDetach()
        super.onDetach()
    }

    /**
     * Shared fade-out for scenes one and two; the callback runs only after the view has been set
     * to GONE.
     */
    abstract class SceneView(private val view: View) {

        fun getView() = view

        @SuppressLint("SuspiciousIndentation")
        fun fadeOut(callback: () -> Unit) {
            // 透明だったらなにもしない
            if (view.visibility != View.VISIBLE) return

            // The fade-out lasts 1000 ms. If the view is not visible, the callback is never called
            // and the scene chain stops.
            view.startAnimation(createFadeOutAnimation(duration = 1000).apply {
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        // An exception from hiding the view or from the callback is caught and
                        // dropped here.
                        runCatching {
                            getView().visibility = View.GONE
                            callback()
                        }
                    }
                })
            })
        }
    }

    /**
     * Total time before the callback is 4000 ms of display plus the 1000 ms fade.
     */
    inner class SceneOneView(view: View) : SceneView(view) {
        fun showThenFadeOut(onAnimationEndCallback: () -> Unit) {
            getView().visibility = View.VISIBLE
            handler.postDelayed({ fadeOut { onAnimationEndCallback() } }, 4000)
        }
    }

    inner class SceneTwoView(root: View) : SceneView(root) {
        /**
         * Card currently being revealed; it runs from 0 up to cardViews.size, and reaching the
         * size ends the scene.
         */
        private var index = 0
        private val qooLottieView: LottieAnimationView = root.findViewById(R.id.qooLottieView)
        private val qooJumpLottieView: LottieAnimationView = root.findViewById(R.id.qooJumpLottieView)
        private val cardViews = listOf(
            QooCostumeView(root.findViewById(R.id.cardView1)),
            QooCostumeView(root.findViewById(R.id.cardView2)),
            QooCostumeView(root.findViewById(R.id.cardView3)),
            QooCostumeView(root.findViewById(R.id.cardView4)),
        )
        private val curtainView = root.findViewById<ImageView>(R.id.curtainView)
        private val roomView = root.findViewById<ImageView>(R.id.roomView)

        val jumpSePath by lazy {
            object : SoundHelper.SePath {
                override fun path() = "fitting/jump.mp3"
            }
        }
        val curtainSePath by lazy {
            object : SoundHelper.SePath {
                override fun path() = "fitting/curtain.mp3"
            }
        }
        val fittingSePath by lazy {
            object : SoundHelper.SePath {
                override fun path() = "fitting/fitting.mp3"
            }
        }
        val glitterSePath by lazy {
            object : SoundHelper.SePath {
                override fun path() = "fitting/glitter.mp3"
            }
        }

        /**
         * Set by fadeInRoom and called once the last card step has faded the scene out.
         */
        private lateinit var animationEndCallback: () -> Unit
        /**
         * Chosen by the close-curtain listener and read by the fitting listener for the same
         * index.
         */
        private var currentCostume = QooCostume.None

        init {
            // Hidden until fadeInRoom; cards start as gray-framed silhouettes that animateIn later
            // replaces.
            root.visibility = View.INVISIBLE
            cardViews.forEach { cardView ->
                cardView.setCostume(QooCostume.Silhouette)
                cardView.setFrameColor(QooCostumeView.FrameColor.Gray)
            }
        }

        /**
         * Lazy, so that closeCurtainListener, which is declared below, is already set when the
         * animator adds it.
         */
        private val closeCurtainAnimator by lazy {
            createResIdsAnimator(resources, R.array.anim_close_curtain, curtainView, 32L).apply {
                addListener(closeCurtainListener)
            }
        }

        /**
         * One card step runs close curtain, then fitting, then open curtain, then 500 ms, then the
         * next index. The isAdded checks stop the chain once the fragment is gone, because
         * handler posts and animator ends still arrive after removal.
         */
        private val closeCurtainListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!isAdded) return
                qooLottieView.visibility = View.INVISIBLE
                // The jump animation is hidden only at the first card; it is already GONE for
                // later cards.
                if (index == 0) qooJumpLottieView.visibility = View.GONE
                // Reads winningNumber[index] for index 0 to 3; a card without an entry gets
                // QooCostume.None.
                currentCostume = winningNumber.getOrNull(index)?.let { QooCostume.of(it) } ?: QooCostume.None

                soundHelper.playSe(fittingSePath)

                if (!isAdded) return
                fittingCurtainAnimator.start()
                // The room image is hidden while the fitting curtain plays and is not made visible
                // again in this class.
                roomView.visibility = View.INVISIBLE
            }
        }

        private val fittingCurtainAnimator by lazy {
            createResIdsAnimator(resources, R.array.anim_fitting_curtain, curtainView, 32L).apply {
                addListener(fittingCurtainListener)
            }
        }

        private val fittingCurtainListener = object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                if (!isAdded) return

                // Plays the costume animation with no listener, so listeners already on
                // qooLottieView are kept.
                qooLottieView.visibility = View.VISIBLE
                playLottie(qooLottieView, currentCostume.toRawResId(), null)
                // index is below cardViews.size here, because playNextCard starts this cycle only
                // in that case.
                cardViews[index].animateIn(currentCostume)
                soundHelper.playSe(glitterSePath)

                if (!isAdded) return
                openCurtainAnimator.start()
            }
        }

        private val openCurtainAnimator by lazy {
            createResIdsAnimator(resources, R.array.anim_open_curtain, curtainView, 32L).apply {
                addListener(openCurtainListener)
            }
        }

        private val openCurtainListener by lazy {
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAdded) return
                    // Waits 500 ms between cards; the isAdded check inside covers a post that runs
                    // after the fragment is removed.
                    handler.postDelayed({
                        if (isAdded) {
                            index++
                            playNextCard()
                        }
                    }, 500)
                }
            }
        }

        /**
         * Reading each lazy property builds the animator and attaches its listener, without
         * starting it.
         */
        fun initAnimators() {
            closeCurtainAnimator
            fittingCurtainAnimator
            openCurtainAnimator
        }

        /**
         * Fades the scene in over 500 ms and plays the jump sound at the same time; the jump
         * animation starts when the fade ends.
         */
        fun fadeInRoom(onAnimationEndCallback: () -> Unit) {
            animationEndCallback = onAnimationEndCallback
            getView().visibility = View.VISIBLE
            getView().startAnimation(createFadeInAnimation(duration = 500).apply {
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        runCatching {
                            playJumpToRoom()
                        }
                    }
                })
            })
            soundHelper.playSe(jumpSePath)
        }

        fun playJumpToRoom() {
            // Resets the card cursor, so a new run starts again from the first card.
            index = 0
            playLottie(
                qooJumpLottieView,
                R.raw.jumping_qoo_to_room,
                object : EmptyAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        handler.postDelayed({ playNextCard() }, 300)
                    }
                },
            )
        }

        /**
         * A non-null listener replaces every listener already on the view; a null one leaves them
         * as they are.
         */
        private fun playLottie(lottieView: LottieAnimationView, @RawRes resId: Int, listener: Animator.AnimatorListener?) {
            lottieView.setAnimation(resId)
            if (listener != null) {
                lottieView.removeAllAnimatorListeners()
                lottieView.addAnimatorListener(listener)
            }
            lottieView.playAnimation()
        }

        /**
         * With four cards, indexes 0 to 3 each run curtain close, fitting and open; at index 4 the
         * scene fades out after 500 ms and hands control to its callback.
         */
        private fun playNextCard() {
            if (!isAdded) return

            if (index < cardViews.size) {
                soundHelper.playSe(curtainSePath)
                if (!isAdded) return
                closeCurtainAnimator.start()
            } else {
                handler.postDelayed({ fadeOut { animationEndCallback() } }, 500)
            }
        }

        /**
         * Stubs the other callbacks, so that subclasses only have to supply onAnimationEnd.
         */
        private abstract inner class EmptyAnimatorListener : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        }

        /**
         * Maps the five fruit costumes to their animation resources; any other costume, such as
         * None or Silhouette, yields 0.
         */
        private fun QooCostume.toRawResId() = when (this) {
            QooCostume.Apple -> R.raw.bounce_qoo_apple
            QooCostume.Orange -> R.raw.bounce_qoo_orange
            QooCostume.Melon -> R.raw.bounce_qoo_melon
            QooCostume.Grapes -> R.raw.bounce_qoo_grape
            QooCostume.Peach -> R.raw.bounce_qoo_peach
            else -> 0
        }
    }

    /**
     * Not a SceneView, because it never fades out; it is the final screen that stays until the
     * close button is pressed.
     */
    inner class SceneThreeView(private val root: View) {

        /**
         * Looked up under this scene's own root, so these are separate views from scene two's
         * cards even though they share ids.
         */
        private val cards = listOf(
            QooCostumeView(root.findViewById(R.id.cardView1)),
            QooCostumeView(root.findViewById(R.id.cardView2)),
            QooCostumeView(root.findViewById(R.id.cardView3)),
            QooCostumeView(root.findViewById(R.id.cardView4)),
        )

        val fanfareSePath by lazy {
            object : SoundHelper.SePath {
                override fun path() = "fitting/fanfare.mp3"
            }
        }

        /**
         * Runs during setupScenes, which is why serialNumber must already be set by onCreate.
         */
        init {
            root.visibility = View.INVISIBLE
            val serialNumberText = root.findViewById<TextView>(R.id.serialNumberText)
            serialNumberText.text = serialNumber
            cards.forEach { cardView ->
                cardView.setCostume(QooCostume.None)
            }
        }

        /**
         * Reveals all cards at once during a 1000 ms fade-in and plays the fanfare.
         */
        fun playResults() {
            root.visibility = View.VISIBLE
            root.startAnimation(createFadeInAnimation(duration = 1000))

            cards.forEachIndexed { index, cardView ->
                val qooCostume = if (cards.size <= winningNumber.size) {
                    QooCostume.of(winningNumber[index])
                } else {
                    QooCostume.None
                }

                cardView.animateIn(qt = qooCostume)
            }

            soundHelper.playSe(fanfareSePath)
        }
    }

    companion object Factory {
        private const val ARG_SERIAL_NUMBER = "serialNumber"
        private const val ARG_WINNING_NUMBER = "winningNumber"

        /**
         * Stores the list as an IntArray, because that is the form onCreate reads back from the
         * Bundle.
         */
        fun newInstance(serialNumber: String, winningNumber: List<Int>) =
            KisekaeResultDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SERIAL_NUMBER, serialNumber)
                    putIntArray(ARG_WINNING_NUMBER, winningNumber.toIntArray())
                }
            }
    }
}
