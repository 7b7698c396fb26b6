/*
 * Sealed mission requests: three singletons carry no data, while the list, point-update and
 * reward-QR requests carry their ids as Strings.
 */
package intent

sealed class MissionIntent2 {
    object ResetMissionIntent : MissionIntent2()
    object RetryMissionIntent : MissionIntent2()
    object ClearMissionIntent: MissionIntent2()
    data class CallApiGetMissionList(val androidId:String): MissionIntent2()
    /**
     * The point amount is carried as a String, like the ids beside it.
     */
    data class UpdateMissionPoint(
        val missionId: String,
        val points:String,
        val nativeDeviceId:String
    ): MissionIntent2()
    data class GetRewardQRCode(
        val missionId: String,
        val nativeDeviceId: String): MissionIntent2()
}
