/*
 * A ViewPager whose height matches its tallest attached child and whose swiping can be switched
 * off. On construction it swaps ViewPager's private mScroller for one with a fixed duration, 300
 * ms unless setDurationScroll is called again. Turning paging off only blocks touch handling; the
 * overridden methods do not touch page changes made from code.
 */
package jp.calvaza.android.presentation.view.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

open class WrapContentHeightViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    /**
     * When this is false, both touch overrides return false, so swipes are neither intercepted nor
     * handled.
     */
    private var pagingEnabled = true

    init {
        setDurationScroll(300)
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.pagingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (this.pagingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    /**
     * Each child is measured with unbounded height. For heights of 200 and 350 the pager is forced
     * to exactly 350. If the tallest is 0, or there are no children, the parent's spec is used
     * unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxChildHeight = 0
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            v.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = v.measuredHeight
            if (maxChildHeight < h) {
                maxChildHeight = h
            }
        }
        var setHeightMeasureSpec = heightMeasureSpec
        if (maxChildHeight != 0) {
            setHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, setHeightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (this.pagingEnabled) {
            super.onTouchEvent(ev)
        } else false
    }

    /**
     * This uses reflection on ViewPager's private field. If the field cannot be found or set, the
     * exception is printed and the previous scroller stays in place. The new duration affects only
     * scrolls that start after this call.
     */
    fun setDurationScroll(millis: Int) {
        try {
            val viewPager = ViewPager::class.java
            val ex = viewPager.getDeclaredField("mScroller")
            ex.isAccessible = true
            ex.set(this, DurationScroller(context, millis))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
    }

    /**
     * The duration that ViewPager passes in is ignored, so every scroll takes the configured time
     * and uses a decelerating interpolator.
     */
    inner class DurationScroller(context: Context, private var duration: Int) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }
    }
}
