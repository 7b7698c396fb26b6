/*
 * Checks the main screen against a local ApiServer: the section each navigationScheme opens, the
 * footer tabs, the drawer for a guest and for a member, how an SSL error is handled, a member-only
 * drawer page, the schedule's prefectures, and a second launch over a running screen. Member state
 * comes from logIn(), which stores the server's tokens straight into the app's data source. open()
 * must come after it so a new activity reads those tokens. open() finishes any running activity
 * first, so each check sees one fresh screen. stop() resets RxJavaPlugins because one test
 * installs a global error handler.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.di.NetworkModule
import app.fragment.NotLoggedInFragment
import jp.calvaza.android.R
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment
import jp.calvaza.android.presentation.view.fragment.ScheduleFragment
import jp.calvaza.android.presentation.view.fragment.ShopSearchFragment
import jp.calvaza.android.presentation.view.fragment.WebViewFragment
import launcher.AppDriver
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.api.ApiServer

/**
 * The main screen against the API stand-in: its sections, footer, drawer, web pages and schedule.
 */
@RunWith(RobolectricTestRunner::class)
class TakarakujiActivityTest {

    private lateinit var server: ApiServer
    private val driver = AppDriver()
    /**
     * Both are getters, so after open() relaunches they refer to the new app state and activity.
     */
    private val app get() = driver.app as App
    private val activity get() = driver.activity as TakarakujiActivity

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("takarakuji.server", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("takarakuji.server")
        RxJavaPlugins.reset()
    }

    /** Logs in as the member does on the login screen: the tokens the server gives are stored. */
    private fun logIn() {
        val module = NetworkModule.getModule()
        // The remote data source is built through the same provider chain that NetworkModule
        // exposes, so it talks to the server named in the property.
        val remote = module.provideTakarakujiDataSource(module.provideEndpoint(module.provideRetrofit(module.provideOkHttpClient())))
        // blockingGet throws on a failed login, so a broken login fails the test here rather than
        // at a later assertion.
        val tokens = remote.postUsersLogin(BodyLogin("device-1", "taro.yamada@example.com", "Takara2024a", null)).blockingGet()
        app.applicationDataSource.saveTokens(tokens).blockingAwait()
    }

    private fun open(scheme: String? = null) {
        // The safe call covers the first open(), when no activity exists yet.
        driver.activity?.finish()
        driver.settle()
        // With no scheme the extra is left out, and the screen opens on its default section.
        driver.launch(Intent(app, TakarakujiActivity::class.java).apply { scheme?.let { putExtra("navigationScheme", it) } })
        driver.settle()
    }

    private fun title() = activity.findViewById<TextView>(R.id.titleText).text.toString()
    private fun content(): Fragment? = activity.getContentFragment()

    @Test
    fun theSchemeNamesTheSectionItOpensOn() {
        // Each entry holds a scheme, the title it must show and the fragment class it must host.
        // progress and achieved both lead to the mission tab.
        for ((scheme, title, type) in listOf(
            Triple("top", "ホーム", WebViewFragment::class.java),
            Triple("lottery", "マイくじ", NotLoggedInFragment::class.java),
            Triple("progress", "ミッション", MissionTabFragment::class.java),
            Triple("achieved", "ミッション", MissionTabFragment::class.java),
            Triple("schedule", "スケジュール", ScheduleFragment::class.java),
            Triple("shop", "売り場検索", ShopSearchFragment::class.java),
        )) {
            open(scheme)
            assertEquals(scheme, title, title())
            assertTrue("$scheme: ${content()}", type.isInstance(content()))
        }
    }

    @Test
    fun aPageWithAnUntrustedCertificateStaysClosedWhicheverButtonIsTapped() {
        open("top")
        val web = (content() as WebViewFragment).binding.webView
        val calls = mutableListOf<String>()
        // Records which of proceed and cancel the page's client calls, so the test can check the
        // dialog never lets the page through.
        val handler = object : SslErrorHandler() {
            override fun proceed() { calls += "proceed" }
            override fun cancel() { calls += "cancel" }
        }
        // The web view's client is called directly through its shadow with an
        // untrusted-certificate error and no certificate, as if the page load had failed.
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, web.url))
        assertTrue(driver.settle().contains("SSL証明書が正しくないページです。"))
        assertTrue(driver.click("button1"))
        driver.settle()
        // Tapping even the positive button must end in exactly one cancel and no proceed.
        assertEquals(listOf("cancel"), calls)
    }

    @Test
    fun eachFooterTabSwitchesTheContentAndTheTitle() {
        open()
        for ((tab, title) in listOf("footer_lottery" to "マイくじ", "footer_schedule" to "スケジュール",
            "footer_shop" to "売り場検索", "footer_mission" to "ミッション", "footer_home" to "ホーム")) {
            // Content is compared by identity, so every tab must put a new fragment in place.
            val before = content()
            assertTrue(driver.click(tab))
            driver.settle()
            assertEquals(tab, title, title())
            assertTrue(tab, content() !== before)
        }
    }

    @Test
    fun theDrawerShowsTheGuestThenTheMembersName() {
        open()
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
        driver.settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loginButton).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.userInfoLayout).visibility)

        // After logging in, the screen is relaunched so the drawer is built from the stored
        // tokens.
        logIn()
        open()
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
        driver.settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.userInfoLayout).visibility)
        assertTrue(activity.findViewById<TextView>(R.id.userNameText).text.contains("太郎"))
    }

    @Test
    fun aDrawerPageThatNeedsAMemberOpensWithAOneTimeToken() {
        logIn()
        open()
        // The outside intents are cleared so only what the button sends is checked.
        driver.outside.clear()
        assertTrue(driver.click("mypageButton"))
        driver.settle()
        // The token may travel in an intent to another app or in a page shown inside the app, so
        // both are searched.
        val opened = driver.outside.mapNotNull { it.dataString } + driver.describe()
        assertTrue(opened.toString(), opened.any { Regex("__ott=[0-9A-Za-z_-]+").containsMatchIn(it) })
    }

    @Test
    fun theScheduleListsThePrefecturesPicksTheMembersAndLoadsThePageOfTheChosenOne() {
        open("schedule")
        val spinner = (content() as ScheduleFragment).requireView().findViewById<Spinner>(R.id.prefectureSpinner)
        // At least 47 entries are expected; the list is not required to have exactly that many.
        assertTrue(spinner.adapter.count >= 47)

        logIn()
        open("schedule")
        val mine = (content() as ScheduleFragment).requireView().findViewById<Spinner>(R.id.prefectureSpinner)
        assertEquals("東京都", mine.selectedItem.toString())
        // The loaded page's URL carries the selected prefecture's code as its prefecture query
        // parameter.
        assertTrue(driver.describe(), driver.describe().contains("/schedule/?prefecture=13&"))

        assertTrue(driver.select("prefectureSpinner", "北海道"))
        driver.settle()
        assertTrue(driver.describe(), driver.describe().contains("/schedule/?prefecture=01&"))
    }

    @Test
    fun aSecondStartOverARunningMainScreenOpensAnotherWithoutAnError() {
        // On a phone an error that no subscriber handles ends the app.
        val errors = mutableListOf<Throwable>()
        // Errors that no subscriber handles are collected here so the test can require there were
        // none. stop() removes this handler.
        RxJavaPlugins.setErrorHandler { errors += it }
        driver.startAsANewUser()
        val first = activity
        driver.launchApp()
        driver.settle()
        assertEquals(emptyList<Throwable>(), errors)
        // The second launch must give a new activity instance, not reuse the first.
        assertTrue(activity !== first)
        assertEquals("ホーム", title())
    }
}
