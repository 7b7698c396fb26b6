package app.state

import core.Outcome
import jp.calvaza.android.data.MissionSchedule
import jp.calvaza.android.data.Missions
import jp.calvaza.android.data.RewardQRCodes

/**
 * Result for operations regarding mission API
 */
sealed class MissionResult : Outcome {

    /**
     * The latest state (idle state)
     */
    object Idle : MissionResult()

    /**
     * Stopped mission
     */
    object Stopped : MissionResult()

    /**
     * Success get Mission list
     */
    data class CallApiGetMissionListSuccess(val usersGetMissionList: Missions) :
        MissionResult()

    /**
     * Success get Mission Schedule
     */
    data class CallApiGetMissionScheduleSuccess(val usersGetMissionSchedule: MissionSchedule) :
        MissionResult()

    /**
     * Error from api get Mission Schedule
     */
    data class CallApiGetMissionScheduleFailure(val getMissionScheduleError: Throwable) : MissionResult()

    /**
     * Success get reward QR codes
     */
    data class GetRewardQRCodeSuccess(val QrCode: RewardQRCodes) : MissionResult()

    /**
     * Failure makes Error
     */
    data class CallApiFailure(val error: Throwable) : MissionResult()

    /**
     * Failure Error In API
     */
    data class CallApiGetLoginFlagFailure(val getMissionLoginFlgError: Throwable) : MissionResult()


    /**
     * Load Mission Login flag
     */
    data class LoadMissionLoginFlag(val MissionLoginFlag: String) :
        MissionResult()

}
