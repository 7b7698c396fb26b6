package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.provider.Settings
import android.widget.Button
import jp.calvaza.android.R
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.api.ApiServer
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.nio.file.Path

/**
 * Member registration, part 1: the sign-up mail asked for from the login screen, and the mailed link, against the
 * API stand-in (which writes its mails into a folder of the test's own).
 */
@RunWith(RobolectricTestRunner::class)
class MemberSignUpTest {

    /**
     * A socket briefly bound to port 0 gives a free port, so the app's URL can name it before the
     * server starts.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val mailDir: Path = Files.createTempDirectory("mail")
    private var server: ApiServer? = null
    private val driver = AppDriver()

    @Before
    fun start() {
        System.setProperty("takarakuji.server", "http://127.0.0.1:$port/")
        System.setProperty("api.stub.mailDir", mailDir.toString())
        server = ApiServer.start(port)
    }

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("takarakuji.server")
        System.clearProperty("api.stub.mailDir")
        // Only the expiry test sets this property. Clearing it here keeps a zero link lifetime
        // from reaching a later test.
        System.clearProperty("api.stub.linkMinutes")
        mailDir.toFile().deleteRecursively()
    }

    /** The login screen's 新規会員登録, as a guest reaches it. */
    private fun openMailAddressInput() {
        driver.launch(Intent(driver.app, LoginActivity::class.java))
        driver.settle()
        assertTrue(driver.click("registerButton"))
        // The first line of the settled screen text is the activity name, so this checks exactly
        // which screen opened.
        assertEquals("SCWMXAP211Activity", driver.settle().lineSequence().first())
    }

    private fun next(address: String): String {
        driver.type("ap211MailInputEdit", address)
        // The click result is not checked. If the button is disabled, the screen stays as it was
        // and the returned text shows the same screen.
        driver.click("ap211inputEmail")
        return driver.settle()
    }

    private fun mailedLink(address: String): String =
        Files.readString(mailDir.resolve("$address.txt")).lineSequence().first { it.startsWith("https://") }

    /** The phone has run the app before: the splash registered it (the link screen reads its device id). */
    private fun startAppOnce() {
        driver.launchApp()
        driver.deliverPushToken("push-token")
        driver.settle()
    }

    /** What the app sends for a sign-up mail (221), from the phone with that Android ID. */
    private fun askForMail(address: String, androidId: String) {
        val body = """{"email":"$address","native_device_id":"$androidId","os_division":"2"}"""
        val reply = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI("http://127.0.0.1:$port/v1/users/guideMailSend"))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        // The reply body is the assertion message, so a refused request shows what the server
        // answered.
        assertEquals(reply.body(), 200, reply.statusCode())
    }

    /**
     * Read fresh each time from the app's content resolver. This is the value the app sends as
     * native_device_id.
     */
    private val androidId get() = Settings.Secure.getString(driver.app.contentResolver, Settings.Secure.ANDROID_ID)

    @Test
    fun anEmptyOverLongOrMalformedAddressIsRefused() {
        openMailAddressInput()
        val button = driver.activity!!.findViewById<Button>(R.id.ap211inputEmail)
        driver.click("ap221CheckBox")
        driver.settle()
        // With the field still empty, ticking the box leaves the next button disabled.
        assertFalse("empty", button.isEnabled)

        // 245 "a"s plus the 12 characters of "@example.com" make 257 characters, one over the 256
        // limit.
        var screen = next("a".repeat(245) + "@example.com")
        assertTrue(screen, screen.contains("[ap211MailError] メールアドレスは256文字以内で入力してください。"))
        // The domain has no dot, so the format message shows instead of the length message.
        screen = next("someone@example")
        assertTrue(screen, screen.contains("[ap211MailError] メールアドレスの形式が正しくありません。"))
        assertTrue(screen, screen.startsWith("SCWMXAP211Activity"))
        // The mail folder is still empty, so none of the refused addresses led to a mail.
        assertFalse(Files.list(mailDir).findAny().isPresent)
    }

    @Test
    fun aConfirmedAddressIsMailedAndItsLinkOpensThePasswordScreen() {
        startAppOnce()
        openMailAddressInput()
        driver.click("ap221CheckBox")
        var screen = next("New.Comer@Example.com")
        // The confirm screen shows the address in lower case, and the mail file is looked up under
        // that lower-cased name.
        assertTrue(screen, screen.startsWith("SCWMXAP221Activity") && screen.contains("[ap221TextMail] new.comer@example.com"))
        driver.click("ap221Commit")
        screen = driver.settle()
        assertTrue(screen, screen.startsWith("SCWMXAP231Activity"))
        val link = mailedLink("new.comer@example.com")

        // The mail is read later: the link opens the app in a run of its own, against a stand-in started anew.
        server!!.stop()
        server = ApiServer.start(port)
        driver.openLink(link)
        screen = driver.settle()
        assertTrue(screen, screen.startsWith("SCWMXAP241Activity"))
        val extras = driver.activity!!.intent
        assertEquals("new.comer@example.com", extras.getStringExtra("key_mail"))
        // The member id extra must equal the digits after para1= in the link.
        assertEquals(Regex("para1=(\\d+)").find(link)!!.groupValues[1], extras.getStringExtra("key_member_id"))
    }

    @Test
    fun anExpiredLinkAnotherPhonesLinkAndAMembersLinkAreTurnedAway() {
        startAppOnce()
        server!!.stop()
        // The property is set between stop and start so the restarted server runs with a
        // zero-minute link lifetime. The link is then already expired when opened and leads to
        // 232.
        System.setProperty("api.stub.linkMinutes", "0")
        server = ApiServer.start(port)
        askForMail("late.comer@example.com", androidId)
        driver.openLink(mailedLink("late.comer@example.com"))
        assertTrue(driver.settle().startsWith("SCWMXAP232Activity"))

        // A fixed Android ID that differs from this phone's. Its link is expected to stop on the
        // splash screen with the start-up failure message.
        askForMail("other.phone@example.com", "0123456789abcdef")
        driver.openLink(mailedLink("other.phone@example.com"))
        var screen = driver.settle()
        assertTrue(screen, screen.startsWith("FirebaseSplashActivity") && screen.contains("アプリの起動に失敗しました。"))

        // This address is expected to be a member already on the server, so its link leads to
        // login and carries the already-registered message as the error_message extra.
        askForMail("taro.yamada@example.com", androidId)
        driver.openLink(mailedLink("taro.yamada@example.com"))
        screen = driver.settle()
        assertTrue(screen, screen.startsWith("LoginActivity"))
        assertEquals("このメールアドレスは登録済みです。ログインしてください。", driver.activity!!.intent.getStringExtra("error_message"))
    }
}
