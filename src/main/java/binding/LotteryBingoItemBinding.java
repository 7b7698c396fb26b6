package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * A view binding class for the layout file {@code view_lottery_detail_item_bingo.xml}.
 * This class provides a binding between the XML layout and the generated code.
 */
public final class LotteryBingoItemBinding implements ViewBinding {

    /** The root view of this binding. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Field that maps to the view with id {@code R.id.background}. */
    @NonNull
    public final ConstraintLayout background;

    /** Field that maps to the view with id {@code com.google.android.material.R.id.center}. */
    @NonNull
    public final TextView centerLabel;

    /** Field that maps to the view with id {@code R.id.divider}. */
    @NonNull
    public final View divider;

    /** Field that maps to the view with id {@code R.id.loss}. */
    @NonNull
    public final TextView lossLabel;

    /** The root view itself, exposed as a public field. */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** Field that maps to the view with id {@code R.id.priceBottomSpace}. */
    @NonNull
    public final Space priceBottomSpace;

    /** Field that maps to the view with id {@code R.id.purchasedCount}. */
    @NonNull
    public final TextView purchasedCount;

    /** Field that maps to the view with id {@code R.id.purchasedCountLabel}. */
    @NonNull
    public final TextView purchasedCountLabel;

    /** Field that maps to the view with id {@code R.id.purchasedNumber1}. */
    @NonNull
    public final TextView purchasedNumber1;

    /** Field that maps to the view with id {@code R.id.purchasedNumber2}. */
    @NonNull
    public final TextView purchasedNumber2;

    /** Field that maps to the view with id {@code R.id.purchasedNumber3}. */
    @NonNull
    public final TextView purchasedNumber3;

    /** Field that maps to the view with id {@code R.id.purchasedNumber4}. */
    @NonNull
    public final TextView purchasedNumber4;

    /** Field that maps to the view with id {@code R.id.purchasedNumber5}. */
    @NonNull
    public final TextView purchasedNumber5;

    /** Field that maps to the view with id {@code R.id.purchasedNumber6}. */
    @NonNull
    public final TextView purchasedNumber6;

    /** Field that maps to the view with id {@code R.id.purchasedNumber7}. */
    @NonNull
    public final TextView purchasedNumber7;

    /** Field that maps to the view with id {@code R.id.purchasedNumber8}. */
    @NonNull
    public final TextView purchasedNumber8;

    /** Field that maps to the view with id {@code R.id.serial}. */
    @NonNull
    public final TextView serial;

    /** Field that maps to the view with id {@code R.id.winningPrice}. */
    @NonNull
    public final TextView winningPrice;

    /** Field that maps to the view with id {@code R.id.winningRank}. */
    @NonNull
    public final TextView winningRank;

