/*
 * Holds an address whose only field is the prefecture name.
 */
package jp.calvaza.android.data

data class Address(
    /** 都道府県名 */
    val adminArea: String,
)
