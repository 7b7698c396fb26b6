/*
 * Binds three TextViews under a ConstraintLayout root to final fields. Unlike the other bindings
 * it offers only bind, so the caller must supply a root it inflated or found itself. bind looks
 * the views up as loss, winningPrice and winningRank, and throws a NullPointerException naming the
 * first ID not found.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class WinningSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.loss; each field name here adds a Text suffix to its ID.
   */
  @NonNull
  public final TextView lossText;

  @NonNull
  public final TextView winningPriceText;

  @NonNull
  public final TextView winningRankText;

  private WinningSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lossText,
      @NonNull TextView winningPriceText, @NonNull TextView winningRankText) {
    this.rootView = rootView;
    this.lossText = lossText;
    this.winningPriceText = winningPriceText;
    this.winningRankText = winningRankText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinningSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.loss;
      TextView lossText = ViewBindings.findChildViewById(rootView, id);
      if (lossText == null) {
        break missingId;
      }

      id = R.id.winningPrice;
      TextView winningPriceText = ViewBindings.findChildViewById(rootView, id);
      if (winningPriceText == null) {
        break missingId;
      }

      id = R.id.winningRank;
      TextView winningRankText = ViewBindings.findChildViewById(rootView, id);
      if (winningRankText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all three IDs exist.
      return new WinningSummaryBinding((ConstraintLayout) rootView, lossText, winningPriceText,
          winningRankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
