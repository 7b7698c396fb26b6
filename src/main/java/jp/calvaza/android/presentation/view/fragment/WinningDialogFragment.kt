/*
 * Plays a staged, full-screen winning sequence and then shows either a prize total with a list of
 * winning items or a close panel. newInstance puts a serialized result snapshot and parcelable
 * items into the arguments, and onCreate reads them before onCreateDialog binds the views. The
 * sequence runs through one main-thread handler and animation-end listeners: spinning digits and
 * music, the qoo and balloon floating, a digit-by-digit reveal of the count, the winning
 * animation, and then a branch on the snapshot's page. Fields such as animationStartY and
 * animationEndY carry positions from one stage to the next. onDetach clears every queued step.
 */
package jp.calvaza.android.presentation.view.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.google.firebase.analytics.FirebaseAnalytics

import app.viewstate.LotteryListViewState

import binding.DialogWinningBinding

import jp.calvaza.android.R
import jp.calvaza.android.data.LotteryBundle
import jp.calvaza.android.data.LotteryBundleType
import jp.calvaza.android.data.totalWinningPrice
import jp.calvaza.android.presentation.view.view.IosButton
import jp.calvaza.android.presentation.view.view.WinningAnimationsView
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.Events
import jp.calvaza.android.utils.ResizeAnimation
import jp.calvaza.android.utils.RxBus
import jp.calvaza.android.utils.SoundHelper
import jp.calvaza.android.utils.createFadeInAnimation
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createHorizontalAnimation
import jp.calvaza.android.utils.createVerticalAnimation
import jp.calvaza.android.utils.decimal
import jp.calvaza.android.utils.getResourceIds
import jp.calvaza.android.utils.loadImage
import jp.calvaza.android.utils.toPx

/**
 * Not cancelable, so the user leaves only through the close button, which dismisses the dialog, or
 * through the to-book button, which only posts an event.
 */
class WinningDialogFragment : DialogFragment() {

    // handler
    private lateinit var handler: Handler
    /**
     * Kept so that scheduleWinCountReveal can look up the digit views by id after binding.
     */
    private lateinit var root: View

    // views
    private lateinit var qooView: ImageView
    private lateinit var balloonView: ImageView
    private lateinit var winningTotalFrame: ConstraintLayout
    /**
     * Filled in winDigitIds order, skipping ids the layout lacks. A non-null tag holds the digit's
     * current frame counter, and a null tag takes the view out of the spin loop.
     */
    private lateinit var numberImageViews: ArrayList<ImageView>
    /**
     * Frame drawables of the spinning-digit loop, read from a resource array in onCreate; the loop
     * indexes them modulo their count.
     */
    private lateinit var numberIds: List<Int>
    /**
     * Keyed by resource id, so each frame is loaded once and then shared by every digit view that
     * shows it.
     */
    private val drawableCache = HashMap<Int, Drawable>()
    private lateinit var distributionTotalTextView: TextView
    private lateinit var itemListView: ListView
    private lateinit var quickoneLayout: LinearLayout
    private lateinit var closeButton: IosButton
    private lateinit var toBookButton: IosButton
    private lateinit var winningAnimationsView: WinningAnimationsView

    // working
    private lateinit var aggregateWinningPrice: LotteryListViewState.ResultSnapshot
    /**
     * The full argument list; showWinningList later gives the adapter only the entries with a
     * positive winning price.
     */
    private lateinit var items: ArrayList<WinningItem>
    private lateinit var soundHelper: SoundHelper
    /**
     * Set by startFrameBounce and used as the starting offset by revealPrizeTotal and slideFrame.
     */
    private var animationStartY: Float = 0f
    /**
     * Set by revealPrizeTotal or slideFrame; showQuickoneAndButtons reads it to move the qoo to
     * the frame's resting offset.
     */
    private var animationEndY: Float = 0f
    private val adapter = WinningListAdapter()

