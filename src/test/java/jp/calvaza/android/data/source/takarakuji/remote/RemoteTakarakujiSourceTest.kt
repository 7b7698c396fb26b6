package jp.calvaza.android.data.source.takarakuji.remote

import app.di.NetworkModule
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.data.request.BodyRegistrationToken
import jp.calvaza.android.data.request.BodySettings
import jp.calvaza.android.data.source.TakarakujiDataSource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.HttpException
import stub.api.ApiServer
import java.util.Base64

/**
 * The app's data source, built the way its Dagger module builds it, against the API stand-in on loopback.
 */
class RemoteTakarakujiSourceTest {

    companion object {
        private lateinit var server: ApiServer
        private lateinit var source: TakarakujiDataSource

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 lets the server take any free port; baseUrl then gives the address the source
            // is built against.
            server = ApiServer.start(0)
            System.setProperty("takarakuji.server", server.baseUrl())
            val module = NetworkModule.getModule()
            // The providers are chained in this order: OkHttp client, Retrofit, endpoint, then the
            // data source.
            source = module.provideTakarakujiDataSource(module.provideEndpoint(module.provideRetrofit(module.provideOkHttpClient())))
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("takarakuji.server")
            server.stop()
        }
    }

    private fun login(password: String = "Takara2024a") =
        source.postUsersLogin(BodyLogin("device-1", "taro.yamada@example.com", password, null)).blockingGet()

    @Test
    fun loginGivesAJwtThatReadsTheMember() {
        val tokens = login()
        // The access token is a JWT. Its middle, dot-separated part is base64url-encoded JSON, and
        // its claims must include an id.
        val payload = String(Base64.getUrlDecoder().decode(tokens.accessToken.split(".")[1]))
        assertTrue(payload, payload.contains("\"id\""))
        assertEquals("13", source.getUsersMe(tokens.accessToken, "device-1").blockingGet().prefectureId)

        // A wrong password is refused with HTTP 400 and an unreadable token with 401. Both come
        // out of blockingGet as an HttpException.
        val refused = runCatching { login("wrong") }.exceptionOrNull() as HttpException
        assertEquals(400, refused.code())
        val unauthorised = runCatching { source.getUsersMe("not-a-token", "device-1").blockingGet() }.exceptionOrNull()
        assertEquals(401, (unauthorised as HttpException).code())
    }

    @Test
    fun bundleListPagesThroughAllBundles() {
        val token = login().accessToken
        // Pages start at 1 and hold at most 10 bundles. At least two pages are needed for the
        // paging checks below to mean anything.
        val first = source.getLotteryBundles(token, 1, 10, "is_all", "device-1").blockingGet()
        assertTrue(first.totalPages >= 2)
        val pages = (1..first.totalPages).map { source.getLotteryBundles(token, it, 10, "is_all", "device-1").blockingGet() }
        val ids = pages.flatMap { page -> page.lotteryBundles.map { it.id to it.detailId } }
        // Pairs of id and detail id are unique over all pages, so no bundle repeats across pages.
        // Every page but the last is full, and the last holds between 1 and 10.
        assertEquals(ids.size, ids.toSet().size)
        assertTrue(pages.dropLast(1).all { it.lotteryBundles.size == 10 })
        assertTrue(pages.last().lotteryBundles.size in 1..10)
    }

    @Test
    fun deviceSettingsRoundTrip() {
        val deviceId = source.postDevices(BodyRegistrationToken("push-token-1")).blockingGet().deviceId
        val before = source.getDevicesSettings(null, deviceId).blockingGet()
        // Here notificationType becomes "3", and the three flags set targets 31, 32 and 33 to
        // true, false and true, as read back below. No access token is needed: null is passed for
        // it.
        val changed = BodySettings.Creator().create("3", true, false, true)
        source.postDevicesSettings(null, deviceId, changed).blockingGet()
        val after = source.getDevicesSettings(null, deviceId).blockingGet()
        assertEquals("3", after.notificationType)
        assertEquals(mapOf("31" to true, "32" to false, "33" to true), after.notificationTargets.associate { it.type to it.isEnabled })
        // Settings belong to one device: a second device, registered after the change, still reads
        // what the first read before it.
        assertNotEquals(before, after)
        val otherDevice = source.postDevices(BodyRegistrationToken("push-token-2")).blockingGet().deviceId
        assertEquals(before, source.getDevicesSettings(null, otherDevice).blockingGet())
    }
}
