/*
 * Binds fragment_tutorial4, a ConstraintLayout holding four required ImageViews (calendar, iphone,
 * qoo, textImage), to a typed holder. Inflation and binding are split so an existing root can be
 * bound with bind alone, and both paths throw naming the first missing ID rather than leaving a
 * field null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class Tutorial4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final ImageView iphone;

  @NonNull
  public final ImageView qoo;

  @NonNull
  public final ImageView textImage;

  private Tutorial4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView calendar,
      @NonNull ImageView iphone, @NonNull ImageView qoo, @NonNull ImageView textImage) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.iphone = iphone;
    this.qoo = qoo;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params on the XML root are not applied against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial4Binding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first null, skipping construction; id still holds that
    // view's ID, for example R.id.qoo when calendar and iphone were found but qoo was not.
    missingId: {
      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.iphone;
      ImageView iphone = ViewBindings.findChildViewById(rootView, id);
      if (iphone == null) {
        break missingId;
      }

      id = R.id.qoo;
      ImageView qoo = ViewBindings.findChildViewById(rootView, id);
      if (qoo == null) {
        break missingId;
      }

      id = R.id.textImage;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      // The cast fixes getRoot's return type and throws if the layout root is not a
      // ConstraintLayout.
      return new Tutorial4Binding((ConstraintLayout) rootView, calendar, iphone, qoo, textImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
