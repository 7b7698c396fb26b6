/*
 * Binds an already inflated view whose root is a ConstraintLayout to its two required children, a
 * TextView and an ImageView. There is no inflate method, so callers inflate the layout themselves
 * and pass its root to bind.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class LabelQooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ImageView qooView;

  private LabelQooBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelView,
      @NonNull ImageView qooView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.qooView = qooView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The two children are looked up in order, so if both are missing the error names labelView's
   * id.
   */
  @NonNull
  public static LabelQooBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so that the error can name it.
    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.qooView;
      ImageView qooView = ViewBindings.findChildViewById(rootView, id);
      if (qooView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root of another class throws
      // ClassCastException here.
      return new LabelQooBinding((ConstraintLayout) rootView, labelView, qooView);
    }
    // id still holds the value that failed, because each lookup step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
