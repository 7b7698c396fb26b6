package jp.calvaza.android.utils

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * Samples by the ratio on the shorter side of the source. A 4000x3000 source into 1000x1000 gives
 * round(3000/1000) = 3. Sources that already fit keep 1, so it never upsamples.
 */
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    val (height: Int, width: Int) = options.outHeight to options.outWidth
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {
        inSampleSize = if (height < width) {
            Math.round(height.toFloat() / reqHeight)
        } else {
            Math.round(width.toFloat() / reqWidth)
        }
    }

    return inSampleSize
}

/**
 * Create an ALPHA animation
 *
 * @param fromAlpha The starting transparency value,
 * @param toAlpha The ending transparency value,
 *
 * @param duration Duration of the animated image, in milliseconds
 * @param startOffset The amount of offset applied to the start, in milliseconds
 * @return The image of animation
 */
fun createAlphaAnimation(
    fromAlpha: Float,
    toAlpha: Float,
    duration: Long,
    startOffset: Long = 0
) = AlphaAnimation(fromAlpha, toAlpha).apply {
    this.duration = duration
    this.startOffset = startOffset
    // Keeps the final alpha after the animation ends. Without it the view snaps back to its own
    // alpha.
    this.fillAfter = true
}

/**
 * Create a fade-in effect
 *
 * @param duration Duration of animation
 * @param startOffset The amount of offset applied to the start, in milliseconds
 * @return The image of animation
 */
fun createFadeInAnimation(
    duration: Long,
    startOffset: Long = 0
) = createAlphaAnimation(0f, 1f, duration, startOffset)

/**
 * Create a fade-out effect
 *
 * @param duration Duration of animation
 * @param startOffset The amount of offset applied to the start, in milliseconds
 * @return The image of animation
 */
fun createFadeOutAnimation(
    duration: Long,
    startOffset: Long = 0
) = createAlphaAnimation(1f, 0f, duration, startOffset)

/**
 * Create animation on horizontal axis
 *
 * @param duration Duration of animation
 * @param startX The starting X coordinate,
 * @param endX The ending X coordinate,
 * @param startOffset The amount of offset applied to the start, in milliseconds
 * @return The image of animation
 */
fun createHorizontalAnimation(
    startX: Float,
    endX: Float,
    duration: Long,
    startOffset: Long = 0
) = TranslateAnimation(
    Animation.ABSOLUTE, startX,
    Animation.ABSOLUTE, endX,
    Animation.ABSOLUTE, 0f,
    Animation.ABSOLUTE, 0f
).apply {
    // Offsets are absolute pixels from the view's position. No fillAfter is set, so the view
    // returns to its place when done.
    this.duration = duration
    this.startOffset = startOffset
}

/**
 * Retrieve resource id from resource array
 */
fun Resources.getResourceIds(@ArrayRes resId: Int): ArrayList<Int> {
    val resourceIds = ArrayList<Int>()

    // Entries that are not resources read as 0. Recycle only after every id is read, and don't
    // touch the array afterwards.
    val ta = obtainTypedArray(resId)
    (0 until ta.length()).mapTo(resourceIds) { i ->
        ta.getResourceId(i, 0)
    }
    ta.recycle()

    return resourceIds
}

/**
 * Create an animation that shows the drawables of a resource array one after another
 *
 * @param resources Resources used to read the resource array
 * @param resId Resource array id
 * @param iv ImageView object
 * @param interval Time interval
 * @return the image of animation
 */
fun createResIdsAnimator(
    resources: Resources,
    @ArrayRes resId: Int,
    iv: ImageView,
    interval: Long
): ValueAnimator {
    val resourceIds = resources.getResourceIds(resId)
    // Animates the index from 0 to size-1. The extra interval in the duration spreads frames about
    // one interval apart: 4 ids at 100 ms gives 500 ms.
    return ValueAnimator.ofInt(0, resourceIds.size - 1).apply {
        duration = interval * (resourceIds.size + 1)
        // A null interpolator means linear, so frames advance evenly rather than easing.
        interpolator = null
        addUpdateListener {
            iv.setImageResource(resourceIds[it.animatedValue as Int])
        }
    }
}

/**
 * Create effect on image
 *
 * @param pivotX PivotX is the X axis of the specified center point.
 * @param pivotY PivotY is the Y axis of the specified center point.
 * @param duration The Duration of animation
 * @return the image of animation
 */
fun createScaleAnimation(
    pivotX: Float,
    pivotY: Float,
    duration: Long
) = ScaleAnimation(
    0f, 1f,
    1f, 1f,
    pivotX, pivotY
).apply {
    // Only X scales, from 0 to full width, while Y stays at 1. The pivot values are absolute
    // pixels inside the view.
    this.duration = duration
}

/**
 * Create animation on Y axis
 *
 * @param duration Duration of animation
 * @param fromY The starting Y coordinate
 * @param toY The ending Y coordinate
 * @param startOffset The amount of offset applied to the start, in milliseconds
 * @return the image of animation
 */
fun createVerticalAnimation(
    fromY: Float,
    toY: Float,
    duration: Long,
    startOffset: Long = 0
) = TranslateAnimation(
    Animation.ABSOLUTE, 0f,
    Animation.ABSOLUTE, 0f,
    Animation.ABSOLUTE, fromY,
    Animation.ABSOLUTE, toY
).apply {
    this.duration = duration
    this.startOffset = startOffset
}

/**
 * Set a resized bitmap of the resource buffer
 *
 * @param resId the resource identifier of the drawable
 * @return the amount of time taken to perform this operation (in milliseconds)
 */
fun ImageView.setImageResourceAndResize(@DrawableRes resId: Int): Long {
    val start = System.currentTimeMillis()

    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // With inJustDecodeBounds set, this pass only fills outWidth and outHeight; no pixels are
    // decoded.
    BitmapFactory.decodeResource(resources, resId, options)
    options.run {
        // Options has no width or height, so these are the ImageView's own size. Before layout
        // that size is zero, and the source is decoded without sampling.
        if (width > 0 && height > 0) {
            inSampleSize = calculateInSampleSize(this, width, height)
        }
    }

    // Must be cleared first, or the second decode also returns no bitmap.
    options.inJustDecodeBounds = false
    val bitmap = BitmapFactory.decodeResource(resources, resId, options)
    setImageBitmap(bitmap)

    val end = System.currentTimeMillis()
    return end - start
}

@JvmName("setImageResourceAndResizeOf")
fun setImageResourceAndResize(imageView: ImageView, @DrawableRes resId: Int): Long = imageView.setImageResourceAndResize(resId)

/**
 * Set a listener to receive call backs with end [Animation]
 *
 * @param block the action to perform
 */
fun Animation.setOnAnimationEnd(block: (animation: Animation?) -> Unit) {
    // Replaces any listener already set on this animation.
    setAnimationListener(object : AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            try {
                block(animation)
            } catch (e: Throwable) {
                // errors thrown by the callback are ignored
            }
        }
    })
}

fun Fragment.toPx(dp: Int): Float {
    // resources throws IllegalStateException when the fragment isn't attached, and 0 is returned
    // then.
    return try {
        dp * (resources.displayMetrics.density)
    } catch (e: IllegalStateException) {
        0f
    }
}

/**
 * Convert dp to pixel
 *
 * @param dp value in dp
 * @return the value in pixels
 */
fun View.toPx(dp: Int): Float = dp * (resources.displayMetrics.density)  //context.resources.displayMetrics.density : mật độ pixel trên màn hình, xác đinh kích thước của UI sao cho phù hợp
