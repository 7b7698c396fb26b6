/*
 * One sealed action carrying a mission id and native device id.
 */
package intent

sealed class MissionDetailListAction {
    data class CallApiGetMissionDetailList(
        val missionId: String,
        val nativeDeviceId: String
    ) : MissionDetailListAction()
}