    private lateinit var binding : DialogWinningBinding
    /**
     * Builds the dialog by hand: the binding is inflated with the dialog's own inflater, and the
     * window gets a transparent background and a full-screen layout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false

        return Dialog(activity as Context).apply {
            binding = DialogWinningBinding.inflate(layoutInflater)
            setContentView(createDialogView())
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Binding the views also posts the first stage of the sequence, so this must run after
     * onCreate has set handler, soundHelper and aggregateWinningPrice.
     */
    private fun createDialogView(): View {
        val root = binding.root
        setUpViews(root)
        return binding.root
    }

    /**
     * Reads the arguments and sets up shared helpers. The adapter starts with the full item list,
     * and showWinningList replaces it later.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelableArrayList<WinningItem>("items")?.let {
            adapter.setItems(it)
        }
        // The value is stored only when it is a ResultSnapshot; bindViews reads its count without
        // checking.
        arguments?.getSerializable("aggregateWinningPrice").let {
            if (it is LotteryListViewState.ResultSnapshot) {
                aggregateWinningPrice = it
            }
        }
        arguments?.getParcelableArrayList<WinningItem>("items")?.let {
            items = it
        }

        // Bound to the main looper, so every posted step runs on the UI thread and touches views
        // directly.
        handler = Handler(Looper.getMainLooper())
        soundHelper = SoundHelper(requireContext())
        context?.resources?.let {
            numberIds = it.getResourceIds(R.array.anim_win_count_c_loop)
        }

        // Analytics用
        val bundle = Bundle().apply {
            // Screen name and class for the screen_view event; the event is logged only when an
            // activity is attached.
            putString("screen_name", getString(R.string.screen_name_result_check_all))
            putString("screen_class", getString(R.string.screen_class_result_check_all))
        }
        activity?.let {
            FirebaseAnalytics.getInstance(it).logEvent("screen_view", bundle)
        }
    }

    /**
     * Advances every digit view whose tag is non-null by one frame: it draws numberIds[tag % size]
     * and stores tag + 1 modulo size. It then reposts itself so that each round starts about 30 ms
     * after the previous round began. For example, a round that took 8 ms waits 22 ms, and one
     * that took over 30 ms runs again at once. Once setWinCountImage has nulled every tag, the
     * filtered list is empty and the loop stops posting.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun cycleNumberImages() {
        val start = System.currentTimeMillis()
        numberImageViews.filter { it.tag != null }
            .onEach {
                // The tag starts as a Long from startNumberCycle and becomes an Int after the
                // first step; going through its string reads both.
                var count = it.tag.toString().toInt()
                val id = numberIds[count % numberIds.size]
                val drawable = drawableCache[id] ?: run {
                    val newDrawable = it.context.getDrawable(id)!!
                    drawableCache[id] = newDrawable
                    newDrawable
                }
                it.setImageDrawable(drawable)
                count++
                it.tag = count % numberIds.size
            }
                .let {
                    // An empty list means every digit has been revealed, so no further round is
                    // posted.
                    if (it.isNotEmpty()) {
                        handler.postDelayed(
                            {
                                cycleNumberImages()
                            },
                            30L.minus(System.currentTimeMillis() - start).coerceAtLeast(0L)
                        )
                    }
                }
    }

    /**
     * Maps each WinCount to the first frame of that digit's artwork; EMPTY gets the blank frame
     * used for unused leading positions.
     */
    private fun getWinCountResId(winCount: WinCount): Int {
        return when (winCount) {
            WinCount.ZERO -> R.drawable.win_count_0_c_0000
            WinCount.ONE -> R.drawable.win_count_1_c_0000
            WinCount.TWO -> R.drawable.win_count_2_c_0000
            WinCount.THREE -> R.drawable.win_count_3_c_0000
            WinCount.FOUR -> R.drawable.win_count_4_c_0000
            WinCount.FIVE -> R.drawable.win_count_5_c_0000
            WinCount.SIX -> R.drawable.win_count_6_c_0000
            WinCount.SEVEN -> R.drawable.win_count_7_c_0000
            WinCount.EIGHT -> R.drawable.win_count_8_c_0000
            WinCount.NINE -> R.drawable.win_count_9_c_0000
            WinCount.EMPTY -> R.drawable.win_count__c_0000
        }
    }

