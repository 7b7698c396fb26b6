package launcher

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.di.NetworkModule
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.presentation.App
import jp.calvaza.android.service.TakarakujiFcmListenerService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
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

    /** The manifest's launcher activity, as the home screen starts it. */
    fun launchApp(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        // A phone has its Android ID from the first boot.
        if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a17a11d0000beef")
        }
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

    /**
     * Logs a member in as the login screen does once the server has answered: the app's own remote source asks the
     * server for tokens, and the app stores them.
     */
    fun logIn(email: String, password: String) {
        val module = NetworkModule.getModule()
        val remote = module.provideTakarakujiDataSource(module.provideEndpoint(module.provideRetrofit(module.provideOkHttpClient())))
        val tokens = remote.postUsersLogin(BodyLogin("device-1", email, password, null)).blockingGet()
        (app as App).applicationDataSource.saveTokens(tokens).blockingAwait()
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
                if (next.component == null || next.component?.packageName != app.packageName) {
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

    /** The user waits: the phone's clock moves on by that time, and what was due in it runs (delays, animations). */
    fun waitFor(millis: Long) {
        val end = SystemClock.uptimeMillis() + millis
        while (SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(50L, end - SystemClock.uptimeMillis())))
            destroyFinished()
            // Work on other threads (the network, loading) takes real time.
            Thread.sleep(2)
        }
    }

    /** Flings the list with that id name to its last item, as a finger would, and lets the fling run its course. */
    fun scrollToEnd(idName: String): Boolean {
        val list = find(idName) as? RecyclerView ?: return false
        list.smoothScrollToPosition((list.adapter?.itemCount ?: 1) - 1)
        waitFor(2_000)
        return true
    }

    /** Presses the phone's Back key on the current screen. */
    fun back() {
        activity?.onBackPressed()
    }

    private fun find(idName: String): View? {
        val current = activity ?: return null
        val id = current.resources.getIdentifier(idName, "id", current.packageName).takeIf { it != 0 }
            ?: current.resources.getIdentifier(idName, "id", "android")
        val roots = listOfNotNull(current.window?.decorView) + ((current as? FragmentActivity)
            ?.let { dialogs(it.supportFragmentManager) }.orEmpty().mapNotNull { it.dialog?.window?.decorView })
        return roots.firstNotNullOfOrNull { it.findViewById<View>(id) }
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
            else -> emptyList()
        }
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "-" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}")
}
