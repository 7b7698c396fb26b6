/*
 * Feeds push messages and a push token to the app's messaging service through AppDriver under
 * Robolectric, with a local ApiServer whose URL is published in the takarakuji.server property.
 * One test checks that the token registers the device on the server, that a data-only message
 * posts nothing, and that tapping a posted notification opens the shop search. One checks that a
 * progress push opens the mission banner, while a following push is queued instead of posted. The
 * last walks the notification permission request over three starts of the main screen.
 */
package jp.calvaza.android.service

import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import app.di.NetworkModule
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.presentation.view.fragment.ShopSearchFragment
import jp.calvaza.android.presentation.view.view.dialog.SCWMTAP211Dialog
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
 * Push messages as the push service delivers them, against the API stand-in: the token, a notification and its tap,
 * the mission banner, and the permission the main screen asks for.
 */
@RunWith(RobolectricTestRunner::class)
class TakarakujiFcmListenerServiceTest {

    private lateinit var server: ApiServer
    private val driver = AppDriver()
    private val app get() = driver.app as App
    /**
     * A getter, so each read takes the notification manager of the current application.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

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

    private fun openMainScreen() {
        driver.launch(Intent(app, TakarakujiActivity::class.java))
        driver.settle()
    }

    @Test
    fun theTokenRegistersTheDeviceAndANotificationsTapOpensItsSection() {
        // The new-user start delivers a push token while the splash waits, then agrees to the
        // terms and leaves the tutorial.
        driver.startAsANewUser()
        val deviceId = app.applicationDataSource.loadDeviceId().blockingGet()
        val module = NetworkModule.getModule()
        val remote = module.provideTakarakujiDataSource(module.provideEndpoint(module.provideRetrofit(module.provideOkHttpClient())))
        // The server holds settings for the device id the app stored, which shows that
        // registration reached it.
        assertEquals("1", remote.getDevicesSettings(null, deviceId).blockingGet().notificationType)

        // Without title or body the driver builds no notification part, and nothing is posted.
        driver.deliverPush(mapOf("push_mode" to "1"))
        assertTrue(notifications.activeNotifications.isEmpty())
        driver.deliverPush(mapOf("title" to "売り場", "body" to "近くの売り場", "notification_click_action" to "jp.takarakuji-official.action.SHOP"))
        val posted = notifications.activeNotifications.single()
        // The notification goes to the app's channel id, my_channel_01.
        assertEquals("my_channel_01", posted.notification.channelId)
        // "android.text" is the key under which a notification keeps its body text.
        assertEquals("近くの売り場", posted.notification.extras.getCharSequence("android.text").toString())

        // The driver taps the newest notification, cancels it and starts its intent, waiting
        // through the splash's short delay.
        assertTrue(driver.tapNotification())
        driver.settle()
        val main = driver.activity as TakarakujiActivity
        assertTrue(driver.describe(), main.getContentFragment() is ShopSearchFragment)
        assertEquals("売り場検索", main.findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun aProgressPushOpensTheMissionBannerAndQueuesTheNextOne() {
        openMainScreen()
        // While the main screen runs, a progress push opens the banner screen rather than posting
        // a notification.
        driver.deliverPush(mapOf("title" to "ミッション", "notification_click_action" to "jp.takarakuji-official.action.PROGRESS"))
        driver.settle()
        val banner = driver.activity as SCWMTAP211Dialog
        assertEquals(app.getString(R.string.scwmtap211_progress_msg), banner.findViewById<TextView>(R.id.ap211Message).text.toString())

        driver.deliverPush(mapOf("title" to "ミッション", "notification_click_action" to "jp.takarakuji-official.action.ACHIEVED"))
        // With the banner up, the achieved push is only queued in the run-time list, and no system
        // notification is posted.
        assertEquals(listOf("achieved"), Environment.mRunTimeInfo.mNotificationList.toList())
        assertTrue(notifications.activeNotifications.isEmpty())
    }

    @Test
    fun theMainScreenAsksForNotificationsUntilTheyAreAllowed() {
        openMainScreen()
        // Refused: the main screen goes on, and asks again the next time it starts.
        assertTrue(driver.answerPermission(false))
        driver.activity!!.finish()
        openMainScreen()
        assertTrue(driver.answerPermission(true))
        driver.activity!!.finish()
        openMainScreen()
        assertFalse(driver.answerPermission(false))
    }
}
