package launcher

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.api.ApiServer
import java.net.ServerSocket
import kotlin.system.exitProcess

/**
 * The start command (README): starts the API stand-in, then the app under Robolectric with its own App and the
 * manifest's launcher activity (or a named activity with extras), and prints what each screen shows until the app
 * waits for the user.
 *
 * Arguments, in order: `--required-version V` (the stand-in's required version), `--latest-version V` (its latest
 * version: above the app's, the app offers an update), `--token-seconds N` (how long the
 * stand-in's access tokens last), `--api off` (the stand-in is not
 * running at first), `--activity CLASS` and `--extra KEY=VALUE` (start that activity instead), then steps taken
 * after the app waits: `--then api-on` (start the stand-in on the app's port), `--then click:VIEW_ID` (tap the view
 * with that id on the screen or its dialog), `--then type:VIEW_ID=TEXT` (type that text into the field, as a
 * keyboard would), `--then back` (press Back), `--then card` (hold a card to the phone's NFC reader), `--then relaunch`
 * (start the app or the named activity again, as a second tap or push does). `--link URL` opens the app with that
 * link afterwards, as a mail app would (a VIEW intent); `--link-minutes N` is how long the stand-in's sign-up links last.
 * `--then push:KEY=VALUE,...` (a push message as the push service delivers it: `title` and `body` for its
 * notification, the rest its data), `--then notification` (tap the newest notification).
 * `--then api-off` (stop the stand-in; started again it has forgotten its logins), `--then wait:SECONDS` (let that
 * much time pass).
 * `--then scroll:VIEW_ID` (drag that list to its end). `--login EMAIL=PASSWORD` logs that member in before the app starts.
 * `--location LAT,LNG,AREA` puts the phone there (the location service's
 * position, and the address area its geocoder gives); `--then allow` / `--then deny` answer the phone's permission
 * dialog; `--then select:VIEW_ID=TEXT` picks that item of a spinner; `--then tap:X,Y` taps the screen at that
 * point, `--then tap:TEXT` what shows that text (a button, a list row); `--then menu:TITLE` chooses that item of the
 * screen's options menu; `--then swipe:VIEW_ID=DX,DY` drags from the view's middle,
 * `--then swipe:VIEW_ID` swipes a pager on to its next page.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val options = args.toList()
        fun value(name: String) = options.indexOf(name).takeIf { it >= 0 }?.let { options[it + 1] }
        value("--required-version")?.let { System.setProperty("api.stub.requiredVersion", it) }
        value("--latest-version")?.let { System.setProperty("api.stub.latestVersion", it) }
        value("--link-minutes")?.let { System.setProperty("api.stub.linkMinutes", it) }
        value("--token-seconds")?.let { System.setProperty("api.stub.accessTokenSeconds", it) }
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("takarakuji.server", "http://127.0.0.1:$port/")
        val server = if (value("--api") == "off") null else ApiServer.start(port)
        println(if (server == null) "API stand-in off (port $port)" else "API stand-in on ${server.baseUrl()}")
        // The session (in its own class loader) stops this stand-in through a plain Runnable.
        System.getProperties()["start.apiOff"] = Runnable { runCatching { server?.stop() } }
        // The session runs in Robolectric's own class loader: it gets the options through a system property.
        System.setProperty("start.options", options.joinToString("\n"))
        val result = JUnitCore().run(Request.method(AppSession::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        runCatching { server?.stop() }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class AppSession {
    private val options = System.getProperty("start.options").orEmpty().split("\n")

    @Test
    fun run() {
        val driver = AppDriver(::println)
        options.indexOf("--login").takeIf { it >= 0 }?.let { options[it + 1].split("=", limit = 2) }
            ?.let { (email, password) -> driver.logIn(email, password) }
        options.indexOf("--location").takeIf { it >= 0 }?.let { options[it + 1].split(",", limit = 3) }
            ?.let { (latitude, longitude, area) -> driver.placePhone(latitude.toDouble(), longitude.toDouble(), area) }
        val activity = options.indexOf("--activity").takeIf { it >= 0 }?.let { options[it + 1] }
        fun start() = if (activity == null) {
            driver.launchApp()
        } else {
            val intent = Intent().setComponent(ComponentName(driver.app, activity))
            options.indices.filter { options[it] == "--extra" }.map { options[it + 1].split("=", limit = 2) }
                .forEach { (key, value) -> intent.putExtra(key, value) }
            driver.launch(intent)
        }
        start()
        driver.deliverPushToken("stand-in-push-token")
        println(driver.settle())
        // The app has run on this phone before (as when the mail was asked for); now the mail's link opens it.
        options.indexOf("--link").takeIf { it >= 0 }?.let { driver.openLink(options[it + 1]); println(driver.settle()) }
        var api: ApiServer? = null
        options.indices.filter { options[it] == "--then" }.map { options[it + 1] }.forEach { step ->
            println("-- $step")
            when {
                step == "api-on" -> api = ApiServer.start(Uri.parse(System.getProperty("takarakuji.server")).port)
                step == "api-off" -> api?.stop() ?: (System.getProperties()["start.apiOff"] as Runnable).run()
                step.startsWith("wait:") -> driver.waitFor(step.removePrefix("wait:").toLong() * 1_000)
                step.startsWith("click:") -> step.removePrefix("click:").let { println(if (driver.click(it)) "tapped $it" else "no $it to tap") }
                step.startsWith("type:") -> step.removePrefix("type:").split("=", limit = 2).let { (id, text) ->
                    println(if (driver.type(id, text)) "typed into $id" else "no $id to type into")
                }
                step == "back" -> driver.back()
                step == "relaunch" -> start()
                step == "card" -> println(if (driver.card()) "held a card to the phone" else "no reader waits for a card")
                step.startsWith("push:") -> driver.deliverPush(step.removePrefix("push:").split(",").associate { it.substringBefore("=") to it.substringAfter("=") })
                step == "notification" -> println(if (driver.tapNotification()) "tapped the notification" else "no notification to tap")
                step.startsWith("scroll:") -> step.removePrefix("scroll:").let { println(if (driver.scrollToEnd(it)) "scrolled $it to its end" else "no $it to scroll") }
                step == "allow" || step == "deny" -> println(if (driver.answerPermission(step == "allow")) "answered $step" else "no permission asked")
                step.startsWith("select:") -> step.removePrefix("select:").split("=", limit = 2).let { (id, text) ->
                    println(if (driver.select(id, text)) "selected $text in $id" else "no $text in $id")
                }
                step.startsWith("menu:") -> step.removePrefix("menu:").let { println(if (driver.menu(it)) "chose $it" else "no $it in the menu") }
                step.startsWith("tap:") -> step.removePrefix("tap:").let { target ->
                    val point = Regex("(\\d+),(\\d+)").matchEntire(target)?.destructured
                    if (point != null) driver.tap(point.component1().toFloat(), point.component2().toFloat())
                    else println(if (driver.tap(target)) "tapped $target" else "no $target to tap")
                }
                step.startsWith("swipe:") && "=" !in step -> step.removePrefix("swipe:").let { println(if (driver.swipe(it)) "swiped $it" else "no $it to swipe") }
                step.startsWith("swipe:") -> step.removePrefix("swipe:").split("=", ",").let { (id, dx, dy) ->
                    println(if (driver.swipe(id, dx.toFloat(), dy.toFloat())) "swiped $id" else "no $id to swipe")
                }
            }
            println(driver.settle())
        }
    }
}
