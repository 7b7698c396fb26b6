/*
 * Declares a Retrofit interface in which each method maps to one HTTP endpoint of a versioned REST
 * API and returns an RxJava Single. That Single emits one converted response or an error, and with
 * the usual RxJava call adapter the request runs only on subscription. Endpoints for a signed-in
 * user take the access token as the Authorization header. Some take it nullable, and Retrofit
 * leaves out a null header. Request payloads go as @Body objects from the request package. Calls
 * that only need to know about success return a raw ResponseBody, which the caller must read or
 * close.
 */
package app.api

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, so a path or query name must match
 * the server exactly. The two getShops overloads are told apart by their parameter types.
 */
interface TakarakujiApiService {
    /**
     * A null accessToken sends no Authorization header, so a device's settings can be read without
     * a signed-in user.
     */
    @GET("v1/devices/{device_id}/settings")
    fun getDevicesSettings(@Header("Authorization") accessToken: String?, @Path("device_id") deviceId: String): Single<Settings>

    /**
     * Paged listing using page and per_page, filtered by the state string. The dev_trk_id value is
     * sent as a query parameter on this and the other "2" user endpoints.
     */
    @GET("v1/users/me/lotteryBundles2")
    fun getLotteryBundles(@Header("Authorization") accessToken: String, @Query("page") page: Long, @Query("per_page") perPage: Long, @Query("state") state: String, @Query("dev_trk_id") devTrkId: String): Single<LotteryBundles>

    /**
     * Both ids become path segments. Retrofit rejects a null path value, which is why they are
     * non-null Longs here.
     */
    @GET("v1/users/me/lotteryBundles2/{bundle_id}/{bundle_detail_id}")
    fun getLotteryBundlesDetail(@Header("Authorization") accessToken: String, @Path("bundle_id") bundleId: Long, @Path("bundle_detail_id") bundleDetailId: Long, @Query("state") state: String, @Query("dev_trk_id") devTrkId: String): Single<LotteryBundlesDetail>

    /**
     * A whole group is fetched by one id, yet it returns the same LotteryBundlesDetail type as the
     * single-detail call, so callers can share parsing.
     */
    @GET("v1/users/me/lotteryBundles2/groups/{group_id}")
    fun getLotteryBundlesGroups(@Header("Authorization") accessToken: String, @Path("group_id") groupId: Long, @Query("state") state: String, @Query("dev_trk_id") devTrkId: String): Single<LotteryBundlesDetail>

    @GET("v1/prefectures/{prefecture_id}/municipalities")
    fun getMunicipalities(@Path("prefecture_id") prefectureId: String): Single<Municipalities>

    @GET("v1/shops/{shop_id}")
    fun getShop(@Path("shop_id") shopId: String): Single<ShopDetail>

    /**
     * Map-viewport search: the box is given by its south-west and north-east corners, for example
     * (35.0, 139.0) to (36.0, 140.0). All parameters are non-null, so every one is sent on each
     * call.
     */
    @GET("v1/shops")
    fun getShops(@Query("limit") limit: Long, @Query("user_latitude") userLatitude: Double, @Query("user_longitude") userLongitude: Double, @Query("bounds_sw_latitude") boundsSwLatitude: Double, @Query("bounds_sw_longitude") boundsSwLongitude: Double, @Query("bounds_ne_latitude") boundsNeLatitude: Double, @Query("bounds_ne_longitude") boundsNeLongitude: Double, @Query("is_jumbo") isJumbo: Boolean, @Query("is_numbers") isNumbers: Boolean, @Query("is_point_card_member") isPointCardMember: Boolean, @Query("is_atm") isAtm: Boolean, @Query("is_cashless") isCashless: Boolean): Single<Shops>

    /**
     * Area or keyword search. Retrofit leaves out a null query value, so passing only prefectureId
     * sends no user_latitude, user_longitude, municipality_id or keyword parameters.
     */
    @GET("v1/shops")
    fun getShops(@Query("limit") limit: Long, @Query("user_latitude") userLatitude: Double?, @Query("user_longitude") userLongitude: Double?, @Query("prefecture_id") prefectureId: String?, @Query("municipality_id") municipalityId: String?, @Query("keyword") keyword: String?, @Query("is_jumbo") isJumbo: Boolean, @Query("is_numbers") isNumbers: Boolean, @Query("is_point_card_member") isPointCardMember: Boolean, @Query("is_atm") isAtm: Boolean, @Query("is_cashless") isCashless: Boolean): Single<Shops>

    @GET("v1/users/me/points/history2")
    fun getUserMePointsHistory(@Header("Authorization") accessToken: String, @Query("page") page: Long, @Query("per_page") perPage: Long, @Query("dev_trk_id") devTrkId: String): Single<PointsHistory>

