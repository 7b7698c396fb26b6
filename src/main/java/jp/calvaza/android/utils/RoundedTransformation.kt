package jp.calvaza.android.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * radiusPx is in pixels, and a radius of 0 gives a square copy.
 */
class RoundedTransformation(private val radiusPx: Float) : Transformation {
    override fun key(): String = "rounded(radius=$radiusPx)"

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        // The shader paints the source pixels into the shape. CLAMP only affects the edges, since
        // the rect matches the bitmap size.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val width = source.width.toFloat()
        val height = source.height.toFloat()
        // The output keeps the source size. ARGB_8888 keeps the clipped corners transparent.
        val output = Bitmap.createBitmap(
            width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        val rectF = RectF(0f, 0f, width, height)
        canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint)

        if (source != output) {
            // Some Transformations return the source bitmap, such as
            // CenterInside returns `this` when no transformation is necessary.
            // We recycle the source bitmap only if the source isn't being returned.
            source.recycle()
        }
        return output
    }
}
