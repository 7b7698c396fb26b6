/*
 * Fragment helpers for reading arguments lazily and reporting the current screen with
 * string-resource names.
 */
package jp.calvaza.android.utils

import androidx.fragment.app.Fragment
import jp.calvaza.android.data.source.FirebaseApiDataSource

/**
 * The argument is read on first access, not on declaration. It throws if the fragment has no
 * arguments bundle.
 */
inline fun <reified T> Fragment.lazyWithArgs(key: String): Lazy<T> = lazy {
    @Suppress("UNCHECKED_CAST")
    arguments!!.get(key) as T
}

/**
 * Throws if the fragment is not attached to an activity.
 */
fun Fragment.setCurrentScreen(
    dataSource: FirebaseApiDataSource, screenNameId: Int, screenClass: Int
) {
    dataSource.setCurrentScreen(
        activity!!, getString(screenNameId), getString(screenClass)
    )
}
