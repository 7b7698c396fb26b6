/*
 * Immutable holder of a user's name, picture and prefectureId, all kept as strings.
 */
package jp.calvaza.android.data

data class Users (
    val name: String,
    val picture: String,
    val prefectureId: String
)
