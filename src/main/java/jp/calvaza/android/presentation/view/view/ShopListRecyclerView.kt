/*
 * A horizontal RecyclerView that turns every fling into a smooth scroll to either the first or the
 * last visible item. The nested layout manager supplies that scroll through a smooth scroller with
 * a fixed per-pixel speed. The enable and disable helpers change only the children that are
 * attached when they are called.
 */
package jp.calvaza.android.presentation.view.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ShopListRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Only views attached right now are changed; views the adapter binds later keep their own
     * enabled state.
     */
    fun disableChildren() {
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            v.isEnabled = false
        }
    }

    fun enableChildren() {
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            v.isEnabled = true
        }
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // The layout manager must be a ShopListLinearLayoutManager; any other type, or none at
        // all, makes this cast throw.
        val layoutManager = layoutManager as ShopListLinearLayoutManager

        // This is the full screen width from the system resources, not the width of this view.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val lastPos = layoutManager.findLastVisibleItemPosition()
        val firstPos = layoutManager.findFirstVisibleItemPosition()
        // This is null when the position is NO_POSITION or no view is laid out there.
        val firstItemRightX = layoutManager.findViewByPosition(firstPos)?.run {
            this.right
        }
        val lastItemLeftX = layoutManager.findViewByPosition(lastPos)?.run {
            this.left
        }

        // Slow flings pick a target by a 3/5-of-screen threshold. With width 1080 the threshold is
        // 648, so velocity 500 with the first item's right edge at 400 scrolls to lastPos, and
        // with the edge at 700 it scrolls to firstPos. A negative velocity tests the last item's
        // left edge the same way. Both branches consume the fling even when the edge is null and
        // nothing scrolls.
        if (abs(velocityX) < 800) {
            if (velocityX > 0) {
                if (firstItemRightX != null) {
                    if (firstItemRightX < (width * 3 / 5)) {
                        smoothScrollToPosition(lastPos)
                    } else {
                        smoothScrollToPosition(firstPos)
                    }
                }
                return true
            } else if(velocityX < 0) {
                if (lastItemLeftX != null) {
                    if (lastItemLeftX < (width * 3 / 5)) {
                        smoothScrollToPosition(lastPos)
                    } else {
                        smoothScrollToPosition(firstPos)
                    }
                }
                return true
            }
        }

        // Fast flings, and a velocity of exactly 0, end here. Because this always returns true,
        // RecyclerView's own fling never runs.
        if (velocityX > 0) {
            if (lastPos != RecyclerView.NO_POSITION) smoothScrollToPosition(lastPos)
        } else {
            if (firstPos != RecyclerView.NO_POSITION) smoothScrollToPosition(firstPos)
        }
        return true
    }

    class ShopListLinearLayoutManager(context: Context?) : LinearLayoutManager(
        context,
        HORIZONTAL,
        false
    ) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?,
            state: State?,
            position: Int
        ) {
            // This replaces the default scroller, so every smoothScrollToPosition call on the
            // RecyclerView uses the speed below.
            val linearSmoothScroller = ShopListSmoothScroller(recyclerView?.context)
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }

        class ShopListSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
            /**
             * The result is milliseconds per pixel: at 480 dpi that is about 0.104 ms, so a 1000
             * px scroll takes roughly 104 ms.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Change this number to increase/decrease the speed of smooth scroller
                return 50f / displayMetrics.densityDpi
            }
        }

        companion object {
        }
    }
}
