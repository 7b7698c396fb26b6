package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.di.NetworkModule
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import jp.calvaza.android.R
import jp.calvaza.android.presentation.App
import jp.calvaza.android.utils.decimal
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
 * The point card and the point history against the API stand-in, opened as a member or a guest opens them.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryPointActivityTest {

    private lateinit var server: ApiServer
    private val driver = AppDriver()
    private val app get() = driver.app as App
    /** The clock of Rx's timers (the card's ten-minute validity and its countdown): it moves only when a test moves it. */
    private val clock = TestScheduler()
    private val remote by lazy {
        NetworkModule.getModule().let { it.provideTakarakujiDataSource(it.provideEndpoint(it.provideRetrofit(it.provideOkHttpClient()))) }
    }

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("takarakuji.server", server.baseUrl())
        // The handler is swapped before any screen opens, so the card's timers are scheduled on
        // this clock. Setting it back to null in @After returns later tests to the real
        // computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun stop() {
        RxJavaPlugins.setComputationSchedulerHandler(null)
        server.stop()
        System.clearProperty("takarakuji.server")
    }

    /**
     * AppDriver logs in through the app, so the app's stored access token is the member's.
     */
    private fun logIn() = driver.logIn("taro.yamada@example.com", "Takara2024a")

    /** What the stand-in holds for the logged-in member. */
    private fun points() = remote.getUsersMePoints(app.applicationDataSource.loadAccessToken().blockingGet(), "is_virtual_point_card_number", "").blockingGet()

    private fun open(type: Class<*>) {
        driver.launch(Intent(app, type))
        driver.settle()
    }

    private fun text(id: Int) = driver.activity!!.findViewById<TextView>(id).text.toString()

    /**
     * The code is read from the drawable the screen currently shows, so it must be a
     * BitmapDrawable.
     */
    private fun qrCode() = scan((driver.activity!!.findViewById<ImageView>(R.id.qrCode).drawable as BitmapDrawable).bitmap)

    /** Reads the QR code as a scanner at the shop would (with a white margin around the cropped code). */
    private fun scan(bitmap: Bitmap): String {
        // The bitmap is copied into a larger pixel array filled with -1, which is opaque white as
        // an ARGB int. It starts margin rows and margin columns in, which leaves a 20-pixel white
        // border on every side. For example, a 200 × 200 code becomes 240 × 240 pixels.
        val margin = 20
        val width = bitmap.width + 2 * margin
        val height = bitmap.height + 2 * margin
        val pixels = IntArray(width * height) { -1 }
        bitmap.getPixels(pixels, margin * width + margin, width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))).text
    }

    @Test
    fun theHomeScreensPointCardShowsTheMembersCardNumberAsAQrCodeAndBothTotalsForTenMinutes() {
        logIn()
        open(TakarakujiActivity::class.java)
        assertTrue(driver.click("homeButton"))
        driver.settle()
        assertTrue(driver.describe(), driver.activity is LotteryPointActivity)
        val points = points()
        // The QR code holds the virtual card number. Each total is formatted with decimal(), and
        // the total point is ordinary plus limited-time points.
        assertEquals(points.virtualPointCardNumber, qrCode())
        assertEquals(points.ordinaryTotalPoints.decimal(), text(R.id.normalPoint))
        assertEquals(points.limitedTimeTotalPoints.decimal(), text(R.id.limitedPoint))
        assertEquals((points.ordinaryTotalPoints + points.limitedTimeTotalPoints).decimal(), text(R.id.totalPoint))

        val reload = driver.activity!!.findViewById<View>(R.id.reload)
        // After 75 seconds of the ten-minute validity the countdown reads 8:45, since 600 − 75 =
        // 525 seconds remain. Another 525 seconds reaches zero and shows reload. Reloading hides
        // it again, with the same card number.
        clock.advanceTimeBy(75, TimeUnit.SECONDS)
        driver.settle()
        assertEquals("8:45", text(R.id.timeLimit))
        assertEquals(View.GONE, reload.visibility)
        clock.advanceTimeBy(525, TimeUnit.SECONDS)
        driver.settle()
        assertEquals(View.VISIBLE, reload.visibility)
        assertTrue(driver.click("reload"))
        driver.settle()
        assertEquals(View.GONE, reload.visibility)
        assertEquals(points.virtualPointCardNumber, qrCode())
    }

    @Test
    fun theCheckboxDecidesWhetherTheNextStartOpensTheCardFirst() {
        // Agreement and tutorial are stored and the push token delivered first, so the relaunches
        // skip the terms and the tutorial.
        app.applicationDataSource.saveIsAgreed().blockingAwait()
        app.applicationDataSource.saveIsCompletedTutorial().blockingAwait()
        driver.deliverPushToken("push-token")
        logIn()
        // The same checkbox is clicked once in each pass. After the first click a relaunch opens
        // the main screen first; after the second, the point card.
        for (first in listOf("TakarakujiActivity", "LotteryPointActivity")) {
            open(LotteryPointActivity::class.java)
            assertTrue(driver.click("ap101CheckBox"))
            driver.settle()
            driver.launchApp()
            val screen = driver.settle()
            assertEquals(screen, first, screen.lineSequence().first())
        }
    }

    @Test
    fun aGuestsPointCardOpensTheGateAndFromThereLogin() {
        // Without a login, the home button opens SCWMXAP301Activity instead of the card, and its
        // login button leads on to LoginActivity.
        open(TakarakujiActivity::class.java)
        assertTrue(driver.click("homeButton"))
        driver.settle()
        assertTrue(driver.describe(), driver.activity is SCWMXAP301Activity)
        assertTrue(driver.click("ap301LoginButton"))
        driver.settle()
        assertTrue(driver.describe(), driver.activity is LoginActivity)
    }

    @Test
    fun theHistoryShowsTheEntriesPageByPageAndEachTabItsDetails() {
        logIn()
        open(LotteryPointHistoryActivity::class.java)
        val token = app.applicationDataSource.loadAccessToken().blockingGet()
        // The expected pages are fetched directly at 100 entries each. The first page must report
        // 2 pages in total, so the list has one more page to load.
        val pages = (1L..2L).map { remote.getUserMePointsHistory(token, it, 100, "").blockingGet() }
        assertEquals(2L, pages[0].totalPages)
        val activity = driver.activity!!
        // The pager's child lists are taken in child order and matched to tabs by index.
        val lists = activity.findViewById<ViewPager>(R.id.viewPager).let { pager ->
            (0 until pager.childCount).map { pager.getChildAt(it).findViewById<ListView>(R.id.list) }
        }
        assertEquals(100, lists[0].adapter.count)
        assertTrue(driver.scrollToEnd("list"))
        driver.settle()
        // Scrolling to the end loads page 2 and appends its entries after the first 100.
        assertEquals(100 + pages[1].history.size, lists[0].adapter.count)

        val points = points()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 lists the ordinary point details and tab 2 the limited-time ones, one row for each
        // detail.
        for ((tab, details) in listOf(1 to points.ordinaryPointDetails, 2 to points.limitedTimePointDetails)) {
            tabs.getTabAt(tab)!!.select()
            driver.settle()
            assertEquals(details.size, lists[tab].adapter.count)
        }
    }
}
