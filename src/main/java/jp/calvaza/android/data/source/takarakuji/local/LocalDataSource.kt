/*
 * Wraps the app's local storage as RxJava Completable, Single and Maybe values: flags and strings
 * in SharedPreferences, last-page records in the Database, cookies in the WebView CookieManager,
 * and a prefecture list from a bundled JSON asset. Every preference key is the
 * SharedPreferencesKey enum name lowercased with the default locale. String values pass through
 * one EncryptHelper on write and its decrypt on read, while booleans are stored as they are. Most
 * operations do their work only when the returned reactive value is subscribed; the getAs and
 * setAs methods and the remember-me write inside saveTokens run at call time instead. Tokens are
 * saved and deleted as a group, together with the remember-me cookie, through merged Completables.
 */
package jp.calvaza.android.data.source.takarakuji.local

import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.Uri
import android.webkit.CookieManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import jp.calvaza.android.data.Prefecture
import jp.calvaza.android.data.Tokens
import jp.calvaza.android.data.database.CheckedCooperativeLastPage
import jp.calvaza.android.data.database.CheckedLastPage
import jp.calvaza.android.data.database.Database
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.utils.EncryptHelper
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

class LocalDataSource(
    private val sharedPreferences: SharedPreferences,
    private val database: Database,
    private val assetManager: AssetManager
) : ApplicationDataSource {

    companion object

    /**
     * Emitted by loadToken when neither a stored value nor a default exists, so callers can tell a
     * missing token apart from other failures.
     */
    class NoTokenException : Throwable()

    /**
     * One instance serves every encrypting write and decrypting read, so a string written by
     * saveString or setAsString has to be read back through loadString, loadToken,
     * loadTokenWithoutError or getAsString to get the plain value.
     */
    private val encryptHelper = EncryptHelper()

    private fun deleteAllCookies(): Completable = Completable.create { emitter ->
        CookieManager.getInstance().also {
            // Passing null means no removal result is reported back; flush then writes the cookie
            // store to persistent storage before the Completable completes.
            it.removeAllCookies(null)
            it.flush()
        }

        emitter.onComplete()
    }

    private fun deletePreferences(key: SharedPreferencesKey): Completable =
        Completable.create { emitter ->
            if (sharedPreferences.edit().remove(key.name.lowercase(Locale.getDefault())).commit()) {
                emitter.onComplete()
            } else {
                emitter.onError(Throwable("Failure delete value at $key..."))
            }
        }

    private fun loadBoolean(key: SharedPreferencesKey, def: Boolean): Single<Boolean> =
        Single.create { emitter ->
            emitter.onSuccess(sharedPreferences.getBoolean(key.name.lowercase(Locale.getDefault()), def))
        }

    /**
     * Unlike loadToken there is no default, so an absent key ends in a plain Throwable;
     * loadDeviceId, for instance, fails whenever no device id is stored.
     */
    private fun loadString(key: SharedPreferencesKey): Single<String> =
        Single.create { emitter ->
            sharedPreferences.getString(key.name.lowercase(Locale.getDefault()), null)?.let {
                emitter.onSuccess(encryptHelper.decrypt(it))

                return@create
            }

            emitter.onError(Throwable("No value at $key..."))
        }

    /**
     * A default, when given, is also run through decrypt, so it has to be in the stored encrypted
     * form; only when both the stored value and def are null does the Single fail with
     * NoTokenException.
     */
    private fun loadToken(key: SharedPreferencesKey, def: String? = null): Single<String> =
        Single.create { emitter ->
            sharedPreferences.getString(key.name.lowercase(Locale.getDefault()), def)?.let {
                emitter.onSuccess(encryptHelper.decrypt(it))

                return@create
            }

            emitter.onError(NoTokenException())
        }

    /**
     * Same lookup as loadToken, but the absent case succeeds with an empty string, so subscribers
     * never receive NoTokenException here.
     */
    private fun loadTokenWithoutError(key: SharedPreferencesKey, def: String?): Single<String> {
        return Single.create { emitter ->
            sharedPreferences.getString(key.name.lowercase(Locale.getDefault()), def)?.let {
                emitter.onSuccess(encryptHelper.decrypt(it))
                return@create
            }

            emitter.onSuccess("")
        }
    }

    /**
     * Booleans are stored unencrypted, and commit makes a failed write surface as an error.
     */
    private fun saveBoolean(key: SharedPreferencesKey, value: Boolean): Completable =
        Completable.create { emitter ->
            if (sharedPreferences.edit().putBoolean(key.name.lowercase(Locale.getDefault()), value).commit()) {
                emitter.onComplete()
            } else {
                emitter.onError(Throwable("Failure save boolean at $key..."))
            }
        }

    /**
     * Cookies are first switched on, then the cookie is scoped to the host of the fixed service
     * URL with path=/ so it covers every path there; name remember-me and value abc give the
     * string remember-me=abc; path=/;.
     */
    private fun saveCookie(name: String, value: String): Completable =
        Completable.create { emitter ->
            CookieManager.getInstance().also {
                it.setAcceptCookie(true)

                it.setCookie(
                    Uri.parse("https://www.app-service.example")?.host,
                    "$name=$value; path=/;"
                )

                it.flush()
            }

            emitter.onComplete()
        }

    private fun saveString(key: SharedPreferencesKey, value: String): Completable =
        Completable.create { emitter ->
            if (sharedPreferences.edit().putString(key.name.lowercase(Locale.getDefault()), encryptHelper.encrypt(value)).commit()) {
                emitter.onComplete()
            } else {
                emitter.onError(Throwable("Failure save boolean at $key..."))
            }
        }

    /**
     * The DAO call runs on the subscribing thread; an exception it throws reaches the subscriber
     * as onError through Completable.create.
     */
    override fun deleteCheckedCooperativeLastPage(groupId: Long): Completable =
        Completable.create { emitter ->
            database.checkedCooperativeLastPage().delete(groupId)

            emitter.onComplete()
        }

    override fun deleteCheckedLastPage(id: Long, detailId: Long): Completable =
        Completable.create { emitter ->
            database.checkedLastPage().delete(id, detailId)

            emitter.onComplete()
        }

    /**
     * merge subscribes to all three at once; the first error ends the result with that error, and
     * deletions already done are not undone.
     */
    override fun deleteTokensAndCookies(): Completable =
        Completable.merge(
            listOf(
                deletePreferences(SharedPreferencesKey.ACCESS_TOKEN),
                deletePreferences(SharedPreferencesKey.REFRESH_TOKEN),
                deleteAllCookies()
            )
        )

    /**
     * Synchronous and unencrypted, matching how saveBoolean and setAsBoolean store values.
     */
    override fun getAsBoolean(key: SharedPreferencesKey, def: Boolean): Boolean =
        sharedPreferences.getBoolean(key.name.lowercase(Locale.getDefault()), def)

    /**
     * The default also goes through decrypt, so null comes back only when both the stored value
     * and def are null.
     */
    override fun getAsString(key: SharedPreferencesKey, def: String?): String? {
        return sharedPreferences.getString(key.name.lowercase(Locale.getDefault()), def)?.let {
            encryptHelper.decrypt(it)
        }
    }

    override fun loadAccessToken(def: String?): Single<String> =
        loadToken(SharedPreferencesKey.ACCESS_TOKEN, def)

    override fun loadAccessTokenWithoutError(def: String?): Single<String> =
        loadTokenWithoutError(SharedPreferencesKey.ACCESS_TOKEN, def)

    override fun loadCanPlaySoundEffect(): Single<Boolean> =
        loadBoolean(SharedPreferencesKey.CAN_PLAY_SOUND_EFFECT, true)

    /**
     * Never completes empty: a missing row yields a fresh record for the groupId with the other
     * two values 0, so groupId 7 gives CheckedCooperativeLastPage(7, 0, 0).
     */
    override fun loadCheckedCooperativeLastPage(groupId: Long): Maybe<CheckedCooperativeLastPage> =
        Maybe.create { emitter ->
            emitter.onSuccess(
                database.checkedCooperativeLastPage().findOne(groupId)
                    ?: CheckedCooperativeLastPage(groupId, 0, 0)
            )
        }

    /**
     * Same fallback as above keyed by both ids, so id 3 and detailId 5 with no row give
     * CheckedLastPage(3, 5, 0, 0).
     */
    override fun loadCheckedLastPage(id: Long, detailId: Long): Maybe<CheckedLastPage> =
        Maybe.create { emitter ->
            emitter.onSuccess(
                database.checkedLastPage().findOne(id, detailId)
                    ?: CheckedLastPage(id, detailId, 0, 0)
            )
        }

    override fun loadDeviceId(): Single<String> = loadString(SharedPreferencesKey.DEVICE_ID)

    /**
     * Defaults to true, so the flag reads as on until saveExpressFlg stores false.
     */
    override fun loadExpressFlg(): Single<Boolean> =
        loadBoolean(SharedPreferencesKey.POINT_DISPLAY_FLAG, true)

    /**
     * These four flags default to false; the matching saveIs method stores true.
     */
    override fun loadIsAddedFolder(): Single<Boolean> =
        loadBoolean(SharedPreferencesKey.HAS_ADDED_WINNING_LOTTERY_FOLDER, false)

    override fun loadIsAgreed(): Single<Boolean> =
        loadBoolean(SharedPreferencesKey.HAS_AGREED_TERMS_OF_SERVICE, false)

    override fun loadIsCompletedTutorial(): Single<Boolean> =
        loadBoolean(SharedPreferencesKey.HAS_COMPLETED_APPS_TUTORIAL, false)

    override fun loadIsCompletedTutorialDetail(): Single<Boolean>  =
        loadBoolean(SharedPreferencesKey.HAS_COMPLETED_LOTTERY_DETAIL_TUTORIAL, false)

    override fun loadIsCompletedTutorialFolder(): Single<Boolean>  =
        loadBoolean(SharedPreferencesKey.HAS_COMPLETED_WINNING_LOTTERY_FOLDER, false)

    override fun loadLatestVersion(): Single<String> =
        loadString(SharedPreferencesKey.UPDATES_NOTIFIED_VERSION)

    override fun loadMissionLoginFlag(): Single<String> =
        loadString(SharedPreferencesKey.MISSION_LOGIN_DIALOG_DISPLAY_FLAG)

    /**
     * Reads the whole asset as text and lets Gson parse it; the TypeToken keeps the ArrayList
     * element type that erasure would otherwise drop. A missing asset or malformed JSON throws
     * inside create and reaches the subscriber as an error.
     */
    override fun loadPrefectures(): Single<List<Prefecture>> =
        Single.create { emitter ->
            assetManager.open("Prefecture.json").use { inputStream ->
                val json = BufferedReader(InputStreamReader(inputStream)).use { reader ->
                    reader.readText()
                }

                val prefectureType = object : TypeToken<ArrayList<Prefecture>>() {}.type

                emitter.onSuccess(GsonBuilder().create().fromJson(json, prefectureType))
            }
        }

    /**
     * No default is passed, so a missing refresh token fails with NoTokenException.
     */
    override fun loadRefreshToken(): Single<String> = loadToken(SharedPreferencesKey.REFRESH_TOKEN)

    override fun loadRememberMe(): Single<String> = loadToken(SharedPreferencesKey.REMEMBER_ME)

    override fun saveCanPlaySoundEffect(canPlaySoundEffect: Boolean): Completable =
        saveBoolean(SharedPreferencesKey.CAN_PLAY_SOUND_EFFECT, canPlaySoundEffect)

    override fun saveCheckedCooperativeLastPage(checkedCooperativeLastPage: CheckedCooperativeLastPage): Completable =
        Completable.create { emitter ->
            database.checkedCooperativeLastPage().insert(checkedCooperativeLastPage)
            emitter.onComplete()
        }

    override fun saveCheckedLastPage(checkedLastPage: CheckedLastPage): Completable =
        Completable.create { emitter ->
            database.checkedLastPage().insert(checkedLastPage)
            emitter.onComplete()
        }

    override fun saveExpressFlg(expressFlg: Boolean): Completable =
        saveBoolean(SharedPreferencesKey.POINT_DISPLAY_FLAG, expressFlg)

    override fun saveIsAddedFolder(): Completable =
        saveBoolean(SharedPreferencesKey.HAS_ADDED_WINNING_LOTTERY_FOLDER, true)

    override fun saveIsAgreed(): Completable =
        saveBoolean(SharedPreferencesKey.HAS_AGREED_TERMS_OF_SERVICE, true)

    override fun saveIsCompletedTutorial(): Completable =
        saveBoolean(SharedPreferencesKey.HAS_COMPLETED_APPS_TUTORIAL, true)

    override fun saveIsCompletedTutorialDetail(): Completable =
        saveBoolean(SharedPreferencesKey.HAS_COMPLETED_LOTTERY_DETAIL_TUTORIAL, true)

    override fun saveIsCompletedTutorialFolder(): Completable =
        saveBoolean(SharedPreferencesKey.HAS_COMPLETED_WINNING_LOTTERY_FOLDER, true)

    override fun saveLatestVersion(version: String): Completable =
        saveString(SharedPreferencesKey.UPDATES_NOTIFIED_VERSION, version)

    override fun saveMissionLoginFlag(missionLoginFlag: String): Completable =
        saveString(SharedPreferencesKey.MISSION_LOGIN_DIALOG_DISPLAY_FLAG, missionLoginFlag)

    override fun saveRegistrationToken(token: String): Completable =
        saveString(SharedPreferencesKey.REGISTRATION_TOKEN, token)

    /**
     * setAsString runs as soon as saveTokens is called, before and regardless of any subscription,
     * and its apply is asynchronous. The other three writes happen only once the merged
     * Completable is subscribed, all at once, with the first failure ending it.
     */
    override fun saveTokens(tokens: Tokens): Completable {
        setAsString(SharedPreferencesKey.REMEMBER_ME, tokens.rememberMe)

        return Completable.merge(
            listOf(
                saveString(SharedPreferencesKey.ACCESS_TOKEN, tokens.accessToken),
                saveString(SharedPreferencesKey.REFRESH_TOKEN, tokens.refreshToken),
                saveCookie("remember-me", tokens.rememberMe)
            )
        )
    }

    override fun setAsBoolean(key: SharedPreferencesKey, value: Boolean) {
        // apply queues the write without reporting success or failure, unlike the commit used by
        // saveBoolean.
        sharedPreferences.edit().putBoolean(key.name.lowercase(Locale.getDefault()), value).apply()
    }

    override fun setAsString(key: SharedPreferencesKey, value: String) {
        // Encrypted like saveString, but written through apply, so the caller gets no result and
        // the value may not yet be on disk when this returns.
        sharedPreferences.edit().putString(key.name.lowercase(Locale.getDefault()), encryptHelper.encrypt(value))
            .apply()
    }
}
