/*
 * Drives the app from launch through the terms screen and the tutorial with AppDriver, against an
 * ApiServer started fresh for each test. Each test starts on AgreementActivity, and agree() ticks
 * the box and presses the button. The agreement and tutorial flags are read back from the app's
 * data source to see what each step stored. The last test stores both flags itself and relaunches.
 */
package jp.calvaza.android.presentation.view.activity

import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import jp.calvaza.android.R
import jp.calvaza.android.presentation.App
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.api.ApiServer

/**
 * The terms and the tutorial, from the app's start as a new user meets them.
 */
@RunWith(RobolectricTestRunner::class)
class AgreementActivityTest {

    private lateinit var server: ApiServer
    private val driver = AppDriver()
    private val app get() = driver.app as App

    @Before
    fun start() {
        // The server property is set before launchApp so that the app reaches this server. The
        // push token is delivered and the driver settled so that the start finishes on the terms
        // screen.
        server = ApiServer.start(0)
        System.setProperty("takarakuji.server", server.baseUrl())
        driver.launchApp()
        driver.deliverPushToken("push-token")
        driver.settle()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("takarakuji.server")
    }

    private fun <T : android.view.View> view(id: Int): T = driver.activity!!.findViewById(id)

    /**
     * A settle follows each click so that the screen's reaction, such as the button enabling or
     * the next activity opening, has happened before the next step.
     */
    private fun agree() {
        driver.click("checkBox")
        driver.settle()
        driver.click("button")
        driver.settle()
    }

    @Test
    fun theTermsPageEnablesTheBoxAndTheBoxTheButton() {
        assertTrue(driver.activity is AgreementActivity)
        val page = shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(page, page.startsWith(server.baseUrl() + "app/terms/"))
        val box = view<CheckBox>(R.id.checkBox)
        val button = view<Button>(R.id.button)
        assertTrue(box.isEnabled)
        assertFalse(button.isEnabled)
        driver.click("checkBox")
        driver.settle()
        assertTrue(button.isEnabled)
        // Unticking the box disables the button again. Nothing is stored until the button is
        // pressed.
        driver.click("checkBox")
        driver.settle()
        assertFalse(button.isEnabled)
        assertFalse(app.applicationDataSource.loadIsAgreed().blockingGet())

        agree()
        assertTrue(app.applicationDataSource.loadIsAgreed().blockingGet())
        assertTrue(driver.activity is TutorialActivity)
    }

    @Test
    fun theTermsTurnedWithThePhoneStillEnableTheBoxOnceThePageLoads() {
        // Turning the phone before agreeing recreates the activity. The checkbox must still become
        // enabled once the page loads in the new instance.
        driver.rotate()
        driver.settle()
        assertTrue(driver.activity is AgreementActivity)
        assertTrue(view<CheckBox>(R.id.checkBox).isEnabled)
    }

    @Test
    fun theLastSlidesStartStoresTheTutorialAndOpensTheMainScreen() {
        agree()
        var pages = 0
        // Next is pressed while it shows, at most 20 times, so a button that never hides cannot
        // loop forever. The tutorial flag stays false until the start button is pressed.
        while (view<Button>(R.id.next).isShown && pages++ < 20) {
            driver.click("next")
            driver.settle()
        }
        assertFalse(app.applicationDataSource.loadIsCompletedTutorial().blockingGet())
        driver.click("startButton")
        driver.settle()
        assertTrue(app.applicationDataSource.loadIsCompletedTutorial().blockingGet())
        assertTrue(driver.activity is TakarakujiActivity)
    }

    @Test
    fun aSecondStartGoesStraightToTheMainScreen() {
        app.applicationDataSource.saveIsAgreed().blockingAwait()
        app.applicationDataSource.saveIsCompletedTutorial().blockingAwait()
        driver.launchApp()
        // settle returns a text description of the screen whose first line names the current
        // activity.
        assertEquals("TakarakujiActivity", driver.settle().lineSequence().first())
    }
}
