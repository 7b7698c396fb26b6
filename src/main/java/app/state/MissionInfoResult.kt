package app.state

import core.Outcome
import jp.calvaza.android.data.MissionInfo

/**
 * Result for operations regarding mission info API
 */
sealed class MissionInfoResult : Outcome {

    /**
     * The latest mission info result (idle state)
     */
    object Idle : MissionInfoResult()

    /**
     * Success get mission info
     */
    data class CallApiSuccess(val usersGetDetail: MissionInfo) : MissionInfoResult()

    /**
     * Failure Error
     */
    data class CallApiFailure(val error: Throwable) : MissionInfoResult()
}
