package app.viewstate

import mvi.ViewState
import jp.calvaza.android.data.MissionSchedule
import jp.calvaza.android.data.MissionUnreadState
import jp.calvaza.android.data.Missions
import jp.calvaza.android.data.RewardQRCodes
import jp.calvaza.android.utils.MviError

/**
 * No field has a default, so every construction must pass all eleven; empty() gives the baseline.
 */
data class SCWMTAP131ViewState(
    val error: MviError?,
    val getMissionScheduleError: MviError?,
    val getRewardQRCodeFlag: Boolean,
    val updateMissionPointFlag: Boolean,
    val QrCode: RewardQRCodes?,
    val usersGetMissionList: Missions?,
    val usersGetMissionSchedule: MissionSchedule?,
    val getMissionLoginFlg: String?,
    val missionUnreadState: MissionUnreadState?,
    val isLoading: Boolean,
    val missionProgress : MissionProgress
): ViewState {
    companion object {
        fun empty(): SCWMTAP131ViewState {
            // Starts with no data, no errors, both flags false, not loading.
            return SCWMTAP131ViewState(
                error = null,
                getMissionScheduleError = null,
                getRewardQRCodeFlag = false,
                updateMissionPointFlag = false,
                QrCode = null,
                usersGetMissionList = null,
                usersGetMissionSchedule = null,
                getMissionLoginFlg = null,
                missionUnreadState = null,
                isLoading = false,
                missionProgress = MissionProgress.Init
            )
        }
    }
}
