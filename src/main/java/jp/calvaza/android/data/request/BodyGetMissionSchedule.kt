/*
 * Wraps a single private string; as a plain class, its equality is identity.
 */
package jp.calvaza.android.data.request

class BodyGetMissionSchedule(private val devTrkId: String)
