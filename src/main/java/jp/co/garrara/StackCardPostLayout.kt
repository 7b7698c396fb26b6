package jp.co.garrara

import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Stacks the cards behind the centered one: each step back shrinks a card and moves it toward the
 * edge where the stack builds up, so a strip of it shows past the card in front. Cards in front of
 * the center move away by one card size per step, following the finger. GarraRa flips the
 * translations with stack and number order, so the values here are given for the stack at the
 * top (or left) edge.
 */
class StackCardPostLayout : GarraRa.IPostLayout {

    override fun transformChild(
        layoutManager: GarraRa, itemPositionDiff: Float, orientation: Int
    ): ItemTransformation {
        val itemSize = itemSize(layoutManager, orientation)
        val translation: Int
        val scale: Float
        val alpha: Float
        if (itemPositionDiff >= 0) {
            // In front of the center (or the center itself): full size, moved off the stack.
            scale = 1f
            translation = (itemSize * itemPositionDiff).roundToInt()
            alpha = 1f
        } else {
            // Behind the center. Past the last visible depth a card stays in place and fades out
            // within one step. Example with 11 visible items: depth 10 is the last one shown at
            // full alpha, 10.5 has alpha 0.5, 11 and deeper are invisible.
            val depth = -itemPositionDiff
            val visibleDepth = visibleDepth(layoutManager)
            val step = min(depth, visibleDepth)
            scale = 1f - SCALE_STEP * step
            translation = -(itemSize * OFFSET_STEP * step).roundToInt()
            alpha = (1f - (depth - visibleDepth)).coerceIn(0f, 1f)
        }
        return if (orientation == GarraRa.VERTICAL) {
            ItemTransformation(scale, scale, 0, translation, alpha)
        } else {
            ItemTransformation(scale, scale, translation, 0, alpha)
        }
    }

    override fun getBaseScale(layoutManager: GarraRa, orientation: Int): Float = 1f

    override fun getCenterViewStartOffset(layoutManager: GarraRa, orientation: Int): Int {
        val itemSize = itemSize(layoutManager, orientation)
        // Room for the strips of every visible card behind the center. Example: card height 375
        // and 10 cards behind give 10 * 15 = 150 px.
        val stackSpace = (itemSize * OFFSET_STEP * visibleDepth(layoutManager)).roundToInt()
        if (layoutManager.stackOrder * layoutManager.numberOrder > 0) {
            return stackSpace
        }
        // The stack builds up at the bottom (or right) edge instead.
        val length = if (orientation == GarraRa.VERTICAL) layoutManager.heightNoPadding else layoutManager.widthNoPadding
        return length - itemSize - stackSpace
    }

    private fun itemSize(layoutManager: GarraRa, orientation: Int): Int =
        if (orientation == GarraRa.VERTICAL) layoutManager.decoratedChildHeight else layoutManager.decoratedChildWidth

    /** Cards shown behind the center: every visible item but the center itself. */
    private fun visibleDepth(layoutManager: GarraRa): Float = (layoutManager.maxVisibleItems - 1).toFloat()

    companion object {
        /** Scale lost per step behind the center. */
        private const val SCALE_STEP = 0.02f
        /** Part of the card size that shows per step behind the center. */
        private const val OFFSET_STEP = 0.04f
    }
}
