package launcher

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.net.Uri
import android.content.ContentProvider
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.Transformation
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import app.di.NetworkModule
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.presentation.App
import com.google.android.material.navigation.NavigationBarItemView
import jp.calvaza.android.service.TakarakujiFcmListenerService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Plays the host's part for the app under Robolectric, as a phone would: it starts activities, passes on the
 * activities the app starts, delivers the push token the way the push service would, lets the main looper run
 * until the app waits for the user, and tells what each screen shows.
 */
class AppDriver(private val out: (String) -> Unit = {}) {
    val app: Application get() = RuntimeEnvironment.getApplication()
    /** What the app asked the phone to open outside itself (a browser, the store, a permission request). */
    val outside = mutableListOf<Intent>()
    var activity: Activity? = null
        private set

    /** A user's tap, or a message, comes a moment after what came before: the phone's clock runs on by a second. */
    private fun aMomentPasses() {
        keepClock()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        keepClock()
    }

    /** A phone's clock never runs back: the app's statics (its last tap) outlive a test, Robolectric's clock starts anew. */
    private fun keepClock() {
        (phoneClock - SystemClock.uptimeMillis()).takeIf { it > 0 }?.let { ShadowSystemClock.advanceBy(Duration.ofMillis(it)) }
        phoneClock = SystemClock.uptimeMillis()
    }

