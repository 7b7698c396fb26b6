/*
 * Immutable record of one unreached mission. All twelve of its fields are strings, so the amount,
 * task and flag values stay unparsed at this level.
 */
package jp.calvaza.android.data

data class UsersGetUnreachedMissionList (
    val id: String,
    val challenging_period: String,
    val title: String,
    val reachConditionsAmount: String,
    val reachAmount: String,
    val reachConditionsTasks: String,
    val reachTasks: String,
    val rewardLabel: String,
    val reward: String,
    val newFlag: String,
    val icon: String,
    val forcedStopFlag: String
)
