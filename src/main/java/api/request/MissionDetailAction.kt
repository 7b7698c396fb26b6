/*
 * A single store action that requests a mission's detail for a device.
 */
package api.request

import store.Action

sealed class MissionDetailAction : Action {

    data class CallApiGetMissionDetail(
        val missionId: String,
        val nativeDeviceId: String,
    ) : MissionDetailAction()
}
