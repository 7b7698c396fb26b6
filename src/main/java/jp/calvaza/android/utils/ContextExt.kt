/*
 * Converts dp to pixels by adding 0.5 and then truncating. The Fragment form throws when no
 * context is attached.
 */
package jp.calvaza.android.utils

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.dpToPx(dp: Int): Int {
   return (dp * resources.displayMetrics.density + 0.5).toInt()
}

fun Fragment.dpToPx(dp: Int): Int = context!!.dpToPx(dp)