    /**
     * rootView and contentLayout receive the same object from bind, so both fields and getRoot()
     * refer to one ConstraintLayout.
     */
    private LotteryBingoItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout background,
            @NonNull TextView centerLabel,
            @NonNull View divider,
            @NonNull TextView lossLabel,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Space priceBottomSpace,
            @NonNull TextView purchasedCount,
            @NonNull TextView purchasedCountLabel,
            @NonNull TextView purchasedNumber1,
            @NonNull TextView purchasedNumber2,
            @NonNull TextView purchasedNumber3,
            @NonNull TextView purchasedNumber4,
            @NonNull TextView purchasedNumber5,
            @NonNull TextView purchasedNumber6,
            @NonNull TextView purchasedNumber7,
            @NonNull TextView purchasedNumber8,
            @NonNull TextView serial,
            @NonNull TextView winningPrice,
            @NonNull TextView winningRank) {
        this.rootView = rootView;
        this.background = background;
        this.centerLabel = centerLabel;
        this.divider = divider;
        this.lossLabel = lossLabel;
        this.contentLayout = contentLayout;
        this.priceBottomSpace = priceBottomSpace;
        this.purchasedCount = purchasedCount;
        this.purchasedCountLabel = purchasedCountLabel;
        this.purchasedNumber1 = purchasedNumber1;
        this.purchasedNumber2 = purchasedNumber2;
        this.purchasedNumber3 = purchasedNumber3;
        this.purchasedNumber4 = purchasedNumber4;
        this.purchasedNumber5 = purchasedNumber5;
        this.purchasedNumber6 = purchasedNumber6;
        this.purchasedNumber7 = purchasedNumber7;
        this.purchasedNumber8 = purchasedNumber8;
        this.serial = serial;
        this.winningPrice = winningPrice;
        this.winningRank = winningRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LotteryBingoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws
     * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is {@code null}.
     */
    @NonNull
    public static LotteryBingoItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed even when attaching. The parent only shapes LayoutParams and addView
        // attaches, so bind receives the layout root instead of the parent.
        View root = inflater.inflate(R.layout.view_lottery_detail_item_bingo, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null, as the
            // method comment states.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the given {@link View}. */
    @NonNull
    public static LotteryBingoItemBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the throw below, with id still naming the lookup that
        // found nothing.
        missingId:
        {
            id = R.id.background;
            ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // This id comes from the Material library's R class, not the app's own R. The layout
            // must give the center label that exact id or binding stops here.
            id = com.google.android.material.R.id.center;
            TextView centerLabel = ViewBindings.findChildViewById(rootView, id);
            if (centerLabel == null) {
                break missingId;
            }

            id = R.id.divider;
            // Typed as plain View, so any view class is accepted under this id. Unlike the other
            // lookups, this one can fail only on absence, never on a cast.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.loss;
            TextView lossLabel = ViewBindings.findChildViewById(rootView, id);
            if (lossLabel == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and contentLayout is that same object. A
            // root that is not a ConstraintLayout throws ClassCastException here, before the
            // remaining lookups can report a missing id.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.priceBottomSpace;
            Space priceBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (priceBottomSpace == null) {
                break missingId;
            }

            id = R.id.purchasedCount;
            TextView purchasedCount = ViewBindings.findChildViewById(rootView, id);
            if (purchasedCount == null) {
                break missingId;
            }

            id = R.id.purchasedCountLabel;
            TextView purchasedCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (purchasedCountLabel == null) {
                break missingId;
            }

            // All eight number views are required individually. Removing any one of them from the
            // layout makes every bind call throw.
            id = R.id.purchasedNumber1;
            TextView purchasedNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (purchasedNumber1 == null) {
                break missingId;
            }

            id = R.id.purchasedNumber2;
            TextView purchasedNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (purchasedNumber2 == null) {
                break missingId;
            }

            id = R.id.purchasedNumber3;
            TextView purchasedNumber3 = ViewBindings.findChildViewById(rootView, id);
            if (purchasedNumber3 == null) {
                break missingId;
            }

            id = R.id.purchasedNumber4;
            TextView purchasedNumber4 = ViewBindings.findChildViewById(rootView, id);
            if (purchasedNumber4 == null) {
                break missingId;
            }

            id = R.id.purchasedNumber5;
            TextView purchasedNumber5 = ViewBindings.findChildViewById(rootView, id);
            if (purchasedNumber5 == null) {
                break missingId;
            }

            id = R.id.purchasedNumber6;
            TextView purchasedNumber6 = ViewBindings.findChildViewById(rootView, id);
            if (purchasedNumber6 == null) {
                break missingId;
            }

            id = R.id.purchasedNumber7;
            TextView purchasedNumber7 = ViewBindings.findChildViewById(rootView, id);
            if (purchasedNumber7 == null) {
                break missingId;
            }

            id = R.id.purchasedNumber8;
            TextView purchasedNumber8 = ViewBindings.findChildViewById(rootView, id);
            if (purchasedNumber8 == null) {
                break missingId;
            }

            id = R.id.serial;
            TextView serial = ViewBindings.findChildViewById(rootView, id);
            if (serial == null) {
                break missingId;
            }

            id = R.id.winningPrice;
            TextView winningPrice = ViewBindings.findChildViewById(rootView, id);
            if (winningPrice == null) {
                break missingId;
            }

            id = R.id.winningRank;
            TextView winningRank = ViewBindings.findChildViewById(rootView, id);
            if (winningRank == null) {
                break missingId;
            }

            return new LotteryBingoItemBinding((ConstraintLayout) rootView, background,
                    centerLabel, divider, lossLabel, contentLayout, priceBottomSpace,
                    purchasedCount, purchasedCountLabel, purchasedNumber1, purchasedNumber2,
                    purchasedNumber3, purchasedNumber4, purchasedNumber5, purchasedNumber6,
                    purchasedNumber7, purchasedNumber8, serial, winningPrice, winningRank);
        }
        // Reached only through a break, so id is set. The message names the first missing view in
        // lookup order, e.g. "Missing required view with ID:
        // jp.calvaza.android:id/serial".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
