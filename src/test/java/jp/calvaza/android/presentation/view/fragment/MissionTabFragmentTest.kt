/*
 * Drives the mission section of the main screen through AppDriver under Robolectric, against a
 * local ApiServer whose base URL is published in the takarakuji.server system property for each
 * test. Each test either stays a guest or logs in first through the app's own remote data source,
 * storing the tokens before any activity starts. It then opens the main screen with a navigation
 * scheme or through the footer and lets the driver settle. Tab pages are read by selecting a tab
 * and collecting the visible texts of that tab's child fragment. Dialogs are spotted in the
 * driver's screen description, and the reward QR code is decoded from its drawn bitmap with ZXing.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di.NetworkModule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import jp.calvaza.android.R
import jp.calvaza.android.data.Tokens
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.activity.LotteryPointHistoryActivity
import jp.calvaza.android.presentation.view.activity.SCWMTAP251Activity
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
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
import java.time.Duration

/**
 * The mission section against the API stand-in, from the main screen: the list and its tabs, receiving a reward,
 * a mission's detail and the footer's mission badge.
 */
@RunWith(RobolectricTestRunner::class)
class MissionTabFragmentTest {

    /**
     * Started in start and stopped in stop, so no test reaches a server another test has used.
     */
    private lateinit var server: ApiServer
    private val driver = AppDriver()
    private val app get() = driver.app as App
    private val activity get() = driver.activity as TakarakujiActivity
    /**
     * Built on first use inside a test, after start has set the server property, through the same
     * provider chain the app uses.
     */
    private val remote by lazy {
        val module = NetworkModule.getModule()
        module.provideTakarakujiDataSource(module.provideEndpoint(module.provideRetrofit(module.provideOkHttpClient())))
    }

