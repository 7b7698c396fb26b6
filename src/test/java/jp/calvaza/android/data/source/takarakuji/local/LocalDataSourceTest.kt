/*
 * Exercises LocalDataSource against real storage: Robolectric shared preferences, an in-memory
 * Room database and the app's assets. Tokens go in through saveTokens and come back through the
 * load calls, settings through the preference keys, and checked-page marks through Room. Each Rx
 * call is blocked on, so every step finishes before the next reads.
 */
package jp.calvaza.android.data.source.takarakuji.local

import android.app.Application
import android.content.Context
import androidx.room.Room
import jp.calvaza.android.data.Tokens
import jp.calvaza.android.data.database.CheckedLastPage
import jp.calvaza.android.data.database.Database
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.utils.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataSourceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * allowMainThreadQueries lets the blocking calls below query Room on the test thread. The
     * in-memory database starts empty for each test instance.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    private val source = LocalDataSource(preferences, database, context.assets)

    @Test
    fun tokensAreStoredEncryptedAndReadBack() {
        val tokens = JsonUtil.gson.fromJson(
            """{"access_token":"a.b.c","refresh_token":"refresh-1","remember_me":"keep-1"}""", Tokens::class.java
        )
        source.saveTokens(tokens).blockingAwait()
        assertEquals("a.b.c", source.loadAccessToken(null).blockingGet())
        assertEquals("refresh-1", source.loadRefreshToken().blockingGet())
        assertEquals("keep-1", source.loadRememberMe().blockingGet())
        // Every stored preference value is searched for the plain token text. So the tokens must
        // be written in some encoded form, yet read back exactly as given.
        val stored = preferences.all.values.map { it.toString() }
        assertFalse(stored.any { it.contains("refresh-1") || it.contains("a.b.c") })

        source.deleteTokensAndCookies().blockingAwait()
        // Once tokens and cookies are deleted, loading the access token signals NoTokenException
        // as an error.
        source.loadAccessToken(null).test().assertError(LocalDataSource.NoTokenException::class.java)
    }

    @Test
    fun settingsPrefecturesAndCheckedPagesPersist() {
        source.setAsString(SharedPreferencesKey.DEVICE_ID, "device-9")
        assertEquals("device-9", source.loadDeviceId().blockingGet())
        // The agreement flag reads false until saveIsAgreed is called.
        assertFalse(source.loadIsAgreed().blockingGet())
        source.saveIsAgreed().blockingAwait()
        assertTrue(source.loadIsAgreed().blockingGet())

        // Prefectures come from the app's assets: 47 entries, where id "13" carries the name 東京都.
        val prefectures = source.loadPrefectures().blockingGet()
        assertEquals(47, prefectures.size)
        assertEquals("東京都", prefectures.first { it.id == "13" }.name)

        // A page never saved for the keys 5 and 6 reads as lastPage 0 instead of failing. Deleting
        // the saved page brings that default back.
        assertEquals(0, source.loadCheckedLastPage(5, 6).blockingGet().lastPage)
        // The third value, 3, is what loadCheckedLastPage then returns as lastPage for the keys 5
        // and 6.
        source.saveCheckedLastPage(CheckedLastPage(5, 6, 3, 1)).blockingAwait()
        assertEquals(3, source.loadCheckedLastPage(5, 6).blockingGet().lastPage)
        source.deleteCheckedLastPage(5, 6).blockingAwait()
        assertEquals(0, source.loadCheckedLastPage(5, 6).blockingGet().lastPage)
    }
}
