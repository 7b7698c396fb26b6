/*
 * Launches the app as the launcher does and checks where the splash screen leads for each server
 * answer: the terms screen, a forced update, an optional update that can be put off, or an error
 * dialog whose retry succeeds once a server runs. The port is chosen when the class is built and
 * written into the property before any server exists. That lets a test launch with nothing
 * listening and start the server later at the same address. Version thresholds reach the server
 * through api.stub properties, which must be set before startServer() and are cleared in stop().
 */
package jp.calvaza.android.presentation.view.activity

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
import java.net.ServerSocket

/**
 * The splash gate from the launcher activity, against the API stand-in, one test a branch.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Opening a ServerSocket on port 0 borrows a free port number. The socket is closed at once so
     * ApiServer can bind that port later.
     */
    private val port = ServerSocket(0).use { it.localPort }
    /**
     * Stays null until a test calls startServer(), which is why stop() uses a safe call.
     */
    private var server: ApiServer? = null
    private val driver = AppDriver()

    @Before
    fun pointAppAtStandIn() {
        System.setProperty("takarakuji.server", "http://127.0.0.1:$port/")
    }

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("takarakuji.server")
        System.clearProperty("api.stub.requiredVersion")
        System.clearProperty("api.stub.latestVersion")
    }

    private fun startServer() {
        server = ApiServer.start(port)
    }

    /**
     * The push token is handed over after launch, and the screen description that settle() returns
     * is what each test inspects.
     */
    private fun startApp(): String {
        driver.launchApp()
        driver.deliverPushToken("push-token")
        return driver.settle()
    }

    /**
     * Blocks until the data source yields the device id stored during registration. The tests use
     * it to show registration reached the server.
     */
    private fun storedDeviceId(): String =
        (driver.app as App).applicationDataSource.loadDeviceId().blockingGet()

    @Test
    fun freshInstallRegistersTheDeviceAndStopsOnTheTerms() {
        startServer()
        val screen = startApp()
        assertTrue(screen, screen.startsWith("AgreementActivity"))
        assertTrue(storedDeviceId().isNotEmpty())
    }

    @Test
    fun aRequiredVersionAboveTheAppsShowsTheForcedUpdate() {
        // Set before startServer() so the server starts with this required version.
        System.setProperty("api.stub.requiredVersion", "1.9.0")
        startServer()
        val screen = startApp()
        assertTrue(screen, screen.startsWith("SplashActivity"))
        assertTrue(screen, screen.contains("dialog forceUpdateDialog"))
    }

    @Test
    fun aNewerLatestVersionOffersTheUpdateAndLaterGoesOn() {
        System.setProperty("api.stub.latestVersion", "1.9.0")
        startServer()
        val screen = startApp()
        assertTrue(screen, screen.startsWith("SplashActivity") && screen.contains("dialog updateDialog"))
        // button2 is the dialog's negative button, "later", after which start-up continues to the
        // terms screen.
        assertTrue(driver.click("button2"))
        assertTrue(driver.settle().startsWith("AgreementActivity"))
    }

    @Test
    fun withoutTheServerAnErrorDialogRetriesOnceItIsBack() {
        // No server is listening on the port yet, so the first request fails and the splash shows
        // its error dialog.
        val screen = startApp()
        assertTrue(screen, screen.startsWith("SplashActivity") && screen.contains("dialog"))
        startServer()
        // With the server now up, the positive button retries, and registration completes.
        assertTrue(driver.click("button1"))
        assertTrue(driver.settle().startsWith("AgreementActivity"))
        assertTrue(storedDeviceId().isNotEmpty())
    }
}
