/*
 * Drives the main screen through AppDriver against a local ApiServer and a shadowed geocoder, then
 * checks the shop search map, its list, the condition search, the type filter, the shop detail,
 * and the schedule's prefecture picked from the location. Each test starts the server on a free
 * port and puts its base URL into a system property. open() then places the phone, launches the
 * activity with a navigationScheme extra and answers the location dialog. stop() clears that
 * property, the location properties and HostGeocoder.place, because each of them outlives a single
 * test. Pins and the shop count are read straight from the view tree and the list's adapter.
 */
package jp.calvaza.android.presentation.view.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.ScheduleFragment
import jp.calvaza.android.presentation.view.fragment.ShopDetailFragment
import launcher.AppDriver
import launcher.HostGeocoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.api.ApiServer

/**
 * The shop section and the schedule from the phone's location, on the main screen against the API stand-in, with
 * the phone in Tokyo and location allowed as the user does in the phone's dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class ShopSearchTest {

    /**
     * lateinit because start() creates it, and one test replaces it with a server restarted on the
     * same port.
     */
    private lateinit var server: ApiServer
    private val driver = AppDriver()
    /**
     * A getter, so each read sees the activity the driver holds at that moment.
     */
    private val activity get() = driver.activity as TakarakujiActivity

    @Before
    fun start() {
        // Port 0 lets the server take any free port, and baseUrl() carries the port it got into
        // the property.
        server = ApiServer.start(0)
        System.setProperty("takarakuji.server", server.baseUrl())
        // The user allowed notices earlier; the only dialog left is the location's.
        shadowOf(driver.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("takarakuji.server")
        System.clearProperty("location.stub.latitude")
        System.clearProperty("location.stub.longitude")
        // place is static state on the shadow, so without this reset the next test would start
        // with this test's area.
        HostGeocoder.place = null
    }

    /**
     * The defaults put the phone at a Tokyo-area position with the area 東京都. Tests that need
     * another shop or prefecture pass their own coordinates and area.
     */
    private fun open(scheme: String, latitude: Double = 35.689, longitude: Double = 139.752, area: String = "東京都") {
        driver.placePhone(latitude, longitude, area)
        driver.launch(Intent(driver.app, TakarakujiActivity::class.java).putExtra("navigationScheme", scheme))
        driver.settle()
        // answerPermission reports whether a permission dialog was there to answer. Only then has
        // the screen more work to settle.
        if (driver.answerPermission(true)) driver.settle()
    }

    private fun content(): Fragment = activity.getContentFragment()!!
    /**
     * Markers are the ImageView children of the map fragment's root view, kept in child order,
     * which the first test compares against. Other kinds of children are skipped.
     */
    private fun pins(fragment: Fragment = content()): List<ImageView> =
        (fragment.childFragmentManager.findFragmentById(R.id.mapFragment)!!.requireView() as ViewGroup).let { map ->
            (0 until map.childCount).map { map.getChildAt(it) }.filterIsInstance<ImageView>()
        }
    /**
     * The adapter's itemCount counts every shop in the list, including rows that are off screen.
     */
    private fun shopCount() = activity.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun nearMeShowsTheShopsAroundTheLocationAsMarkersAndAList() {
        open("shop")
        // Of the seven Tokyo shops, two stand within 0.005° of the phone; the nearer is selected.
        assertEquals(listOf("map_pin", "map_pin_disabled"), pins().map { it.contentDescription })
        assertEquals(2, shopCount())
        // describe() is also the failure message, so a failing run prints the screen it saw.
        assertTrue(driver.describe(), driver.describe().contains("[shopName] 千代田南口宝くじ売場"))
    }

    @Test
    fun movingTheCameraAwayOffersToSearchThatArea() {
        open("shop")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.researchAreaButton).visibility)
        // About 1 km to the south-east: the camera follows the finger the other way.
        assertTrue(driver.swipe("mapFragment", -500f, -700f))
        driver.settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.researchAreaButton).visibility)
        assertTrue(driver.click("researchAreaButton"))
        driver.settle()
        assertEquals(1, shopCount())
        assertTrue(driver.describe(), driver.describe().contains("[shopName] 中央本町宝くじ売場"))
    }

    @Test
    fun theConditionSearchNeedsAConditionAndSaysWhenNothingMatches() {
        open("shop")
        // A search with nothing set must be refused with a dialog, and button1 is that dialog's
        // positive button.
        driver.click("searchConditionClosedLayout")
        driver.click("searchConditionSearchButton")
        driver.settle()
        assertTrue(driver.describe(), driver.describe().contains("検索条件を入力してください。"))
        driver.click("button1")

        // Hokkaido together with the Tokyo keyword matches no shop, which must produce the "not
        // found" dialog.
        driver.select("searchConditionPrefecturesSpinner", "北海道")
        driver.type("searchConditionKeywordEdit", "千代田")
        driver.settle()
        driver.click("searchConditionSearchButton")
        driver.settle()
        assertTrue(driver.describe(), driver.describe().contains("該当する売り場が見つかりませんでした。"))
        driver.click("button1")

        // Choosing the prefecture refills the municipality spinner, which is checked for 千代田区
        // before the search is run.
        driver.select("searchConditionPrefecturesSpinner", "東京都")
        driver.settle()
        val municipalities = activity.findViewById<Spinner>(R.id.searchConditionMunicipalitiesSpinner).adapter
        assertTrue((0 until municipalities.count).any { municipalities.getItem(it) == "千代田区" })
        driver.click("searchConditionSearchButton")
        driver.settle()
        assertEquals(2, shopCount())
        assertEquals(2, pins().size)
        assertTrue(driver.describe(), driver.describe().contains("[shopName] 千代田"))
    }

    @Test
    fun theTypeFilterHidesTheShopsOfNoCheckedType() {
        open("shop")
        // Left: point card and cashless. 千代田南口 is neither; 千代田中央口 takes the point card.
        for (box in listOf("jumboCheckBox", "numberCheckBox", "moneyCheckBox")) driver.click(box)
        driver.settle()
        assertEquals(1, shopCount())
        assertEquals(1, pins().size)
        assertTrue(driver.describe(), driver.describe().contains("[shopName] 千代田中央口宝くじ売場"))
    }

    private fun tapTheSelectedMarker() {
        // single() fails when no pin, or more than one pin, is marked as selected.
        val pin = pins().single { it.contentDescription == "map_pin" }
        val at = IntArray(2).also { pin.getLocationInWindow(it) }
        // The tap lands on the pin's centre in window coordinates, so it goes through the map's
        // touch handling the way a finger would.
        driver.tap(at[0] + pin.width / 2f, at[1] + pin.height / 2f)
        driver.settle()
    }

    @Test
    fun tappingTheSelectedMarkerOpensTheShopWithItsHoursAndDays() {
        // These coordinates put the phone beside a different shop, so that shop's pin is the
        // selected one.
        open("shop", 35.669, 139.765)
        tapTheSelectedMarker()
        assertTrue("${content()}", content() is ShopDetailFragment)
        assertEquals("中央北口宝くじ売場", text(R.id.nameText))
        assertEquals("〒104-0968", text(R.id.zipCodeText))
        assertEquals("10:00〜19:00", text(R.id.businessHoursText))
        assertEquals(listOf("休業", "営業", "営業", "営業", "営業", "営業", "休業"), listOf(R.id.businessDaysSundayText,
            R.id.businessDaysMondayText, R.id.businessDaysTuesdayText, R.id.businessDaysWednesdayText,
            R.id.businessDaysThursdayText, R.id.businessDaysFridayText, R.id.businessDaysSaturdayText).map(::text))
        // While the detail is open, the map keeps only the opened shop's pin.
        assertEquals(1, pins().size)

        driver.click("openMapAppButton")
        driver.settle()
        // outside records the intents sent to other apps. The last one must be the geo URI for the
        // shop's own coordinates.
        assertTrue(driver.outside.toString(), driver.outside.last().dataString!!.startsWith("geo:35.668938,139.765118?"))
    }

    @Test
    fun aShopThatFailedToLoadShowsOnceItsRetryReachesTheServer() {
        open("shop", 35.669, 139.765)
        val port = server.port()
        // The server is stopped so the detail load fails, then restarted on the same port because
        // the app's base URL still names it.
        server.stop()
        tapTheSelectedMarker()
        server = ApiServer.start(port)
        // button1 is the error dialog's retry. It must exist, and the detail must load once the
        // server answers again.
        assertTrue(driver.describe(), driver.click("button1"))
        driver.settle()
        assertEquals(driver.describe(), "中央北口宝くじ売場", text(R.id.nameText))
    }

    @Test
    fun aGuestsScheduleOpensOnThePrefectureOfTheLocation() {
        // The Osaka-area position and area make the geocoder shadow report 大阪府, which the
        // schedule's spinner must select.
        open("schedule", 34.7025, 135.4959, "大阪府")
        val spinner = (content() as ScheduleFragment).requireView().findViewById<Spinner>(R.id.prefectureSpinner)
        assertEquals("大阪府", spinner.selectedItem.toString())
    }
}
