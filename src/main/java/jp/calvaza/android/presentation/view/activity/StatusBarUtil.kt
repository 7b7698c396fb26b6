/*
 * Reports the status bar height as the top edge of the window's visible display frame, read from
 * the decor view.
 */
package jp.calvaza.android.presentation.view.activity

import android.app.Activity
import android.graphics.Rect

fun getStatusBarHeight(activity: Activity) : Int {
    return getVisibleFrameTop(activity)
}

private fun getVisibleFrameTop(activity: Activity): Int {
    val rect = Rect()
    val decorView = activity.window.decorView
    decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top
}
