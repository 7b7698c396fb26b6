package app.state

import core.Outcome
import jp.calvaza.android.data.Points

/**
 * Result for operations regarding Points API
 */
sealed class PointsResult : Outcome {

    sealed class Outcome : PointsResult() {

        /**
         * The latest state (idle state)
         */
        object Idle : Outcome()

        /**
         * Success Points
         */
        data class Success(val isLimited: Boolean, val points: Points) : Outcome()

        /**
         * Failure makes Error
         */
        data class Failure(val error: Throwable) : Outcome()
    }
}
