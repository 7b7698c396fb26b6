/*
 * Store actions for the mission screen: list and reward requests tied to a device ID, point
 * updates, and dismiss, back and retry signals.
 */
package api.request

import store.Action

sealed class MissionAction : Action {

    data class CallApiGetMissionList(
        val androidId: String,
    ) : MissionAction()
    /**
     * 報酬獲得API.
     */
    data class GetRewardQRCode(
        val missionId: String,
        val nativeDeviceId: String
    ) : MissionAction()

    /**
     * ミッション獲得ポイント更新.
     */
    data class UpdateMissionPoint(
        val missionId: String,
        val points: String,
        val nativeDeviceId: String,
    ) : MissionAction()

    /**
     * These objects carry no data, so each is one shared instance.
     */
    object Dismiss : MissionAction()

    object Back : MissionAction()
    object Retry : MissionAction()
}
