/*
 * Activity helpers that read the default display size and lazily fetch a typed intent extra.
 */
package jp.calvaza.android.utils

import android.app.Activity
import android.graphics.Point

fun Activity.getDisplaySize(): Point {
    val point = Point()
    windowManager.defaultDisplay.getSize(point)
    return point
}

inline fun <reified T> Activity.lazyWithExtras(key: String) = lazy {
    // Evaluated on first access and throws if the intent has no extras.
    intent.extras!![key] as T
}
