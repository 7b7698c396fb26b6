/*
 * Binds the view_lottery_detail_item_game layout, a ConstraintLayout root holding a background, a
 * divider, four purchase-mark views, a loss label, a spacer and several text fields. bind looks up
 * each child by id in sequence and wraps each of the four mark views at once in a nested
 * LabelQooBinding. The root is exposed twice, as root and as contentLayout. inflate builds the
 * tree and delegates to bind, and any missing child stops binding with a NullPointerException
 * carrying its resource name.
 */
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

public final class LotteryGameItemBinding implements ViewBinding {
  /**
   * This is the top-level view from bind's rootView, and contentLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View divider;

  /**
   * The four purchasedMark fields are nested bindings built over the views found under
   * gamePurchasedMark1 to gamePurchasedMark4, not the raw views themselves.
   */
  @NonNull
  public final LabelQooBinding purchasedMark1;

  @NonNull
  public final LabelQooBinding purchasedMark2;

  @NonNull
  public final LabelQooBinding purchasedMark3;

  @NonNull
  public final LabelQooBinding purchasedMark4;

  @NonNull
  public final TextView lossLabel;

  /**
   * This is not looked up by id; it is rootView cast to ConstraintLayout, identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Space priceBottomSpace;

  @NonNull
  public final TextView purchasedCount;

  @NonNull
  public final TextView purchasedCountLabel;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView winningPrice;

  @NonNull
  public final TextView winningRank;

  private LotteryGameItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout background, @NonNull View divider,
      @NonNull LabelQooBinding purchasedMark1, @NonNull LabelQooBinding purchasedMark2,
      @NonNull LabelQooBinding purchasedMark3, @NonNull LabelQooBinding purchasedMark4,
      @NonNull TextView lossLabel, @NonNull ConstraintLayout contentLayout,
      @NonNull Space priceBottomSpace, @NonNull TextView purchasedCount,
      @NonNull TextView purchasedCountLabel, @NonNull TextView serial,
      @NonNull TextView winningPrice, @NonNull TextView winningRank) {
    this.root = root;
    this.background = background;
    this.divider = divider;
    this.purchasedMark1 = purchasedMark1;
    this.purchasedMark2 = purchasedMark2;
    this.purchasedMark3 = purchasedMark3;
    this.purchasedMark4 = purchasedMark4;
    this.lossLabel = lossLabel;
    this.contentLayout = contentLayout;
    this.priceBottomSpace = priceBottomSpace;
    this.purchasedCount = purchasedCount;
    this.purchasedCountLabel = purchasedCountLabel;
    this.serial = serial;
    this.winningPrice = winningPrice;
    this.winningRank = winningRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LotteryGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot into a
    // container, for example a list row holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attachment is handled
    // separately below.
    View root = inflater.inflate(R.layout.view_lottery_detail_item_game, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryGameItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every step stores its id before searching, so breaking out of this block leaves id pointing
    // at the view that was not found.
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

      id = R.id.gamePurchasedMark1;
      View purchasedMark1 = ViewBindings.findChildViewById(rootView, id);
      if (purchasedMark1 == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so anything raised by
      // LabelQooBinding.bind surfaces before the remaining lookups run.
      LabelQooBinding purchasedMark1Binding = LabelQooBinding.bind(purchasedMark1);

      id = R.id.gamePurchasedMark2;
      View purchasedMark2 = ViewBindings.findChildViewById(rootView, id);
      if (purchasedMark2 == null) {
        break missingId;
      }
      LabelQooBinding purchasedMark2Binding = LabelQooBinding.bind(purchasedMark2);

      id = R.id.gamePurchasedMark3;
      View purchasedMark3 = ViewBindings.findChildViewById(rootView, id);
      if (purchasedMark3 == null) {
        break missingId;
      }
      LabelQooBinding purchasedMark3Binding = LabelQooBinding.bind(purchasedMark3);

      id = R.id.gamePurchasedMark4;
      View purchasedMark4 = ViewBindings.findChildViewById(rootView, id);
      if (purchasedMark4 == null) {
        break missingId;
      }
      LabelQooBinding purchasedMark4Binding = LabelQooBinding.bind(purchasedMark4);

      id = R.id.loss;
      TextView lossLabel = ViewBindings.findChildViewById(rootView, id);
      if (lossLabel == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. It therefore cannot be missing, and
      // it shares one reference with the root field.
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

      // rootView is cast a second time for root, which makes root and contentLayout the same
      // object. The constructor receives the four nested bindings rather than the mark views.
      return new LotteryGameItemBinding((ConstraintLayout) rootView, background, divider,
          purchasedMark1Binding, purchasedMark2Binding, purchasedMark3Binding, purchasedMark4Binding,
          lossLabel, contentLayout, priceBottomSpace, purchasedCount, purchasedCountLabel, serial,
          winningPrice, winningRank);
    }
    // The resource name of the failed id is resolved through the root's Resources and appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
