package jp.co.garrara

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.ViewCompat

/**
 * Outline of a card: its clip bounds when the layout manager clipped it, otherwise the whole
 * view, so the shadow follows only the part of the card that is drawn.
 */
class ChildViewOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val clipBounds = ViewCompat.getClipBounds(view)
        if (clipBounds == null) {
            outline.setRect(0, 0, view.width, view.height)
        } else {
            outline.setRect(clipBounds)
        }
        outline.alpha = view.alpha
    }
}
