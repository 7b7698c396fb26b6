/*
 * Wraps a list of Shop entries in one immutable data class.
 */
package jp.calvaza.android.data

data class Shops(
    val shops: List<Shop>
)
