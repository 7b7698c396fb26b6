package launcher

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import jp.calvaza.android.service.TakarakujiFcmListenerService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowSystemClock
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
        // The system creates the app's content providers (those its libraries' manifests add, e.g. Picasso's) as it starts.
        if (withProviders.add(app)) app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .orEmpty().forEach { Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority) }
        // It has NFC, switched on.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        NfcAdapter.getDefaultAdapter(app)?.let { shadowOf(it).setEnabled(true) }
        // A start in a new, cleared task ends the activities of the old one.
        val newClearedTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (intent.flags and newClearedTask == newClearedTask) controllers.forEach { it.get().finish() }
        // A phone's clock never runs back: the app's statics outlive a test, Robolectric's clock starts anew.
        (phoneClock - SystemClock.uptimeMillis()).takeIf { it > 0 }?.let { ShadowSystemClock.advanceBy(Duration.ofMillis(it)) }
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

    /** Runs the app until nothing changes for a while (it waits for the user) or the time is up. */
    fun settle(timeoutMillis: Long = 30_000, quietMillis: Long = 2_500): String {
        val end = System.currentTimeMillis() + timeoutMillis
        var last = ""
        var quietSince = System.currentTimeMillis()
        var clock = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            // The phone's clock runs as the time passes here (double-tap guards, delayed tasks).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - clock))
            clock = System.currentTimeMillis()
            phoneClock = SystemClock.uptimeMillis()
            // An activity that finishes as it starts another ends once the other is up, as on a phone.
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
            destroyFinished()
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

    /** Taps what shows that text (the nearest tappable view around it, e.g. a card); false when nothing shows it. */
    fun tap(text: String): Boolean {
        fun shown(view: View): List<TextView> = if (view.visibility != View.VISIBLE) emptyList() else
            (if (view is TextView && view.text?.contains(text) == true) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList())
        val label = activity?.window?.decorView?.let(::shown)?.firstOrNull() ?: return false
        var target: View = label
        while (!target.isClickable) target = target.parent as? View ?: return false
        target.performClick()
        return true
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

    /** Presses the phone's Back key on the current screen. */
    fun back() {
        // The key goes down and up through the activity's window, as the phone's key does (onKeyDown, then Back).
        activity?.let { current ->
            current.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            current.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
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
            is TextView -> view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() || view.error != null }?.let { text ->
                val state = buildList {
                    if (!view.isEnabled) add("disabled")
                    if (view is CompoundButton) add(if (view.isChecked) "checked" else "unchecked")
                    view.error?.let { add("error: $it") }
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

    private companion object {
        /** The phone's clock when the last driver left it. */
        var phoneClock = 0L
        /** The app instances whose content providers are up. */
        val withProviders: MutableSet<Application> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())
    }
}