    /** The manifest's launcher activity, as the home screen starts it. */
    fun launchApp(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        // A phone has its Android ID from the first boot.
        if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a17a11d0000beef")
        }
        // It has NFC, switched on.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        NfcAdapter.getDefaultAdapter(app)?.let { shadowOf(it).setEnabled(true) }
        // A start in a new, cleared task ends the activities of the old one.
        val newClearedTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (intent.flags and newClearedTask == newClearedTask) controllers.forEach { it.get().finish() }
        keepClock()
        startProcess()
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        val started = controller.get()
        activity = started
        out("== ${type.simpleName}${intent.extras?.let { extras -> " " + extras.keySet().associateWith { extras.get(it) } } ?: ""}")
        return started
    }

    /** What the phone does with a link the user taps (e.g. in a mail): a VIEW intent to the app's activity whose filter takes it. */
    fun openLink(url: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0) ?: error("no activity of the app opens $url")
        out("-> link $url")
        return launch(intent.setClassName(app, target.activityInfo.name))
    }

    private var processStarted = false

    /**
     * What the phone does when the app's process starts: the content providers of its manifest are created. Its media
     * players act as a phone's: a call in the wrong state (a sound that did not load) reports an error, no crash.
     */
    @Suppress("UNCHECKED_CAST")
    private fun startProcess() {
        if (processStarted) return
        processStarted = true
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
        // Its display draws a frame each 16 ms as the clock runs (Robolectric's default draws the next at once, so
        // that an endless animation never lets the looper rest).
        ShadowChoreographer.setPaused(true)
    }

    /** What the push service does when it gets a token: the app's own service receives it. */
    fun deliverPushToken(token: String) {
        Robolectric.buildService(TakarakujiFcmListenerService::class.java).create().get().onNewToken(token)
    }

    /**
     * Holds a card to the phone: NFC finds its tag, with the IsoDep technology of a My Number card, and hands it to
     * the reader the app has registered in reader mode; false when no reader waits. Robolectric's IsoDep has no card
     * behind it: an exchange with it fails as with a card taken away.
     */
    fun card(): Boolean {
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app) ?: return false)
        if (!nfc.isInReaderMode) return false
        val isoDep = 3 // TagTechnology.ISO_DEP
        nfc.dispatchTagDiscovered(ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(0x12, 0x34, 0x56, 0x78)),
            ClassParameter.from(IntArray::class.java, intArrayOf(isoDep)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L)))
        return true
    }

    /**
     * What the push service does with a message while the app runs: the app's own service receives it. `title` and
     * `body` make its notification (none without them), whose click action is the data's `notification_click_action`,
     * as the app's server sends them; every other value is its data. The system notifications it posts are told.
     */
    fun deliverPush(values: Map<String, String>) {
        val message = Bundle()
        values.forEach { (key, value) -> message.putString(if (key == "title" || key == "body") "gcm.n.$key" else key, value) }
        if (values.containsKey("title") || values.containsKey("body")) {
            message.putString("gcm.n.e", "1")
            values["notification_click_action"]?.let { message.putString("gcm.n.click_action", it) }
        }
        aMomentPasses()
        val before = notifications().map { it.id }
        Robolectric.buildService(TakarakujiFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        notifications().filter { it.id !in before }.forEach { posted ->
            out("notification: ${posted.notification.extras.getCharSequence("android.title")} / ${posted.notification.extras.getCharSequence("android.text")}")
        }
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications.toList()

    /** Taps the newest system notification, as the phone's shade does: it goes away and its intent starts the activity. */
    fun tapNotification(): Boolean {
        val posted = notifications().maxByOrNull { it.id } ?: return false
        app.getSystemService(NotificationManager::class.java).cancel(posted.tag, posted.id)
        val intent = Intent(shadowOf(posted.notification.contentIntent).savedIntent)
        if (intent.component == null) {
            val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return false
            intent.component = ComponentName(target.packageName, target.name)
        }
        // Started from outside any activity it runs as a new task, so FLAG_ACTIVITY_CLEAR_TASK first ends the app's task.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.forEach { it.get().finish() }
        launch(intent)
        // What the tap opens goes on through the app's short waits (the splash waits 600 ms before the main screen).
        repeat(5) {
            settle()
            val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
            if (next !in 1..1000) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(next))
        }
        return true
    }

    /**
     * Whether the app still works for what the screen will show: a call of its worker threads under way (they run only
     * while they work, and wait otherwise), a frame to draw (an animation runs), or a task of the main looper due
     * within that many milliseconds.
     */
    private fun working(withinMillis: Long): Boolean {
        val workers = listOf("Rx", "OkHttp", "Picasso", "handlerThread", "DefaultDispatcher", "pool-")
        if (Thread.getAllStackTraces().keys.any { thread ->
                thread != Thread.currentThread() && thread.state == Thread.State.RUNNABLE && workers.any { thread.name.startsWith(it) }
            }) return true
        if (ShadowChoreographer.getNextVsyncTime() > SystemClock.uptimeMillis()) return true
        val looper = shadowOf(Looper.getMainLooper())
        return !looper.isIdle || looper.nextScheduledTaskTime.toMillis().let { it != 0L && it - SystemClock.uptimeMillis() <= withinMillis }
    }

    /** Runs the app until nothing changes for a while (it waits for the user) or the time is up. */
    fun settle(timeoutMillis: Long = 30_000, quietMillis: Long = 2_500): String {
        val end = System.currentTimeMillis() + timeoutMillis
        var last = ""
        var quietSince = System.currentTimeMillis()
        var clock = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            // The phone's clock runs as the time passes here (double-tap guards, delayed tasks), a frame's time at the
            // most a turn, so that an endless animation whose frames take longer here than on a phone cannot outrun it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(System.currentTimeMillis() - clock, 100)))
            clock = System.currentTimeMillis()
            keepClock()
            // An activity that finishes as it starts another ends once the other is up, as on a phone.
            val next = activity?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity
            if (next != null) {
                if (next.action == REQUEST_PERMISSIONS) {
                    askPermission(next)
                } else if (next.component == null || next.component?.packageName != app.packageName) {
                    outside += next
                    out("-> outside the app: ${next.action} ${next.data}")
                } else {
                    val caller = activity
                    launch(next).also { started -> caller?.let { startedBy[started] = it to next } }
                }
                quietSince = System.currentTimeMillis()
                continue
            }
            activity?.window?.decorView?.let(::drawFrame)
            destroyFinished()
            finishPageLoads()
            reportToasts()
            val now = describe()
            val quiet = System.currentTimeMillis() - quietSince
            if (now != last) {
                last = now
                quietSince = System.currentTimeMillis()
            } else if (quiet >= quietMillis || quiet >= 500 && !working(quietMillis - quiet)) {
                break
            }
            Thread.sleep(50)
        }
        return last
    }

    /** A finished activity is destroyed, as the system does, and the one below it comes back. */
    private fun destroyFinished() {
        val finished = controllers.filter { it.get().isFinishing }
        if (finished.isEmpty()) return
        finished.forEach { controller ->
            deliverResult(controller.get())
            runCatching { controller.pause().stop() }
            // Robolectric delivers a broadcast sent before the stop even after the destroy (a phone drops it): it
            // arrives now, behind the next frame, while the activity's fragments are still attached.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            runCatching { controller.destroy() }
            controllers.remove(controller)
        }
        if (activity?.isFinishing == true) {
            activity = controllers.lastOrNull()?.also { runCatching { it.restart().resume() } }?.get()
        }
    }

    private val startedBy = java.util.WeakHashMap<Activity, Pair<Activity, Intent>>()

    /** A finished activity's result goes back to the activity that started it for one, as the system does. */
    private fun deliverResult(finished: Activity) {
        val (caller, intent) = startedBy.remove(finished)?.takeIf { !it.first.isFinishing } ?: return
        try {
            shadowOf(caller).receiveResult(intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        } catch (notForResult: NullPointerException) {
            if (notForResult.message?.startsWith("No intent matches") != true) throw notForResult
        }
    }

    private var toastsReported = 0

    /** A toast shows on the phone for a moment: it is told once. */
    private fun reportToasts() {
        val toasts = shadowOf(app).shownToasts
        toasts.drop(toastsReported).forEach { toast ->
            out("toast: ${toast.view?.let(::texts)?.joinToString(" ") { it.trim() } ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        }
        toastsReported = toasts.size
    }

    private val loadedPages = java.util.WeakHashMap<WebView, String>()

    /** What the browser engine does once a page has loaded: the app's web view client hears of it. */
    private fun finishPageLoads() {
        fun webViews(view: View): List<WebView> = when (view) {
            is WebView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        activity?.window?.decorView?.let(::webViews).orEmpty().forEach { view ->
            val url = shadowOf(view).lastLoadedUrl ?: return@forEach
            if (loadedPages[view] != url) {
                loadedPages[view] = url
                shadowOf(view).webViewClient?.onPageFinished(view, url)
            }
        }
    }

    /** The current activity, its visible texts with their view ids, and any dialog. */
    fun describe(): String {
        val current = activity ?: return "(no activity)"
        val lines = mutableListOf("${current.javaClass.simpleName}${if (current.isFinishing) " (finishing)" else ""}")
        current.window?.decorView?.let { lines += texts(it) }
        if (current is FragmentActivity) dialogs(current.supportFragmentManager).forEach { dialog ->
            lines += "  dialog ${dialog.tag}:"
            dialog.dialog?.window?.decorView?.let { view -> lines += texts(view).map { "  $it" } }
        }
        permissionRequest?.let { lines += "  the phone asks: allow ${it.permissions.joinToString { name -> name.substringAfterLast('.') }}? (allow / deny)" }
        plainDialogs().forEach { dialog ->
            lines += "  dialog:"
            dialog.window?.decorView?.let { view -> lines += texts(view).map { "  $it" } }
        }
        return lines.joinToString("\n")
    }

    /**
     * Taps the view with that id name on the screen or its dialog; false when there is none. A toolbar is tapped on its
     * navigation button (click:toolbar opens the main screen's drawer); a disabled view takes the tap and does nothing,
     * as under a finger. A person takes a moment after a tap: the
     * phone's clock moves on a second (a drawer slides open, and the next tap is not a double tap).
     */
    fun click(idName: String): Boolean {
        aMomentPasses()
        val view = find(idName) ?: return false
        val looper = shadowOf(Looper.getMainLooper())
        val target = (view as? Toolbar)?.let { toolbar ->
            toolbar.navigationContentDescription?.let { description ->
                (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.firstOrNull { it.contentDescription == description }
            }
        } ?: view
        if (target.isEnabled) target.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        activity?.window?.decorView?.let(::drawFrame)
        return true
    }

    /**
     * What the phone's next frame does: a view that slides or scrolls (a drawer) moves to where its animation is by now,
     * and a view animation that a frame has started runs on to the time of this one (its end reaches its listener).
     */
    private fun drawFrame(view: View) {
        view.computeScroll()
        view.animation?.takeIf { it.hasStarted() && !it.hasEnded() }?.getTransformation(SystemClock.uptimeMillis(), Transformation())
        if (view is ViewGroup) (0 until view.childCount).forEach { drawFrame(view.getChildAt(it)) }
    }

    /**
     * Taps what shows that text (a button, or the list row or card it is in: the nearest view that takes taps, or a
     * list's row, which its list answers) on the screen or its dialog; false when there is none.
     */
    fun tap(text: String): Boolean {
        fun shown(view: View): List<TextView> = if (view.visibility != View.VISIBLE) emptyList() else
            (if (view is TextView && view.text?.contains(text) == true) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList())
        val current = activity ?: return false
        val roots = listOfNotNull(current.window?.decorView) + plainDialogs().mapNotNull { it.window?.decorView }
        // The view whose whole text it is, else one whose text holds it (a card's title, say).
        val labels = roots.flatMap(::shown).sortedBy { it.text.toString().trim() != text }
        val target = labels.firstNotNullOfOrNull { view ->
            generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> }
        } ?: return false
        aMomentPasses()
        (target.parent as? AdapterView<*>)?.let { list ->
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
        } ?: target.takeIf { it.isEnabled }?.performClick()
        return true
    }

    /**
     * Chooses the item with that title from the screen's options menu, as from its overflow: the menu is made and
     * prepared as the phone does when it opens, and only its visible items count; false when none has that title.
     */
    fun menu(title: String): Boolean {
        val current = activity ?: return false
        val menu = MenuBuilder(current)
        if (!current.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) ||
            !current.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) return false
        val item = (0 until menu.size()).map(menu::getItem).firstOrNull { it.isVisible && it.title.toString() == title }
            ?: return false
        aMomentPasses()
        current.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item)
        return true
    }

    /**
     * A new user's first start: the splash registers the device once the push token comes, the terms are agreed to and
     * the tutorial left for the main screen; then each view of [taps] is tapped in turn.
     */
    fun startAsANewUser(vararg taps: String) {
        launchApp()
        deliverPushToken("push-token")
        settle()
        for (id in listOf("checkBox", "button", "startButton") + taps) {
            assertTrue(id, click(id))
            settle()
        }
    }

    /** Swipes the pager with that id name on to its next page, as a finger does; false when there is none. */
    fun swipe(idName: String): Boolean {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        fun pagers(view: View): List<androidx.viewpager.widget.ViewPager> =
            (if (view is androidx.viewpager.widget.ViewPager && view.id == id) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { pagers(view.getChildAt(it)) } else emptyList())
        val pager = activity?.window?.decorView?.let(::pagers)?.lastOrNull() ?: return false
        pager.setCurrentItem(pager.currentItem + 1, true)
        return true
    }

    /** Types text into the field with that id name as a keyboard would: the field takes focus and its watchers run. */
    fun type(idName: String, text: String): Boolean {
        val view = find(idName) as? TextView ?: return false
        view.requestFocus()
        view.editableText?.let { it.replace(0, it.length, text) } ?: run { view.text = text }
        return true
    }

    /** Logs in as the member does on the login screen: the app's own remote source asks, the tokens it gives are stored. */
    fun logIn(email: String, password: String) {
        val module = NetworkModule.getModule()
        val remote = module.provideTakarakujiDataSource(module.provideEndpoint(module.provideRetrofit(module.provideOkHttpClient())))
        val tokens = remote.postUsersLogin(BodyLogin("device-1", email, password, null)).blockingGet()
        (app as App).applicationDataSource.saveTokens(tokens).blockingAwait()
    }

    /**
     * Drags the list with that id name with a finger, a screen a stroke, until its end shows; false when there is none.
     * The finger goes up, or down where that takes the list back (a stack of cards whose next card comes from above).
     */
    fun scrollToEnd(idName: String): Boolean {
        val view = find(idName)?.takeIf { it.isShown } ?: return false
        var time = SystemClock.uptimeMillis()
        fun touch(down: Long, action: Int, y: Float) = MotionEvent.obtain(down, time, action, view.width / 2f, y, 0).also {
            view.dispatchTouchEvent(it)
            it.recycle()
            time += 200
        }
        // A card list's end shows once its last card is laid out (a stack of cards has no scroll range to ask).
        fun endShows() = (view as? RecyclerView)?.let { list -> list.adapter?.let { list.findViewHolderForAdapterPosition(it.itemCount - 1) } != null }
            ?: !view.canScrollVertically(1)
        fun furthest() = (view as? RecyclerView)?.let { list -> (0 until list.childCount).maxOfOrNull { list.getChildAdapterPosition(list.getChildAt(it)) } }
            ?: view.scrollY
        var up = true
        for (stroke in 0 until 200) {
            if (endShows()) break
            val before = furthest()
            val (from, to) = if (up) view.height - 1f to 1f else 1f to view.height - 1f
            val down = time
            touch(down, MotionEvent.ACTION_DOWN, from)
            touch(down, MotionEvent.ACTION_MOVE, (from + to) / 2)
            touch(down, MotionEvent.ACTION_MOVE, to)
            touch(down, MotionEvent.ACTION_UP, to)
            // The display draws the next frame: the list lays out what scrolled in (and loads more at its end).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (furthest() < before) up = !up
        }
        return true
    }

    /** The user waits: the time passes, on the phone's clock too, and what was due in it runs (delays, animations). */
    fun waitFor(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Turns the phone: the current activity saves its state and ends, and the system makes it again from that state. */
    fun rotate() {
        val old = controllers.removeAt(controllers.lastIndex)
        val state = Bundle()
        old.pause().saveInstanceState(state).stop().destroy()
        val controller = Robolectric.buildActivity(old.get().javaClass, old.get().intent).setup(state)
        controllers += controller
        activity = controller.get()
    }

    /** Presses the phone's Back key on the current screen: the key goes to its dialog if one shows, else the activity. */
    fun back() {
        val current = activity ?: return
        val dialog = plainDialogs().lastOrNull() ?: (current as? FragmentActivity)
            ?.let { dialogs(it.supportFragmentManager) }?.lastOrNull()?.dialog
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val key = KeyEvent(action, KeyEvent.KEYCODE_BACK)
            if (dialog != null) dialog.dispatchKeyEvent(key) else current.dispatchKeyEvent(key)
        }
    }

    /** Picks the item with that text from the list of the spinner (or other adapter view) with that id name. */
    fun select(idName: String, text: String): Boolean {
        val view = find(idName) as? AdapterView<*> ?: return false
        val index = (0 until view.adapter.count).firstOrNull { view.adapter.getItem(it)?.toString() == text } ?: return false
        view.setSelection(index)
        return true
    }

    /** A finger taps the screen at that point (window pixels). */
    fun tap(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_UP, x, y)
    }

    /** A finger drags from the middle of the view with that id name by dx, dy pixels; false when there is none. */
    fun swipe(idName: String, dx: Float, dy: Float): Boolean {
        val view = find(idName) ?: return false
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        touch(MotionEvent.ACTION_DOWN, x, y)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10)
        touch(MotionEvent.ACTION_UP, x + dx, y + dy)
        return true
    }

    private var downTime = 0L

    private fun touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        if (action == MotionEvent.ACTION_DOWN) downTime = now
        val event = MotionEvent.obtain(downTime, now, action, x, y, 0)
        activity?.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Where the phone is: the location service's position (the stand-in's `location.stub.*`), and the address area
     * that the phone's geocoder gives for it (answered by [HostGeocoder]).
     */
    fun placePhone(latitude: Double, longitude: Double, area: String) {
        System.setProperty("location.stub.latitude", latitude.toString())
        System.setProperty("location.stub.longitude", longitude.toString())
        HostGeocoder.place = HostGeocoder.Place(latitude, longitude, area)
    }

    private class PermissionRequest(val activity: Activity, val permissions: Array<String>, val requestCode: Int)

    private var permissionRequest: PermissionRequest? = null

    /**
     * The phone's permission dialog comes up and waits for the user's answer. The activity under it is paused only
     * when the answer comes (see [answerPermission]), so screens whose tests do not answer go on as before.
     */
    private fun askPermission(dialog: Intent) {
        val current = activity ?: return
        val asked = generateSequence { shadowOf(current).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == REQUEST_PERMISSIONS } ?: return
        val permissions = dialog.getStringArrayExtra(PERMISSION_NAMES) ?: return
        permissionRequest = PermissionRequest(current, permissions, asked.requestCode)
        out("-> the phone asks for ${permissions.joinToString()}")
    }

    /** The user answers the phone's permission dialog: the activity is paused under it, hears the result, and resumes. */
    fun answerPermission(allow: Boolean): Boolean {
        val request = permissionRequest ?: return false
        permissionRequest = null
        if (allow) shadowOf(app).grantPermissions(*request.permissions)
        val controller = controllers.lastOrNull { it.get() === request.activity }
        controller?.pause()
        val results = IntArray(request.permissions.size) {
            if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        val answer = Intent().putExtra(PERMISSION_NAMES, request.permissions).putExtra(PERMISSION_RESULTS, results)
        shadowOf(request.activity).internalCallDispatchActivityResult(PERMISSIONS_WHO, request.requestCode, Activity.RESULT_OK, answer)
        controller?.resume()
        return true
    }

    private fun find(idName: String): View? {
        val current = activity ?: return null
        val id = current.resources.getIdentifier(idName, "id", current.packageName).takeIf { it != 0 }
            ?: current.resources.getIdentifier(idName, "id", "android")
        val roots = listOfNotNull(current.window?.decorView) + ((current as? FragmentActivity)
            ?.let { dialogs(it.supportFragmentManager) }.orEmpty().mapNotNull { it.dialog?.window?.decorView }) +
            plainDialogs().mapNotNull { it.window?.decorView }
        return roots.firstNotNullOfOrNull { it.findViewById<View>(id) }
    }

    private companion object {
        /** The phone's clock when the last driver left it. */
        var phoneClock = 0L
        const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
        /** How the phone hands a permission dialog's answer back to the activity that asked. */
        const val PERMISSIONS_WHO = "@android:requestPermissions:"
    }

    private fun dialogs(manager: FragmentManager): List<DialogFragment> =
        manager.fragments.flatMap { fragment ->
            (if (fragment is DialogFragment && fragment.dialog?.isShowing == true) listOf(fragment) else emptyList()) +
                dialogs(fragment.childFragmentManager)
        }

    /** Dialogs the app shows on their own, without a DialogFragment (the mission dialogs, say). */
    private fun plainDialogs(): List<Dialog> {
        val owned = (activity as? FragmentActivity)?.let { dialogs(it.supportFragmentManager) }.orEmpty().map { it.dialog }
        return ShadowDialog.getShownDialogs().filter { it.isShowing && it !in owned }
    }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = when (view) {
            is WebView -> listOf("  [${idName(view)}] web page ${shadowOf(view).lastLoadedUrl}")
            is TextView -> view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() || view.error != null }?.let { text ->
                val state = buildList {
                    if (!view.isEnabled) add("disabled")
                    if (view is CompoundButton) add(if (view.isChecked) "checked" else "unchecked")
                    view.error?.let { add("error: $it") }
                }
                listOf("  [${idName(view)}] ${text.replace('\n', ' ')}${if (state.isEmpty()) "" else " (${state.joinToString()})"}")
            } ?: emptyList()
            is ImageView -> view.contentDescription?.toString()?.takeIf { it.isNotBlank() }?.let { description ->
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                listOf("  [${idName(view)}] image $description at ${at[0] + view.width / 2},${at[1] + view.height / 2}")
            } ?: emptyList()
            is NavigationBarItemView -> view.badge?.takeIf { it.isVisible }
                ?.let { listOf("  [${idName(view)}] badge${if (it.hasNumber()) " ${it.number}" else ""}") } ?: emptyList()
            else -> emptyList()
        }
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "-" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}")
}
