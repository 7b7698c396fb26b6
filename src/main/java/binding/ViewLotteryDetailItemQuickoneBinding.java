/*
 * Binds the quickone variant of the lottery detail item layout to typed fields. Compared with the
 * paper item binding it has no purchasedType or saleBlockNameText, and it types jumboNumber,
 * lotterySet and serialNumberText as AppCompatTextView. inflate hands the inflated root to bind.
 * bind finds each view by ID in order, wraps the footer in a WinningSummaryBinding and throws on
 * the first missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class ViewLotteryDetailItemQuickoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View divider;

  @NonNull
  public final WinningSummaryBinding footer;

  /**
   * Declared as AppCompatTextView, so the view with this ID must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView jumboNumber;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView lotteryNumberBackground;

  @NonNull
  public final AppCompatTextView lotterySet;

  @NonNull
  public final TextView nameArias;

  @NonNull
  public final Space priceBottomSpace;

  @NonNull
  public final AppCompatTextView serialNumberText;

  @NonNull
  public final TextView unit;

  private ViewLotteryDetailItemQuickoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull View divider,
      @NonNull WinningSummaryBinding footer, @NonNull AppCompatTextView jumboNumber,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView lotteryNumberBackground,
      @NonNull AppCompatTextView lotterySet, @NonNull TextView nameArias,
      @NonNull Space priceBottomSpace, @NonNull AppCompatTextView serialNumberText,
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
    this.serialNumberText = serialNumberText;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryDetailItemQuickoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryDetailItemQuickoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method returns the layout's own root; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_lottery_detail_item_quickone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryDetailItemQuickoneBinding bind(@NonNull View rootView) {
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
      // The footer is bound as a nested binding straight after its presence check, so a failure
      // inside WinningSummaryBinding.bind surfaces before jumboNumber and the later views are
      // searched.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      WinningSummaryBinding binding_footer = WinningSummaryBinding.bind(footer);

      id = R.id.jumboNumber;
      AppCompatTextView jumboNumber = ViewBindings.findChildViewById(rootView, id);
      if (jumboNumber == null) {
        break missingId;
      }

      // Cast before the later lookups, so a root that is not a ConstraintLayout is rejected here
      // with ClassCastException even if lotteryNumberBackground or unit is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.lotteryNumberBackground;
      ImageView lotteryNumberBackground = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNumberBackground == null) {
        break missingId;
      }

      id = R.id.lotterySet;
      AppCompatTextView lotterySet = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.serialNumberText;
      AppCompatTextView serialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberText == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root appears twice among the arguments, as rootView and as rootLayout.
      return new ViewLotteryDetailItemQuickoneBinding((ConstraintLayout) rootView, background,
          divider, binding_footer, jumboNumber, rootLayout, lotteryNumberBackground, lotterySet,
          nameArias, priceBottomSpace, serialNumberText, unit);
    }
    // For example, with serialNumberText absent, id stays R.id.serialNumberText, unit is never
    // searched, and the message ends with id/serialNumberText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
