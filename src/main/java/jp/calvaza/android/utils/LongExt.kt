/*
 * Groups digits with the default locale's separator, e.g. 1234567 gives "1,234,567" in English
 * locales.
 */
package jp.calvaza.android.utils

fun Long.decimal() = String.format("%,d", this)
