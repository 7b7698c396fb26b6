/*
 * Pairs two strings with a list of MissionList entries; equality compares the list element by
 * element.
 */
package jp.calvaza.android.data

data class MissionSchedule(
    val otherMissionNumber: String,
    val otherMissionFlag: String,
    val list: List<MissionList>,
)
