/*
 * Shows the user's lottery point totals and a time-limited QR code, and drives the window's screen
 * brightness while the code is on screen. onViewCreated wires the listeners, subscribes render to
 * ExpressViewModel's states and then pushes QrCodeIntent values into intentSubject. User taps,
 * swipes and reloads also become intents, and render turns each LotteryPointViewState back into
 * views. When a code arrives, brightness goes to full and a countdown starts. defaultBrightness is
 * captured once and restored on stop, on an invalid code, or by a second tap on the card.
 */
package jp.calvaza.android.presentation.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import binding.LotteryPointBinding
import com.google.firebase.analytics.FirebaseAnalytics
import intent.QrCodeIntent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.LotteryPointActivity
import jp.calvaza.android.presentation.view.activity.LotteryPointHistoryActivity
import jp.calvaza.android.presentation.view.activity.WebModalActivity
import app.viewstate.LotteryPointViewState
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createTakarakujiUrl
import jp.calvaza.android.utils.decimal
import jp.calvaza.android.utils.dpToPx
import jp.calvaza.android.utils.isOnline
import kotlin.math.abs
import app.viewmodel.ExpressViewModel

class LotteryPointFragment : BaseFragment<QrCodeIntent, LotteryPointViewState>() {

    private lateinit var binding: LotteryPointBinding

    /**
     * Resolved on first access with no locking, so it must first be read on the main thread.
     * ViewModelProvider(this) scopes the instance to this fragment.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(ExpressViewModel::class.java)
    }

    /**
     * Lazily captures the window brightness the first time any brightness method runs, so later
     * reads return that first value even after the window has changed. requireActivity() throws if
     * that first read happens while detached.
     */
    private val defaultBrightness: Float by lazy {
        requireActivity().window.attributes.screenBrightness
    }

    /**
     * Read fresh on every call; gives -1f when the fragment has no activity.
     */
    private val currentBrightness: Float
        get() {
            return activity?.window?.attributes?.screenBrightness ?: -1f
        }

    lateinit var gestureDetector: GestureDetector
    lateinit var countdownSubscription: Disposable

    /**
     * Toggles the card between full brightness and the captured default. It is ignored while the
     * reload button shows, because there is then no valid code to scan. Example: default -1f and
     * current -1f gives 1f; the next tap sees 1f, which is not -1f, and restores -1f.
     */
    private fun onBrightnessClick(view: View) {
        if (binding.reloadButton.visibility == View.VISIBLE) return
        when (currentBrightness) {
            defaultBrightness -> applyScreenBrightness(1f)
            else -> applyScreenBrightness(defaultBrightness)
        }
    }

    /**
     * Returns without any change when the captured default is already 1f.
     */
    private fun applyScreenBrightness(screenBrightness: Float) {
        //ここでシステム設定の明るさの設定状況を取得
        if (defaultBrightness == 1f) return
        //ここでアプリの明るさの設定状況を取得
        activity?.window?.attributes?.apply {
            // The attributes object is assigned back to the window because mutating the copy alone
            // does not make the window apply the new brightness.
            requireActivity().window.attributes = this.apply {
                this.screenBrightness = screenBrightness
            }
        }
    }

    //-------------
    // CountDown
    private fun startCountdown() {
        // Disposes any running timer so that a new QR code restarts from the top rather than
        // running two timers that write the same label.
        if (::countdownSubscription.isInitialized) countdownSubscription.dispose()
        // Emits 0, 1, 2… once a second; these are observed on the main thread because the tick
        // writes to a view.
        val countingSubscription = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        countdownSubscription = countingSubscription.subscribe {
            // Maps each tick to the seconds left. Tick 0 gives 599, which is minute 9 and second
            // 59; tick 599 gives 0, which is minute 0 and second 0; tick 600 gives -1 and disposes
            // the timer.
            val currentTime = 599L - it
            if (currentTime < 0) {
                countdownSubscription.dispose()
                return@subscribe
            } else {
                val mod = currentTime % 60
                val minute = (currentTime - mod) / 60
                binding.timeLimit.text = activity?.getString(R.string.time_format, minute, mod)
            }
        }
    }

    /**
     * States are subscribed before the intents are bound, so render is already attached when bound
     * intents start producing states.
     */
    private fun subscribeViewModel() {
        addDisposables(
            viewModel.states().subscribe(::render)
        )
        viewModel.bind(intents())
    }

