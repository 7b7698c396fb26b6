/*
 * Drives the app from its main screen to check that the terms link and the three rows on the
 * member privacy screen each open the modal web view with the expected title and URL. The app
 * talks to a local ApiServer. start sets the takarakuji.server property to that server before any
 * screen launches, and stop clears it so later tests start without it. The opens helper clicks a
 * row, checks the modal screen, then goes back, so every call starts from the screen that holds
 * the next row.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import jp.calvaza.android.R
import jp.calvaza.android.presentation.App
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.api.ApiServer

/**
 * The drawer's member pages and terms link: each page opens its URL in the titled modal web view.
 */
@RunWith(RobolectricTestRunner::class)
class MemberPrivacyActivityTest {

    private lateinit var server: ApiServer
    private val driver = AppDriver()
    private val app get() = driver.app as App

    @Before
    fun start() {
        // Port 0 lets the server take any free port, and baseUrl reports the address it got.
        server = ApiServer.start(0)
        System.setProperty("takarakuji.server", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("takarakuji.server")
    }

    private fun opens(id: String, title: Int, path: String) {
        assertTrue(id, driver.click(id))
        val screen = driver.settle()
        assertTrue(screen, screen.startsWith("ModalWebViewActivity"))
        assertTrue(screen, screen.contains("[titleText] ${app.getString(title)}"))
        // trimEnd keeps the join to a single slash: a base URL ending in "/" joined with "/terms/"
        // would otherwise give "//terms/" and the check would fail.
        assertTrue(screen, screen.contains("web page ${server.baseUrl().trimEnd('/')}$path"))
        // Going back and settling returns to the calling screen, so the next opens call clicks its
        // row on the same screen. The member rows are all clicked on MemberPrivacyActivity.
        driver.back()
        driver.settle()
    }

    @Test
    fun eachMemberPageOpensItsUrl() {
        driver.launch(Intent(app, TakarakujiActivity::class.java))
        driver.settle()
        opens("termsLink", R.string.title_terms_of_service, "/terms/")

        assertTrue(driver.click("memberPrivacyLink"))
        driver.settle()
        assertTrue(driver.activity is MemberPrivacyActivity)
        opens("rl_member_list", R.string.member_terms, "/app/member/terms/")
        opens("rl_member_site_terms", R.string.member_site_terms, "/terms/")
        opens("rl_member_privacy", R.string.member_privacy, "/app/privacy/")
    }
}