    @GET("v1/users/me2")
    fun getUsersMe(@Header("Authorization") accessToken: String, @Query("dev_trk_id") devTrkId: String): Single<Users>

    /**
     * The filter string is passed through unchanged; its allowed values are set by the server.
     */
    @GET("v1/users/me/points2")
    fun getUsersMePoints(@Header("Authorization") accessToken: String, @Query("filter") filter: String, @Query("dev_trk_id") devTrkId: String): Single<Points>

    @GET("v1/versions")
    fun getVersions(@Query("os") os: String): Single<Version>

    /**
     * Returns a raw body because the result is judged by HTTP success or failure, not by a parsed
     * model.
     */
    @POST("v1/users/checkURLValid")
    fun postCheckURLValid(@Body json: BodyCheckURLValid): Single<ResponseBody>

    /**
     * Registers the device without any Authorization header. The returned Device supplies the
     * device id that the settings endpoints need.
     */
    @POST("v1/devices")
    fun postDevices(@Body json: BodyRegistrationToken): Single<Device>

    /**
     * Same path as getDevicesSettings but sent as POST, with a nullable token handled the same
     * way.
     */
    @POST("v1/devices/{device_id}/settings")
    fun postDevicesSettings(@Header("Authorization") accessToken: String?, @Path("device_id") deviceId: String, @Body json: BodySettings): Single<ResponseBody>

    @POST("v1/mission/getRewardQRCode")
    fun postGetRewardQRCode(@Header("Authorization") accessToken: String, @Body json: BodyGetRewardQRCode): Single<RewardQRCodes>

    @POST("v1/users/me/lotteryBundles/confirm2")
    fun postLotteryBundlesConfirm(@Header("Authorization") accessToken: String, @Body json: BodyLotteryBundlesConfirm): Single<ResponseBody>

    /**
     * Uses the notification unread-state body type for the mission unread-state request, so both
     * endpoints take the same fields.
     */
    @POST("v1/mission/getMissionUnreadState")
    fun postMissionGetMissionUnreadState(@Body json: BodyUsersGetNotificationUnreadState): Single<MissionUnreadState>

    /**
     * Needs both the access token and a body carrying the device tracking id.
     */
    @POST("v1/oneTimeTokens2")
    fun postOneTimeTokens(@Header("Authorization") accessToken: String, @Body json: BodyDevTrkId): Single<OneTimeToken>

    /**
     * Sends no Authorization header and returns Tokens, the same type as postUsersLogin, so either
     * result can be stored the same way.
     */
    @POST("v1/tokens")
    fun postTokens(@Body json: BodyTokens): Single<Tokens>

    @POST("v1/mission/updateMissionPoint")
    fun postUpdateMissionPoint(@Header("Authorization") accessToken: String, @Body json: BodyUpdateMissionPoint): Single<ResponseBody>

    @POST("v1/mission/getMissionDetail")
    fun postUsersGetMissionDetail(@Body json: BodyGetMissionDetail): Single<MissionInfo>

    /**
     * A null token drops the header, which makes this call send the same request as
     * postUsersNotLoginGetMissionList.
     */
    @POST("v1/mission/getMissionList")
    fun postUsersGetMissionList(@Header("Authorization") accessToken: String?, @Body json: BodyUsersGetMissionList): Single<Missions>

    @POST("v1/mission/getMissionSchedule")
    fun postUsersGetMissionSchedule(@Header("Authorization") accessToken: String, @Body json: BodyGetMissionSchedule): Single<MissionSchedule>

    @POST("v1/users/getNotificationList")
    fun postUsersGetNotificationList(@Body json: BodyUsersGetNotificationList): Single<Notifications>

    @POST("v1/users/getNotificationUnreadState")
    fun postUsersGetNotificationUnreadState(@Body json: BodyUsersGetNotificationUnreadState): Single<NotificationUnreadState>

    @POST("v1/users/guideMailSend")
    fun postUsersGuideMailSend(@Body json: BodyUsersGuideMailSend): Single<ResponseBody>

    @POST("v1/users/login")
    fun postUsersLogin(@Body json: BodyLogin): Single<Tokens>

    /**
     * Logout still needs the current token in the header, so it must be called before that token
     * is discarded.
     */
    @POST("v1/users/me/logout")
    fun postUsersLogout(@Header("Authorization") accessToken: String, @Body json: BodyLogout): Single<ResponseBody>

    /**
     * Same endpoint as postUsersGetMissionList, but this one never sends an Authorization header.
     */
    @POST("v1/mission/getMissionList")
    fun postUsersNotLoginGetMissionList(@Body json: BodyUsersGetMissionList): Single<Missions>

    /**
     * Registration returns a raw body. Tokens are obtained afterwards through login or postTokens.
     */
    @POST("v1/users/register")
    fun postUsersRegister(@Body json: BodyUsersRegister): Single<ResponseBody>
}
