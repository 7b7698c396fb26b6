package app.viewstate

import mvi.ViewState
import jp.calvaza.android.data.MissionInfo
import jp.calvaza.android.utils.MviError

data class SCWMTAP161ViewState(
    val error: MviError?,
    val usersGetDetail: MissionInfo?,
    val isLoading: Boolean
): ViewState {
    companion object {
        /**
         * Arguments are positional: error and usersGetDetail null, isLoading false.
         */
        fun empty() = SCWMTAP161ViewState(
            null, null, false
        )
    }
}
