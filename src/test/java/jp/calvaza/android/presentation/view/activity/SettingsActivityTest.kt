/*
 * Checks the settings screen opened from the drawer: the push notification choice and the sound
 * switch. openSettings goes through the new-user path before opening settings. To read back the
 * saved push choice, the test calls the server through a remote data source built from
 * NetworkModule's providers, using the device id the app stored. The sound test records every
 * MediaPlayer shadow as it is created and checks the newest player's state after SoundHelper tries
 * to play.
 */
package jp.calvaza.android.presentation.view.activity

import android.widget.CompoundButton
import app.di.NetworkModule
import jp.calvaza.android.R
import jp.calvaza.android.presentation.App
import jp.calvaza.android.utils.SoundHelper
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stub.api.ApiServer

/**
 * The settings screen from the drawer, against the API stand-in: the device's push choice loads and saves there, the
 * sound switch rules whether the app plays its sounds.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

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

    /** A new user's way in: the splash registers the device, terms, tutorial, main screen; then the drawer's settings. */
    private fun openSettings(): SettingsActivity {
        // startAsANewUser then clicks settingsButton, and the cast fails if the click does not
        // land on SettingsActivity.
        driver.startAsANewUser("settingsButton")
        return driver.activity as SettingsActivity
    }

    private fun checked(activity: SettingsActivity, id: Int) = activity.findViewById<CompoundButton>(id).isChecked

    @Test
    fun theDevicesChoiceLoadsFromTheServerAndAChangeIsSavedThere() {
        val settings = openSettings()
        // A new device is expected to load with the important choice selected and the all choice
        // not selected.
        assertTrue(checked(settings, R.id.importantRadioButton))
        assertFalse(checked(settings, R.id.allRadioButton))

        assertTrue(driver.click("allRadioButton"))
        driver.settle()
        // A custom toast with this text in R.id.textView confirms that the change was saved.
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.scwmxap101_toast_text), R.id.textView))
        val module = NetworkModule.getModule()
        // Chains the module's providers (OkHttp client, Retrofit, endpoint, data source) to query
        // the server directly rather than through a screen.
        val remote = module.provideTakarakujiDataSource(module.provideEndpoint(module.provideRetrofit(module.provideOkHttpClient())))
        val saved = remote.getDevicesSettings(null, app.applicationDataSource.loadDeviceId().blockingGet()).blockingGet()
        // After choosing all, the server is expected to hold type "3" with every notification
        // target enabled.
        assertEquals("3", saved.notificationType)
        assertTrue(saved.notificationTargets.all { it.isEnabled })

        assertTrue(driver.click("helpButton"))
        driver.settle()
        // The help button is expected to open the web modal on the notification guide page.
        assertTrue(driver.describe(), driver.describe().startsWith("WebModalActivity") && driver.describe().contains("/app/guide/notification/"))
    }

    @Test
    fun withTheSoundSwitchOffTheAppPlaysNoSound() {
        val settings = openSettings()
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every media item reports a 300 ms duration and no preparation delay, so creating and
        // preparing a player finishes at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        // Each new player's shadow is appended, so players.last() is the most recently created
        // player; last throws if none was created.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        fun playsWinningSound(): Boolean {
            val sound = SoundHelper(app)
            sound.initMusic(app, "win01/roll_win01.mp3")
            sound.startMusic()
            return players.last().state == ShadowMediaPlayer.State.STARTED
        }
        assertTrue(checked(settings, R.id.musicSeSwitch))
        assertTrue(playsWinningSound())

        // The system reports low memory while the app runs on: the app still follows the switch.
        app.onLowMemory()
        assertTrue(driver.click("musicSeSwitch"))
        driver.settle()
        // Turning the switch off clears the app's flag and the stored setting, and SoundHelper
        // then no longer starts its player.
        assertFalse(app.canPlaySoundEffect)
        assertFalse(playsWinningSound())
        assertFalse(app.applicationDataSource.loadCanPlaySoundEffect().blockingGet())
    }
}
