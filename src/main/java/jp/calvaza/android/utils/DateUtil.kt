/*
 * Turns a date string from one pattern into the app's display pattern yyyy/MM/dd, reading and
 * writing in Asia/Tokyo time with Japanese locale. A string that cannot be parsed becomes an empty
 * string.
 */
package jp.calvaza.android.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

const val API_DATE_FORMAT = "yyyy-MM-dd"

const val API_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

const val APP_DATE_FORMAT = "yyyy/MM/dd"

internal fun createDateFormatter(format: String): SimpleDateFormat =
    SimpleDateFormat(format, Locale.JAPANESE).apply {
        timeZone = TimeZone.getTimeZone("Asia/Tokyo")
    }

/**
 * Builds a fresh formatter for each call, so no SimpleDateFormat instance is shared between
 * threads. Only the leading part of the input must match the pattern. For example, "2020-01-05"
 * read with yyyy-MM-dd becomes "2020/01/05".
 */
fun String.formatDate(format: DateFormat): String =
    try {
        createDateFormatter(format.format()).parse(this)
            ?.let { createDateFormatter(APP_DATE_FORMAT).format(it) }.orEmpty()
    } catch (e: ParseException) {
        ""
    }

@JvmName("formatDateOf")
fun formatDate(date: String, format: DateFormat): String = date.formatDate(format)
