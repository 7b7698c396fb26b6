package launcher

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.api.ApiServer
import java.net.ServerSocket
import kotlin.system.exitProcess

/**
 * The start command (README): starts the API stand-in, then the app under Robolectric with its own App and the
 * manifest's launcher activity (or a named activity with extras), and prints what each screen shows until the app
 * waits for the user.
 *
 * Arguments, in order: `--required-version V` (the stand-in's required version), `--api off` (the stand-in is not
 * running at first), `--activity CLASS` and `--extra KEY=VALUE` (start that activity instead), then steps taken
 * after the app waits: `--then api-on` (start the stand-in on the app's port), `--then click:VIEW_ID` (tap the view
 * with that id on the screen or its dialog), `--then type:VIEW_ID=TEXT` (type that text into the field, as a
 * keyboard would), `--then back` (press Back).
 *
 * Also `--login EMAIL=PASSWORD` (that member is logged in before the app starts), `--then wait:MILLIS` (the user
 * waits that long: delays and animations run) and `--then scroll:VIEW_ID` (fling that list to its end).
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val options = args.toList()
        fun value(name: String) = options.indexOf(name).takeIf { it >= 0 }?.let { options[it + 1] }
        value("--required-version")?.let { System.setProperty("api.stub.requiredVersion", it) }
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("takarakuji.server", "http://127.0.0.1:$port/")
        val server = if (value("--api") == "off") null else ApiServer.start(port)
        println(if (server == null) "API stand-in off (port $port)" else "API stand-in on ${server.baseUrl()}")
        // The session runs in Robolectric's own class loader: it gets the options through a system property.
        System.setProperty("start.options", options.joinToString("\n"))
        val result = JUnitCore().run(Request.method(AppSession::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        server?.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class AppSession {
    private val options = System.getProperty("start.options").orEmpty().split("\n")

    @Test
    fun run() {
        val driver = AppDriver(::println)
        options.indexOf("--login").takeIf { it >= 0 }?.let { options[it + 1].split("=", limit = 2) }
            ?.let { (email, password) -> driver.logIn(email, password) }
        val activity = options.indexOf("--activity").takeIf { it >= 0 }?.let { options[it + 1] }
        if (activity == null) {
            driver.launchApp()
        } else {
            val intent = Intent().setComponent(ComponentName(driver.app, activity))
            options.indices.filter { options[it] == "--extra" }.map { options[it + 1].split("=", limit = 2) }
                .forEach { (key, value) -> intent.putExtra(key, value) }
            driver.launch(intent)
        }
        driver.deliverPushToken("stand-in-push-token")
        println(driver.settle())
        options.indices.filter { options[it] == "--then" }.map { options[it + 1] }.forEach { step ->
            println("-- $step")
            when {
                step == "api-on" -> ApiServer.start(Uri.parse(System.getProperty("takarakuji.server")).port)
                step.startsWith("click:") -> step.removePrefix("click:").let { println(if (driver.click(it)) "tapped $it" else "no $it to tap") }
                step.startsWith("type:") -> step.removePrefix("type:").split("=", limit = 2).let { (id, text) ->
                    println(if (driver.type(id, text)) "typed into $id" else "no $id to type into")
                }
                step == "back" -> driver.back()
                step.startsWith("wait:") -> driver.waitFor(step.removePrefix("wait:").toLong())
                step.startsWith("scroll:") -> step.removePrefix("scroll:").let { println(if (driver.scrollToEnd(it)) "scrolled $it to its end" else "no list $it") }
            }
            println(driver.settle())
        }
    }
}
