/*
 * Holds four private strings, readable outside the class only through reflection.
 */
package jp.calvaza.android.data.request

class BodyGetRewardQRCode(
    private val missionId: String,
    private val nativeDeviceId: String,
    private val osDivision: String,
    private val devTrkId: String,
)