    private fun setupGestureDetector() {
        // The detector is only built on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gestureDetector = GestureDetector(activity, object : GestureDetector.OnGestureListener {
                override fun onDown(event: MotionEvent): Boolean {
                    return false
                }

                override fun onFling(
                    event1: MotionEvent?, event2: MotionEvent,
                    velocityX: Float, velocityY: Float
                ): Boolean {
                    // Counts a fling as a downward swipe when the vertical move exceeds the
                    // horizontal one and is over 100 px down. Example: y goes from 200 to 350
                    // while x moves 20, so diffY is 150; 20 < 150 and 150 > 100, so the screen
                    // navigates back to the top.
                    val diffY = event2.y - event1!!.y
                    if (abs(event2.x - event1.x) < abs(diffY) && diffY > 100) {
                        (activity as LotteryPointActivity).navigateBackToTop();
                    }
                    return true
                }

                override fun onLongPress(event: MotionEvent) {
                }

                override fun onScroll(
                    event1: MotionEvent?, event2: MotionEvent,
                    distanceX: Float, distanceY: Float
                ): Boolean {
                    return false
                }

                override fun onShowPress(event: MotionEvent) {
                }

                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    return false
                }
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindClickListeners() {
        binding.qrCode.visibility = View.VISIBLE
        binding.historyLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.questionLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.historyLink.setOnClickListener(::onHistoryClick)
        binding.reloadButton.setOnClickListener(::onReloadClick)
        binding.questionLink.setOnClickListener(::onGuideClick)
        binding.pointCard.setOnClickListener(::onBrightnessClick)
        binding.checkBox.setOnClickListener(::onCheckboxClick)
        // Tapping the agreement text flips the checkbox itself, then reports the new value the
        // same way a direct checkbox tap does.
        binding.memberAgree.setOnClickListener { onCheckedToggleClick(it) }
        binding.commitButton.setOnClickListener { onCloseClick(it) }
        setupGestureDetector()
        // Both touch listeners return true, so these views consume every touch and only the
        // detector's fling handling acts on them.
        binding.pointText.setOnTouchListener { view, event -> onTopTouch(view, event) }
        binding.pointContent.setOnTouchListener { view, event -> onBottomTouch(view, event) }
    }

    /**
     * The checkbox's own click has already flipped isChecked, so the value sent is the new one.
     * Offline, nothing is sent and the box keeps its local state until the next render.
     */
    private fun onCheckboxClick(view: View) {
        if (isOnline(context)) {
            intentSubject.onNext(QrCodeIntent.ExpressFlgInput(binding.checkBox.isChecked))
        } else {
            handleError(MviError.offline)
        }
    }

    private fun onCheckedToggleClick(view: View) {
        binding.checkBox.apply { isChecked = !binding.checkBox.isChecked }
        if (isOnline(context)) {
            intentSubject.onNext(QrCodeIntent.ExpressFlgInput(binding.checkBox.isChecked))
        } else {
            handleError(MviError.offline)
        }
    }

    private fun onCloseClick(view: View) {
        // Navigates back only when SystemUtil.onDoubleClick() returns true.
        if (SystemUtil.onDoubleClick()) {
            (this.activity as LotteryPointActivity).navigateBackToTop();
        }
    }

    private fun onTopTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    private fun onBottomTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    private fun onHistoryClick(v: View) {
        startActivity(Intent(requireContext(), LotteryPointHistoryActivity::class.java))
    }


    private fun onGuideClick(v: View) {
        // Opens the point-feature guide page in WebModalActivity, with the URL built from a string
        // resource and KEY_NEED_OTT set to false.
        val intent = Intent(context, WebModalActivity::class.java).apply {
            putExtras(
                Bundle().apply {
                    putString("KEY_URL", createTakarakujiUrl(R.string.url_app_guide_point_feature_top))
                    putBoolean("KEY_NEED_OTT", false)
                }
            )
        }
        requireContext().startActivity(intent)
    }

