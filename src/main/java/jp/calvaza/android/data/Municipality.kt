/*
 * Holds an id and a name, both strings; equality needs both to match.
 */
package jp.calvaza.android.data

data class Municipality(
    val id: String,
    val name: String,
)
