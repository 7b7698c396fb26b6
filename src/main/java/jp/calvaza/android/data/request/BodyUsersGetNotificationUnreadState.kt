package jp.calvaza.android.data.request

/**
 * お知らせ未読状況取得
 *
 * @property nativeDeviceId プッシュ通知用デバイスID
 * @property osDivision プッシュ通知用OS区分
 */
class BodyUsersGetNotificationUnreadState(
    private val nativeDeviceId: String,
    private val osDivision: String,
)
