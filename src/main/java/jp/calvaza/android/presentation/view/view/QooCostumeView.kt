/*
 * Drives a costume card whose root holds a label and an image. setCostume fills both from a
 * QooCostume, and setFrameColor sets the card's frame drawable and the label's background colour.
 * showCostumeChange flips the card shut, swaps both, then flips it open; animateIn sets both at
 * once, then shrinks the image into place.
 */
package jp.calvaza.android.presentation.view.view

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import jp.calvaza.android.R
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.QooCostume

class QooCostumeView(private val root: ViewGroup) {

    /**
     * Each entry pairs a colour resource for the label background with a frame drawable for the
     * whole card.
     */
    enum class FrameColor(
        @ColorRes private val colorId: Int,
        @DrawableRes private val shapeId: Int
    ) {

        Blue(R.color.blue, R.drawable.shape_frame_blue_card),
        Pink(R.color.pink, R.drawable.shape_frame_pink_card),
        Orange(R.color.orange, R.drawable.shape_frame_orange_card),
        Gray(R.color.lossLotteryColor, R.drawable.shape_frame_gray_card);

        fun getColorId() = colorId
        fun getShapeId() = shapeId
    }

    private val label: TextView = root.findViewById(R.id.labelView)
    private val qooView: ImageView = root.findViewById(R.id.qooView)

    private var costume = QooCostume.None
    private var frameColor = FrameColor.Blue

    // Flips the card closed, swaps costume and frame, then flips it open again.
    fun showCostumeChange(qt: QooCostume, bg: FrameColor) {
        root.startAnimation(
            ScaleAnimation(1f, 0f, 1f, 1f, 1, 0.5f, 1, 0.5f).apply {
                duration = 300
                setAnimationListener(
                    object : AnimationListener {

                        override fun onAnimationEnd(animation: Animation?) {
                            try {
                                // The swap runs only after the closing half ends, so the old
                                // costume stays visible while the card closes.
                                setCostume(qt)
                                setFrameColor(bg)

                                root.startAnimation(
                                    ScaleAnimation(0f, 1f, 1f, 1f, 1, 0.5f, 1, 0.5f).apply {
                                        duration = 300
                                    }
                                )
                            } catch (e: Throwable) {

                            }
                        }
                    }
                )
            }
        )
    }

    fun animateIn(qt: QooCostume) {
        setCostume(qt)
        setFrameColor(FrameColor.Pink)

        qooView.startAnimation(
            ScaleAnimation(1.41f, 1f, 1.41f, 1f, 1, 0.5f, 1, 0.8f).apply {
                startOffset = 1200
                duration = 800
            }
        )
    }

    fun setCostume(value: QooCostume) {
        costume = value

        when (costume) {
            // None clears the label text but still shows its image resource; every other costume
            // sets both the label text and the image.
            QooCostume.None -> {
                label.text = null
                qooView.setImageResource(costume.resId)
            }
            QooCostume.Apple,
            QooCostume.Orange,
            QooCostume.Melon,
            QooCostume.Grapes,
            QooCostume.Peach,
            QooCostume.Silhouette -> {
                label.setText(costume.labelId)
                qooView.setImageResource(costume.resId)
            }
        }
    }

    fun setFrameColor(value: FrameColor) {
        frameColor = value

        root.setBackgroundResource(frameColor.getShapeId())
        label.setBackgroundResource(frameColor.getColorId())
    }
}
