/*
 * Binds fragment_tutorial3 to a holder of eight ImageViews, among them textImage, textImage1,
 * slideInImageView and slideOutImageView, under a ConstraintLayout root. bind must find each of
 * them or it throws naming the first missing ID; both inflate overloads inflate the layout and
 * pass the root to bind.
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

public final class Tutorial3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iphone;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final ImageView qoo;

  @NonNull
  public final ImageView textImage;

  /**
   * Looked up by its own ID textImage1; it is a separate view from textImage, and both are
   * required for bind to succeed.
   */
  @NonNull
  public final ImageView textImage1;

  @NonNull
  public final ImageView slideInImageView;

  @NonNull
  public final ImageView slideOutImageView;

  private Tutorial3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iphone,
      @NonNull ImageView pinIcon, @NonNull ImageView pointIcon, @NonNull ImageView qoo,
      @NonNull ImageView textImage, @NonNull ImageView textImage1, @NonNull ImageView slideInImageView, @NonNull ImageView slideOutImageView) {
    this.rootView = rootView;
    this.iphone = iphone;
    this.pinIcon = pinIcon;
    this.pointIcon = pointIcon;
    this.qoo = qoo;
    this.textImage = textImage;
    this.textImage1 = textImage1;
    this.slideInImageView = slideInImageView;
    this.slideOutImageView = slideOutImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from that
    // parent; addView then attaches the same root, which is why bind receives root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_tutorial3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial3Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iphone, pinIcon, pointIcon, qoo, textImage, textImage1, slideInImageView,
    // slideOutImageView. Because id is reassigned before each search, a layout lacking only
    // slideOutImageView runs seven successful lookups and then throws naming slideOutImageView.
    missingId: {
      id = R.id.iphone;
      ImageView iphone = ViewBindings.findChildViewById(rootView, id);
      if (iphone == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.pointIcon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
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

      id = R.id.textImage1;
      ImageView textImage1 = ViewBindings.findChildViewById(rootView, id);
      if (textImage1 == null) {
        break missingId;
      }

      id = R.id.slideInImageView;
      ImageView slideInImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideInImageView == null) {
        break missingId;
      }

      id = R.id.slideOutImageView;
      ImageView slideOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideOutImageView == null) {
        break missingId;
      }

      // All eight view parameters are ImageView, so the compiler cannot catch a swapped argument;
      // the order here must follow the constructor's parameter list exactly.
      return new Tutorial3Binding((ConstraintLayout) rootView, iphone, pinIcon, pointIcon, qoo,
          textImage, textImage1, slideInImageView, slideOutImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
