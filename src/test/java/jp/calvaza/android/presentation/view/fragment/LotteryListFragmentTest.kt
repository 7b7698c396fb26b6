/*
 * Checks the マイくじ list for the seed member and for a guest: cards loaded 50 at a time with the
 * next page at the list's end, the footer badge, confirm-all with its winnings dialog, the
 * Quickone-only message, and the guest screen's buttons. Expectations are cross-checked against
 * the server through a remote data source that uses the app's stored access token, so the test and
 * the app see the same bundles. Logins go through the driver before openMyLotteries() launches the
 * main screen with the lottery scheme.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di.NetworkModule
import app.fragment.NotLoggedInFragment
import app.ui.adapter.LotteryBundleAdapter
import app.viewstate.LotteryListViewState
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.calvaza.android.R
import jp.calvaza.android.data.LotteryBundle
import jp.calvaza.android.data.request.BodyLotteryBundlesConfirm
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.activity.LoginActivity
import jp.calvaza.android.presentation.view.activity.SCWMXAP211Activity
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.utils.isWaitConfirmation
import jp.calvaza.android.utils.isWaitConfirmationQuickOne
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
import java.time.Duration

/**
 * My lotteries (the main screen's マイくじ) against the API stand-in, as the seed member taro sees them: 53 bundles
 * not yet confirmed (two pages of 50), of which page 1 holds 35 results to confirm (15 of them won, 334,500 yen in
 * all), two Quickone and 13 not drawn yet.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryListFragmentTest {

    private lateinit var server: ApiServer
    private val driver = AppDriver()
    private val app get() = driver.app as App
    private val activity get() = driver.activity as TakarakujiActivity
    /**
     * Lazy, so it is first built inside a test, after start() has put the server's URL in the
     * property.
     */
    private val remote by lazy {
        NetworkModule.getModule().let { it.provideTakarakujiDataSource(it.provideEndpoint(it.provideRetrofit(it.provideOkHttpClient()))) }
    }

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

    private fun openMyLotteries() {
        driver.launch(Intent(app, TakarakujiActivity::class.java).putExtra("navigationScheme", "lottery"))
        driver.settle()
    }

    private fun list() = activity.getContentFragment() as LotteryListFragment
    private fun cards() = list().binding!!.list.adapter as LotteryBundleAdapter
    /**
     * Blocks until the access token saved by the driver's login is read.
     */
    private fun token() = app.applicationDataSource.loadAccessToken().blockingGet()

    /** The member's bundles that the stand-in still lists as not confirmed, all pages. */
    private fun unconfirmed(): List<LotteryBundle> {
        // Page 1 also gives totalPages. With 53 bundles and 50 a page, totalPages is 2 and one
        // more call follows; with a single page, the range 2..1 is empty.
        val first = remote.getLotteryBundles(token(), 1, 50, "is_unconfirmed", "").blockingGet()
        return first.lotteryBundles + (2..first.totalPages).flatMap {
            remote.getLotteryBundles(token(), it, 50, "is_unconfirmed", "").blockingGet().lotteryBundles
        }
    }

    /**
     * Only status "03" counts as waiting for a result, and the filters and assertions below all
     * rely on this test.
     */
    private fun waitingResult(bundle: LotteryBundle) = bundle.lotteryBundleStatus == "03"

    @Test
    fun theListShowsTheFirstPageAndLoadsTheNextAtItsEnd() {
        driver.logIn("taro.yamada@example.com", "Takara2024a")
        openMyLotteries()
        // The first load shows one page of 50 cards.
        assertEquals(50, cards().itemCount)
        assertTrue(activity.findViewById<View>(R.id.list).isShown)

        // Scrolling to the end loads page 2, which brings the list to all 53.
        assertTrue(driver.scrollToEnd("list"))
        driver.settle()
        assertEquals(53, cards().itemCount)
        // The footer's badge counts the results to confirm on both pages.
        val badge = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).getBadge(R.id.footer_lottery)!!
        // The expected count is taken over every page at the server, so the badge must cover both
        // pages.
        assertEquals(unconfirmed().count { it.isWaitConfirmation() || it.isWaitConfirmationQuickOne() }, badge.number)
    }

    @Test
    fun confirmingAllConfirmsAtTheStandInShowsTheTotalWonAndTakesTheCardsAway() {
        driver.logIn("taro.yamada@example.com", "Takara2024a")
        openMyLotteries()
        // The 35 come from the loaded cards on page 1.
        val results = cards().bundles.filter(::waitingResult).map { it.id }
        assertEquals(35, results.size)

        assertTrue(driver.click("collectiveConfirmationButton"))
        driver.settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("CollectiveConfirmation") as WinningDialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        // count holds the summed winnings passed to the dialog, 334,500 for the seed data.
        val total = dialog.requireArguments().getSerializable("aggregateWinningPrice") as LotteryListViewState.ResultSnapshot
        assertEquals(334_500L, total.count)
        // The server has confirmed them before the dialog is closed.
        assertTrue(unconfirmed().none { it.id in results })

        // The close button shows once the winnings have played through: the user watches them, a second at a time.
        var watched = 0
        while (!dialog.dialog!!.findViewById<View>(R.id.closeButton).isShown) {
            // Limits the wait to 90 simulated seconds, so a close button that never shows fails
            // instead of looping.
            assertTrue(watched++ < 90)
            // Moves the main looper's clock one second, which runs the animation steps that fall
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(driver.click("closeButton"))
        driver.settle()
        // After closing, 15 cards remain and none of them still waits for a result.
        assertEquals(15, cards().itemCount)
        assertTrue(cards().bundles.none(::waitingResult))
    }

    @Test
    fun withOnlyQuickoneAndUndrawnLeftConfirmingAllShowsTheQuickoneMessage() {
        driver.logIn("taro.yamada@example.com", "Takara2024a")
        val results = unconfirmed().filter(::waitingResult)
        // The waiting results are confirmed straight at the server, so the list opens with only
        // Quickone and undrawn cards.
        remote.postLotteryBundlesConfirm(token(), BodyLotteryBundlesConfirm.Builder().addLotteryBundles(results).addDevTrkId("").build())
            .blockingGet()
        openMyLotteries()
        assertTrue(cards().bundles.none(::waitingResult))

        assertTrue(driver.click("collectiveConfirmationButton"))
        driver.settle()
        val message = driver.describe()
        assertTrue(message, message.contains(app.getString(R.string.text_quick_one_message)))
        // In this case the winnings dialog must not be created at all.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CollectiveConfirmation") == null)
    }

    @Test
    fun aGuestSeesTheNotLoggedInScreenWhoseButtonsOpenLoginAndRegistration() {
        openMyLotteries()
        val guest = activity.getContentFragment() as NotLoggedInFragment
        assertEquals("マイくじ", activity.findViewById<TextView>(R.id.titleText).text.toString())

        // The buttons are clicked through the guest fragment's own views.
        guest.requireView().findViewById<View>(R.id.loginButton).performClick()
        driver.settle()
        assertTrue("${driver.activity}", driver.activity is LoginActivity)

        // Finishing the login screen returns to the main screen, whose guest fragment is then used
        // again for the second button.
        driver.activity!!.finish()
        driver.settle()
        guest.requireView().findViewById<View>(R.id.memberShipLoginButton).performClick()
        driver.settle()
        assertTrue("${driver.activity}", driver.activity is SCWMXAP211Activity)
    }
}
