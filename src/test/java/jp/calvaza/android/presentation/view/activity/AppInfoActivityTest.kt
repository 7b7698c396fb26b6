/*
 * Walks through app info from a new user's start with AppDriver, against a fresh ApiServer. It
 * checks the support id, the version, the three guide links, the licence list and one licence's
 * text. Only the server is set up in @Before: startAsANewUser launches the app and opens the
 * screen through the named view.
 */
package jp.calvaza.android.presentation.view.activity

import android.widget.ListView
import app.ui.adapter.OpenSourceAdapter
import android.widget.TextView
import jp.calvaza.android.R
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

/**
 * App info from the drawer, against the API stand-in: the support id and version, the guide links, the licences and a
 * licence's text.
 */
@RunWith(RobolectricTestRunner::class)
class AppInfoActivityTest {

    private lateinit var server: ApiServer
    private val driver = AppDriver()
    private val app get() = driver.app as App

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("takarakuji.server", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("takarakuji.server")
    }

    @Test
    fun appInfoShowsTheSupportIdAndVersionOpensEachGuideLinkAndEachLicencesText() {
        driver.startAsANewUser("aboutAppLink")
        val info = driver.activity as AppInfoActivity
        val deviceId = app.applicationDataSource.loadDeviceId().blockingGet()
        assertEquals(32, deviceId.length)
        // The 32-character device id is shown split after 16 characters: the first 16, a newline,
        // then the other 16.
        assertEquals(deviceId.take(16) + "\n" + deviceId.drop(16), info.findViewById<TextView>(R.id.supportId).text.toString())
        assertEquals("1.8.2", info.findViewById<TextView>(R.id.appVersion).text.toString())
        for (link in listOf("textLinkMessageOne", "textLinkMessageTwo", "textLinkMessageThree")) {
            assertTrue(driver.click(link))
            driver.settle()
            assertTrue(driver.outside.last().dataString!!, driver.outside.last().dataString!!.startsWith("https://"))
        }

        assertTrue(driver.click("labelOpenSource"))
        driver.settle()
        val list = info.findViewById<ListView>(R.id.list)
        // The expected count is the number of "libraryName" keys in licenses.json. Splitting on
        // the key gives n + 1 pieces for n keys, hence the minus 1.
        val libraries = app.assets.open("licenses.json").reader().readText().split("\"libraryName\"").size - 1
        assertEquals(libraries, list.adapter.count)
        val names = (0 until list.adapter.count).map { (list.adapter.getItem(it) as OpenSourceAdapter.OpenSourceItem).name }
        // The adapter lists the names sorted without regard to case.
        assertEquals(names.sortedWith(String.CASE_INSENSITIVE_ORDER), names)

        val jwt = names.indexOfFirst { it.contains("JWTDecode") }
        // Clicking the JWTDecode entry must show a licence text that starts with "MIT License",
        // under the title JWTDecode.Android.
        list.performItemClick(list.adapter.getView(jwt, null, list), jwt, jwt.toLong())
        driver.settle()
        assertTrue(info.findViewById<TextView>(R.id.text).text.startsWith("MIT License"))
        assertTrue(driver.describe(), driver.describe().contains("[titleText] JWTDecode.Android"))
    }
}
