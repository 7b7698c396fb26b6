/*
 * Declares the app's backend calls for users, missions, notifications, lotteries, one-time tokens,
 * shops, points, devices and settings. Each call returns an RxJava Single, so a subscriber gets
 * either one result or one error. Calls that need a signed-in user take the access token as a
 * separate argument, and many also pass a devTrkId string. The two getShops overloads are
 * different searches. One searches a map area given by its south-west and north-east corners and
 * the user's position. The other uses optional coordinates, area ids and a keyword, with the same
 * five shop-feature flags.
 */
package jp.calvaza.android.data.source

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

import okhttp3.ResponseBody

/**
 * Implementations decide how each call is sent. The interface only fixes the arguments and the
 * result type.
 */
interface TakarakujiDataSource {

    //region user
    fun postUsersRegister(json: BodyUsersRegister): Single<ResponseBody>

    /**
     * Logout needs both the access token and a request body. It returns the raw ResponseBody, so
     * the caller decides whether to read it.
     */
    fun postUsersLogout(accessToken: String, json: BodyLogout): Single<ResponseBody>

    /**
     * Login is one of two calls that produce Tokens. The other is postTokens, which takes a
     * BodyTokens request and no access token.
     */
    fun postUsersLogin(json: BodyLogin): Single<Tokens>

    /**
     * The filter is a plain String, and this interface does not limit its values.
     */
    fun getUsersMePoints(accessToken: String, filter: String, devTrkId: String): Single<Points>

    /**
     * Fetches the signed-in user's Users record. It needs both the token and the tracking id.
     */
    fun getUsersMe(accessToken: String, devTrkId: String): Single<Users>

    /**
     * The notification list takes no access token argument, so any user identity must travel
     * inside the request body.
     */
    fun postUsersGetNotificationList(json: BodyUsersGetNotificationList): Single<Notifications>

    /**
     * This mission call reuses the notification unread-state request type but returns a
     * MissionUnreadState.
     */
    fun postMissionGetMissionUnreadState(json: BodyUsersGetNotificationUnreadState): Single<MissionUnreadState>

    /**
     * Shares the request type with postMissionGetMissionUnreadState above. Only the result type
     * differs.
     */
    fun postUsersGetNotificationUnreadState(json: BodyUsersGetNotificationUnreadState): Single<NotificationUnreadState>

    /**
     * Returns a raw ResponseBody rather than a parsed type.
     */
    fun postUsersGuideMailSend(json: BodyUsersGuideMailSend): Single<ResponseBody>

    /**
     * This mission-list variant takes no token. It shares its request body and result type with
     * postUsersGetMissionList.
     */
    fun postUsersNotLoginGetMissionList(json: BodyUsersGetMissionList): Single<Missions>

    /**
     * The token is nullable here, so callers may pass null instead of choosing the not-logged-in
     * variant.
     */
    fun postUsersGetMissionList(accessToken: String?, json: BodyUsersGetMissionList): Single<Missions>

    /**
     * Mission detail takes no token argument, unlike the schedule call below.
     */
    fun postUsersGetMissionDetail(json: BodyGetMissionDetail): Single<MissionInfo>

    /**
     * The schedule requires a non-null access token.
     */
    fun postUsersGetMissionSchedule(accessToken: String, json: BodyGetMissionSchedule): Single<MissionSchedule>

    /**
     * Returns a raw ResponseBody.
     */
    fun postCheckURLValid(json: BodyCheckURLValid): Single<ResponseBody>

    /**
     * The os string selects which platform's Version record is requested.
     */
    fun getVersions(os: String): Single<Version>
    //endregion

    //region target lottery
    fun getLotteryBundles(accessToken: String, page: Long, perPage: Long, state: String, devTrkId: String): Single<LotteryBundles>

    /**
     * Both the bundle id and the bundle detail id are needed, along with the same state and
     * tracking strings as the list call.
     */
    fun getLotteryBundlesDetail(accessToken: String, bundleId: Long, bundleDetailId: Long, state: String, devTrkId: String): Single<LotteryBundlesDetail>

    /**
     * Returns the same LotteryBundlesDetail type as the detail call, but looks it up by a group
     * id.
     */
    fun getLotteryBundlesGroups(accessToken: String, groupId: Long, state: String, devTrkId: String): Single<LotteryBundlesDetail>

    /**
     * Confirmation returns a raw ResponseBody, so success depends only on whether the Single
     * errors.
     */
    fun postLotteryBundlesConfirm(accessToken: String, json: BodyLotteryBundlesConfirm): Single<ResponseBody>
    //endregion

    //region one time token
    fun postOneTimeTokens(accessToken: String, json: BodyDevTrkId): Single<OneTimeToken>
    //endregion

    //region shop
    //지정한 곳의 지역을 가져옴
    fun getMunicipalities(prefectureId: String): Single<Municipalities>

    //지정한 지역의 판매처 리스트를 가져옴
    fun getShops(limit: Long, userLatitude: Double, userLongitude: Double,
                 boundsSwLatitude: Double, boundsSwLongitude: Double, boundsNeLatitude: Double, boundsNeLongitude: Double,
                 isJumbo: Boolean, isNumbers: Boolean, isPointCardMember: Boolean, isAtm: Boolean, isCashless: Boolean): Single<Shops>
    //지정한 단어로 판매처 검색
    fun getShops(limit: Long, userLatitude: Double?, userLongitude: Double?, prefectureId: String?, municipalityId: String?, keyword: String?,
                 isJumbo: Boolean, isNumbers: Boolean, isPointCardMember: Boolean, isAtm: Boolean, isCashless: Boolean): Single<Shops>

    //지정한 id의 판매처 상세정보
    fun getShop(shopId: String): Single<ShopDetail>
    //endregion

    //region point
    fun getUserMePointsHistory(accessToken: String, page: Long, perPage: Long, devTrkId: String): Single<PointsHistory>
    //endregion

    //region register-device-information
    fun postDevices(json: BodyRegistrationToken): Single<Device>
    //endregion

    //region setting
    fun getDevicesSettings(accessToken: String?, deviceId: String): Single<Settings>

    /**
     * Reading and writing settings are both keyed by deviceId, and both accept a null access
     * token.
     */
    fun postDevicesSettings(accessToken: String?, deviceId: String, json: BodySettings): Single<ResponseBody>
    //endregion

    fun postTokens(json: BodyTokens): Single<Tokens>

    //reward qr code
    fun postGetRewardQRCode(accessToken: String, json: BodyGetRewardQRCode): Single<RewardQRCodes>

    //mission update point
    fun postUpdateMissionPoint(accessToken: String, json: BodyUpdateMissionPoint): Single<ResponseBody>
}
