/*
 * Implements the data source contract by handing every call to the same-named method of the
 * injected API service and returning its Single unchanged, so callers subscribe and pick
 * schedulers themselves. The only work done here is building the Authorization value: a raw access
 * token becomes "Bearer " plus the token, so "abc" is sent as "Bearer abc". Methods that take a
 * nullable token pass null through instead, which lets one endpoint serve both signed-in and
 * anonymous callers. Request bodies, paging values and tracking ids go through untouched, with no
 * caching, retry or validation.
 */
package jp.calvaza.android.data.source.takarakuji.remote

import app.api.TakarakujiApiService
import io.reactivex.Single
import jp.calvaza.android.data.Device
import jp.calvaza.android.data.LotteryBundles
import jp.calvaza.android.data.LotteryBundlesDetail
import jp.calvaza.android.data.MissionInfo
import jp.calvaza.android.data.MissionSchedule
import jp.calvaza.android.data.MissionUnreadState
import jp.calvaza.android.data.Missions
import jp.calvaza.android.data.Municipalities
import jp.calvaza.android.data.NotificationUnreadState
import jp.calvaza.android.data.Notifications
import jp.calvaza.android.data.OneTimeToken
import jp.calvaza.android.data.Points
import jp.calvaza.android.data.PointsHistory
import jp.calvaza.android.data.RewardQRCodes
import jp.calvaza.android.data.Settings
import jp.calvaza.android.data.ShopDetail
import jp.calvaza.android.data.Shops
import jp.calvaza.android.data.Tokens
import jp.calvaza.android.data.Users
import jp.calvaza.android.data.Version
import jp.calvaza.android.data.request.BodyCheckURLValid
import jp.calvaza.android.data.request.BodyDevTrkId
import jp.calvaza.android.data.request.BodyGetMissionDetail
import jp.calvaza.android.data.request.BodyGetMissionSchedule
import jp.calvaza.android.data.request.BodyGetRewardQRCode
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.data.request.BodyLogout
import jp.calvaza.android.data.request.BodyLotteryBundlesConfirm
import jp.calvaza.android.data.request.BodyRegistrationToken
import jp.calvaza.android.data.request.BodySettings
import jp.calvaza.android.data.request.BodyTokens
import jp.calvaza.android.data.request.BodyUpdateMissionPoint
import jp.calvaza.android.data.request.BodyUsersGetMissionList
import jp.calvaza.android.data.request.BodyUsersGetNotificationList
import jp.calvaza.android.data.request.BodyUsersGetNotificationUnreadState
import jp.calvaza.android.data.request.BodyUsersGuideMailSend
import jp.calvaza.android.data.request.BodyUsersRegister
import jp.calvaza.android.data.source.TakarakujiDataSource
import okhttp3.ResponseBody

/**
 * The class holds no state beyond the endpoint reference. Threading, error mapping and token
 * refresh therefore have to happen in callers or in the service.
 */
class RemoteTakarakujiSource(private val endpoint: TakarakujiApiService) : TakarakujiDataSource {

    override fun getDevicesSettings(
        accessToken: String?,
        deviceId: String
    ): Single<Settings> {
        // The null check matters because interpolating a null token would produce the literal text
        // "Bearer null". When the token is missing, this sends null as the header argument
        // instead.
        return endpoint.getDevicesSettings(if (accessToken != null) "Bearer $accessToken" else null, deviceId)
    }

    override fun getLotteryBundles(
        accessToken: String,
        page: Long,
        perPage: Long,
        state: String,
        devTrkId: String
    ): Single<LotteryBundles> {
        // Page and perPage are forwarded as given with no bounds check, so a zero or negative
        // value reaches the service unchanged.
        return endpoint.getLotteryBundles("Bearer $accessToken", page, perPage, state, devTrkId)
    }

