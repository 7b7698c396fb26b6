package jp.calvaza.android.data.request

/**
 * チャレンジミッション獲得ポイント加算API Body
 */
class BodyUpdateMissionPoint (
    private val missionId: String,
    private val points: String,
    private val nativeDeviceId: String,
    private val osDivision: String,
    private val devTrkId: String,
)
