package app.state

import core.Outcome
import jp.calvaza.android.data.PointsHistory

/**
 * Result for operations regarding points history API
 */
sealed class PointsHistoryResult : Outcome {

    /**
     * The latest points history result (idle state)
     */
    object Idle : PointsHistoryResult()

    /**
     * Success get points history
     */
    data class CallApiSuccess(val pointsHistory: PointsHistory, val isNextPage: Boolean) :
        PointsHistoryResult()

    /**
     * Failure Error
     */
    data class CallApiFailure(val error: Throwable) : PointsHistoryResult()
}
