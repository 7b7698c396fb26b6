/*
 * Drives login, logout and token refresh through the app's screens with AppDriver against an
 * ApiServer, and checks the stored tokens through the app's data source. A free port is picked
 * once per test and the server property set in @Before, so the server can stop and start again on
 * the same address while the app keeps its base URL. startApp launches as on a new phone, loggedIn
 * stores real tokens without the UI, and open moves to a given screen and returns its settled
 * description.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.di.NetworkModule
import com.auth0.android.jwt.JWT
import jp.calvaza.android.R
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.data.request.BodyTokens
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.presentation.App
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.api.ApiServer
import java.net.ServerSocket

/**
 * Logging in, logging out and staying signed in, against the API stand-in, as a member does it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Binding a ServerSocket to port 0 and closing it yields a port that was free. Each start of
     * the server in this test reuses that port.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private lateinit var server: ApiServer
    private val driver = AppDriver()
    private val data get() = (driver.app as App).applicationDataSource
    /**
     * A second data source, built the way the app's module builds it. It logs in outside the UI
     * and checks on the server side that a refresh token no longer works.
     */
    private val remote by lazy {
        NetworkModule.getModule().run { provideTakarakujiDataSource(provideEndpoint(provideRetrofit(provideOkHttpClient()))) }
    }

    @Before
    fun start() {
        System.setProperty("takarakuji.server", "http://127.0.0.1:$port/")
    }

    @After
    fun stop() {
        // @After stops whichever server was started last. It also clears the token-lifetime
        // setting that the refresh test sets.
        server.stop()
        System.clearProperty("takarakuji.server")
        System.clearProperty("api.stub.accessTokenSeconds")
    }

    /** The app starts as on a new phone: the splash registers the device and stops on the terms. */
    private fun startApp() {
        server = ApiServer.start(port)
        driver.launchApp()
        driver.deliverPushToken("push-token")
        driver.settle()
    }

    /** Opens that screen; the point card's countdown never lets it go quiet, so its wait is short. */
    private fun open(type: Class<*>, waitMillis: Long = 30_000): String {
        // The current activity is finished and settled first, so that the returned description
        // starts with the launched screen's name.
        driver.activity?.finish()
        driver.settle()
        driver.launch(Intent(driver.app, type))
        return driver.settle(waitMillis)
    }

    private fun accessToken() = data.getAsString(SharedPreferencesKey.ACCESS_TOKEN)
    private fun view(id: Int): View = driver.activity!!.findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /** The member logs in elsewhere in the app: the tokens the stand-in gives are stored. */
    private fun loggedIn() {
        // The login sends the app's own stored device id, so the saved tokens belong to this
        // installation's device.
        val tokens = remote.postUsersLogin(BodyLogin(data.getAsString(SharedPreferencesKey.DEVICE_ID)!!,
            "taro.yamada@example.com", "Takara2024a", null)).blockingGet()
        data.saveTokens(tokens).blockingAwait()
    }

    @Test
    fun theFieldsAreCheckedARefusedLoginShowsTheServersMessageAndTheLinksLeadOn() {
        startApp()
        open(LoginActivity::class.java)
        // An invalid address alone keeps the button disabled, and a password enables it.
        // Submitting then shows the address error and clears the password field, which disables
        // the button again.
        assertTrue(driver.type("emailEdit", "not-an-address"))
        assertTrue(!view(R.id.loginButton).isEnabled)
        driver.type("passwordEdit", "Takara2024a")
        assertTrue(view(R.id.loginButton).isEnabled)
        driver.click("loginButton")
        driver.settle()
        assertEquals(View.VISIBLE, view(R.id.mailError).visibility)
        assertEquals("メールアドレスの形式が正しくありません。", text(R.id.mailError))
        assertEquals("", text(R.id.passwordEdit))
        assertTrue(!view(R.id.loginButton).isEnabled)

        driver.type("emailEdit", "taro.yamada@example.com")
        driver.type("passwordEdit", "wrong-password1")
        driver.click("loginButton")
        val screen = driver.settle()
        // A well-formed address hides the address error. The server's refusal message shows on the
        // login screen, and no access token is stored.
        assertEquals(View.GONE, view(R.id.mailError).visibility)
        assertTrue(screen, screen.startsWith("LoginActivity") && screen.contains("メールアドレスまたはパスワードが正しくありません。"))
        assertNull(accessToken())

        // button1 closes the refusal dialog. The two links then open outside pages: one for the
        // forgotten address and one for the forgotten password, told apart by the /mail/ path.
        driver.click("button1")
        driver.click("ap101mailLink")
        driver.click("ap101passwordLink")
        driver.settle()
        val pages = driver.outside.map { it.dataString.orEmpty() }
        assertTrue("$pages", pages.any { "/member/forget/mail/" in it } && pages.any { "/member/forget/" in it && "/mail/" !in it })
        driver.click("registerButton")
        assertTrue(driver.settle().startsWith("SCWMXAP211Activity"))
    }

    @Test
    fun aMemberLogsInFromTheDrawerAndSeesTheirName() {
        startApp()
        open(TakarakujiActivity::class.java)
        // The toolbar click opens the drawer, and its login button leads to the login screen.
        assertTrue(driver.click("toolbar"))
        driver.settle()
        driver.click("loginButton")
        assertTrue(driver.settle().startsWith("LoginActivity"))
        driver.type("emailEdit", "taro.yamada@example.com")
        driver.type("passwordEdit", "Takara2024a")
        // With the box ticked, a login stores the auto-login flag. It is checked below along with
        // the id claim 100000001 in the stored access token.
        driver.click("checkBox")
        driver.click("loginButton")
        val screen = driver.settle()

        assertTrue(screen, screen.startsWith("TakarakujiActivity"))
        assertEquals("100000001", JWT(accessToken()!!).getClaim("id").asString())
        assertTrue(data.getAsBoolean(SharedPreferencesKey.AUTO_LOGIN_FLAG, false))
        assertEquals(View.VISIBLE, view(R.id.userInfoLayout).visibility)
        assertTrue(text(R.id.userNameText).contains("太郎"))
    }

    @Test
    fun logoutAsksCallsTheServerAndBringsBackTheGuestOnlyWhenItWorked() {
        startApp()
        loggedIn()
        val refreshToken = data.getAsString(SharedPreferencesKey.REFRESH_TOKEN)!!
        open(TakarakujiActivity::class.java)
        driver.click("toolbar")

        // With the server stopped, a confirmed logout fails and the member stays signed in: the
        // access token is kept, and the user info still shows.
        server.stop()
        driver.click("logoutButton")
        assertTrue(driver.settle().contains("dialog logout"))
        driver.click("button1")
        driver.settle()
        assertTrue(accessToken() != null)
        assertEquals(View.VISIBLE, view(R.id.userInfoLayout).visibility)

        // The server restarts on the same port, so the app's base URL reaches it again.
        server = ApiServer.start(port)
        driver.click("logoutButton")
        driver.settle()
        // The phone turns while the dialog asks: the dialog is made again and still logs out.
        driver.rotate()
        assertTrue(driver.settle().contains("dialog logout"))
        driver.click("button1")
        driver.settle()
        // After a logout that reaches the server, the access token is gone and the guest's login
        // button is back. The server also refuses the old refresh token.
        assertNull(accessToken())
        assertEquals(View.VISIBLE, view(R.id.loginButton).visibility)
        assertEquals(View.GONE, view(R.id.userInfoLayout).visibility)
        assertTrue(runCatching { remote.postTokens(BodyTokens(refreshToken, "")).blockingGet() }.isFailure)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndARefusedRefreshLeadsToLogin() {
        System.setProperty("api.stub.accessTokenSeconds", "2")
        startApp()
        loggedIn()
        val first = accessToken()
        Thread.sleep(3_000)
        // The 6-second wait caps settle, since the card's countdown keeps the screen busy.
        val screen = open(LotteryPointActivity::class.java, 6_000)
        assertTrue(screen, screen.startsWith("LotteryPointActivity") && screen.contains("[totalPoint] 1,550"))
        assertTrue(accessToken() != first)

        // Then that token expires too, and the server no longer knows the refresh token.
        Thread.sleep(3_000)
        // A refresh token the server never issued makes the refresh fail. That leads to
        // LoginActivity with moveToTop "1" and clears the access token.
        data.setAsString(SharedPreferencesKey.REFRESH_TOKEN, "a-refresh-token-the-server-has-dropped")
        val refused = open(LotteryPointActivity::class.java, 6_000)
        assertTrue(refused, refused.startsWith("LoginActivity"))
        assertEquals("1", (driver.activity as LoginActivity).moveToTop)
        assertNull(accessToken())
    }
}
