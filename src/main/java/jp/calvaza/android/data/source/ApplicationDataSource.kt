/*
 * Declares the app's local storage contract for consent and tutorial flags, tokens, the device ID,
 * version info and per-item last-page records. Writes return RxJava Completable, reads that always
 * yield a value return Single, and lookups where a record may be absent return Maybe. The group at
 * the end instead reads and writes synchronously by SharedPreferencesKey, without Rx types.
 */
package jp.calvaza.android.data.source

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import jp.calvaza.android.data.Prefecture
import jp.calvaza.android.data.Tokens
import jp.calvaza.android.data.database.CheckedCooperativeLastPage
import jp.calvaza.android.data.database.CheckedLastPage

interface ApplicationDataSource {
    //同意経過
    fun saveIsAgreed(): Completable
    fun loadIsAgreed(): Single<Boolean>

    //アプリ用のデバイスID
    fun loadDeviceId(): Single<String>

    //効果音
    fun saveCanPlaySoundEffect(canPlaySoundEffect: Boolean): Completable
    fun loadCanPlaySoundEffect(): Single<Boolean>

    //トークン
    fun saveTokens(tokens: Tokens): Completable
    /**
     * The default is optional and is null when the caller omits it.
     */
    fun loadAccessToken(defaultValue: String? = null): Single<String>
    fun loadAccessTokenWithoutError(defaultValue: String? = null): Single<String>
    fun loadRefreshToken(): Single<String>
    fun deleteTokensAndCookies(): Completable

    //RegistrationToken
    fun saveRegistrationToken(token: String): Completable

    // Tutorial
    fun saveIsCompletedTutorial(): Completable
    fun loadIsCompletedTutorial(): Single<Boolean>

    /**
     * Like the other flag savers here, this takes no argument, so the interface offers no way to
     * clear the flag once it is recorded.
     */
    fun saveIsCompletedTutorialFolder(): Completable
    fun loadIsCompletedTutorialFolder(): Single<Boolean>

    fun saveIsCompletedTutorialDetail(): Completable
    fun loadIsCompletedTutorialDetail(): Single<Boolean>

    fun saveIsAddedFolder(): Completable
    fun loadIsAddedFolder(): Single<Boolean>

    //バージョン情報
    fun saveLatestVersion(version: String): Completable
    fun loadLatestVersion(): Single<String>

    // CheckedLastPageへの保存読み込み、削除
    fun saveCheckedLastPage(checkedLastPage: CheckedLastPage): Completable
    /**
     * Keyed by the lottery and detail id pair; Maybe lets a missing record complete empty instead
     * of raising an error.
     */
    fun loadCheckedLastPage(lotteryId: Long, detailId: Long): Maybe<CheckedLastPage>
    fun deleteCheckedLastPage(lotteryId: Long, detailId: Long): Completable

    // CheckedCooperativeLastPageへの保存読み込み、削除
    fun saveCheckedCooperativeLastPage(checkedCooperativeLastPage: CheckedCooperativeLastPage): Completable
    fun loadCheckedCooperativeLastPage(groupId: Long): Maybe<CheckedCooperativeLastPage>
    fun deleteCheckedCooperativeLastPage(groupId: Long): Completable

    //ログイン状態の保存
    fun loadRememberMe(): Single<String>

    //都道府県情報
    fun loadPrefectures(): Single<List<Prefecture>>

    //ミッション向け共通プリファレス
    fun saveExpressFlg(expressFlg: Boolean): Completable
    fun loadExpressFlg(): Single<Boolean>
    fun saveMissionLoginFlag(missionLoginFlag: String): Completable
    fun loadMissionLoginFlag(): Single<String>

    //PF_FLAG
    fun getAsBoolean(key: SharedPreferencesKey, defaultValue: Boolean): Boolean
    /**
     * May return null, which is also the default when no defaultValue is passed.
     */
    fun getAsString(key: SharedPreferencesKey, defaultValue: String? = null): String?
    fun setAsBoolean(key: SharedPreferencesKey, value: Boolean)
    fun setAsString(key: SharedPreferencesKey, value: String)
}
