/*
 * Crops a bitmap to a centred circle for Picasso. The circle is inset by margin on every side, and
 * the result is a square bitmap with transparent corners.
 */
package jp.calvaza.android.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation
import kotlin.math.min

internal class CircleTransformation(private val margin: Float) : Transformation {
    override fun key(): String {
        return "circle"
    }

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val width = source.width.toFloat()
        val height = source.height.toFloat()
        // Example: a 100x80 source with margin 5 gives size 70, left 15 and top 5. The circle then
        // spans 15..85 by 5..75, and the final crop is 70x70.
        val size = (min(width, height) - margin * 2)
        val radius = (size + 0.5).toInt()
        val left = (width - size) / 2
        val top = (height - size) / 2
        val rect = RectF(left, top, left + size, top + size)

        // The bitmap reaches rect's far corner so that the shader, which maps source pixels from
        // the origin, lines up with the source coordinates.
        val output = Bitmap.createBitmap(rect.right.toInt(), rect.bottom.toInt(), Bitmap.Config.ARGB_8888)
        Canvas(output).drawOval(rect, paint)
        val bitmap = Bitmap.createBitmap(output, left.toInt(), top.toInt(), radius, radius, null, true)
        if (source != output) {
            source.recycle()
        }
        output.recycle()
        return bitmap
    }
}
