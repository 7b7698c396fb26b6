/*
 * Bundles a noticeFlag string with three separate lists of unreached, unreceived and received
 * mission entries.
 */
package jp.calvaza.android.data

data class Missions(
    val noticeFlag: String,
    val unreachList: List<UsersGetUnreachedMissionList>,
    val unreceivedList: List<UsersGetUnreceivedMissionList>,
    val receivedList: List<UsersGetReceivedMissionList>,
)
