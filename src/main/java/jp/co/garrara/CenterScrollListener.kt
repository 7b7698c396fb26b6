package jp.co.garrara

import androidx.recyclerview.widget.RecyclerView

/**
 * When a scroll comes to rest, smooth-scrolls a [GarraRa] list so that the nearest card sits at
 * the center. The smooth scroll ends at the center, so the next idle state finds nothing to do.
 */
class CenterScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager as? GarraRa ?: return
        // Without children nothing was laid out yet and the card size is unknown.
        if (layoutManager.childCount == 0) return
        // Over-scrolled past the first or last card by more than half a card, the nearest position
        // lies outside the adapter: the end card is taken instead. Example: position -0.6 rounds to
        // -1 and one more card size brings it back to card 0.
        val center = layoutManager.centerItemPosition
        val target = center.coerceIn(0, layoutManager.itemCount - 1)
        val itemSize = if (layoutManager.orientation == GarraRa.HORIZONTAL) {
            layoutManager.decoratedChildWidth
        } else {
            layoutManager.decoratedChildHeight
        }
        // getOffsetCenterView is the change of the scroll offset; GarraRa moves the offset by
        // numberOrder * dx, so the scroll distance carries the same sign flip.
        val scrollNeeded = (layoutManager.offsetCenterView + (target - center) * itemSize) * layoutManager.numberOrder
        if (scrollNeeded == 0) return
        if (layoutManager.orientation == GarraRa.HORIZONTAL) {
            recyclerView.smoothScrollBy(scrollNeeded, 0)
        } else {
            recyclerView.smoothScrollBy(0, scrollNeeded)
        }
    }
}
