package app.state

import core.Outcome
import jp.calvaza.android.data.MissionUnreadState

/**
 * Result for operations regarding the mission unread state
 */
sealed class UnreadStateResult : Outcome {

    sealed class Outcome : UnreadStateResult() {

        /**
         * The latest unread state (idle state)
         */
        object Idle : Outcome()

        /**
         * Success the unread state data
         */
        data class Success(val unReadState: MissionUnreadState) :
            Outcome()

        /**
         * Failure makes Error
         */
        data class Failure(val error: Throwable) : Outcome()
    }
}
