/*
 * Holds one title and content string pair; data class equality compares both.
 */
package jp.calvaza.android.data

data class MissionInfoList(
    val title: String,
    val content: String,
)