    override fun getLotteryBundlesDetail(
        accessToken: String,
        bundleId: Long,
        bundleDetailId: Long,
        state: String,
        devTrkId: String
    ): Single<LotteryBundlesDetail> {
        return endpoint.getLotteryBundlesDetail("Bearer $accessToken", bundleId, bundleDetailId, state, devTrkId)
    }

    override fun getLotteryBundlesGroups(
        accessToken: String,
        groupId: Long,
        state: String,
        devTrkId: String
    ): Single<LotteryBundlesDetail> {
        // Returns the same detail type as the bundle-detail call, but is keyed by a single group
        // id instead of a bundle id and a detail id.
        return endpoint.getLotteryBundlesGroups("Bearer $accessToken", groupId, state, devTrkId)
    }

    /**
     * Calls with no token parameter, such as this one, pass no Authorization argument at all.
     */
    override fun getMunicipalities(prefectureId: String): Single<Municipalities> {
        return endpoint.getMunicipalities(prefectureId)
    }

    override fun getShop(shopId: String): Single<ShopDetail> {
        return endpoint.getShop(shopId)
    }

    override fun getShops(
        limit: Long,
        userLatitude: Double,
        userLongitude: Double,
        boundsSwLatitude: Double,
        boundsSwLongitude: Double,
        boundsNeLatitude: Double,
        boundsNeLongitude: Double,
        isJumbo: Boolean,
        isNumbers: Boolean,
        isPointCardMember: Boolean,
        isAtm: Boolean,
        isCashless: Boolean
    ): Single<Shops> {
        // This overload takes twelve parameters: a map rectangle given by its south-west and
        // north-east corners, plus the user's position. The Doubles and the five flags share
        // types, so reordering arguments here would swap coordinates or filters without any
        // compile error.
        return endpoint.getShops(limit, userLatitude, userLongitude, boundsSwLatitude, boundsSwLongitude, boundsNeLatitude, boundsNeLongitude, isJumbo, isNumbers, isPointCardMember, isAtm, isCashless)
    }

    override fun getUserMePointsHistory(
        accessToken: String,
        page: Long,
        perPage: Long,
        devTrkId: String
    ): Single<PointsHistory> {
        return endpoint.getUserMePointsHistory("Bearer $accessToken", page, perPage, devTrkId)
    }

    override fun getUsersMe(
        accessToken: String,
        devTrkId: String
    ): Single<Users> {
        return endpoint.getUsersMe("Bearer $accessToken", devTrkId)
    }

    override fun getUsersMePoints(
        accessToken: String,
        filter: String,
        devTrkId: String
    ): Single<Points> {
        return endpoint.getUsersMePoints("Bearer $accessToken", filter, devTrkId)
    }

    override fun getVersions(os: String): Single<Version> {
        return endpoint.getVersions(os)
    }

    /**
     * The result is a raw ResponseBody rather than a parsed model, so reading the body is left to
     * the caller.
     */
    override fun postCheckURLValid(json: BodyCheckURLValid): Single<ResponseBody> {
        return endpoint.postCheckURLValid(json)
    }

    override fun postDevices(json: BodyRegistrationToken): Single<Device> {
        return endpoint.postDevices(json)
    }

    override fun postDevicesSettings(
        accessToken: String?,
        deviceId: String,
        json: BodySettings
    ): Single<ResponseBody> {
        // Uses the same optional-token rule as getDevicesSettings, here with a settings body sent
        // for the given device id.
        return endpoint.postDevicesSettings(if (accessToken != null) "Bearer $accessToken" else null, deviceId, json)
    }

    override fun postGetRewardQRCode(accessToken: String, json: BodyGetRewardQRCode): Single<RewardQRCodes> {
        return endpoint.postGetRewardQRCode("Bearer $accessToken", json)
    }

    override fun postLotteryBundlesConfirm(accessToken: String, json: BodyLotteryBundlesConfirm): Single<ResponseBody> {
        return endpoint.postLotteryBundlesConfirm("Bearer $accessToken", json)
    }