    /**
     * Fades the balloon out and moves the qoo up by toPx(15), then down by toPx(120), then fades
     * it. fillAfter keeps the qoo hidden where it ends. When the set ends, the frame bounce
     * starts; a Throwable from that stage is caught and dropped here.
     */
    private fun animateQooFloatAway() {
        balloonView.startAnimation(createFadeOutAnimation(500))
        qooView.startAnimation(
            AnimationSet(true).apply {
                addAnimation(createVerticalAnimation(0f, -toPx(15), 500))
                addAnimation(createVerticalAnimation(0f, toPx(120), 1_000, 500))
                addAnimation(createFadeOutAnimation(1, 1_500))
                fillAfter = true
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        try {
                            startFrameBounce()
                        } catch (e: Throwable) {
                        }
                    }
                })
            }
        )
    }

    /**
     * First stage: it starts the digit spin and the music, and slides the total frame up from
     * toPx(50) below while fading it in over 300 ms. The qoo and balloon start floating 200 ms and
     * 250 ms later.
     */
    private fun startWinningTotal() {
        startNumberCycle()
        winningTotalFrame.startAnimation(
            AnimationSet(true).apply {
                addAnimation(createVerticalAnimation(toPx(50), 0f, 300))
                addAnimation(createFadeInAnimation(300))
                fillAfter = true
            }
        )

        handler.postDelayed({ animateQooAppear() }, 200)
        handler.postDelayed({ animateBalloonAppear() }, 250)
    }

    /**
     * The sequence begins 100 ms after the views are bound.
     */
    private fun setUpViews(view: View) {
        bindViews(view)
        handler.postDelayed({ startWinningTotal() }, 100)
    }

    /**
     * Caches the views, hides the list, the quickone panel and the close button until their
     * stages, and starts loading the winning animation with the aggregate count.
     */
    private fun bindViews(view: View) {
        root = view
        winningTotalFrame = view.findViewById(R.id.frame_winning_total)
        distributionTotalTextView = view.findViewById(R.id.distributionTotalTextView)
        // mapNotNull drops ids missing from the layout, so the list may hold fewer than ten views.
        numberImageViews = ArrayList(winDigitIds.size)
        winDigitIds.mapNotNull { view.findViewById<ImageView>(it) }
            .forEach {
                it.isDrawingCacheEnabled = false
                it.destroyDrawingCache()
                numberImageViews.add(it)
            }
        qooView = view.findViewById(R.id.qoo)
        balloonView = view.findViewById(R.id.balloon)
        itemListView = view.findViewById(R.id.list)
        itemListView.visibility = View.INVISIBLE
        itemListView.divider = null
        itemListView.adapter = adapter

        quickoneLayout = view.findViewById(R.id.quickoneTextView)
        quickoneLayout.visibility = View.INVISIBLE
        closeButton = view.findViewById(R.id.closeButton)
        closeButton.visibility = View.INVISIBLE
        closeButton.setOnClickListener(::onCloseClicked)

        toBookButton = view.findViewById(R.id.toBookButton)
        // GONE rather than INVISIBLE, so the button takes no space unless showWinningList reveals
        // it for a snapshot with a next page.
        toBookButton.visibility = View.GONE
        toBookButton.setOnClickListener(::onToBookClicked)

        winningAnimationsView = view.findViewById(R.id.winningAnimationsView)
        winningAnimationsView.startWinning(aggregateWinningPrice.count)
        // The music must be set up here, before startNumberCycle calls startMusic from the posted
        // first stage.
        soundHelper.initMusic(requireContext(), winningAnimationsView.rollAssetsPath)
    }

    /**
     * Clearing the tag first takes the view out of cycleNumberImages, so the spin loop cannot
     * overwrite the final digit.
     */
    private fun setWinCountImage(imageView: ImageView, winCount: WinCount) {
        imageView.tag = null
        imageView.setImageResource(getWinCountResId(winCount))
    }

    /**
     * Starts the float loop; QooFloatListener replays it until the winning animation is loaded.
     */
    private fun animateQooAppear() {
        qooView.startAnimation(
            AnimationSet(true).apply {
                addAnimation(AnimationUtils.loadAnimation(context, R.anim.float_qoo))
                setAnimationListener(QooFloatListener(this@WinningDialogFragment))
            }
        )
    }

    /**
     * Same float loop for the balloon, driven by BalloonFloatListener.
     */
    private fun animateBalloonAppear() {
        balloonView.startAnimation(
            AnimationSet(true).apply {
                addAnimation(AnimationUtils.loadAnimation(context, R.anim.float_qoo))
                setAnimationListener(BalloonFloatListener(this@WinningDialogFragment))
            }
        )
    }

    /**
     * Moves the frame down to animationStartY = toPx(120) − frame.y + toPx(50) over 1200 ms. For
     * example, with toPx(120) = 360, toPx(50) = 150 and frame.y = 300, the offset is 210 px. A
     * zero-distance animation repeated forever runs alongside it, and the digit reveal is posted
     * at 1200 ms, when the move ends.
     */
    private fun startFrameBounce() {
        animationStartY = toPx(120) - winningTotalFrame.y + toPx(50)
        winningTotalFrame.startAnimation(
            AnimationSet(true).apply {
                addAnimation(createVerticalAnimation(0f, animationStartY, 1_200))
                addAnimation(
                    createVerticalAnimation(0f, 0f, 1_000)
                        .apply { repeatCount = Animation.INFINITE }
                )
            }
        )
        handler.postDelayed({ scheduleWinCountReveal() }, 1_200)
    }

    /**
     * winDigitIds[0] is the ones digit, and each step divides by ten. Only ten digits are shown;
     * higher digits of the total are never drawn.
     */
    private fun scheduleWinCountReveal() {
        // Digits are taken from the ones place upward and each reveal is delayed a little more
        // than the last. For count 305: the ones digit shows 5 at 600 ms, the tens shows 0 at 1200
        // ms (value is still 30, not 0), the hundreds shows 3 at 1800 ms, and the seven remaining
        // positions go EMPTY at 120 ms steps up to 2640 ms. onRevealComplete then runs at 3640 ms.
        var value = aggregateWinningPrice.count
        var index = 0L
        winDigitIds.forEach { winDigitId ->
            val i = winDigitId
            val imageView = root.findViewById<ImageView>(i)
            // The ones position always shows a digit, so a count of 0 shows ZERO instead of a
            // blank.
            val winCount = if (i == winDigitIds[0]) {
                WinCount.values().first { it.digit == (value % 10).toInt() }
            } else {
                if (value == 0L) {
                    WinCount.EMPTY
                } else {
                    WinCount.values().first { it.digit == (value % 10).toInt() }
                }
            }
            value /= 10
            // Real digits add 600 ms to the running delay and blanks add 120 ms, so blank
            // positions fill in quickly.
            index += (winCount.takeIf { it == WinCount.EMPTY }?.let { 1 } ?: run { 5 }) * 120
            handler.postDelayed(
                {
                    setWinCountImage(imageView, winCount)
                },
                index
            )
        }
        handler.postDelayed(
            {
                onRevealComplete()
            },
            1_000 + index
        )
    }

    /**
     * Runs when the winning animation ends. It swaps the qoo to the winning image and branches: a
     * page above 0 goes to revealPrizeTotal, otherwise slideFrame.
     */
    private class WinQooListener(private val fragment: WinningDialogFragment) :
        AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            fragment.qooView.setImageResource(R.drawable.win_qoo)
            if (fragment.aggregateWinningPrice.page > 0) {
                fragment.revealPrizeTotal()
            } else {
                fragment.slideFrame()
            }
        }
    }

    /**
     * Starts the winning animation; WinQooListener picks the next stage when it ends.
     */
    private fun onRevealComplete() {
        winningAnimationsView.play(WinQooListener(this))
    }

    // the qoo keeps floating until the winning animation has loaded, then floats away
    private class QooFloatListener(private val fragment: WinningDialogFragment) :
        AnimationListener {

        /**
         * Counts how many times the float has ended; the first end always replays.
         */
        private var count = 0

        override fun onAnimationEnd(animation: Animation?) {
            // The qoo floats away only from the second end onward and only once the winning
            // animation has loaded; otherwise it replays the same Animation object.
            if (count++ >= 1 && fragment.winningAnimationsView.isLoaded) {
                fragment.animateQooFloatAway()
            } else {
                fragment.qooView.startAnimation(animation)
            }
        }
    }

    private class BalloonFloatListener(private val fragment: WinningDialogFragment) :
        AnimationListener {

        /**
         * Same counter rule as the qoo listener, so the balloon floats at least twice.
         */
        private var count = 0

        override fun onAnimationEnd(animation: Animation?) {
            // Once the balloon stops replaying, it stays put until animateQooFloatAway fades it
            // out.
            if (count++ < 1 || fragment.winningAnimationsView.isLoaded.not()) {
                fragment.balloonView.startAnimation(animation)
            }
        }
    }

    /**
     * Moves the frame from animationStartY to toPx(120) − frame.y, which is exactly toPx(50)
     * higher, because view animations leave frame.y unchanged. It then shows the distribution
     * total when totalPages is above 0, and the winning list in every case.
     */
    private fun revealPrizeTotal() {
        animationEndY = toPx(120) - winningTotalFrame.y
        winningTotalFrame.startAnimation(
            createVerticalAnimation(animationStartY, animationEndY, 300)
                .apply {
                    fillAfter = true
                    setAnimationListener(object : AnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            try {
                                if (aggregateWinningPrice.totalPages > 0) {
                                    distributionTotalTextView.text = getString(R.string.text_format_distribution_price_cc, aggregateWinningPrice.totalPages.decimal())
                                    distributionTotalTextView.startAnimation(createFadeInAnimation(300L))
                                }
                                showWinningList()
                            } catch (e: Throwable) {
                            }
                        }
                    })
                }
        )
    }

    /**
     * Slides the frame up to −height + toPx(50). For example, a 600 px frame with toPx(50) = 150
     * ends at −450. Then the quickone panel and the buttons come in.
     */
    private fun slideFrame() {
        animationEndY = -winningTotalFrame.height.toFloat() + toPx(50)
        winningTotalFrame.startAnimation(
            createVerticalAnimation(animationStartY, animationEndY, 300)
                .apply {
                    fillAfter = true
                    setAnimationListener(object : AnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            try {
                                showQuickoneAndButtons()
                            } catch (e: Throwable) {
                            }
                        }
                    })
                }
        )
    }

    /**
     * The qoo jumps sideways at once to half the frame width minus toPx(70), then glides to
     * animationEndY and fades in.
     */
    private fun showQuickoneAndButtons() {
        qooView.startAnimation(
            AnimationSet(true).apply {
                addAnimation(createHorizontalAnimation(0f, winningTotalFrame.width / 2f - toPx(70), 0))
                addAnimation(createVerticalAnimation(0f, animationEndY, 1_000))
                addAnimation(createFadeInAnimation(300, 300))
                fillAfter = true
            }
        )
        quickoneLayout.visibility = View.VISIBLE
        closeButton.visibility = View.VISIBLE
        // The panel's final top is frame.y + frame.height − toPx(50) + toPx(24), and the close
        // button's top is the panel's bottom plus toPx(36) − toPx(24). Each starts one own height
        // lower and rises while fading in over 1000 ms.
        val translationYQuickone1 =
            winningTotalFrame.y + winningTotalFrame.height - toPx(50) - quickoneLayout.y + toPx(24)
        val translationYQuickone2 =
            winningTotalFrame.y + winningTotalFrame.height + quickoneLayout.height - toPx(50) - closeButton.y + toPx(36)
        ObjectAnimator.ofPropertyValuesHolder(
            quickoneLayout,
            PropertyValuesHolder.ofFloat("translationY", translationYQuickone1 + quickoneLayout.height, translationYQuickone1),
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        ).apply {
            duration = 1000
            start()
        }
        ObjectAnimator.ofPropertyValuesHolder(
            closeButton,
            PropertyValuesHolder.ofFloat("translationY", translationYQuickone2 + closeButton.height, translationYQuickone2),
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        ).apply {
            duration = 1000
            start()
        }
    }

    /**
     * Grows the list from 1 px to the space above the close button left after the frame, the panel
     * and toPx(146). The qoo drops in beside the frame with a small hop, and the list, panel and
     * close button fade in.
     */
    private fun showWinningList() {
        itemListView.startAnimation(
            AnimationSet(true).apply {
                itemListView.visibility = View.VISIBLE
                val height =
                    (closeButton.y - winningTotalFrame.height - quickoneLayout.height - toPx(146)).toInt()
                addAnimation(
                    ResizeAnimation(itemListView, 1, height)
                        .apply {
                            duration = 500
                        }
                )
                addAnimation(createFadeInAnimation(300))
                setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        try {
                            itemListView.layoutParams = itemListView.layoutParams.apply { this.height = 0 }
                        } catch (e: Throwable) {
                        }
                    }
                })
                fillAfter = true
            }
        )
        qooView.startAnimation(
            AnimationSet(true).apply {
                addAnimation(createHorizontalAnimation(0f, winningTotalFrame.width / 2f - toPx(60), 0))
                addAnimation(
                    createVerticalAnimation(
                        toPx(15) - qooView.y + toPx(120),
                        toPx(15) - qooView.y - toPx(5),
                        300
                    )
                )
                addAnimation(
                    createVerticalAnimation(0f, -toPx(10), 200, 300)
                )
                addAnimation(
                    createVerticalAnimation(0f, toPx(15), 300, 500)
                )
                addAnimation(createFadeInAnimation(300, 300))
                fillAfter = true
            }
        )
        // Only items with a positive winning price are listed; the adapter must be told, since its
        // list is replaced.
        adapter.setItems(items.filter { it.totalWinningPrice > 0 })
        adapter.notifyDataSetChanged()
        quickoneLayout.visibility = View.VISIBLE
        closeButton.visibility = View.VISIBLE
        quickoneLayout.startAnimation(
            createFadeInAnimation(300, 300)
        )
        closeButton.startAnimation(
            createFadeInAnimation(300, 300)
        )

        // The to-book button appears only when the snapshot reports a next page.
        if (aggregateWinningPrice.hasNextPage) {
            toBookButton.visibility = View.VISIBLE
            toBookButton.startAnimation(
                createFadeInAnimation(300, 300)
            )
        }
    }

    /**
     * Reports RESULT_OK to the target fragment with collectiveConfirmationDialog as the request
     * code, then dismisses. With no target fragment, it only dismisses.
     */
    private fun onCloseClicked(view: View) {
        targetFragment?.onActivityResult(R.id.collectiveConfirmationDialog, Activity.RESULT_OK, null)
        dismiss()
    }

    /**
     * Only posts the event; the dialog stays open.
     */
    private fun onToBookClicked(view: View) {
        RxBus.post(Events.ToBookMovingEvent)
    }

    override fun onDetach() {
        // Frees the winning animation's resources before the queued steps are dropped.
        winningAnimationsView.release()
        // The steps still queued would need the fragment's context.
        handler.removeCallbacksAndMessages(null)
        super.onDetach()
    }

    /**
     * Gives the digit views starting counters 12, 24, 36 and so on, so they show different frames.
     * For example, with 20 frames the first view starts at frame 12 and the second at frame 4. The
     * spin loop and the music then start together.
     */
    private fun startNumberCycle() {
        numberImageViews.fold(0L) { acc, imageView ->
            (acc + 12)
                .also {
                    imageView.tag = it
                }
        }
        cycleNumberImages()
        soundHelper.startMusic()
    }

    /**
     * Inner, so rows can be inflated with the fragment's context.
     */
    inner class WinningListAdapter : BaseAdapter() {

        private var items: List<WinningItem> = emptyList()

        fun setItems(items: List<WinningItem>) {
            this.items = items
        }

        override fun getCount(): Int = items.size

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getItem(position: Int): WinningItem = items[position]

        /**
         * Binds the item at the given position onto a holder's root view and returns that view.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val viewHolder = convertView?.tag as? ItemViewHolder ?: ItemViewHolder(context!!)
            viewHolder.bind(getItem(position))
            return viewHolder.rootView
        }

        /**
         * Rows cannot be clicked or selected.
         */
        override fun isEnabled(position: Int): Boolean = false

        inner class ItemViewHolder(context: Context) {

            val rootView: View = View.inflate(context, R.layout.view_collective_confirmation_item, null)
                .apply { tag = this }
            private val logoImageView: ImageView = rootView.findViewById(R.id.logoImageView)
            private val labelImageView: ImageView = rootView.findViewById(R.id.labelImageView)
            private val titleText: TextView = rootView.findViewById(R.id.titleText)
            private val labelText: TextView = rootView.findViewById(R.id.labelText)
            private val winningTotalText: TextView = rootView.findViewById(R.id.winningTotalText)
            private val distributionTotalText: TextView = rootView.findViewById(R.id.distributionTotalText)
            private val resources: Resources = rootView.resources

            /**
             * A thumbnail URL is loaded with the default logo as placeholder; without one, the
             * logo for the lottery type is used.
             */
            fun bind(item: WinningItem) {
                item.thumbnailUrl?.let {
                    logoImageView.loadImage(it, R.drawable.default_logo_jumbo_128x59)
                } ?: run {
                    logoImageView.setImageResource(item.type.getHeaderLogoResId())
                }
                // The cooperative label wins over the gift label, and resource 0 leaves no label
                // image.
                labelImageView.setImageResource(
                    item.isCooperative.takeIf { it }?.let { R.drawable.list_label_cooperative_purchase }
                        ?: item.isGift.takeIf { it }?.let { R.drawable.list_label_gift_purchase } ?: 0
                )

                titleText.text = resources.getString(R.string.format_lottery_info1, item.serialNumber, item.saleBlockName)
                labelText.text = item.nameAlias
                winningTotalText.text = item.totalWinningPrice.decimal()
                // The dividend total and ratio are shown only for cooperative purchases.
                if (item.isCooperative) {
                    distributionTotalText.text = resources.getString(R.string.text_format_distribution_price, item.dividendTotalPrice.toString(), item.dividendRatio)
                    distributionTotalText.visibility = View.VISIBLE
                } else {
                    distributionTotalText.visibility = View.GONE
                }
            }

        }

    }

    /**
     * Parcelable copy of the list fields the dialog needs, so the items can travel in the fragment
     * arguments.
     */
    class WinningItem(
        private val id: Long?,
        private val detailId: Long?,
        val isCooperative: Boolean,
        val dividendTotalPrice: Long?,
        val dividendRatio: String?,
        val isGift: Boolean,
        val type: LotteryBundleType,
        val saleBlockName: String,
        val nameAlias: String,
        val serialNumber: String,
        private val drawingDate: String,
        val totalWinningPrice: Long,
        val thumbnailUrl: String?
    ) : Parcelable {

        /**
         * Null strings become empty, a null gift flag becomes false, and a missing winning price
         * becomes 0, so rows never need null checks for these.
         */
        constructor(lotteryBundle: LotteryBundle) : this(
            id = lotteryBundle.id,
            detailId = lotteryBundle.detailId,
            isCooperative = lotteryBundle.isCooperative,
            dividendTotalPrice = lotteryBundle.dividendTotalPrice,
            dividendRatio = lotteryBundle.dividendRatio,
            isGift = lotteryBundle.isGift ?: false,
            type = LotteryBundleType.of(lotteryBundle.type ?: ""),
            saleBlockName = lotteryBundle.saleBlockName ?: "",
            nameAlias = lotteryBundle.nameAlias ?: "",
            serialNumber = lotteryBundle.serialNumber ?: "",
            drawingDate = lotteryBundle.drawingDate ?: "",
            totalWinningPrice = lotteryBundle.totalWinningPrice() ?: 0,
            thumbnailUrl = lotteryBundle.thumbnailUrl
        )

        // absent ids are stored as -1
        constructor(parcel: Parcel) : this(
            id = parcel.readLong().takeIf { it > -1L },
            detailId = parcel.readLong().takeIf { it > -1L },
            isCooperative = parcel.readByte() != 0.toByte(),
            dividendTotalPrice = parcel.readLong().takeIf { it > -1L },
            dividendRatio = parcel.readString(),
            isGift = parcel.readByte() != 0.toByte(),
            type = LotteryBundleType.of(parcel.readString()!!),
            saleBlockName = parcel.readString()!!,
            nameAlias = parcel.readString()!!,
            serialNumber = parcel.readString()!!,
            drawingDate = parcel.readString()!!,
            totalWinningPrice = parcel.readLong(),
            thumbnailUrl = parcel.readString())

        /**
         * Must write in the exact order the parcel constructor reads. Null ids and a null dividend
         * total are written as −1, and any value at or below −1 reads back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id ?: -1L)
            parcel.writeLong(detailId ?: -1L)
            parcel.writeByte(if (isCooperative) 1 else 0)
            parcel.writeLong(dividendTotalPrice ?: -1L)
            parcel.writeString(dividendRatio)
            parcel.writeByte(if (isGift) 1 else 0)
            // The type is stored by its code and rebuilt through LotteryBundleType.of.
            parcel.writeString(type.code)
            parcel.writeString(saleBlockName)
            parcel.writeString(nameAlias)
            parcel.writeString(serialNumber)
            parcel.writeString(drawingDate)
            parcel.writeLong(totalWinningPrice)
            parcel.writeString(thumbnailUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that it is exposed as the static field Parcelable lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<WinningItem> {
            override fun createFromParcel(parcel: Parcel): WinningItem {
                return WinningItem(parcel)
            }

            override fun newArray(size: Int): Array<WinningItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * EMPTY has no digit, so the lookups by (value % 10) in scheduleWinCountReveal never pick it.
     */
    enum class WinCount(val digit: Int?) {
        EMPTY(null), ZERO(0), ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5), SIX(6), SEVEN(7), EIGHT(8), NINE(9)
    }

    companion object Factory {
        /**
         * The snapshot is stored as Serializable and each LotteryBundle is converted to a
         * WinningItem; onCreate reads both back under the same keys.
         */
        fun newInstance(
            items: List<LotteryBundle>,
            aggregateWinningPrice: LotteryListViewState.ResultSnapshot
        ) = WinningDialogFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable("aggregateWinningPrice", aggregateWinningPrice)
                    putParcelableArrayList(
                        "items",
                        items.map { WinningItem(it) }.let { ArrayList(it) })
                }
            }

        /**
         * Ordered from the ones place upward, which is the order scheduleWinCountReveal and
         * startNumberCycle rely on.
         */
        private val winDigitIds = listOf(
            R.id.winDigit1ImageView,
            R.id.winDigit2ImageView,
            R.id.winDigit3ImageView,
            R.id.winDigit4ImageView,
            R.id.winDigit5ImageView,
            R.id.winDigit6ImageView,
            R.id.winDigit7ImageView,
            R.id.winDigit8ImageView,
            R.id.winDigit9ImageView,
            R.id.winDigit10ImageView
        )
    }

}
