/*
 * Opens lottery bundle details as the seed member and checks the pager's pages, the toolbar menu
 * by type, the page remembered on reopening, the Kisekae drawing played only once, confirmation on
 * reaching the last ticket, and the won folder. start() logs in through a remote data source and
 * saves the tokens before launching the main screen, so every test begins logged in. A detail is
 * opened either by navigating with a Bundle of ids or by tapping a card in the list. Page texts
 * are read from the pager's fragments by their FragmentPagerAdapter tags. Confirmation is checked
 * by asking the server, not the app.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.di.NetworkModule
import app.injection2.NavigationEvent
import app.ui.adapter.LotteryBundleAdapter
import app.ui.adapter.LotteryFragmentPagerAdapter
import app.ui.adapter.LotteryItemPagerAdapter
import app.ui.adapter.LotteryPagerAdapter
import app.ui.adapter.LotteryPagerAdapter2
import jp.calvaza.android.R
import jp.calvaza.android.data.LotteryBundleType
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.presentation.App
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
import stub.api.ApiServer

/**
 * A card's detail (cover, then one page per ticket by type), the page last seen, the confirmation at the end, and
 * the won folder's detail, against the API stand-in's seed member taro (seed/lotteries.json). The detail opens as
 * the card list opens it: NavigationEvent.Detail.LotteryDetail with the bundle's ids.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryDetailTest {

    private lateinit var server: ApiServer
    private val driver = AppDriver()
    private val app get() = driver.app as App
    private val activity get() = driver.activity as TakarakujiActivity
    private val module = NetworkModule.getModule()
    /**
     * Built on first use, which happens in start() after the server's URL is in the property.
     */
    private val remote by lazy {
        module.provideTakarakujiDataSource(module.provideEndpoint(module.provideRetrofit(module.provideOkHttpClient())))
    }

    @Before
    fun start() {
        server = ApiServer.start(0)
        System.setProperty("takarakuji.server", server.baseUrl())
        // Logged in as on the login screen: the tokens the server gives are stored.
        val tokens = remote.postUsersLogin(BodyLogin("device-1", "taro.yamada@example.com", "Takara2024a", null)).blockingGet()
        app.applicationDataSource.saveTokens(tokens).blockingAwait()
        driver.launch(Intent(app, TakarakujiActivity::class.java))
        // The shorter quiet time from settle() below is used here as well.
        settle()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("takarakuji.server")
    }

    /** The stand-in answers at once on loopback: a shorter quiet time is enough. */
    private fun settle() = driver.settle(quietMillis = 1_000)

    /**
     * The detail id is always 1, and only the bundle id and type vary. The event factory is a
     * parameter so the same setup can post other detail events, and the final cast fails if
     * anything else opened.
     */
    private fun open(event: (Bundle, LotteryBundleType) -> NavigationEvent, id: Long, type: LotteryBundleType): LotteryDetailFragment {
        val args = Bundle().apply {
            putLong("LotteryBundleId", id)
            putLong("LotteryBundleDetailId", 1L)
        }
        activity.navigateTo(event(args, type))
        settle()
        return activity.getContentFragment() as LotteryDetailFragment
    }

    private fun open(id: Long, type: LotteryBundleType) = open(NavigationEvent.Detail::LotteryDetail, id, type)

    /** The texts that the pager's page at that position shows. */
    private fun LotteryDetailFragment.page(position: Int): List<String> {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". Such a
        // page exists only once the pager has created it, which is why callers move the pager
        // first.
        val page = childFragmentManager.findFragmentByTag("android:switcher:${R.id.list}:$position") as Fragment
        // Hidden views add nothing, and neither do their children. A visible TextView adds its
        // non-blank text, and a ViewGroup adds its children depth first. For example, a visible
        // row holding "3等" and a gone "8,000円" yields ["3等"].
        fun texts(view: View): List<String> = if (view.visibility != View.VISIBLE) emptyList() else
            listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
                ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
        return texts(page.requireView())
    }

    /**
     * The price text of the detail's winning-total layout, checked as shown, such as "8,000".
     */
    private fun LotteryDetailFragment.total() = binding.winningTotalPriceLayout.priceText

    private fun unconfirmedIds(): List<Long> {
        val token = app.applicationDataSource.loadAccessToken().blockingGet()
        // Only the first page of 50 unconfirmed bundles is read.
        return remote.getLotteryBundles(token, 1, 50, "is_unconfirmed", "").blockingGet().lotteryBundles.map { it.id }
    }

    @Test
    fun aCardShowsItsCoverThenEachTicketsNumbersAndWinningsByType() {
        // type, bundle, its adapter, its tickets, the header's numbers, the first ticket's numbers and result
        for (case in listOf(
            listOf(LotteryBundleType.Block, 50009L, LotteryItemPagerAdapter::class.java, 10, null, "130組179447", "はずれ"),
            listOf(LotteryBundleType.Loto7, 50004L, LotteryPagerAdapter::class.java, 5, R.id.lotoGroup, "16", "9,100円"),
            listOf(LotteryBundleType.Numbers3, 50006L, LotteryPagerAdapter2::class.java, 2, R.id.numbersGroup, "ボックス", "はずれ"),
            listOf(LotteryBundleType.Bingo5, 50008L, LotteryFragmentPagerAdapter::class.java, 1, R.id.bingoGroup, "39", "はずれ"),
        )) {
            // Each case is an untyped list, so every field is cast back to the type its position
            // holds.
            val type = case[0] as LotteryBundleType
            val detail = open(case[1] as Long, type)
            val adapter = detail.binding.list.adapter!!
            assertEquals("$type", case[2], adapter.javaClass)
            // The cover comes first, so Block's 10 tickets give 11 pages.
            assertEquals("$type: cover and one page per ticket", (case[3] as Int) + 1, adapter.count)
            // Position 0 must be the cover fragment.
            assertTrue("$type", detail.childFragmentManager.findFragmentByTag("android:switcher:${R.id.list}:0") is CoverItemFragment)
            (case[4] as Int?)?.let { assertEquals("$type header", View.VISIBLE, detail.requireView().findViewById<View>(it).visibility) }
            // The result shows as the page does.
            assertFalse("$type", case[6] in detail.page(1))
            detail.binding.list.currentItem = 1
            settle()
            assertTrue("$type: ${detail.page(1)}", detail.page(1).containsAll(listOf(case[5], case[6])))
            // The toolbar's menu is the type's.
            val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
            // Each number-colour menu item must be visible exactly when the type's matching flag
            // is set.
            assertEquals("$type", type.isLoto, menu.findItem(R.id.menu_number_color_loto).isVisible)
            assertEquals("$type", type.isNumbers, menu.findItem(R.id.menu_number_color_numbers).isVisible)
            assertEquals("$type", type.isBingo5, menu.findItem(R.id.menu_number_color_bingo).isVisible)
            // Going back leaves the detail, so the next case opens its own detail.
            driver.back()
            settle()
        }
    }

    @Test
    fun leavingAndReopeningReturnsToThePageLastSeen() {
        var detail = open(50005L, LotteryBundleType.MiniLoto)
        // Stepping through 1 and then 2 walks the pages in order, the way swiping does.
        detail.binding.list.currentItem = 1
        detail.binding.list.currentItem = 2
        settle()
        driver.back()
        settle()
        assertFalse(activity.getContentFragment() is LotteryDetailFragment)

        detail = open(50005L, LotteryBundleType.MiniLoto)
        assertEquals(2, detail.binding.list.currentItem)
        // Page 1 can still be read because the pager keeps the neighbour of the current page 2.
        assertTrue(detail.page(1).toString(), detail.page(1).containsAll(listOf("3等", "8,000円")))
        assertEquals("8,000", detail.total())
    }

    @Test
    fun aKisekaeDrawingSeenOnceIsNotPlayedAgainWhenTheCardReopensAtALaterPage() {
        // The drawing is the dialog fragment with this tag; null means it is not showing.
        fun drawing() = activity.supportFragmentManager.findFragmentByTag("KisekaeResultDialogFragment")
        var detail = open(50023L, LotteryBundleType.KisekaeQoo)
        // The first opening must play the drawing.
        assertTrue(drawing() != null)
        assertTrue(driver.click("closeButton"))
        settle()
        // The first of its two tickets: the card stays unconfirmed, and keeps its page.
        detail.binding.list.currentItem = 1
        settle()
        // Two reopenings show the remembered page, and the skipped drawing, last beyond a single
        // return.
        repeat(2) {
            driver.back()
            settle()
            detail = open(50023L, LotteryBundleType.KisekaeQoo)
            assertEquals(1, detail.binding.list.currentItem)
            assertTrue(drawing() == null)
        }
    }

    @Test
    fun reachingTheLastTicketConfirmsTheBundleAtTheStandInAndTheListDropsItsCard() {
        assertTrue(driver.click("footer_lottery"))
        settle()
        fun cards() = (activity.getContentFragment() as LotteryListFragment).binding!!.list.adapter as LotteryBundleAdapter
        // The card is tapped by its visible title, as a user picks it from the list.
        assertTrue(driver.tap("ミニロト（第1505回）"))
        settle()
        val detail = activity.getContentFragment() as LotteryDetailFragment
        val last = detail.binding.list.adapter!!.count - 1
        // Every page before the last is visited, and the bundle must still be unconfirmed after
        // that.
        for (page in 1 until last) detail.binding.list.currentItem = page
        settle()
        assertTrue(50005L in unconfirmedIds())

        // Reaching the last page is what confirms the bundle at the server.
        detail.binding.list.currentItem = last
        settle()
        assertFalse(50005L in unconfirmedIds())
        driver.back()
        settle()
        // Back on the list, the confirmed card must be gone.
        assertTrue(cards().bundles.none { it.id == 50005L })
    }

    @Test
    fun theWonFolderListsTheWonBundlesAndOpensOneWithItsWinningTicketsAndTheTotalWon() {
        assertTrue(driver.click("footer_lottery"))
        settle()
        assertTrue(driver.click("winningLotteryFolderButton"))
        settle()
        val folder = activity.getContentFragment() as WonLotteryListFragment
        val token = app.applicationDataSource.loadAccessToken().blockingGet()
        // The server's won list is the expected content, and the folder must show the same ids in
        // the same order.
        val won = remote.getLotteryBundles(token, 1, 50, "is_won", "").blockingGet().lotteryBundles
        assertEquals(won.map { it.id }, (folder.binding!!.list.adapter as LotteryBundleAdapter).bundles.map { it.id })

        assertTrue(driver.tap("復興支援宝くじ（第1512回）"))
        settle()
        val detail = activity.getContentFragment() as WinListDetailFragment
        // The cover plus the bundle's two winning tickets.
        assertEquals("the cover and the two winning tickets", 3, detail.binding.list.adapter!!.count)
        assertTrue(detail.page(1).toString(), detail.page(1).containsAll(listOf("5等", "10,000円")))
        assertEquals("10,300", detail.total())
    }
}
