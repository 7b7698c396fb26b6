/*
 * Walks member registration through the app's own screens. The mailed link opens the password
 * screen (241), followed by details (242), notices (243) and the confirm screen (251), which has
 * edits through 252 and 253, and a submit that ends on 271. The sign-up mail is requested by
 * posting straight to the server's guideMailSend with this phone's Android ID, and the link is
 * read from the file named after the address in mailDir. openRegistrationLink, password, details
 * and tap build on one another, and fillInUpToConfirm chains them up to the confirm screen.
 */
package jp.calvaza.android.presentation.view.activity

import android.provider.Settings
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.presentation.App
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.api.ApiServer
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.nio.file.Files

/**
 * Member registration from the mailed link (241) to the confirm screen (251) and the submit, through the app's own
 * screens against the API stand-in; the sign-up and its mail are made at the stand-in as the mail screens do.
 */
@RunWith(RobolectricTestRunner::class)
class MemberRegistrationTest {

    /**
     * A socket briefly bound to port 0 yields a free port number, so the app's base URL can name
     * it before the server starts on it.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val mailDir = Files.createTempDirectory("mail")
    private lateinit var server: ApiServer
    private val driver = AppDriver()

    @Before
    fun startStandIn() {
        // Both properties are set before ApiServer.start and before any screen launches.
        System.setProperty("takarakuji.server", "http://127.0.0.1:$port/")
        System.setProperty("api.stub.mailDir", mailDir.toString())
        server = ApiServer.start(port)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("takarakuji.server")
        System.clearProperty("api.stub.mailDir")
        // Deletes the mail files written during the run along with the temporary folder.
        mailDir.toFile().deleteRecursively()
    }

    /**
     * Sends a JSON POST to the server without going through the app and returns only the HTTP
     * status; the response body is never read. For example, a well-formed guideMailSend body is
     * expected to give 200.
     */
    private fun post(path: String, json: String): Int {
        val connection = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.responseCode
    }

    /** The app has run on this phone (its device is registered), a sign-up mail was sent, and its link opens the app. */
    private fun openRegistrationLink(mail: String): String {
        driver.launchApp()
        driver.deliverPushToken("push-token")
        driver.settle()
        // The mail request carries the same ANDROID_ID the app reads, so the server links the
        // sign-up to this phone.
        val androidId = Settings.Secure.getString(driver.app.contentResolver, Settings.Secure.ANDROID_ID)
        assertEquals(200, post("v1/users/guideMailSend", """{"email":"$mail","native_device_id":"$androidId","os_division":"2"}"""))
        driver.openLink(Regex("https://\\S+").find(Files.readString(mailDir.resolve("$mail.txt")))!!.value)
        return driver.settle()
    }

    /**
     * Each pair is a field id and its text. The id is used as the assertion message, so a field
     * that is not found names itself.
     */
    private fun type(vararg fields: Pair<String, String>) = fields.forEach { (id, text) -> assertTrue(id, driver.type(id, text)) }

    /** A tap that stays on the screen (a box, a choice, the date dialog). */
    private fun press(id: String) = assertTrue(id, driver.click(id))

    /**
     * Unlike press, this waits for the app to settle and returns the resulting screen text, so
     * callers can check which screen they landed on.
     */
    private fun tap(id: String): String {
        assertTrue(id, driver.click(id))
        return driver.settle()
    }

    /**
     * Puts the same value in both the entry and the confirmation field, so only the screen's own
     * password rules can refuse it.
     */
    private fun password(password: String): String {
        type("ap241PwdInput" to password, "ap241PwdInputAgain" to password)
        return tap("ap241NextBtn")
    }

    /**
     * Only the phone number and the first postcode part are typed here. Callers fill in the names
     * and the second postcode part beforehand.
     */
    private fun details(phone: String, postCode: String): String {
        type("phoneNumberEdit" to phone, "postCode1Edit" to postCode)
        return tap("nextButton")
    }

    /** Password and own question (241), details with the date dialog's date (242), all notices (243): the confirm screen. */
    private fun fillInUpToConfirm(mail: String, password: String): String {
        openRegistrationLink(mail)
        // Ticking this box makes the screen use the free question and answer fields that are typed
        // next.
        press("ap241CheckBoxQuestion")
        type("ap241AnotherQuestionInput" to "好きな色は？", "ap241AnswerInput" to "あお")
        password(password)
        type("firstNameEdit" to "山田", "secondNameEdit" to "花子", "firstNameKanaEdit" to "ヤマダ", "secondNameKanaEdit" to "ハナコ",
            "postCode2Edit" to "3456")
        // Opening the date dialog and pressing finish keeps the dialog's default date, which the
        // confirm screen later shows as 1970年 1月 1日.
        press("birthDateText")
        press("btnFinish")
        press("genderG2Radio")
        details("09012345678", "123")
        return tap("ap243NextButton")
    }

