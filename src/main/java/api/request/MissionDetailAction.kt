package api.request

import store.Action

sealed class MissionDetailAction : Action {

    /**
     * Property names are snake_case, unlike the camelCase in MissionAction.
     */
    data class CallApiGetMissionDetail(
        val mission_id: String,
        val native_device_id: String,
    ) : MissionDetailAction()
}