    private fun onReloadClick(v: View) {
        if (isOnline(context)) {
            // Requests new data at 120 dp converted to pixels, the same size passed by the initial
            // request.
            intentSubject.onNext(QrCodeIntent.ReloadIntent(dpToPx(120)))
        } else {
            handleError(MviError.offline)
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LotteryPointBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun render(state: LotteryPointViewState) {
        // Each branch is tried in order. An error stops everything and hides the progress bar. A
        // saved express flag only syncs the checkbox and returns, so a flag save never redraws
        // points or the code. Otherwise the checkbox is synced and rendering goes on.
        super.render(state)
        if (handleMviError(state.error)) {
            binding.progressBar.setProgressVisible(false)
            return
        } else if (state.isSaveExpressFlg) {
            binding.checkBox.isChecked = state.expressFlg
            return
        } else {
            binding.checkBox.isChecked = state.expressFlg
        }
        // An invalid code restores brightness and shows the message and reload button. It returns
        // before the points are drawn, and this also makes brightness taps ignored.
        if (state.isInvalidQrCode) {
            applyScreenBrightness(defaultBrightness)
            binding.pointText.visibility = View.VISIBLE
            binding.reloadButton.visibility = View.VISIBLE
            return
        }
        state.point?.let { point ->
            val pointTotal = point.ordinaryTotalPoints + point.limitedTimeTotalPoints
            binding.totalPoint.text = pointTotal.decimal()
            // Lets the total shrink to fit, between sizes 10 and 32 in steps of 1, so large totals
            // stay on one line.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.totalPoint,
                10,
                32,
                1,
                1
            )
            binding.normalPoint.text = point.ordinaryTotalPoints.decimal()
            binding.limitedPoint.text = point.limitedTimeTotalPoints.decimal()
            binding.progressBar.setProgressVisible(false)

            // Google Analytics 画面遷移
            logScreenWithParam(
                R.string.screen_name_lottery_point,
                R.string.screen_class_lottery_point,
                mapOf(
                    "total_point_cd" to pointTotal.toString(),
                    "normal_point_cd" to point.ordinaryTotalPoints.toString(),
                    "limited_time_point_cd" to point.limitedTimeTotalPoints.toString()
                )
            )
            // Google Analytics ユーザープロパティー
            activity?.let {
                // The same three values sent with the screen log are also stored as user
                // properties; each is skipped when the fragment is detached.
                FirebaseAnalytics.getInstance(it).setUserProperty(
                    "total_point",
                    pointTotal.toString()
                )
            }
            activity?.let {
                FirebaseAnalytics.getInstance(it).setUserProperty(
                    "normal_point",
                    point.ordinaryTotalPoints.toString()
                )
            }
            activity?.let {
                FirebaseAnalytics.getInstance(it).setUserProperty(
                    "limited_time_point",
                    point.limitedTimeTotalPoints.toString()
                )
            }
        }
        // A state may carry both points and a code, and both are drawn in the same pass. A new
        // code raises brightness to full and restarts the countdown from 599. It then swaps the
        // message and reload button for the image before sending RetryQrIntent.
        state.qrCode?.let { qrCode ->
            applyScreenBrightness(1f)
            startCountdown()
            binding.qrCode.setImageBitmap(qrCode)
            binding.qrCode.visibility = View.VISIBLE
            binding.pointText.visibility = View.GONE
            binding.reloadButton.visibility = View.GONE
            intentSubject.onNext(QrCodeIntent.RetryQrIntent)
        }
    }

    override fun onStop() {
        // Brightness is restored before super.onStop(), so leaving the screen does not keep the
        // window at full brightness.
        applyScreenBrightness(defaultBrightness)
        super.onStop()
    }

    override fun onDestroyView() {
        // The countdown writes to binding views every second, so it is disposed together with the
        // view.
        if (::countdownSubscription.isInitialized) countdownSubscription.dispose()
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance() = LotteryPointFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Order matters: listeners and the state subscription come first, then the initial request.
     * ResetQrIntent is sent whether or not the device is online.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        subscribeViewModel()
        if (isOnline(context)) {
            intentSubject.onNext(QrCodeIntent.InitialIntent(requireContext().dpToPx(120)))
        } else {
            handleError(MviError.offline)
        }
        intentSubject.onNext(QrCodeIntent.ResetQrIntent)
    }

    /**
     * Public so the host can show the progress bar and request fresh data; render hides the bar
     * again on points or an error.
     */
    fun showLoading() {
        binding.progressBar.setProgressVisible(true)
        intentSubject.onNext(QrCodeIntent.ReloadIntent(requireContext().dpToPx(120)))
    }

    /** After a token refresh the points and code are asked for again. */
    override fun onRetryApiRequest() {
        showLoading()
    }

    fun requestReload() {
        // Sends only ClearQrIntent; no reload request is made here.
        intentSubject.onNext(QrCodeIntent.ClearQrIntent)
    }
}
