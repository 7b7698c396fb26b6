package jp.calvaza.android.data.request

/**
 * お知らせ一覧取得
 * 現状、クラスを派生させる予定がないためfinalクラス「class」としています
 *
 * @property nativeDeviceId プッシュ通知用デバイスID
 * @property osDivision プッシュ通知用OS区分
 */
class BodyUsersGetNotificationList(
    private val nativeDeviceId: String,
    private val osDivision: String
)
