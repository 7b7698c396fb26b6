/*
 * Binds the fragment_tutorial6 layout, rooted in a ConstraintLayout, to eleven child views held in
 * final fields. inflate creates the tree and passes its root to bind. bind searches for each child
 * by id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. Nine fields are ImageViews and two are typed only as View.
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

public final class Tutorial6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogImage;

  /**
   * Typed as plain View, like iphoneBackground, so any view class carrying this id passes bind;
   * only the ImageView fields are type-checked at assignment.
   */
  @NonNull
  public final View caver;

  @NonNull
  public final ImageView complete;

  @NonNull
  public final ImageView iphone;

  @NonNull
  public final View iphoneBackground;

  @NonNull
  public final ImageView qoo;

  @NonNull
  public final ImageView sliderImage1;

  @NonNull
  public final ImageView sliderImage2;

  @NonNull
  public final ImageView sliderImage3;

  @NonNull
  public final ImageView textImage;

  @NonNull
  public final ImageView userIcon;

  private Tutorial6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogImage,
      @NonNull View caver, @NonNull ImageView complete, @NonNull ImageView iphone,
      @NonNull View iphoneBackground, @NonNull ImageView qoo, @NonNull ImageView sliderImage1,
      @NonNull ImageView sliderImage2, @NonNull ImageView sliderImage3,
      @NonNull ImageView textImage, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.appLogImage = appLogImage;
    this.caver = caver;
    this.complete = complete;
    this.iphone = iphone;
    this.iphoneBackground = iphoneBackground;
    this.qoo = qoo;
    this.sliderImage1 = sliderImage1;
    this.sliderImage2 = sliderImage2;
    this.sliderImage3 = sliderImage3;
    this.textImage = textImage;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent rather than this
    // root. addView attaches it afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_tutorial6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order sets the reported id: with sliderImage1 and userIcon both missing, the break at
    // sliderImage1 fires first.
    missingId: {
      id = R.id.appLogImage;
      ImageView appLogImage = ViewBindings.findChildViewById(rootView, id);
      if (appLogImage == null) {
        break missingId;
      }

      id = R.id.caver;
      View caver = ViewBindings.findChildViewById(rootView, id);
      if (caver == null) {
        break missingId;
      }

      id = R.id.complete;
      ImageView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.iphone;
      ImageView iphone = ViewBindings.findChildViewById(rootView, id);
      if (iphone == null) {
        break missingId;
      }

      id = R.id.iphoneBackground;
      View iphoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (iphoneBackground == null) {
        break missingId;
      }

      id = R.id.qoo;
      ImageView qoo = ViewBindings.findChildViewById(rootView, id);
      if (qoo == null) {
        break missingId;
      }

      // The three slider images are separate required ids, and bind fails if any one of them is
      // absent.
      id = R.id.sliderImage1;
      ImageView sliderImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage1 == null) {
        break missingId;
      }

      id = R.id.sliderImage2;
      ImageView sliderImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage2 == null) {
        break missingId;
      }

      id = R.id.sliderImage3;
      ImageView sliderImage3 = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage3 == null) {
        break missingId;
      }

      id = R.id.textImage;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups, so a root that is not a ConstraintLayout
      // is reported by ClassCastException, not by the missing-view message.
      return new Tutorial6Binding((ConstraintLayout) rootView, appLogImage, caver, complete, iphone,
          iphoneBackground, qoo, sliderImage1, sliderImage2, sliderImage3, textImage, userIcon);
    }
    // The numeric id becomes its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
