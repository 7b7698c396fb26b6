package launcher

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.di.NetworkModule
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.presentation.App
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
 * keyboard would), `--then back` (press Back), `--then card` (hold a card to the phone's NFC reader), `--then relaunch`
 * (start the app or the named activity again, as a second tap or push does). `--link URL` opens the app with that
 * link afterwards, as a mail app would (a VIEW intent); `--link-minutes N` is how long the stand-in's sign-up links last.
 * `--then tap:TEXT` (tap what shows that text, e.g. a card), `--then swipe:VIEW_ID` (swipe a pager on to its next page).
 * `--login MAIL=PASSWORD`: the member has logged in before the app starts (the server's tokens are stored).
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val options = args.toList()
        fun value(name: String) = options.indexOf(name).takeIf { it >= 0 }?.let { options[it + 1] }
        value("--required-version")?.let { System.setProperty("api.stub.requiredVersion", it) }
        value("--link-minutes")?.let { System.setProperty("api.stub.linkMinutes", it) }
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
        val activity = options.indexOf("--activity").takeIf { it >= 0 }?.let { options[it + 1] }
        fun start() = if (activity == null) {
            driver.launchApp()
        } else {
            val intent = Intent().setComponent(ComponentName(driver.app, activity))
            options.indices.filter { options[it] == "--extra" }.map { options[it + 1].split("=", limit = 2) }
                .forEach { (key, value) -> intent.putExtra(key, value) }
            driver.launch(intent)
        }
        // The member has logged in on this phone before.
        options.indexOf("--login").takeIf { it >= 0 }?.let { options[it + 1].split("=", limit = 2).let { (mail, password) -> logIn(mail, password) } }
        start()
        driver.deliverPushToken("stand-in-push-token")
        println(driver.settle())
        // The app has run on this phone before (as when the mail was asked for); now the mail's link opens it.
        options.indexOf("--link").takeIf { it >= 0 }?.let { driver.openLink(options[it + 1]); println(driver.settle()) }
        options.indices.filter { options[it] == "--then" }.map { options[it + 1] }.forEach { step ->
            println("-- $step")
            when {
                step == "api-on" -> ApiServer.start(Uri.parse(System.getProperty("takarakuji.server")).port)
                step.startsWith("click:") -> step.removePrefix("click:").let { println(if (driver.click(it)) "tapped $it" else "no $it to tap") }
                step.startsWith("type:") -> step.removePrefix("type:").split("=", limit = 2).let { (id, text) ->
                    println(if (driver.type(id, text)) "typed into $id" else "no $id to type into")
                }
                step == "back" -> driver.back()
                step.startsWith("tap:") -> step.removePrefix("tap:").let { println(if (driver.tap(it)) "tapped $it" else "no $it to tap") }
                step.startsWith("swipe:") -> step.removePrefix("swipe:").let { println(if (driver.swipe(it)) "swiped $it" else "no $it to swipe") }
                step == "relaunch" -> start()
                step == "card" -> println(if (driver.card()) "held a card to the phone" else "no reader waits for a card")
            }
            println(driver.settle())
        }
    }

    /** Logs in as the login screen does (the server's tokens are stored), for the steps that need a member. */
    private fun logIn(mail: String, password: String) {
        val module = NetworkModule.getModule()
        val remote = module.provideTakarakujiDataSource(module.provideEndpoint(module.provideRetrofit(module.provideOkHttpClient())))
        val tokens = remote.postUsersLogin(BodyLogin("device-1", mail, password, null)).blockingGet()
        (RuntimeEnvironment.getApplication() as App).applicationDataSource.saveTokens(tokens).blockingAwait()
        println("logged in as $mail")
    }
}
