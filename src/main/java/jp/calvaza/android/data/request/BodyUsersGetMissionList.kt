package jp.calvaza.android.data.request

/**
 * ミッション一覧取得API Body
 */
class BodyUsersGetMissionList (
    private val nativeDeviceId: String,
    private val osDivision: String,
    private val devTrkId: String,
)