    override fun postMissionGetMissionUnreadState(json: BodyUsersGetNotificationUnreadState): Single<MissionUnreadState> {
        return endpoint.postMissionGetMissionUnreadState(json)
    }

    /**
     * Here the tracking id travels inside the request body rather than as a separate argument.
     */
    override fun postOneTimeTokens(accessToken: String, json: BodyDevTrkId): Single<OneTimeToken> {
        return endpoint.postOneTimeTokens("Bearer $accessToken", json)
    }

    /**
     * postTokens and postUsersLogin both return Tokens without needing an existing access token,
     * so they are the calls that can obtain one.
     */
    override fun postTokens(json: BodyTokens): Single<Tokens> {
        return endpoint.postTokens(json)
    }

    override fun postUpdateMissionPoint(accessToken: String, json: BodyUpdateMissionPoint): Single<ResponseBody> {
        return endpoint.postUpdateMissionPoint("Bearer $accessToken", json)
    }

    override fun postUsersGetMissionDetail(json: BodyGetMissionDetail): Single<MissionInfo> {
        return endpoint.postUsersGetMissionDetail(json)
    }

    /**
     * The token is optional here. postUsersNotLoginGetMissionList sends the same body type with no
     * token at all.
     */
    override fun postUsersGetMissionList(accessToken: String?, json: BodyUsersGetMissionList): Single<Missions> {
        return endpoint.postUsersGetMissionList(if (accessToken != null) "Bearer $accessToken" else null, json)
    }

    override fun postUsersGetMissionSchedule(accessToken: String, json: BodyGetMissionSchedule): Single<MissionSchedule> {
        // Unlike the mission list, the mission schedule always requires a token.
        return endpoint.postUsersGetMissionSchedule("Bearer $accessToken", json)
    }

    override fun postUsersGetNotificationList(json: BodyUsersGetNotificationList): Single<Notifications> {
        return endpoint.postUsersGetNotificationList(json)
    }

    override fun postUsersGetNotificationUnreadState(json: BodyUsersGetNotificationUnreadState): Single<NotificationUnreadState> {
        return endpoint.postUsersGetNotificationUnreadState(json)
    }

    override fun postUsersGuideMailSend(json: BodyUsersGuideMailSend): Single<ResponseBody> {
        return endpoint.postUsersGuideMailSend(json)
    }

    override fun postUsersLogin(json: BodyLogin): Single<Tokens> {
        return endpoint.postUsersLogin(json)
    }

    /**
     * Logout still requires the current token in the header, so it has to be called while that
     * token is still available.
     */
    override fun postUsersLogout(accessToken: String, json: BodyLogout): Single<ResponseBody> {
        return endpoint.postUsersLogout("Bearer $accessToken", json)
    }

    override fun postUsersNotLoginGetMissionList(json: BodyUsersGetMissionList): Single<Missions> {
        return endpoint.postUsersNotLoginGetMissionList(json)
    }

    /**
     * Registration, like login, sends only the body and returns the raw response.
     */
    override fun postUsersRegister(json: BodyUsersRegister): Single<ResponseBody> {
        return endpoint.postUsersRegister(json)
    }

    override fun getShops(
        limit: Long,
        userLatitude: Double?,
        userLongitude: Double?,
        prefectureId: String?,
        municipalityId: String?,
        keyword: String?,
        isJumbo: Boolean,
        isNumbers: Boolean,
        isPointCardMember: Boolean,
        isAtm: Boolean,
        isCashless: Boolean
    ): Single<Shops> {
        // This getShops overload has eleven parameters against the other's twelve, so Kotlin
        // selects between them by argument count. It searches by nullable position, prefecture,
        // municipality and keyword rather than by map bounds. Nulls are passed straight to the
        // service, so for example a keyword-only search sends null for both coordinates.
        return endpoint.getShops(limit, userLatitude, userLongitude, prefectureId, municipalityId, keyword, isJumbo, isNumbers, isPointCardMember, isAtm, isCashless)
    }
}
