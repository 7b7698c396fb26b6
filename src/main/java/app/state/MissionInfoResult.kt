package app.state

import app.mvi.MviResult
import jp.calvaza.android.data.MissionInfo

/**
 * Result for operations regarding mission info API
 */
sealed class MissionInfoResult : MviResult {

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
