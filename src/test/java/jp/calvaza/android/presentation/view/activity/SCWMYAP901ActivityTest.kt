/*
 * Checks the home screen's notification bell and the notice list it opens. bell reads, through the
 * Robolectric shadow, which drawable resource the bell's image was created from. Unread state is
 * therefore compared by resource id: notification_baji before the list is viewed and notification
 * after returning home. The list is expected to hold five notices from the server. Clicking the
 * mission button in the second notice opens the mission tab and records the chosen tab in
 * Environment.mRunTimeInfo, which is global state shared across the app.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.MissionTabPagerAdapter
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment
import launcher.AppDriver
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
 * The bell on the home page and the notices it opens, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SCWMYAP901ActivityTest {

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

    /**
     * The !! fails the test if no activity is showing.
     */
    private fun bell(): Int = shadowOf(driver.activity!!.findViewById<ImageButton>(R.id.notificationButton).drawable).createdFromResId

    @Test
    fun theBellShowsUnreadNoticesAndAMissionNoticeOpensItsTab() {
        driver.launch(Intent(app, TakarakujiActivity::class.java))
        driver.settle()
        assertEquals(R.drawable.notification_baji, bell())

        assertTrue(driver.click("notificationButton"))
        driver.settle()
        val notices = driver.activity as SCWMYAP901Activity
        val list = notices.findViewById<RecyclerView>(R.id.ap901NotificationsList)
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(driver.describe(), driver.describe().contains("新しいミッションが始まりました"))

        // The second notice names the unreceived tab ("05").
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.ap901MissionButton).performClick()
        driver.settle()
        val main = driver.activity as TakarakujiActivity
        assertTrue(driver.describe(), main.getContentFragment() is MissionTabFragment)
        // The selected tab is stored as an ordinal, so it is compared with the ordinal of
        // UNRECEIVED.
        assertEquals(MissionTabPagerAdapter.MissionTab.UNRECEIVED.ordinal, Environment.mRunTimeInfo.mSelectedMissionTab)

        assertTrue(driver.click("footer_home"))
        driver.settle()
        // After the list has been opened and the app has gone back home, the bell shows the plain
        // drawable.
        assertEquals(R.drawable.notification, bell())
    }
}
