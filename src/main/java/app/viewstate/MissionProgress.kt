package app.viewstate

/**
 * Init is the stage MissionViewState.empty() starts from.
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