    @Before
    fun start() {
        server = ApiServer.start(0)
        // Set before any activity launches or remote is built, so both reach this test's server.
        System.setProperty("takarakuji.server", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so that nothing after this test points at a server that has stopped.
        System.clearProperty("takarakuji.server")
    }

    /** Logs in as the member does on the login screen: the tokens the server gives are stored. */
    private fun logIn(): Tokens {
        // blockingGet waits for the server's reply, so the credentials must belong to an account
        // the server knows.
        val tokens = remote.postUsersLogin(BodyLogin("device-1", "taro.yamada@example.com", "Takara2024a", null)).blockingGet()
        // blockingAwait ensures the tokens are stored before a screen launches, so the screens
        // start as the member's.
        app.applicationDataSource.saveTokens(tokens).blockingAwait()
        return tokens
    }

    private fun open(scheme: String) {
        // The navigationScheme extra picks the section the main screen shows first, for example
        // "top" or "progress".
        driver.launch(Intent(app, TakarakujiActivity::class.java).putExtra("navigationScheme", scheme))
        driver.settle()
    }

    /**
     * The member opens the app, then the missions from the footer, as they do. (The push paths to a mission tab tell
     * the app not to reload it once the drawer knows the member; a plain launch with that tab would load it twice.)
     */
    private fun openMissions() {
        open("top")
        // click returns false when no view has that id name, so the test fails here rather than at
        // a later, less clear step.
        assertTrue(driver.click("footer_mission"))
        driver.settle()
    }

    /**
     * Throws ClassCastException if the content fragment is anything but the mission list.
     */
    private fun missions() = activity.getContentFragment() as MissionTabFragment

    /** The visible texts of a tab's page, once the member has picked that tab. */
    private fun page(tab: Class<out Fragment>): String {
        // The tab index comes from the list order, which must match the TabLayout's tab order. A
        // class that is not listed gives -1, getTabAt returns null and the !! throws.
        missions().requireView().findViewById<TabLayout>(R.id.tabComment).getTabAt(
            listOf(SCWMTAP131UnfulfilledFragment::class.java, SCWMTAP131UnreceivedFragment::class.java, SCWMTAP131ReceivedFragment::class.java).indexOf(tab),
        )!!.select()
        driver.settle()
        // Looks up the page only after settle, so its list has loaded. first throws if no child
        // fragment is of that class.
        return texts(missions().childFragmentManager.fragments.first(tab::isInstance).requireView())
    }

    /**
     * Depth-first. A view that is not visible hides its whole subtree, and each TextView
     * contributes its text plus a newline. For example, a row with a visible title "A" and a gone
     * subtitle gives "A\n".
     */
    private fun texts(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * single fails unless exactly one view under this one carries the text, so the title must be
     * unique on the page.
     */
    private fun View.viewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    /**
     * The driver's description adds a "  dialog" line for each showing DialogFragment and each
     * plain dialog.
     */
    private fun dialogShown() = driver.describe().contains("  dialog")

    @Test
    fun aGuestSeesTheMissionsAndTheLoginDialogOnce() {
        // A guest: no tokens are stored, and the mission list is opened directly.
        open("progress")
        val unreached = page(SCWMTAP131UnfulfilledFragment::class.java)
        assertTrue(unreached, unreached.contains("ロト6を3回購入しよう"))
        assertTrue(driver.describe().contains("ミッションに参加するにはログインしてください"))

        // The login prompt is closed by its close button. After leaving for home and coming back,
        // the list must load again without the prompt reappearing.
        assertTrue(driver.click("ap121askQuestionClose"))
        driver.settle()
        assertFalse(driver.describe(), dialogShown())
        assertTrue(driver.click("footer_home"))
        driver.settle()
        assertTrue(driver.click("footer_mission"))
        driver.settle()
        assertTrue(page(SCWMTAP131UnfulfilledFragment::class.java).contains("ビンゴ5を1回購入しよう"))
        assertFalse(driver.describe(), dialogShown())
    }

    @Test
    fun aMemberSeesTheProgressThenEachTabsMissions() {
        logIn()
        openMissions()
        // Missions moved on since the member last looked: the schedule shows how far.
        val schedule = driver.describe()
        // substringAfter with an empty default yields "" when no dialog shows, so the text must
        // appear inside the dialog, not just on the screen behind it.
        assertTrue(schedule, schedule.substringAfter("  dialog", "").contains("ジャンボを10,000円分購入しよう"))
        assertTrue(driver.describe(), driver.click("ap231askQuestionClose"))
        driver.settle()
        assertFalse(dialogShown())

        // The unreceived tab's label counts its missions: 3, the same three checked on that page
        // below.
        assertTrue(driver.describe().contains("未受取(3)"))
        val unreached = page(SCWMTAP131UnfulfilledFragment::class.java)
        assertTrue(unreached, listOf("ロト6を3回購入しよう", "ジャンボを10,000円分購入しよう", "ビンゴ5を1回購入しよう").all { it in unreached })
        val unreceived = page(SCWMTAP131UnreceivedFragment::class.java)
        assertTrue(unreceived, listOf("1か月で3,000円分購入しよう", "スクラッチを5枚購入しよう", "ミニロトを4回購入しよう").all { it in unreceived })
        val received = page(SCWMTAP131ReceivedFragment::class.java)
        // An unreached mission must not also be listed as received.
        assertTrue(received, "ナンバーズを2回購入しよう" in received && "ロト6を3回購入しよう" !in received)
    }

    @Test
    fun receivingThePointsRewardAddsThePointsAndShowsThem() {
        val tokens = logIn()
        // Asks the server each time it is called, so before and after compare the member's stored
        // points rather than what the screen shows.
        fun points() = remote.getUsersMePoints(tokens.accessToken, "is_virtual_point_card_number", "t").blockingGet().ordinaryTotalPoints
        val before = points()
        openMissions()
        driver.click("ap231askQuestionClose")
        driver.settle()

        assertTrue(driver.tap("受け取る"))
        driver.settle()
        // The reward adds exactly 100 points on the server. For example, 500 before must read 600
        // after.
        assertEquals(driver.describe(), before + 100, points())
        assertTrue(driver.describe(), driver.describe().contains("100pt"))
        // Its link opens the point history (that screen has its own tests).
        assertTrue(driver.click("ap241LotteryHistoryButton"))
        // peek leaves the started intent queued; no settle runs, so the driver does not launch the
        // history screen.
        assertEquals(LotteryPointHistoryActivity::class.java.name, shadowOf(activity).peekNextStartedActivity()?.component?.className)
    }

    @Test
    fun receivingAnotherRewardShowsItsQrCode() {
        logIn()
        openMissions()
        driver.click("ap231askQuestionClose")
        driver.settle()

        // The scratch mission's reward is a ticket: its button asks for a QR code.
        page(SCWMTAP131UnreceivedFragment::class.java)
        // page only returns text, so the unreceived page's view is looked up again to find the
        // row's views.
        val title: View = missions().childFragmentManager.fragments.first { it is SCWMTAP131UnreceivedFragment }.requireView()
            .viewWithText("スクラッチを5枚購入しよう")
        // Walks up from the title through its ancestors until one holds the reward button, which
        // is the button of that mission's own row.
        val button = generateSequence(title) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.ap131RewardButton) }
        // One second passes before the direct click, as before each of the driver's own taps, so
        // the click does not come right after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        driver.settle()

        // The cast fails if the reward button opened anything but the QR screen.
        val screen = driver.activity as SCWMTAP251Activity
        val qr = (screen.findViewById<ImageView>(R.id.ap251MissionQrCode).drawable as BitmapDrawable).bitmap
        // getPixels with the width as stride fills the array row by row with ARGB ints, the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // decode throws if no barcode is found in the image.
        val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // matches requires the whole text: the fixed prefix, then exactly eight uppercase hex
        // digits.
        assertTrue(text, Regex("MSN-M003-100000001-[0-9A-F]{8}").matches(text))
    }

    @Test
    fun tappingAMissionShowsItsDetail() {
        open("progress")
        driver.click("ap121askQuestionClose")
        driver.settle()

        assertTrue(driver.tap("ロト6を3回購入しよう"))
        driver.settle()
        // The safe cast lets a wrong screen fail with the driver's screen description as the
        // message.
        val detail = activity.getContentFragment() as? SCWMTAP161Fragment ?: throw AssertionError(driver.describe())
        val shown = texts(detail.requireView())
        assertTrue(shown, listOf("ロト6を3回購入しよう", "期間中に対象の宝くじを3回購入すると達成です。", "達成条件", "3回の購入").all { it in shown })

        // Back must return to the mission list, not leave the main screen.
        driver.back()
        driver.settle()
        assertTrue(activity.getContentFragment() is MissionTabFragment)
    }

    @Test
    fun theFootersMissionBadgeFollowsTheUnreadState() {
        // A badge that was never created counts as hidden.
        fun badge() = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).getBadge(R.id.footer_mission)?.isVisible == true
        open("top")
        assertTrue(badge())
        // Once the missions are listed they are no longer new.
        assertTrue(driver.click("footer_mission"))
        driver.settle()
        assertTrue(driver.click("footer_home"))
        driver.settle()
        assertFalse(badge())
    }
}
