/*
 * Measures and lays out two CustomProgressBar instances at xhdpi: one with default attributes and
 * one whose isAnimated attribute is false. For each, it checks that a later non-exact measure
 * keeps the width measured before, and that updateProgress leads to an invalidation within 20 ms
 * of main-looper time.
 */
package jp.calvaza.android.presentation.view.view

import android.content.Context
import android.os.Looper
import android.view.View.MeasureSpec
import jp.calvaza.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The progress bar of the mission rows and of the mission schedule, as its adapters move it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class CustomProgressBarTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theProgressBarRedrawsAsItMovesAndKeepsItsMeasuredWidth() {
        // Robolectric builds the attribute set that turns the animation off for the second bar.
        val still = Robolectric.buildAttributeSet().addAttribute(R.attr.isAnimated, "false").build()
        for (bar in listOf(CustomProgressBar(context, null), CustomProgressBar(context, still))) {
            bar.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(32, MeasureSpec.EXACTLY))
            bar.layout(0, 0, 300, 32)
            // A later pass that is not exact keeps the width measured before.
            bar.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(32, MeasureSpec.EXACTLY))
            assertEquals(300, bar.measuredWidth)

            // Cleared after layout, so only an invalidation caused by updateProgress counts.
            shadowOf(bar).clearWasInvalidated()
            bar.updateProgress(0, 5, 10)
            // Running 20 ms of looper time lets a posted or animated redraw happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            assertTrue(shadowOf(bar).wasInvalidated())
        }
    }
}
