/*
 * Holds three private strings, unreadable outside the class except through reflection.
 */
package jp.calvaza.android.data.request

class BodyGetMissionDetail(
    private val missionId: String,
    private val nativeDeviceId: String,
    private val osDivision: String,
)
