package launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import jp.calvaza.android.service.TakarakujiFcmListenerService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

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

    /** The manifest's launcher activity, as the home screen starts it. */
    fun launchApp(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        // A phone has its Android ID from the first boot.
        if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a17a11d0000beef")
        }
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        val started = controller.get()
        activity = started
        out("== ${type.simpleName}${intent.extras?.let { extras -> " " + extras.keySet().associateWith { extras.get(it) } } ?: ""}")
        return started
    }

    /** What the push service does when it gets a token: the app's own service receives it. */
    fun deliverPushToken(token: String) {
        Robolectric.buildService(TakarakujiFcmListenerService::class.java).create().get().onNewToken(token)
    }

    /** Runs the app until nothing changes for a while (it waits for the user) or the time is up. */
    fun settle(timeoutMillis: Long = 30_000, quietMillis: Long = 2_500): String {
        val end = System.currentTimeMillis() + timeoutMillis
        var last = ""
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            destroyFinished()
            val next = activity?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity
            if (next != null) {
                if (next.action == REQUEST_PERMISSIONS) {
                    askPermission(next)
                } else if (next.component == null || next.component?.packageName != app.packageName) {
                    outside += next
                    out("-> outside the app: ${next.action} ${next.data}")
                } else {
                    launch(next)
                }
                quietSince = System.currentTimeMillis()
                continue
            }
            finishPageLoads()
            val now = describe()
            if (now != last) {
                last = now
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince >= quietMillis) {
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
            runCatching { controller.pause().stop().destroy() }
            controllers.remove(controller)
        }
        if (activity?.isFinishing == true) {
            activity = controllers.lastOrNull()?.also { runCatching { it.restart().resume() } }?.get()
        }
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
        return lines.joinToString("\n")
    }

    /** Taps the view with that id name on the screen or its dialog; false when there is none. */
    fun click(idName: String): Boolean {
        val view = find(idName) ?: return false
        view.performClick()
        return true
    }

    /** Types text into the field with that id name as a keyboard would: the field takes focus and its watchers run. */
    fun type(idName: String, text: String): Boolean {
        val view = find(idName) as? TextView ?: return false
        view.requestFocus()
        view.text = text
        return true
    }

    /** Presses the phone's Back key on the current screen. */
    fun back() {
        activity?.onBackPressed()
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
            ?.let { dialogs(it.supportFragmentManager) }.orEmpty().mapNotNull { it.dialog?.window?.decorView })
        return roots.firstNotNullOfOrNull { it.findViewById<View>(id) }
    }

    private companion object {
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

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = when (view) {
            is WebView -> listOf("  [${idName(view)}] web page ${shadowOf(view).lastLoadedUrl}")
            is TextView -> view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { text ->
                val state = buildList {
                    if (!view.isEnabled) add("disabled")
                    if (view is CompoundButton) add(if (view.isChecked) "checked" else "unchecked")
                }
                listOf("  [${idName(view)}] ${text.replace('\n', ' ')}${if (state.isEmpty()) "" else " (${state.joinToString()})"}")
            } ?: emptyList()
            is ImageView -> view.contentDescription?.toString()?.takeIf { it.isNotBlank() }?.let { description ->
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                listOf("  [${idName(view)}] image $description at ${at[0] + view.width / 2},${at[1] + view.height / 2}")
            } ?: emptyList()
            else -> emptyList()
        }
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "-" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}")
}
