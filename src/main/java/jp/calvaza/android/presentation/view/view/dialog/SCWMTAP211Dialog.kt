/*
 * Shows a mission notification as a banner at the top of the screen, with progress or achieved
 * text chosen from a type string, and slides it away after five seconds or when tapped.
 * Notifications come from the shared queue Environment.mRunTimeInfo.mNotificationList. onCreate
 * shows the type passed in the intent, and each timer tick either drains the queue or, when it is
 * empty, clears mIsNotificationShowingFlag and slides the banner out. A tap on the banner restarts
 * the app at SplashActivity with the type, while a tap on the background clears the queue and
 * closes. The three nested listeners finish the activity once the slide-out ends.
 */
package jp.calvaza.android.presentation.view.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.FrameLayout
import binding.ActivityScwmtap211Binding
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.reflect.Field
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.activity.SplashActivity
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createVerticalAnimation

class SCWMTAP211Dialog : Activity() {
    private lateinit var binding: ActivityScwmtap211Binding
    private var notificationType = ""
    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * looper of the thread that creates the activity; hideRunnable tracks the one pending timer.
     */
    private var handler = Handler()
    private var hideRunnable: Runnable? = null
    /**
     * Shared by all three listeners to fade the banner as finish() runs; fillAfter keeps the view
     * at the animation's end state instead of snapping back.
     */
    val fadeOutAnimation = createFadeOutAnimation(0).apply {
        fillAfter = true
    }
    /**
     * Android 8.0 throws when a translucent or floating activity fixes its orientation, so this
     * uses reflection to set the private mActivityInfo field to unspecified. It returns false if
     * the field is missing or inaccessible, and onCreate ignores the result.
     */
    @SuppressLint("DiscouragedPrivateApi", "WrongConstant")
    private fun unlockScreenOrientation(): Boolean {
        try {
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo: ActivityInfo = field.get(this) as ActivityInfo
            activityInfo.screenOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED // 0xffffffff // -1
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showNotification() {
        val progressType = "progress"
        // Any type other than exactly "progress" takes the achieved branch, including the "null"
        // text that onCreate produces when the extra is missing.
        if (notificationType == progressType) {
            binding.message.text = getString(R.string.scwmtap211_progress_msg)
            binding.askQuestionClose.setImageDrawable(getDrawable(R.drawable.icon_clock))
            binding.link.text = baseContext.getString(R.string.scwmtap211_link)
            binding.link.visibility = View.VISIBLE
            FirebaseAnalytics.getInstance(this).logEvent(
                "mission_progress_message_display", Bundle()
            )
        } else {
            binding.message.text = getString(R.string.scwmtap211_achieved_msg)
            binding.askQuestionClose.setImageDrawable(getDrawable(R.drawable.icon_mission))
            binding.link.visibility = View.GONE
            FirebaseAnalytics.getInstance(this).logEvent(
                "mission_complete_message_display", Bundle()
            )
        }
        // Slides the banner in from 40 dp above its place over 500 ms; at density 2.0 the start
        // offset is -80 px.
        binding.wholeArea.startAnimation(
            AnimationSet(true).apply {
                addAnimation(
                    createVerticalAnimation(
                        -40 * resources.displayMetrics.density,
                        0f,
                        500L
                    )
                )
            }
        )

        // Cancelling the previous runnable first keeps a single hide timer pending, so each shown
        // notification gets a fresh five seconds.
        hideRunnable?.let { handler.removeCallbacks(it) }
        hideRunnable = Runnable {  processNotifications() }
        handler.postDelayed(hideRunnable!!, 5000)
    }
    private fun processNotifications() {
        // The loop drains the whole queue in one pass. Each showNotification call overwrites the
        // texts and restarts the timer, so the last queued type is what stays visible, and the
        // next tick comes back here.
        if (Environment.mRunTimeInfo.mNotificationList.size > 0) {
            while (Environment.mRunTimeInfo.mNotificationList.size > 0) {
                notificationType = Environment.mRunTimeInfo.mNotificationList[0]
                Environment.mRunTimeInfo.mNotificationList.removeAt(0)
                showNotification()
            }
        } else {
            // When the queue is empty, the flag is cleared and the banner slides up;
            // FinishOnFadeListener ends the activity when the slide finishes.
            Environment.mRunTimeInfo.mIsNotificationShowingFlag = false
            Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMT_AP_211"
            binding.wholeArea.startAnimation(
                AnimationSet(true).apply {
                    addAnimation(createVerticalAnimation(0f, -40 * resources.displayMetrics.density, 500L))
                    setAnimationListener(FinishOnFadeListener(this@SCWMTAP211Dialog))
                }
            )
        }
    }

    /**
     * Asks the hidden static ActivityInfo.isTranslucentOrFloating whether this activity's themed
     * window attributes make it translucent or floating. Any reflection failure is printed and
     * reported as false, so the orientation code then runs normally.
     */
    @SuppressLint("PrivateApi")
    private fun isWindowTranslucent(): Boolean {
        var outside = false
        try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowStyleable = styleableClass.getField("Window")[null] as IntArray
            val typedArray = obtainStyledAttributes(windowStyleable)
            val method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            method.isAccessible = true
            outside = method.invoke(null, typedArray) as Boolean
            typedArray.recycle()
            method.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return outside
    }
    /**
     * A banner tap stops the timer but leaves the queue intact, then after the slide-up restarts
     * the app at SplashActivity.
     */
    private fun onCloseClicked(view: View) { // wholeArea
        hideRunnable?.let { handler.removeCallbacks(it) }
        Environment.mRunTimeInfo.mIsNotificationShowingFlag = false
        binding.wholeArea.startAnimation(
            AnimationSet(true).apply {
                addAnimation(createVerticalAnimation(0f, -40 * resources.displayMetrics.density, 500L))
                setAnimationListener(SplashRedirectListener(this@SCWMTAP211Dialog))
            }
        )
    }
    /**
     * A background tap stops the timer, drops every queued notification, and closes after the
     * slide-up without navigating.
     */
    private fun onDismissAllClicked(view: View) { // contentFrame
        hideRunnable?.let { handler.removeCallbacks(it) }
        Environment.mRunTimeInfo.mIsNotificationShowingFlag = false
        Environment.mRunTimeInfo.mNotificationList.clear()
        binding.wholeArea.startAnimation(
            AnimationSet(true).apply {
                addAnimation(createVerticalAnimation(0f, -40 * resources.displayMetrics.density, 500L))
                setAnimationListener(DismissFinishListener(this@SCWMTAP211Dialog))
            }
        )
    }
    fun setupClickListeners() {
        binding.wholeArea.setOnClickListener { view: View ->
            onCloseClicked(
                view
            )
        }
        binding.contentFrame.setOnClickListener { view: View ->
            onDismissAllClicked(
                view
            )
        }
    }
    /**
     * The back key is swallowed; the banner leaves only by the timer or a tap.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

    // OSが Android Oreo 8.0の場合
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate, which is where the orientation check happens.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            unlockScreenOrientation()
        }
        super.onCreate(savedInstanceState)
        // デザイン
        binding = ActivityScwmtap211Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // 下記の方で表示位置を設定する
        window.setGravity(Gravity.TOP)
        // 通知の表示領域を設定する
        val mLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, SystemUtil.dpToPx(this@SCWMTAP211Dialog, 70))
        // The banner is full width minus 24 dp on each side, 70 dp tall, and 40 dp below the top
        // of the window.
        mLayoutParams.topMargin = SystemUtil.dpToPx(this@SCWMTAP211Dialog, 40)
        mLayoutParams.marginStart = SystemUtil.dpToPx(this@SCWMTAP211Dialog, 24)
        mLayoutParams.marginEnd = SystemUtil.dpToPx(this@SCWMTAP211Dialog, 24)
        binding.wholeArea.layoutParams = mLayoutParams
        // This width is replaced by the setLayout call below, which sizes the window to the full
        // display so contentFrame can catch taps anywhere outside the banner.
        window.setLayout(windowManager.defaultDisplay.width - SystemUtil.dpToPx(this@SCWMTAP211Dialog, 24),
            0)
        val mLayoutParams2 = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT)
        binding.contentFrame.layoutParams = mLayoutParams2
        window.setLayout(windowManager.defaultDisplay.width,
            windowManager.defaultDisplay.height)
        val intent = intent
        // getStringExtra yields null when the extra is absent, and Kotlin's toString on null gives
        // "null", which showNotification treats as achieved.
        notificationType = intent.getStringExtra("notificationType").toString()
        // Assigning the flags replaces any existing paint flags with underline alone.
        binding.link.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        showNotification()
        setupClickListeners()
    }
    /**
     * Uses the same Android 8.0 translucent check as onCreate: orientation requests are dropped in
     * that case and passed to the platform in every other case.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            // the requested orientation is ignored for translucent windows on Android O
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }
    /**
     * Runs after the banner-tap slide-up: fades and finishes, resets Environment and its notice
     * flag, then starts SplashActivity in a new cleared task with the type as navigationScheme.
     */
    class SplashRedirectListener(private val dialog: SCWMTAP211Dialog) : AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            try {
                dialog.binding.wholeArea.startAnimation(dialog.fadeOutAnimation)
                dialog.finish()
                val intent = Intent(dialog.baseContext, SplashActivity::class.java)
                // The reset runs before the flag is set, so it cannot overwrite the "0" value.
                Environment.init()
                Environment.mRunTimeInfo.mNoticeFactionFlag = "0"
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("navigationScheme", dialog.notificationType)
                dialog.startActivity(intent)
            } catch (e : Throwable){
            }
        }

    }
    /**
     * Ends the activity after the background-tap slide-up; onDismissAllClicked has already emptied
     * the queue.
     */
    class DismissFinishListener(private val dialog: SCWMTAP211Dialog) : AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            try {
                dialog.binding.wholeArea.startAnimation(dialog.fadeOutAnimation)
                dialog.finish()
            } catch (e : Throwable){}
        }
    }
    /**
     * Ends the activity after the timer's slide-up, which happens only once the queue is empty.
     */
    class FinishOnFadeListener(private val dialog: SCWMTAP211Dialog) : AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            try {
                dialog.binding.wholeArea.startAnimation(dialog.fadeOutAnimation)
                dialog.finish()
            } catch (e : Throwable){}

        }
    }
}
