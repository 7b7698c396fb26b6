package app.viewstate

/**
 * Init is the stage SCWMTAP131ViewState.empty() starts from.
 */
enum class MissionProgress {
    Init,
    GetMissionList,
    GetMissionSchedule,
    ViewDisplay,
    Error,
    UpdateMissionPoint,
    GetRewardQRCode
}
