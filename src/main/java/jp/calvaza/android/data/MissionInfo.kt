/*
 * Holds one mission's strings plus a list of MissionInfoList title/content entries, compared by
 * value.
 */
package jp.calvaza.android.data

data class MissionInfo(
    val title: String,
    val explanation: String,
    val rewardLabel: String,
    val reward: String, val icon: String,
    val rewardComment: String,
    val infoList: List<MissionInfoList>,
)
