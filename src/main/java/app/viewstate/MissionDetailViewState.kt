package app.viewstate

import mvi.ViewState
import jp.calvaza.android.data.MissionInfo
import jp.calvaza.android.utils.MviError

data class MissionDetailViewState(
    val error: MviError?,
    val missionInfo: MissionInfo?,
    val isLoading: Boolean
): ViewState {
    companion object {
        /**
         * Arguments are positional: error and missionInfo null, isLoading false.
         */
        fun empty() = MissionDetailViewState(
            null, null, false
        )
    }
}
