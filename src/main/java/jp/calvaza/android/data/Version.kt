/*
 * Pairs the required and latest version values as two strings, and nothing here compares them.
 */
package jp.calvaza.android.data

data class Version (
    val requiredVersion: String,
    val latestVersion: String
)
