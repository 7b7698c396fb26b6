/*
 * Immutable record of one received mission, in which every field, including id and reward, is a
 * String.
 */
package jp.calvaza.android.data

data class UsersGetReceivedMissionList (
    val id: String,
    val challenging_period: String,
    val title: String,
    val rewardLabel: String,
    val reward: String,
    val icon: String
)
