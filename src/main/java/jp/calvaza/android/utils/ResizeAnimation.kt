/*
 * Animates a view's height from startHeight by addHeight, setting the layout height on each frame
 * and requesting layout.
 */
package jp.calvaza.android.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation(var view: View, private var startHeight: Int = 0, private val addHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // For example, start 100 and add -60 at time 0.5 gives 70; toInt truncates toward zero.
        val newHeight = (startHeight + addHeight * interpolatedTime).toInt()
        view.layoutParams.height = newHeight
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
