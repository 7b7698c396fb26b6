/*
 * Draws a horizontal, pill-shaped progress bar. It paints a rounded track in the track color, then
 * a fill in the progress color whose width is progress divided by maxProgress, clipped to a
 * rounded outline. Colors, text size and the animated flag are read once from styled attributes.
 * updateProgress clamps the target, then either sets progress at once or hands start and end to
 * ProgressHandler, which raises progress by one per message about a millisecond apart. Every
 * change to progress calls invalidate, so each step is redrawn; onMeasure stores the size that the
 * drawing code reads.
 */
package jp.calvaza.android.presentation.view.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import java.lang.ref.WeakReference
import jp.calvaza.android.R

class CustomProgressBar @SuppressLint("CustomViewStyleable", "Recycle") constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    /**
     * Runs on the looper of the thread that built the view, because the no-argument Handler
     * constructor binds to the current thread. It reaches the bar only through a weak reference,
     * so the run stops once the bar has been collected.
     */
    private class ProgressHandler(progressBar: CustomProgressBar) : Handler() {
        // ここにあるメモリリーク警告はもちろんわかってるので大丈夫
        private val progressBarWeak: WeakReference<CustomProgressBar> = WeakReference(progressBar)
        /**
         * Next value to show, raised after each message; a run from 3 to 5 shows 3, then 4, then 5
         * and stops.
         */
        private var updateProgress: Int = 0
        private var maxProgress: Int = 0

        override fun handleMessage(msg: Message) {

            // A what of 0 starts a new run from arg1 to arg2; the follow-up messages use what 1
            // and keep the current counters.
            if (msg.what == 0) {
                updateProgress = msg.arg1
                maxProgress = msg.arg2
            }

            progressBarWeak.get()?.let { progressBar ->
                progressBar.progress = updateProgress
                // Another step is scheduled only while below the end; a start at or above the end
                // is shown once and the run ends.
                if (updateProgress < maxProgress) {
                    val updateMsg = Message()
                    updateMsg.what = 1
                    sendMessageDelayed(updateMsg, 1)
                    updateProgress += 1
                }
            }
        }
    }

    /**
     * Last measured size, written by onMeasure and read by the draw methods and by the next
     * measure pass.
     */
    private var width = 0
    private var height = 0
    /**
     * Setting progress redraws the view, which is how each animation step becomes visible.
     */
    private var progress = 0
        set(value) { field = value; invalidate() }
    private var maxProgress = 0
    private var endProgress = 0
    @SuppressLint("HandlerLeak")
    private val handler: Handler = ProgressHandler(this)
    private val textSize: Int
    private val textColor: Int
    private val progressColor: Int
    private val trackColor: Int
    private val animated: Boolean
    /**
     * Shared by both draw methods, so each sets its own color and style before drawing.
     */
    private lateinit var paint: Paint
    protected var path: Path? = null

    init {
        // Values are read by position in the MyProgressbar styleable, with a default for each
        // unset one; text size defaults to 14sp in whole pixels.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyProgressbar)
        textSize = array.getDimension(4, spToPx(context, 14.0f).toFloat()).toInt()
        textColor = array.getColor(3, Color.BLACK)
        progressColor = array.getColor(1, Color.BLUE)
        trackColor = array.getColor(0, Color.LTGRAY)
        animated = array.getBoolean(2, true)
        array.recycle()
        paint = Paint()
        paint.textSize = this.textSize.toFloat()
        path = Path()

    }

    private fun drawTrack(canvas: Canvas) {
        // A corner radius of half the height turns the full-size rectangle into a pill.
        val roundWidth = height.toFloat() / 2
        paint.color = trackColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, roundWidth, roundWidth, paint)
    }

    private fun drawProgress(canvas: Canvas) {
        paint.color = progressColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // Example: progress 30 of maxProgress 120 on a 400 px wide view gives a rate of 0.25 and a
        // 100 px fill; its square corners are rounded by onDraw's clip.
        val progressRate = this.progress.toFloat() / this.maxProgress
        val rect = RectF(0f, 0f, progressRate * width, height.toFloat())
        canvas.drawRoundRect(rect, 0f, 0f, paint)
    }

    private fun measureHeight(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        var specSize = MeasureSpec.getSize(measureSpec)
        // When the size isn't exact, the height is the larger of the text height and the last
        // height, plus vertical padding, capped under AT_MOST. Example: ascent -11 and descent 3
        // give 14; with a last height of 0 and 2 px padding each side that is 18, cut to 10 by an
        // AT_MOST spec of 10.
        if (specMode != MeasureSpec.EXACTLY) {
            var result = (paint.descent() - paint.ascent()).toInt()
            result = Math.max(result, height) + paddingTop + paddingBottom
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize)
            }
            specSize = result
        }
        return specSize
    }

    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        var specSize = MeasureSpec.getSize(measureSpec)
        if (specMode != MeasureSpec.EXACTLY) {
            // Unless the size is exact, the last measured width is kept; on the first pass it is 0.
            var result = width
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize)
            }
            specSize = result
        }
        return specSize
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        drawTrack(canvas)
        // The clip is set after the track and before the fill, so only the fill takes this
        // outline, whose every corner radius equals the height.
        path!!.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(height.toFloat(), height.toFloat(),
                height.toFloat(), height.toFloat(),
                height.toFloat(), height.toFloat(),
                height.toFloat(), height.toFloat()), Path.Direction.CW)
        canvas.clipPath(path!!)
        drawProgress(canvas)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measureWidth(widthMeasureSpec)
        val height = measureHeight(heightMeasureSpec)
        setMeasuredDimension(width, height)
        this.width = width
        this.height = height
    }

    fun updateProgress(startProgress: Int, endProgress: Int, maxProgress: Int) {
        this.maxProgress = maxProgress
        this.endProgress = endProgress
        // The end is clamped into 0..maxProgress: with a max of 100, an end of 150 becomes 100 and
        // -5 becomes 0.
        val max = if (this.endProgress < 0) {
            0
        } else this.endProgress
        var end = if (max > maxProgress) {
            maxProgress
        } else max
        if (animated) {
            val msg = Message()
            msg.what = 0
            msg.arg1 = startProgress
            msg.arg2 = end
            handler.sendMessage(msg)
        } else {
            // Without animation an end of 0 falls back to startProgress, so updateProgress(20, -5,
            // 100) shows 20.
            if (end == 0) {
                end = startProgress
            }
            this.progress = end
        }
    }

    companion object {
        private fun dpToPx(context: Context, dpVal: Float): Int {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.resources.displayMetrics).toInt()
        }

        /**
         * The result is truncated to an Int, so a fractional pixel is dropped.
         */
        private fun spToPx(context: Context, spVal: Float): Int {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                context.resources.displayMetrics).toInt()
        }
    }
}
