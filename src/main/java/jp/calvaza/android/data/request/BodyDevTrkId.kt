/*
 * Data class wrapping one private string; equality compares that value.
 */
package jp.calvaza.android.data.request

data class BodyDevTrkId(private val devTrkId: String)
