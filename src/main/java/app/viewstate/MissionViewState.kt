/*
 * Immutable mission screen state with no constructor defaults, so every field must be supplied.
 * empty() gives the starting point: data and errors are null, both flags and loading are false,
 * and progress is at Init.
 */
package app.viewstate

import mvi.ViewState
import jp.calvaza.android.data.MissionSchedule
import jp.calvaza.android.data.MissionUnreadState
import jp.calvaza.android.data.Missions
import jp.calvaza.android.data.RewardQRCodes
import jp.calvaza.android.utils.MviError

/**
 * missionScheduleError is a separate field from error, so copy() can set or clear either one
 * without touching the other.
 */
data class MissionViewState(
    val error: MviError?,
    val missionScheduleError: MviError?,
    val rewardQRCodeFlag: Boolean,
    val missionPointUpdateFlag: Boolean,
    val rewardQRCodes: RewardQRCodes?,
    val missionList: Missions?,
    val missionSchedule: MissionSchedule?,
    val missionLoginFlg: String?,
    val missionUnreadState: MissionUnreadState?,
    val loading: Boolean,
    val missionProgress : MissionProgress
): ViewState {
    companion object {
        fun empty(): MissionViewState {
            // Named arguments tie each value to its field, and a new object is built on every
            // call.
            return MissionViewState(
                error = null,
                missionScheduleError = null,
                rewardQRCodeFlag = false,
                missionPointUpdateFlag = false,
                rewardQRCodes = null,
                missionList = null,
                missionSchedule = null,
                missionLoginFlg = null,
                missionUnreadState = null,
                loading = false,
                missionProgress = MissionProgress.Init
            )
        }
    }
}
