package jp.co.garrara

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

abstract class StackCardSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    val context: Context = context

    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
        // A null layout manager yields 0, so nothing scrolls. Any layout manager other than
        // GarraRa makes this cast throw.
        val layoutManager = this.layoutManager as GarraRa? ?: return 0
        // The offset applies only on the axis the layout manager scrolls; the other axis stays 0.
        return if (layoutManager.canScrollHorizontally()) layoutManager.getOffsetForCurrentView(view) else 0
    }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        val layoutManager = this.layoutManager as GarraRa? ?: return 0
        return if (layoutManager.canScrollVertically()) layoutManager.getOffsetForCurrentView(view) else 0
    }
}
