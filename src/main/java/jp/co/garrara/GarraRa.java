/*
 * Lays out RecyclerView items as a stack of overlapping cards that scroll along one axis, with an
 * optional wrap-around (circle) mode. A single pixel scroll offset, kept in the inner
 * LayoutHelper, is divided by one item's decorated size to get a fractional scroll position.
 * generateLayoutOrder turns that position into an array of adapter positions, each paired with its
 * distance from the center. fillData then recycles views missing from that array, reports center
 * changes, and binds and lays out the listed views in array order, with later entries drawn above
 * earlier ones. A caller-supplied IPostLayout turns each distance into scale, alpha and
 * translation, and saved state carries only the center position.
 */
package jp.co.garrara;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack card layout manager
 */
@SuppressWarnings("unused")
public class GarraRa extends RecyclerView.LayoutManager {

    /**
     * Horizontal layout;
     */
    @SuppressWarnings("WeakerAccess")
    public static final int HORIZONTAL = 0;
    /**
     * Vertical layout;
     */
    public static final int VERTICAL = 1;

    /**
     * The algorithm of arrangement cards from back to front
     */
    public static final int OUT_STACK_ORDER = -1;
    /**
     * The algorithm of arrangement cards from front to back
     */
    public static final int IN_STACK_ORDER = 1;
    /**
     * the quantity of visible items is used by default
     */
    public static final int MAX_VISIBLE_ITEMS = 11;
    /**
     * Positive order sequence
     */
    public static final int POSITIVE_ORDER = 1;
    /**
     * Negative order sequence
     */
    public static final int NEGATIVE_ORDER = -1;

    /**
     * Constant to mark view position as invalid
     */
    public static final int INVALID_POSITION = -1;

    /**
     * Circle mode setting used by the two-argument constructor.
     */
    private static final boolean CIRCLE_LAYOUT = false;

    // region logs
    private static final String TAG = "GarraRa";
    // endregion

    private final LayoutHelper mLayoutHelper = new LayoutHelper(MAX_VISIBLE_ITEMS);
    private final int mOrientation;
    /**
     * Listeners are called through a main-thread post when the center changes, and called directly
     * with INVALID_POSITION when the adapter is empty.
     */
    private final List<OnCenterItemSelectionListener> mOnCenterItemSelectionListeners = new ArrayList<>();
    private final boolean mCircleLayout;
    /**
     * Item count cached by the last fill pass; scrolling and the getters use it between layouts.
     */
    private int mItemsCount;
    /**
     * Boxed so that null means "not measured yet"; onMeasure sets both sizes back to null, which
     * makes the next onLayoutChildren measure item 0 again.
     */
    private Integer mDecoratedChildWidth;
    private Integer mDecoratedChildHeight;
    /**
     * Multiplies every transformation scale; set to 1, or to the IPostLayout value, each time the
     * child size is measured.
     */
    private float mBaseScale;
    /**
     * Pixel offset along the scroll axis where every card's box starts before translation, taken
     * from IPostLayout at measurement time.
     */
    private int mCenterViewStart;
    /**
     * Adapter position nearest the current scroll position; INVALID_POSITION until the first fill
     * pass picks one.
     */
    private int mCenterItemPosition = INVALID_POSITION;
    /**
     * Stored as a sign (-1, 0 or 1) because it is multiplied into translations, scroll direction
     * and pivot choice.
     */
    private int mStackOrder;
    private int mNumberOrder;
    /**
     * Target set by scrollToPosition; the next onLayoutChildren consumes it and resets it to
     * INVALID_POSITION.
     */
    private int mPendingScrollPosition;
    /**
     * Restored state that waits for the next layout; a pending scroll request takes priority over
     * it.
     */
    private StackCardSavedState mPendingStackCardSavedState;
    private IPostLayout mViewPostLayout;
    /**
     * Set by onItemsRemoved and cleared in onLayoutCompleted; while it is set, fillChildItem may
     * hide one card for the length of the move animation.
     */
    private boolean mIsRemoveLayout;
    /**
     * Clip rectangles to put back once the removal animation has had time to run; created on the
     * first removal.
     */
    private List<RemoveBean> mRemoveList;
    /**
     * Held only between onAttachedToWindow and onDetachedFromWindow; used to read the item
     * animator's move duration.
     */
    private RecyclerView mRecyclerView;
    /**
     * Removal threshold set by onItemsRemoved: one below the first removed index for
     * IN_STACK_ORDER, the index itself otherwise, e.g. removing from position 4 gives 3 or 4.
     */
    private int mRemoveBelowPosition;
    /**
     * Overscroll mode the RecyclerView had before attach, restored on detach.
     */
    private int mOverScrollMode;

    /**
     * @param orientation       Layout orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}
     * @param viewPostLayoutCan post layout for simple creation expansive and interesting effects on
     *                          child view in this manager.
     */
    @SuppressWarnings("WeakerAccess")
    public GarraRa(int orientation, @NonNull IPostLayout viewPostLayoutCan) {
        // Uses the default circle setting, which is off.
        this(orientation, CIRCLE_LAYOUT, viewPostLayoutCan);
    }

    /**
     * @param orientation       Layout orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}
     * @param circleLayout      true is layout should be circle. Default is {@link #CIRCLE_LAYOUT}
     * @param viewPostLayoutCan post layout for simple creation expansive and interesting effects on
     *                          child view in this manager.
     */
    public GarraRa(int orientation, boolean circleLayout,
                                  @NonNull IPostLayout viewPostLayoutCan) {
        // Defaults to IN_STACK_ORDER, so card 0 sits at the bottom.
        this(orientation, circleLayout, IN_STACK_ORDER, viewPostLayoutCan);
    }

    /**
     * @param orientation       Layout orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}
     * @param circleLayout      true is layout should be circle. Default is {@link #CIRCLE_LAYOUT}
     * @param stackOrder        determines the algorithm of arrangement cards from back to front:
     *                          {@link #OUT_STACK_ORDER} - card with index 0 is on top;
     *                          {@link #IN_STACK_ORDER} - card with index 0 is in the bottom;
     * @param viewPostLayoutCan post layout for simple creation expansive and interesting effects on
     *                          child view in this manager.
     */
    public GarraRa(int orientation, boolean circleLayout,
                                  int stackOrder,
                                  @NonNull IPostLayout viewPostLayoutCan) {
        // Defaults to POSITIVE_ORDER.
        this(orientation, circleLayout, stackOrder, POSITIVE_ORDER, viewPostLayoutCan);
    }