    @Test
    fun eachScreenRefusesItsBadInputWithTheMessageItsCodeNames() {
        assertTrue(openRegistrationLink("hanako.new@example.com").startsWith("SCWMXAP241Activity"))
        press("ap241CheckBoxQuestion")
        type("ap241AnotherQuestionInput" to "好きな色は？", "ap241AnswerInput" to "あお")
        // Five characters is below the eight-character minimum, so the screen stays on 241 and
        // shows the length message.
        assertTrue(password("abc12").contains("[ap241PwdError] パスワードは8文字以上で入力してください。"))
        // The password begins with the address's local part, hanako.new. The screen stays on 241
        // and shows the same-as-address message.
        val screen = password("hanako.new2024")
        assertTrue(screen, screen.startsWith("SCWMXAP241Activity") && screen.contains("[ap241PwdError] メールアドレスと同じパスワードは使用できません。"))

        assertTrue(password("Takara2024b").startsWith("SCWMXAP242Activity"))
        type("firstNameEdit" to "山田", "secondNameEdit" to "花子", "firstNameKanaEdit" to "ヤマダ", "secondNameKanaEdit" to "ハナコ",
            "postCode2Edit" to "3456")
        press("birthDateText")
        press("btnFinish")
        // "09012" has five digits against a minimum of ten, and "12" has two digits where three
        // are required. Both errors show together and the screen stays on 242.
        val details = details("09012", "12")
        assertTrue(details, details.startsWith("SCWMXAP242Activity"))
        assertTrue(details, details.contains("[phoneNumberError] 電話番号は10文字以上で入力してください。"))
        assertTrue(details, details.contains("[postCode1Error] 郵便番号（前半）は3桁で入力してください。"))
    }

    @Test
    fun theConfirmScreenShowsAllThatWasEnteredTakesEditsAndSubmitRegistersAndLogsIn() {
        val confirm = fillInUpToConfirm("hanako.new@example.com", "Takara2024b")
        // The password row shows one ● per character: 11 for Takara2024b, and 12 after the change
        // to Takara2025cd below.
        listOf("SCWMXAP251Activity", "[ap251mailAddress] hanako.new@example.com", "[ap251mPassWord] ●●●●●●●●●●●",
            "[ap251mQuestionList] 好きな色は？", "[ap251mAnswers] あお", "[ap251mName] 山田 花子", "[ap251mNameKana] ヤマダ ハナコ",
            "[ap251mBirthYearMonthDate] 1970年 1月 1日", "[ap251mSex] 女", "[ap251mPhoneNumber] 09012345678", "[ap251mailCode] 123-3456",
            "[ap251NotificationEmailContent] お客さまへの個別のお知らせを含むすべてのメールを受信する", "[ap251NotificationEmailTip1] ジャンボ宝くじ")
            .forEach { assertTrue(confirm, confirm.contains(it)) }

        // Details (253) and password (252), each back on the confirm screen changed.
        tap("ap251customerInfoButton")
        type("ap253TelephoneNumberEdit" to "0312345678")
        assertTrue(tap("ap253ReviseReflectBtn").contains("[ap251mPhoneNumber] 0312345678"))
        tap("ap251passWordButton")
        type("ap252PwdInput" to "Takara2025cd", "ap252PwdInputAgain" to "Takara2025cd")
        assertTrue(tap("ap252SubmitButton").contains("[ap251mPassWord] ●●●●●●●●●●●●"))

        val done = tap("ap251Commit")
        assertTrue(done, done.startsWith("SCWMXAP271Activity"))
        val app = driver.app as App
        // A saved access token that is not empty shows that submitting also logged the member in.
        assertTrue(app.applicationDataSource.getAsString(SharedPreferencesKey.ACCESS_TOKEN).orEmpty().isNotEmpty())
        // The server accepts the edited password and refuses the first one with 400, so the
        // password set on the confirm screen is the one that was registered.
        assertEquals(200, post("v1/users/login", """{"email":"hanako.new@example.com","password":"Takara2025cd","device_id":""}"""))
        assertEquals(400, post("v1/users/login", """{"email":"hanako.new@example.com","password":"Takara2024b","device_id":""}"""))

        // The payment check opens in the browser with a one-time token.
        tap("ap271NetLink")
        // driver.outside holds the intents the app sent to other apps. A __ott= parameter in one
        // of their data strings is the one-time token.
        assertTrue(driver.outside.toString(), driver.outside.any { it.dataString.orEmpty().contains("__ott=") })
    }

    @Test
    fun registeringAMailRegisteredSinceItsLinkWasOpenedShowsTheServersRefusalThenLogin() {
        val confirm = fillInUpToConfirm("hanako.new@example.com", "Takara2024b")
        assertTrue(confirm, confirm.startsWith("SCWMXAP251Activity"))
        // Meanwhile the same mail is registered from another phone, through a sign-up of its own.
        assertEquals(200, post("v1/users/guideMailSend", """{"email":"hanako.new@example.com","native_device_id":"other","os_division":"2"}"""))
        // The para1 digits read from the address's mail file are the registration id that the
        // other phone's register call sends as member_torokuyo_id.
        val other = Regex("para1=(\\d+)").find(Files.readString(mailDir.resolve("hanako.new@example.com.txt")))!!.groupValues[1]
        assertEquals(200, post("v1/users/register", """{"email":"hanako.new@example.com","password":"Other2024a","secret_question":"1",
            "secret_question_answer":"ぽち","last_name":"山田","first_name":"花子","last_name_kana":"ヤマダ","first_name_kana":"ハナコ",
            "telephone_number":"0312345678","pstl3_code":"123","pstl4_code":"4567","notification_type":"1","member_torokuyo_id":"$other"}"""))

        val refused = tap("ap251Commit")
        // The server refuses the commit because the address is now registered, and the error
        // dialog shows its message. The dialog's button1 then leads to the login screen.
        assertTrue(refused, refused.contains("dialog errorDialog") && refused.contains("このメールアドレスは既に会員登録されています。ログインしてください。"))
        assertTrue(tap("button1").startsWith("LoginActivity"))
    }
}
