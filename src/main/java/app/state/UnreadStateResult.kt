package app.state

import app.mvi.MviResult
import jp.calvaza.android.data.MissionUnreadState

/**
 * Result for operations regarding the mission unread state
 */
sealed class UnreadStateResult : MviResult {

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