    /**
     * @param orientation       Layout orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}
     * @param circleLayout      true is layout should be circle. Default is {@link #CIRCLE_LAYOUT}
     * @param stackOrder        determines the algorithm of arrangement cards from back to front:
     *                          {@link #OUT_STACK_ORDER} - card with index 0 is on top;
     *                          {@link #IN_STACK_ORDER} - card with index 0 is in the bottom;
     * @param numberOrder       determines the direction of arrangement cards :
     *                          {@link #NEGATIVE_ORDER} - negative order sequence;
     *                          {@link #POSITIVE_ORDER} - positive order sequence;
     * @param viewPostLayoutCan post layout for simple creation expansive and interesting effects on
     *                          child view in this manager.
     */
    public GarraRa(int orientation, boolean circleLayout, int stackOrder, int numberOrder,
                                  @NonNull IPostLayout viewPostLayoutCan) {

        // Only the two orientation constants are accepted; any other value throws before any field
        // is set.
        if (HORIZONTAL != orientation && VERTICAL != orientation) {
            throw new IllegalArgumentException("orientation should be HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
        mCircleLayout = circleLayout;
        // Reduced to a sign, e.g. 5 becomes 1 and -3 becomes -1, while 0 stays 0 and makes every
        // translation in fillChildItem zero.
        mStackOrder = (int) Math.signum(stackOrder);
        mNumberOrder = (int) Math.signum(numberOrder);
        // No scroll request at start, so the first layout falls back to mCenterItemPosition.
        mPendingScrollPosition = INVALID_POSITION;
        mViewPostLayout = viewPostLayoutCan;

    }

    /**
     * Add item select listener
     *
     * @param listener add listener that will be called when item select event occur
     */
    @SuppressWarnings("unused")
    public void addOnItemSelectionListener(@NonNull OnCenterItemSelectionListener listener) {
        // ArrayList allows duplicates, so a listener added twice is notified twice.
        mOnCenterItemSelectionListeners.add(listener);
    }

    /**
     * Should be same value for all items
     *
     * @param decoratedChildHeight height of child include margins
     */
    @SuppressWarnings("unused")
    public void setDecoratedChildHeight(Integer decoratedChildHeight) {
        // Each onMeasure overwrites this with null, so a preset size lasts only until the next
        // measure pass.
        mDecoratedChildHeight = decoratedChildHeight;
    }

    /**
     * Should be same value for all items
     *
     * @param decoratedChildWidth width of child include margins
     */
    @SuppressWarnings("unused")
    public void setDecoratedChildWidth(Integer decoratedChildWidth) {
        // Reset to null by onMeasure just like the height.
        mDecoratedChildWidth = decoratedChildWidth;
    }

    /**
     * Set how much items can be visible near to center. Default values is {@link #MAX_VISIBLE_ITEMS}
     *
     * @param maxVisibleItems numbers of items
     */
    @CallSuper
    public void setMaxVisibleItems(int maxVisibleItems) {
        // Zero or negative counts are rejected before anything changes.
        if (maxVisibleItems <= 0) {
            throw new IllegalArgumentException("maxVisibleItems can't be less then 1");
        }
        // Skips the relayout when the value is unchanged.
        if (mLayoutHelper.mMaxVisibleItems == maxVisibleItems) {
            return;
        }
        // Widens or narrows the window, since getLayoutCount is 2 * maxVisibleItems + 3, capped by
        // the item count.
        mLayoutHelper.mMaxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    /**
     * determines the direction of arrangement cards
     * {@link #NEGATIVE_ORDER} - negative order sequence;
     * {@link #POSITIVE_ORDER} - positive order sequence;
     */
    @SuppressWarnings("unused")
    public void setNumberOrder(int numberOrder) {
        if (mNumberOrder == numberOrder) {
            return;
        }
        // Stored as a sign, the same way the constructor stores it.
        mNumberOrder = (int) Math.signum(numberOrder);
        requestLayout();
    }

    /**
     * determines the algorithm of arrangement cards from back to front
     * {@link #OUT_STACK_ORDER} - card with index 0 is on top;
     * {@link #IN_STACK_ORDER} - card with index 0 is in the bottom;
     */
    @SuppressWarnings("unused")
    public void setStackOrder(int layout) {
        if (mStackOrder == layout) {
            return;
        }
        // Stored as a sign; a new stack order changes both drawing order and translation direction
        // on the next layout.
        mStackOrder = (int) Math.signum(layout);
        requestLayout();
    }

    /**
     * post layout for simple creation expansive and interesting effects on child view in this manager.
     */
    @SuppressWarnings("unused")
    public void setPostLayoutListener(@Nullable IPostLayout viewPostLayoutCan) {
        // A null argument is ignored, so the current post-layout stays in place and cannot be
        // cleared here.
        if (viewPostLayoutCan == null) {
            return;
        }
        mViewPostLayout = viewPostLayoutCan;
        requestLayout();
    }

    /**
     * Remove select listener
     *
     * @param listener remove listener that will be called when item select event occur
     */
    @SuppressWarnings("unused")
    public void removeOnItemSelectionListener(@NonNull OnCenterItemSelectionListener listener) {
        // ArrayList.remove drops only the first matching occurrence.
        mOnCenterItemSelectionListeners.remove(listener);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Both dimensions wrap content; children are then measured through
        // measureChildWithMargins.
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public boolean canScrollHorizontally() {
        // With no children attached, no scrolling is reported in either axis.
        return getChildCount() != 0 && mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return getChildCount() != 0 && VERTICAL == mOrientation;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrolling along the unused axis consumes nothing.
        if (VERTICAL == mOrientation) {
            return 0;
        }
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        // Vertical scrolling is refused when the layout is horizontal.
        if (HORIZONTAL == mOrientation) {
            return 0;
        }
        return scrollBy(dy, recycler, state);
    }

    @CallSuper
    @Override
    public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        // An empty adapter clears all views and tells listeners directly, with no post, that
        // nothing is centered; mCenterItemPosition itself is left unchanged.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            selectItemCenterPosition(INVALID_POSITION);
            return;
        }
        boolean isFill = false;

        // The first layout after onMeasure measures item 0 and uses its decorated size for every
        // item, so all items are expected to share one size.
        if (null == mDecoratedChildWidth) {
            // Obtain/Measure child size
            final View child = recycler.getViewForPosition(0);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            mDecoratedChildWidth = getDecoratedMeasuredWidth(child);
            mDecoratedChildHeight = getDecoratedMeasuredHeight(child);
            // Scale is 1 unless a post-layout is present to supply one.
            mBaseScale = 1;
            if (mViewPostLayout != null) {
                mBaseScale = mViewPostLayout.getBaseScale(this, getOrientation());
                mCenterViewStart = mViewPostLayout.getCenterViewStartOffset(this, getOrientation());
            }
            // The measuring view goes straight back to the recycler; fillData binds it again if it
            // belongs in the stack.
            removeAndRecycleView(child, recycler);
            // With no scroll request and no saved state, the current center is used as the target,
            // so a re-measure keeps the same card centered.
            if (INVALID_POSITION == mPendingScrollPosition
                    && null == mPendingStackCardSavedState) {
                mPendingScrollPosition = mCenterItemPosition;
            }
            // Forwarded to fillData so that reused children are measured again for the new size.
            isFill = true;
        }

        // Clamps the request to the item range, e.g. a request for 12 with 5 items becomes 4.
        if (INVALID_POSITION != mPendingScrollPosition) {
            final int itemCount = state.getItemCount();
            mPendingScrollPosition = itemCount == 0 ? INVALID_POSITION : Math.max(0, Math.min(itemCount - 1, mPendingScrollPosition));
        }

        // Priority order: explicit scroll request, then restored state, then re-centering after a
        // data change.
        if (INVALID_POSITION != mPendingScrollPosition) {//user request scroll to specific position
            mLayoutHelper.mScrollOffset = calculateScrollForSelectingPosition(mPendingScrollPosition, state);
            mPendingScrollPosition = INVALID_POSITION;
            mPendingStackCardSavedState = null;
        } else if (null != mPendingStackCardSavedState) {//saved state was loaded
            // The saved center index becomes a pixel offset of index times item size.
            mLayoutHelper.mScrollOffset = calculateScrollForSelectingPosition(mPendingStackCardSavedState.mCenterItemPosition, state);
            mPendingStackCardSavedState = null;
        } else if (state.didStructureChange() && INVALID_POSITION != mCenterItemPosition) {// data set was changed
            mLayoutHelper.mScrollOffset = calculateScrollForSelectingPosition(mCenterItemPosition, state);
        }

        fillData(recycler, state, isFill);
    }

    /**
     * Fills the layout order array with pairs of (adapter position, signed distance in items from
     * the scroll position). Array order is drawing order: fillChildItem gives later entries a
     * higher elevation, and bindChild moves them later in the child list, so the last entry is
     * drawn on top.
     */
    protected void generateLayoutOrder(float currentScrollPosition,
                                       @NonNull RecyclerView.State state) {
        mItemsCount = state.getItemCount();
        // Wraps the position into range first, e.g. -1.2 with 5 items becomes 3.8.
        if (mCircleLayout) {
            currentScrollPosition = makeScrollPositionInRange0ToCount(currentScrollPosition, mItemsCount);
        }
        final int currentRoundScrollPosition = Math.round(currentScrollPosition);

        // Wrap-around needs more than one item; otherwise the non-circle branches are used.
        if (mCircleLayout && 1 < mItemsCount) {
            final int layoutCount = getLayoutCount();
            mLayoutHelper.initLayoutOrder(layoutCount);
            // The window's center index is shifted by twice the stack order, e.g. with 25 entries
            // it is 12 + 2 = 14 for IN_STACK_ORDER and 12 - 2 = 10 for OUT_STACK_ORDER.
            int intCenterPosition = layoutCount / 2 + getStackOrder() * 2;
            if (getStackOrder() == OUT_STACK_ORDER) {
                // For OUT_STACK_ORDER the entries are filled from the end of the array backwards,
                // so the first window position is drawn last and ends on top.
                for (int i = 1; i <= layoutCount; i++) {
                    final int workPosition = currentRoundScrollPosition + i - 1 - intCenterPosition;
                    // Adding the item count before the modulo wraps positions below zero, e.g.
                    // workPosition -4 with 5 items maps to adapter position 1.
                    final int adapterPosition = Math.round(mItemsCount + workPosition) % mItemsCount;
                    mLayoutHelper.setLayoutOrder(layoutCount - i, adapterPosition, currentScrollPosition - workPosition);
                }
            } else {
                for (int i = 1; i <= layoutCount; i++) {
                    final int workPosition = currentRoundScrollPosition + i - 1 - intCenterPosition;
                    final int adapterPosition = Math.round(workPosition + mItemsCount) % mItemsCount;
                    // The distance simplifies to workPosition minus the exact scroll position, the
                    // opposite sign of the OUT_STACK_ORDER branch.
                    mLayoutHelper.setLayoutOrder(i - 1, adapterPosition, currentRoundScrollPosition + (i - 1 - currentScrollPosition) - intCenterPosition);
                }
            }
        } else if (getStackOrder() == OUT_STACK_ORDER) {
            // The window reaches maxVisibleItems - 1 behind and maxVisibleItems + 3 ahead, clipped
            // to the adapter, e.g. rounded position 5, limit 11 and 30 items give positions 0 to
            // 19.
            final int workMin = Math.max(currentRoundScrollPosition - (mLayoutHelper.mMaxVisibleItems - 1), 0);
            final int workMax = Math.min(currentRoundScrollPosition + (mLayoutHelper.mMaxVisibleItems + 3), mItemsCount - 1);
            // Number of entries in the clipped window, e.g. 0 to 19 gives 20.
            final int layoutCount = Math.abs(workMax - workMin) + 1;
            mLayoutHelper.initLayoutOrder(layoutCount);
            for (int i = workMin; i <= workMax; i++) {
                // Stored in reverse, so lower adapter positions draw on top; the distance is
                // scroll position minus item position.
                mLayoutHelper.setLayoutOrder(workMax - i, i, currentScrollPosition - i);
            }
        } else {
            // Mirror of the other branch: 3 extra items behind the center and fewer ahead, e.g.
            // rounded position 5, limit 11 and 30 items give positions 0 to 15.
            final int workMin = Math.max(currentRoundScrollPosition - (mLayoutHelper.mMaxVisibleItems + 3), 0);
            final int workMax = Math.min(currentRoundScrollPosition + (mLayoutHelper.mMaxVisibleItems - 1), mItemsCount - 1);
            final int layoutCount = Math.abs(workMax - workMin) + 1;
            mLayoutHelper.initLayoutOrder(layoutCount);
            for (int i = workMin; i <= workMax; i++) {
                // Stored in ascending order, so higher positions draw on top; the distance is item
                // position minus scroll position.
                mLayoutHelper.setLayoutOrder(i - workMin, i, i - currentScrollPosition);
            }
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        // Views from the old adapter are removed so that none of them are matched by position in
        // the next fill.
        removeAllViews();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // A restore that no layout has consumed yet is saved again, so back-to-back save and
        // restore cycles keep it.
        if (null != mPendingStackCardSavedState) {
            return new StackCardSavedState(mPendingStackCardSavedState);
        }
        // Wraps the base state and stores only the center index; the pixel offset is rebuilt from
        // it on restore.
        final StackCardSavedState out = new StackCardSavedState(super.onSaveInstanceState());
        out.mCenterItemPosition = mCenterItemPosition;
        return out;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof StackCardSavedState) {
            // Kept as pending; onLayoutChildren turns it into a scroll offset on the next layout.
            mPendingStackCardSavedState = (StackCardSavedState) state;
            super.onRestoreInstanceState(mPendingStackCardSavedState.mSuperState);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @SuppressWarnings("SameParameterValue")
    @CallSuper
    protected int scrollBy(int dx, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        // No children or no movement means nothing to consume.
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        if (mCircleLayout) {
            mLayoutHelper.mScrollOffset += dx;
            // One full cycle in pixels, item size times item count.
            final int scrollRange = getScrollItemSize() * mItemsCount;
            while (mLayoutHelper.mScrollOffset < 0) {
                mLayoutHelper.mScrollOffset += scrollRange;
            }
            while (mLayoutHelper.mScrollOffset > scrollRange) {
                mLayoutHelper.mScrollOffset -= scrollRange;
            }
            mLayoutHelper.mScrollOffset -= dx;
        } else {
            float currentScrollPosition = getCurrentScrollPosition();
            float scaleDx = 1.0f;
            // The number order decides which scroll direction counts as moving past the first
            // item.
            if (getNumberOrder() == POSITIVE_ORDER) {
                if (dx < 0 && currentScrollPosition <= 0) {
                    if (getStackOrder() == OUT_STACK_ORDER) {
                        // At exactly position 0 the factor is 2 for OUT_STACK_ORDER and 0.5
                        // otherwise, and it shrinks as the overshoot grows.
                        scaleDx = (float) Math.pow(1.1f, currentScrollPosition) * 2;
                    } else {
                        scaleDx = (float) Math.pow(1.1f, currentScrollPosition) / 2;
                    }
                } else if (dx > 0 && currentScrollPosition >= mItemsCount - 1) {

                    if (getStackOrder() == OUT_STACK_ORDER) {
                        scaleDx = (float) Math.pow(1.1f, mItemsCount - 1 - currentScrollPosition) / 2;
                    } else {
                        scaleDx = (float) Math.pow(1.1f, mItemsCount - 1 - currentScrollPosition) * 2;
                    }
                }
                // The int cast truncates toward zero, so small moves deep in the overshoot become
                // 0 and the scroll stops there.
                dx = (int) (dx * scaleDx);
            } else {
                // Mirror of the positive case: with NEGATIVE_ORDER a positive dx moves toward the
                // first item.
                if (dx > 0 && currentScrollPosition <= 0) {
                    if (getStackOrder() == OUT_STACK_ORDER) {
                        scaleDx = (float) Math.pow(1.1f, currentScrollPosition) * 2;
                    } else {
                        scaleDx = (float) Math.pow(1.1f, currentScrollPosition) / 2;
                    }
                } else if (dx < 0 && currentScrollPosition >= mItemsCount - 1) {
                    if (getStackOrder() == OUT_STACK_ORDER) {
                        scaleDx = (float) Math.pow(1.1f, mItemsCount - 1 - currentScrollPosition) / 2;
                    } else {
                        scaleDx = (float) Math.pow(1.1f, mItemsCount - 1 - currentScrollPosition) * 2;
                    }
                }
                dx = (int) (dx * scaleDx);
            }
        }
        // NEGATIVE_ORDER flips the direction, so a positive dx lowers the offset.
        mLayoutHelper.mScrollOffset += (getNumberOrder() * dx);
        // Relays out at once, without waiting for a layout pass.
        fillData(recycler, state, false);
        return dx;
    }

    @Override
    public void scrollToPosition(int position) {
        // Negative positions throw; values above the range are clamped later in onLayoutChildren.
        if (position < 0) {
            throw new IllegalArgumentException("position can't be less then 0. position is : " + position);
        }
        // Applied on the next layout, not immediately.
        mPendingScrollPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(@NonNull RecyclerView recyclerView,
                                       @NonNull final RecyclerView.State state,
                                       final int position) {
        // The anonymous scroller checks each target against the item count of the State it
        // captured; its messages report the outer position argument.
        RecyclerView.SmoothScroller linearSmoothScroller =
                new StackCardSmoothScroller(recyclerView.getContext()) {

                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {

                        if (targetPosition < 0) {
                            throw new IllegalArgumentException("position can't be less then 0. position is : " + position);
                        }
                        if (targetPosition >= state.getItemCount()) {
                            throw new IllegalArgumentException("position can't be great then adapter items count. position is : " + position);
                        }
                        return GarraRa.this.computeScrollVectorForPosition(targetPosition);
                    }
                };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    /**
     * Gives only a unit direction along the scroll axis: toward lower positions when the target is
     * before the wrapped scroll position, reversed for NEGATIVE_ORDER, e.g. position 3.0, target 1
     * and POSITIVE_ORDER give -1. Returns null when no children are attached.
     */
    protected PointF computeScrollVectorForPosition(int position) {
        if (getChildCount() == 0) {
            return null;
        }
        int direction = getNumberOrder();
        // For an in-range position, e.g. 2.3 with 5 items, the wrap leaves the value unchanged.
        final float targetPosition = makeScrollPositionInRange0ToCount(getCurrentScrollPosition(), mItemsCount);
        if (position < targetPosition) {
            direction = -1 * getNumberOrder();
        }
        if (mOrientation == HORIZONTAL) {
            return new PointF(direction, 0);
        } else {
            return new PointF(0, direction);
        }
    }

    protected int getScrollItemSize() {//is one item scroll distance
        // Unboxes the measured size, so it needs measurement to have run; a null size throws on
        // unboxing.
        return (VERTICAL == mOrientation) ? mDecoratedChildHeight : mDecoratedChildWidth;
    }

    /**
     * Get max value of scroll offset
     *
     * @return max value of scroll offset
     */
    private int getMaxScrollOffset() {
        // e.g. 5 items of 200 px give 800.
        return getScrollItemSize() * (mItemsCount - 1);
    }

    /**
     * Get current scroll position
     *
     * @return current scroll position
     */
    private float getCurrentScrollPosition() {
        // A single item, or a zero size, gives 0 here; returning 0 avoids dividing by a zero item
        // size.
        if (getMaxScrollOffset() == 0) {
            return 0f;
        }
        // e.g. offset 450 with 200 px items gives 2.25.
        return 1.0f * mLayoutHelper.mScrollOffset / getScrollItemSize();
    }

    /**
     * One fill pass: compute the position, build the layout order, drop views outside it, report
     * the center, then bind and place each listed view. setRemovedFlag is passed on as firstLayout
     * and forces reused children to be measured again.
     */
    private void fillData(@NonNull RecyclerView.Recycler recycler,
                          @NonNull RecyclerView.State state,
                          boolean setRemovedFlag) {

        mItemsCount = state.getItemCount();

        final float currentScrollPosition = getCurrentScrollPosition();

        generateLayoutOrder(currentScrollPosition, state);

        // Must follow generateLayoutOrder, because membership is checked against the new order.
        removeAndRecycleUnusedViews(mLayoutHelper, recycler);

        // The center is reported before views are placed, so fillChildItem already sees the new
        // center position.
        detectOnItemSelectionChanged(currentScrollPosition, state);

        final int width = getWidthNoPadding();
        final int height = getHeightNoPadding();
        if (VERTICAL == mOrientation) {
            fillDataVertical(recycler, width, height, setRemovedFlag);
        } else {
            fillDataHorizontal(recycler, width, height, setRemovedFlag);
        }

        // Drops any scrap left over that this pass did not reuse.
        recycler.clear();
    }

    private int calculateScrollForSelectingPosition(int itemPosition, RecyclerView.State state) {
        // Only the upper end is clamped, e.g. position 7 with 5 items and 200 px width gives 4 *
        // 200 = 800.
        int fixedItemPosition = itemPosition >= state.getItemCount() ? state.getItemCount() - 1 : itemPosition;
        return fixedItemPosition * ((VERTICAL == mOrientation) ? mDecoratedChildHeight : mDecoratedChildWidth);
    }

    /**
     * Result lies in [-0.5, itemCount - 0.5), so rounding gives 0 to itemCount - 1, e.g. 6.7 with
     * 5 items gives 1.7, and -0.3 goes to 4.7 and then back to -0.3, which rounds to 0.
     */
    private static float makeScrollPositionInRange0ToCount(float currentScrollPosition, final int itemCount) {
        while (0 > currentScrollPosition) {
            currentScrollPosition += itemCount;
        }
        while (Math.round(currentScrollPosition) >= itemCount) {
            currentScrollPosition -= itemCount;
        }
        return currentScrollPosition;
    }

    private void detectOnItemSelectionChanged(float currentScrollPosition, RecyclerView.State state) {
        // The center is the rounded scroll position, wrapped first in circle mode, e.g. 2.6 gives
        // 3.
        final int centerItem = Math.round(
                mCircleLayout ? makeScrollPositionInRange0ToCount(currentScrollPosition, state.getItemCount()) :
                        currentScrollPosition
        );

        // The field updates at once, but listeners run later through a main-looper post, after
        // this layout pass; nothing fires if the center is unchanged.
        if (mCenterItemPosition != centerItem) {
            mCenterItemPosition = centerItem;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    selectItemCenterPosition(centerItem);
                }
            });
        }
    }

    /**
     * Notifies every registered listener in the order they were added.
     */
    private void selectItemCenterPosition(int centerItem) {
        for (final OnCenterItemSelectionListener onCenterItemSelectionListener : mOnCenterItemSelectionListeners) {
            onCenterItemSelectionListener.onCenterItemChanged(centerItem);
        }
    }

    /**
     * Gives each non-null child of the given RecyclerView the same single ChildViewOutlineProvider
     * instance.
     */
    private void setOutLine(RecyclerView recyclerView) {
        ChildViewOutlineProvider provider = new ChildViewOutlineProvider();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (child != null) {
                child.setOutlineProvider(provider);
            }
        }
    }

    /**
     * Every card shares one box, centered across the width and starting at mCenterViewStart; the
     * transformation's translation is what spreads the cards apart.
     */
    private void fillDataVertical(RecyclerView.Recycler recycler, int width, int height, boolean firstLayout) {
        final int left = (width - mDecoratedChildWidth) / 2;
        final int right = left + mDecoratedChildWidth;
        final int len = mLayoutHelper.mLayoutOrder.length;
        for (int i = 0; i < len; i++) {
            final LayoutOrder layoutOrder = mLayoutHelper.mLayoutOrder[i];
            // The array index becomes the elevation, which keeps the stacking order.
            fillChildItem(left, mCenterViewStart, right, mCenterViewStart + mDecoratedChildHeight, layoutOrder, recycler, i, firstLayout);
        }
    }

    /**
     * Binds the view, sets its elevation to its array index, and either places it plainly or
     * applies the post-layout's scale around an edge pivot, its alpha, and its translation
     * multiplied by stack and number order.
     */
    private void fillChildItem(int left, int top, int right, int bottom, @NonNull LayoutOrder layoutOrder,
                               @NonNull RecyclerView.Recycler recycler, int i, boolean firstLayout) {
        final View child = bindChild(layoutOrder.mItemAdapterPosition, recycler, firstLayout);
        ViewCompat.setElevation(child, i);
        ItemTransformation ItemTransformation = null;
        if (mViewPostLayout != null) {
            // The distance from the center is what the post-layout uses to produce the card's
            // transformation.
            ItemTransformation = mViewPostLayout.transformChild(this, layoutOrder.mItemPositionDiff, mOrientation);
        }

        if (ItemTransformation == null) {
            child.layout(left, top, right, bottom);
        } else {
            float scaleX = mBaseScale * ItemTransformation.getMScaleX();
            float scaleY = mBaseScale * ItemTransformation.getMScaleY();
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();

            // Falls back to the shared decorated size for a view with no measured size.
            if (measuredWidth <= 0 || measuredHeight <= 0) {
                measuredWidth = getDecoratedChildWidth();
                measuredHeight = getDecoratedChildHeight();
            }
            if (getOrientation() == VERTICAL) {
                // When the stack and number order signs differ, cards scale toward the bottom edge
                // (vertical) or right edge (horizontal); otherwise toward the top or left edge.
                if (getStackOrder() * getNumberOrder() < 0) {
                    ViewCompat.setPivotX(child, child.getMeasuredWidth() / 2);
                    ViewCompat.setPivotY(child, (float) child.getMeasuredHeight());
                } else {
                    ViewCompat.setPivotX(child, child.getMeasuredWidth() / 2);
                    ViewCompat.setPivotY(child, 0);
                }
            } else {
                if (getStackOrder() * getNumberOrder() < 0) {
                    ViewCompat.setPivotX(child, child.getMeasuredWidth());
                    ViewCompat.setPivotY(child, child.getMeasuredHeight() / 2);
                } else {
                    ViewCompat.setPivotX(child, 0);
                    ViewCompat.setPivotY(child, child.getMeasuredHeight() / 2);
                }
            }
            // Scale is set on the view properties, so the layout box below keeps its full size.
            ViewCompat.setScaleX(child, scaleX);
            ViewCompat.setScaleY(child, scaleY);
            // Picks the adapter position of the card that may be hidden during a removal, e.g.
            // center 10, 25 entries, IN_STACK_ORDER gives 10 - (25 - 11) = -4, and OUT_STACK_ORDER
            // gives 24.
            int level = getCenterItemPosition() - getStackOrder() * (getLayoutCount() - (getLayoutCount() / 2 - 1));

            float alpha = ItemTransformation.getMAlpha();
            // During a removal layout, a partly transparent card at that position is hidden until
            // the move animation has had time to finish (OUT_STACK_ORDER, or IN_STACK_ORDER with
            // the last item centered), and only then gets its alpha.
            if (mIsRemoveLayout && alpha < 1f && (getStackOrder() == OUT_STACK_ORDER || (getStackOrder() == IN_STACK_ORDER && getCenterItemPosition() == mItemsCount - 1)) && layoutOrder.mItemAdapterPosition == level) {
                child.setVisibility(View.INVISIBLE);
                // The move duration plus 200 ms, or 200 ms alone when there is no item animator.
                long moveDuration = (mRecyclerView.getItemAnimator() != null ? mRecyclerView.getItemAnimator().getMoveDuration() : 0) + 200;
                child.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        child.setVisibility(View.VISIBLE);
                        ViewCompat.setAlpha(child, alpha);
                    }
                }, moveDuration);
            } else {
                ViewCompat.setAlpha(child, alpha);
            }

            // Translation flips when stack order times number order is negative, e.g. a
            // translation of 30 with OUT_STACK_ORDER and POSITIVE_ORDER becomes -30.
            int dx = ItemTransformation.getMTranslationX() * getStackOrder() * getNumberOrder();
            int dy = ItemTransformation.getMTranslationY() * getStackOrder() * getNumberOrder();

            // Only the position shifts; scale and alpha are already on the view.
            child.layout(left + dx, top + dy, right + dx, bottom + dy);
        }
    }

    private void fillDataHorizontal(RecyclerView.Recycler recycler, int width, int height, boolean firstLayout) {
        // Horizontal version of the vertical fill: cards are centered across the height and start
        // at mCenterViewStart along the width.
        final int top = (height - mDecoratedChildHeight) / 2;
        final int bottom = top + mDecoratedChildHeight;
        final int len = mLayoutHelper.mLayoutOrder.length;
        for (int i = 0; i < len; i++) {
            final LayoutOrder layoutOrder = mLayoutHelper.mLayoutOrder[i];
            fillChildItem(mCenterViewStart, top, mCenterViewStart + mDecoratedChildWidth, bottom, layoutOrder, recycler, i, firstLayout);
        }
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    private View bindChild(int position, @NonNull RecyclerView.Recycler recycler, boolean firstLayout) {
        final View child = findViewForPosition(recycler, position);
        if (child.getParent() == null) {
            addView(child);
            measureChildWithMargins(child, 0, 0);
        } else {
            // Detaching and attaching again moves the view to the end of the child list, so child
            // order follows the layout order array.
            detachView(child);
            attachView(child);
            if (firstLayout) {
                measureChildWithMargins(child, 0, 0);
            }
        }
        return child;
    }

    /**
     * Looks for an attached child with this adapter position before asking the recycler; a changed
     * item is rebound and remeasured in place.
     */
    private View findViewForPosition(RecyclerView.Recycler recycler, int position) {
        final int len = getChildCount();
        for (int i = 0; i < len; i++) {
            final View child = getChildAt(i);
            final ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof RecyclerView.LayoutParams) {
                final RecyclerView.LayoutParams vlp = (RecyclerView.LayoutParams) lp;
                if (vlp.getViewAdapterPosition() == position) {
                    if (vlp.isItemChanged()) {
                        recycler.bindViewToPosition(child, position);
                        measureChildWithMargins(child, 0, 0);
                    }
                    return child;
                }
            }
        }
        // No attached match, so the recycler supplies a view, which may be newly created or taken
        // from scrap.
        return recycler.getViewForPosition(position);
    }

    /**
     * Builds a clip showing fixTop pixels at the leading edge, e.g. vertical, positive sign
     * product, 300x400 and fixTop 50 give (0, 0, 300, 50). It starts from the view's current clip
     * bounds when it has any, otherwise from a new Rect.
     */
    private Rect getRect(int c_width, int c_height, int layoutItemPosition, View v, int fixTop) {
        Rect rect = ViewCompat.getClipBounds(v);
        if (rect == null) {
            rect = new Rect();
        }

        if (getOrientation() == VERTICAL) {
            if (getStackOrder() * getNumberOrder() < 0) {
                rect.set(0, c_height - fixTop, c_width, c_height);
            } else {
                rect.set(0, 0, c_width, fixTop);
            }
        } else {
            if (getStackOrder() * getNumberOrder() < 0) {
                rect.set(c_width - fixTop, 0, c_width, c_height);
            } else {
                rect.set(0, 0, fixTop, c_height);
            }
        }
        // A negative fixTop shows the whole view.
        if (fixTop < 0) {
            rect.set(0, 0, c_width, c_height);
        }
        // Outside circle mode, the front card is left unclipped: the last position for
        // IN_STACK_ORDER, or the first for OUT_STACK_ORDER.
        if (!mCircleLayout && ((getStackOrder() == IN_STACK_ORDER && layoutItemPosition == getItemCount() - 1) || (getStackOrder() == OUT_STACK_ORDER && layoutItemPosition == 0))) {
            rect.set(0, 0, c_width, c_height);
        }
        return rect;
    }

    /**
     * For cards at or past the removal threshold, enlarges the current clip by the inverse scale,
     * e.g. clip height 60 at scale 0.5 becomes 120, at the stack edge. It records oldRect in a
     * RemoveBean so onLayoutCompleted can restore it; other cards get oldRect at once.
     */
    private void fixRemoved(int width, int height, @NonNull LayoutOrder layoutOrder, View v, ItemTransformation it, Rect oldRect) {
        RemoveBean bean = null;
        if (((getStackOrder() == IN_STACK_ORDER && mRemoveBelowPosition <= layoutOrder.mItemAdapterPosition) ||
                (getStackOrder() == OUT_STACK_ORDER && (mRemoveBelowPosition == layoutOrder.mItemAdapterPosition || mRemoveBelowPosition == mItemsCount)))) {
            Rect rect = ViewCompat.getClipBounds(v);
            if (getOrientation() == VERTICAL) {
                int f = Math.round(rect.height() / it.getMScaleY());
                if (getNumberOrder() * getStackOrder() > 0) {
                    rect.set(0, 0, width, f);
                } else {
                    rect.set(0, height - f, width, height);
                }
            } else {
                int f = Math.round(rect.width() / it.getMScaleX());
                if (getNumberOrder() * getStackOrder() > 0) {
                    rect.set(0, 0, f, height);
                } else {
                    rect.set(width - f, 0, width, height);
                }
            }
            bean = new RemoveBean(layoutOrder.mItemAdapterPosition, oldRect);
            ViewCompat.setClipBounds(v, rect);
        } else {
            ViewCompat.setClipBounds(v, oldRect);
        }
        if (bean != null) {
            mRemoveList.add(bean);
        }
    }

    private void removeAndRecycleUnusedViews(LayoutHelper layoutHelper, RecyclerView.Recycler recycler) {
        // Views are gathered first and removed afterwards, so the child indices do not shift while
        // the loop walks them.
        final List<View> removeViews = new ArrayList<>();// remove child views if need before detach other child
        for (int i = 0, n = getChildCount(); i < n; i++) {
            final View view = getChildAt(i);
            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (!(lp instanceof RecyclerView.LayoutParams)) {
                removeViews.add(view);
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lp;
            final int viewAdapterPosition = params.getViewAdapterPosition();
            // Removed items, and items outside the new layout order, go back to the recycler.
            if (params.isItemRemoved() || !layoutHelper.hasAdapterPosition(viewAdapterPosition)) {
                removeViews.add(view);
            }
        }
        for (View view : removeViews) {
            removeAndRecycleView(view, recycler);
        }
    }

    /**
     * @return scroll item count include near hide items
     */
    public int getLayoutCount() {
        return Math.min(mLayoutHelper.mMaxVisibleItems * 2 + 3, mItemsCount);
    }

    public float getBaseScale() {
        return mBaseScale;
    }

    public int getCenterItemPosition() {
        return mCenterItemPosition;
    }

    /**
     * Null until measured, or after onMeasure resets it.
     */
    public Integer getDecoratedChildHeight() {
        return mDecoratedChildHeight;
    }

    public Integer getDecoratedChildWidth() {
        return mDecoratedChildWidth;
    }

    /**
     * Width available to children, without start and end padding.
     */
    public int getWidthNoPadding() {
        return getWidth() - getPaddingStart() - getPaddingEnd();
    }

    public int getHeightNoPadding() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getMaxVisibleItems() {
        return mLayoutHelper.mMaxVisibleItems;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public int getStackOrder() {
        return mStackOrder;
    }

    public int getNumberOrder() {
        return mNumberOrder;
    }

    /**
     * Offset of the view from the scroll offset, after taking away the whole cycles it contains,
     * e.g. 5 items of 200 px, offset 2300 and position 1: 2300 / 1000 = 2, so 2000 is taken away,
     * the view offset is 2300 - 200 = 2100, and the result is 100.
     */
    int getOffsetForCurrentView(@NonNull View view) {
        final int position = getPosition(view);
        int offset = mLayoutHelper.mScrollOffset / (mItemsCount * getScrollItemSize()) * mItemsCount * getScrollItemSize();
        if (mLayoutHelper.mScrollOffset < 0) {
            offset--;
        }
        int offset2;
        // A zero or positive cycle base subtracts the item's own offset; a negative one adds it.
        if (offset == 0 || 0 < Math.signum(offset)) {
            offset2 = (mLayoutHelper.mScrollOffset - position * getScrollItemSize());
        } else {
            offset2 = mLayoutHelper.mScrollOffset + position * getScrollItemSize();
        }
        // Reversed for NEGATIVE_ORDER, matching the scroll direction.
        return (offset2 - offset) * getNumberOrder();
    }

    int getOffsetCenterView() {
        // Distance to the nearest item-aligned offset, e.g. offset 450 with 200 px items gives 2 *
        // 200 - 450 = -50.
        return Math.round(getCurrentScrollPosition()) * getScrollItemSize() - mLayoutHelper.mScrollOffset;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // The RecyclerView is kept for animator access, and the overscroll glow is turned off
        // while attached.
        mRecyclerView = recyclerView;
        mOverScrollMode = recyclerView.getOverScrollMode();
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Puts back the mode that was saved on attach.
        mRecyclerView.setOverScrollMode(mOverScrollMode);
        mRecyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (mIsRemoveLayout) {
            mIsRemoveLayout = false;
            long moveDuration = mRecyclerView.getItemAnimator() != null ? mRecyclerView.getItemAnimator().getMoveDuration() : 0;
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRemoveList != null && mRemoveList.size() > 0) {
                        for (RemoveBean bean : mRemoveList) {
                            View view = findViewByPosition(bean.position);
                            ViewCompat.setClipBounds(view, bean.clipRect);
                        }
                        mRemoveList.clear();
                    }
                }
            }, moveDuration);
        }
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        // Marks the next layout as a removal layout and records the threshold, e.g. a removal
        // starting at 4 gives 3 for IN_STACK_ORDER and 4 otherwise.
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
        mIsRemoveLayout = true;
        if (mRemoveList == null) {
            mRemoveList = new ArrayList<>();
        }
        if (getStackOrder() == 1) {
            mRemoveBelowPosition = positionStart - 1;
        } else {
            mRemoveBelowPosition = positionStart;
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Clearing the size makes the next onLayoutChildren measure item 0 again and refresh the
        // base scale and start offset.
        mDecoratedChildWidth = mDecoratedChildHeight = null;
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    /**
     * Holds the scroll offset and the reusable layout order of the visible items.
     */
    private static class LayoutHelper {
        /**
         * Released LayoutOrder objects are held weakly so they can be reused; those the collector
         * has cleared are skipped.
         */
        private final List<WeakReference<LayoutOrder>> mReusedItems = new ArrayList<>();
        private int mScrollOffset;
        private LayoutOrder[] mLayoutOrder;
        private int mMaxVisibleItems;

        LayoutHelper(int maxVisibleItems) {
            mMaxVisibleItems = maxVisibleItems;
        }

        private LayoutOrder createLayoutOrder() {
            for (final Iterator<WeakReference<LayoutOrder>> iterator = mReusedItems.iterator(); iterator.hasNext(); ) {
                final WeakReference<LayoutOrder> reference = iterator.next();
                LayoutOrder layoutOrder = reference.get();
                // Each reference is removed whether or not it still holds an object, so the list
                // shrinks on every attempt.
                iterator.remove();
                if (layoutOrder != null) {
                    return layoutOrder;
                }
            }
            // Nothing left to reuse, so a new object is made.
            return new LayoutOrder();
        }

        private void fillLayoutOrder() {
            for (int i = 0; i < mLayoutOrder.length; i++) {
                if (mLayoutOrder[i] == null) {
                    mLayoutOrder[i] = createLayoutOrder();
                }
            }
        }

        /**
         * Makes every entry of the old array available for reuse through weak references.
         */
        private void recycleItems(@NonNull LayoutOrder... layoutOrder) {
            for (final LayoutOrder order : layoutOrder) {
                mReusedItems.add(new WeakReference<>(order));
            }
        }

        /**
         * Linear scan of the current order; false before any order exists.
         */
        boolean hasAdapterPosition(int position) {
            if (mLayoutOrder != null) {
                for (final LayoutOrder layoutOrder : mLayoutOrder) {
                    if (layoutOrder.mItemAdapterPosition == position) {
                        return true;
                    }
                }
            }
            return false;
        }

        void initLayoutOrder(int layoutCount) {
            // The array is rebuilt only when the count changes; with the same length the old
            // entries stay and setLayoutOrder overwrites their values.
            if (mLayoutOrder == null || mLayoutOrder.length != layoutCount) {
                if (mLayoutOrder != null) {
                    recycleItems(mLayoutOrder);
                }
                mLayoutOrder = new LayoutOrder[layoutCount];
                fillLayoutOrder();
            }
        }

        /**
         * Expects initLayoutOrder to have sized the array to cover index i.
         */
        void setLayoutOrder(int i, int adapterPosition, float diff) {
            mLayoutOrder[i].mItemAdapterPosition = adapterPosition;
            mLayoutOrder[i].mItemPositionDiff = diff;
        }
    }

    /**
     * One entry of the order: the adapter position, plus its signed distance in items from the
     * scroll position, which IPostLayout turns into a transformation.
     */
    private static class LayoutOrder {
        private int mItemAdapterPosition;
        private float mItemPositionDiff;
    }

    /**
     * Carries the base layout manager's state plus the center index, which onLayoutChildren turns
     * back into a scroll offset.
     */
    protected static class StackCardSavedState implements Parcelable {

        private final Parcelable mSuperState;
        private int mCenterItemPosition;

        /**
         * Called from onSaveInstanceState
         */
        protected StackCardSavedState(@Nullable Parcelable superState) {
            mSuperState = superState;
        }

        protected StackCardSavedState(@NonNull StackCardSavedState copy) {
            // Copies the base state and the center index from the given state.
            mSuperState = copy.mSuperState;
            mCenterItemPosition = copy.mCenterItemPosition;
        }

        private StackCardSavedState(@NonNull Parcel in) {
            // Fields are read in the same order writeToParcel writes them: base state first, then
            // the center index.
            mSuperState = in.readParcelable(Parcelable.class.getClassLoader());
            mCenterItemPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mSuperState, flags);
            dest.writeInt(mCenterItemPosition);
        }

        @Override
        public int describeContents() {
            // The parcel holds no file descriptors.
            return 0;
        }

        public static final Parcelable.Creator<StackCardSavedState>
                CREATOR = new Parcelable.Creator<StackCardSavedState>() {
            @Override
            public StackCardSavedState createFromParcel(Parcel in) {
                // Builds the state from the parcel via the private constructor.
                return new StackCardSavedState(in);
            }

            @Override
            public StackCardSavedState[] newArray(int size) {
                return new StackCardSavedState[size];
            }
        };
    }

    /**
     * Callback which receive item selection changes
     */
    public interface OnCenterItemSelectionListener {

        /**
         * Called when selection was changed
         *
         * @param adapterPosition selected position
         */
        void onCenterItemChanged(int adapterPosition);

    }

    /**
     * Interface for implements creative approach to transformation on child views.
     */
    public interface IPostLayout {
        /**
         * Optional callback for implementing (any animations, transform, etc) on child views.
         *
         * @param layoutManager   layout manager
         * @param itemPositionDiff diff for position
         * @param orientation     of layout
         * @return transformation for the child view
         */
        ItemTransformation transformChild(
                @NonNull GarraRa layoutManager, float itemPositionDiff, int orientation);

        /**
         * Base scale for each item view
         *
         * @param layoutManager   layout manager
         * @param orientation     of layout
         * @return base scale float
         */
        float getBaseScale(
                @NonNull GarraRa layoutManager, int orientation);

        /**
         * Start position for center view. Depends on orientation vertical or horizontal
         *
         * @param layoutManager   layout manager
         * @param orientation     of layout
         * @return int offset in px
         */
        int getCenterViewStartOffset(
                @NonNull GarraRa layoutManager, int orientation);

    }
    /**
     * bean class: clip for remove.
     */
    private static class RemoveBean {
        /**
         * Adapter position whose clip must be put back once the removal animation has had time to
         * finish.
         */
        int position;
        /**
         * Clip bounds the view had before fixRemoved changed them.
         */
        Rect clipRect;

        public RemoveBean(int position, Rect clipRect) {
            this.position = position;
            this.clipRect = clipRect;
        }
    }
}
