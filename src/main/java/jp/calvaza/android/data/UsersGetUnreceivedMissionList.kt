/*
 * Immutable record of one unreceived mission. All nine of its fields, including the lottery flag
 * and result, are strings for callers to interpret.
 */
package jp.calvaza.android.data

data class UsersGetUnreceivedMissionList (
    val id: String,
    val challenging_period: String,
    val title: String,
    val rewardLabel: String,
    val reward: String,
    val receivedEnableFlag: String,
    val icon: String,
    val beforeLotteryFlag: String,
    val lotteryResult: String
)
