/*
 * Binds one lottery detail item layout, including a nested footer, to typed fields. inflate hands
 * the inflated root to bind, which finds each child view by ID in a fixed order. The footer view
 * is passed to WinningSummaryBinding.bind, so callers get that footer's own binding instead of a
 * raw view. The root is stored twice, as rootView and as rootLayout. Any missing ID makes bind
 * throw before an instance exists, so every field of a returned binding is set.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class LotteryDetailItemPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View divider;

  /**
   * Holds the nested binding built from the footer view, not the footer view itself.
   */
  @NonNull
  public final WinningSummaryBinding footer;

  @NonNull
  public final TextView jumboNumber;

  /**
   * The same object as rootView; changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView lotteryNumberBackground;

  @NonNull
  public final TextView lotterySet;

  @NonNull
  public final TextView nameArias;

  @NonNull
  public final Space priceBottomSpace;

  @NonNull
  public final TextView purchasedType;

  @NonNull
  public final TextView saleBlockNameText;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final TextView unit;

  private LotteryDetailItemPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull View divider,
      @NonNull WinningSummaryBinding footer, @NonNull TextView jumboNumber,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView lotteryNumberBackground,
      @NonNull TextView lotterySet, @NonNull TextView nameArias,
      @NonNull Space priceBottomSpace, @NonNull TextView purchasedType,
      @NonNull TextView saleBlockNameText, @NonNull TextView serialNumberText,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.background = background;
    this.divider = divider;
    this.footer = footer;
    this.jumboNumber = jumboNumber;
    this.rootLayout = rootLayout;
    this.lotteryNumberBackground = lotteryNumberBackground;
    this.lotterySet = lotterySet;
    this.nameArias = nameArias;
    this.priceBottomSpace = priceBottomSpace;
    this.purchasedType = purchasedType;
    this.saleBlockNameText = saleBlockNameText;
    this.serialNumberText = serialNumberText;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryDetailItemPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryDetailItemPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_lottery_detail_item_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryDetailItemPaperBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      // Only the footer's presence is checked here. The footer view is then handed to
      // WinningSummaryBinding.bind at once, before the remaining lookups, and anything that call
      // throws leaves this method immediately.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      WinningSummaryBinding binding_footer = WinningSummaryBinding.bind(footer);

      id = R.id.jumboNumber;
      TextView jumboNumber = ViewBindings.findChildViewById(rootView, id);
      if (jumboNumber == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout, since it is rootView itself. This cast runs before the
      // later lookups, so a root of the wrong type fails with a ClassCastException even when later
      // views are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.lotteryNumberBackground;
      ImageView lotteryNumberBackground = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNumberBackground == null) {
        break missingId;
      }

      id = R.id.lotterySet;
      TextView lotterySet = ViewBindings.findChildViewById(rootView, id);
      if (lotterySet == null) {
        break missingId;
      }

      id = R.id.nameArias;
      TextView nameArias = ViewBindings.findChildViewById(rootView, id);
      if (nameArias == null) {
        break missingId;
      }

      id = R.id.priceBottomSpace;
      Space priceBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (priceBottomSpace == null) {
        break missingId;
      }

      id = R.id.purchasedType;
      TextView purchasedType = ViewBindings.findChildViewById(rootView, id);
      if (purchasedType == null) {
        break missingId;
      }

      id = R.id.saleBlockNameText;
      TextView saleBlockNameText = ViewBindings.findChildViewById(rootView, id);
      if (saleBlockNameText == null) {
        break missingId;
      }

      id = R.id.serialNumberText;
      TextView serialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberText == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Passes the root twice, as the cast rootView and as rootLayout, though both are the one
      // root object.
      return new LotteryDetailItemPaperBinding((ConstraintLayout) rootView, background, divider,
          binding_footer, jumboNumber, rootLayout, lotteryNumberBackground, lotterySet, nameArias,
          priceBottomSpace, purchasedType, saleBlockNameText, serialNumberText, unit);
    }
    // For example, if only the unit view is missing, every earlier lookup and the footer binding
    // succeed, id is left at R.id.unit, and the message ends with that ID's id/unit name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
