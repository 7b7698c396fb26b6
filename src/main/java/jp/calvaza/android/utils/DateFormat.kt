/*
 * Maps each value to its pattern. Datetime uses a quoted literal T and has no zone.
 */
package jp.calvaza.android.utils

enum class DateFormat {
    Datetime,
    Date;

    fun format(): String =
            when (this) {
                Datetime -> "yyyy-MM-dd'T'HH:mm:ss"
                Date -> "yyyy-MM-dd"
            }

}
