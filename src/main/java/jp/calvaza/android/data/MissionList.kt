/*
 * Holds one entry's title, three amount strings, three task strings, an icon, reward label and
 * reward; every value, amounts included, is a String.
 */
package jp.calvaza.android.data

data class MissionList(
    val title: String,
    val reachConditionsAmount: String,
    val oldReachAmount: String,
    val newReachAmount: String,
    val reachConditionsTasks: String,
    val oldReachTasks: String,
    val newReachTasks: String,
    val icon: String,
    val rewardLabel: String,
    val reward: String,
)
