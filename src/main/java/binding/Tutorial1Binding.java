/*
 * Wraps fragment_tutorial1 and binds two ImageViews under a ConstraintLayout root. bind looks up
 * both ids in order, throws naming the first one that is missing, and otherwise builds the
 * binding.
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

public final class Tutorial1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id qoo, not from an id matching the field name, so search the layout for qoo
   * when changing this view.
   */
  @NonNull
  public final ImageView qooImage;

  /**
   * Typed ImageView, so the element with id welcomeText must be an ImageView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView welcomeText;

  private Tutorial1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView qooImage,
      @NonNull ImageView welcomeText) {
    this.rootView = rootView;
    this.qooImage = qooImage;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // qoo is tried before welcomeText, so if both are missing, qoo is the id reported.
    missingId: {
      id = R.id.qoo;
      ImageView qooImage = ViewBindings.findChildViewById(rootView, id);
      if (qooImage == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      ImageView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups have succeeded.
      return new Tutorial1Binding((ConstraintLayout) rootView, qooImage, welcomeText);
    }
    // Reached only through a break. getResourceName converts the remembered id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
