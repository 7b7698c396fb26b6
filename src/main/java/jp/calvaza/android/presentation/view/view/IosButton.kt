/*
 * Image button with no background, minimum size or padding that gives touch feedback by tinting
 * its image while pressed.
 */
package jp.calvaza.android.presentation.view.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class IosButton(c: Context?, attrs: AttributeSet?) : AppCompatImageButton(c!!, attrs) {
    companion object {}
    init {
        setBackgroundColor(Color.TRANSPARENT)
        minimumHeight = 0
        minimumWidth = 0
        setPadding(0, 0, 0, 0)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)

        if (pressed) {
            // Half-transparent grey laid only over pixels the image draws; a color of 0 makes the
            // tint transparent on release.
            setColorFilter(0x44808080, PorterDuff.Mode.SRC_ATOP)
        } else {
            setColorFilter(0)
        }
    }
}
