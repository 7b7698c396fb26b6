/*
 * Binds the fragment_tutorial5 layout, rooted in a ConstraintLayout, to seven ImageView fields.
 * inflate passes the new tree to bind. bind looks up each image by id in a fixed order and either
 * builds the holder or throws, naming the first missing id. All fields are final, so the holder
 * always refers to the tree it was bound from.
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

public final class Tutorial5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iphone;

  @NonNull
  public final ImageView qoo;

  @NonNull
  public final ImageView rect1;

  @NonNull
  public final ImageView rect2;

  @NonNull
  public final ImageView rect3;

  @NonNull
  public final ImageView rect4;

  @NonNull
  public final ImageView textImage;

  private Tutorial5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iphone,
      @NonNull ImageView qoo, @NonNull ImageView rect1, @NonNull ImageView rect2,
      @NonNull ImageView rect3, @NonNull ImageView rect4, @NonNull ImageView textImage) {
    this.rootView = rootView;
    this.iphone = iphone;
    this.qoo = qoo;
    this.rect1 = rect1;
    this.rect2 = rect2;
    this.rect3 = rect3;
    this.rect4 = rect4;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this root and not the parent. addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup expects an ImageView. A view with a matching id but another class throws
    // ClassCastException at the assignment rather than taking the missing-view path.
    missingId: {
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

      // rect1 to rect4 are checked in numeric order, so if rect2 and rect4 are both absent, the
      // message names rect2.
      id = R.id.rect1;
      ImageView rect1 = ViewBindings.findChildViewById(rootView, id);
      if (rect1 == null) {
        break missingId;
      }

      id = R.id.rect2;
      ImageView rect2 = ViewBindings.findChildViewById(rootView, id);
      if (rect2 == null) {
        break missingId;
      }

      id = R.id.rect3;
      ImageView rect3 = ViewBindings.findChildViewById(rootView, id);
      if (rect3 == null) {
        break missingId;
      }

      id = R.id.rect4;
      ImageView rect4 = ViewBindings.findChildViewById(rootView, id);
      if (rect4 == null) {
        break missingId;
      }

      id = R.id.textImage;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      return new Tutorial5Binding((ConstraintLayout) rootView, iphone, qoo, rect1, rect2, rect3,
          rect4, textImage);
    }
    // The numeric id becomes its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
