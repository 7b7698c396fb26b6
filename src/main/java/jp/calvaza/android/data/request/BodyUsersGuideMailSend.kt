package jp.calvaza.android.data.request

/**
 * パスワード再発行メール送信処理
 */
class BodyUsersGuideMailSend(
    private val email: String,
    private val nativeDeviceId: String,
    private val osDivision: String
)
