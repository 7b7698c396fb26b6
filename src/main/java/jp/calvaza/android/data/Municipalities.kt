/*
 * Wraps a list of Municipality entries; an empty list is still a valid value.
 */
package jp.calvaza.android.data

data class Municipalities(
    val municipalities: List<Municipality>,
)
