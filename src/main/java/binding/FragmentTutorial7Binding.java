/*
 * Binds a ConstraintLayout-rooted view with two images and a start button. inflate builds the tree
 * and passes it to bind, which resolves the children in field order and throws a
 * NullPointerException naming the first id not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class FragmentTutorial7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.qoo, an id that differs from the field name.
   */
  @NonNull
  public final ImageView qooImage;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ImageView textImage;

  private FragmentTutorial7Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView qooImage,
      @NonNull Button startButton, @NonNull ImageView textImage) {
    this.rootView = rootView;
    this.qooImage = qooImage;
    this.startButton = startButton;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to addView below, so parent must be non-null when attachToParent is
    // true; otherwise it only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tutorial7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial7Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup; if only startButton is absent, qoo resolves and the
      // message names R.id.startButton.
      id = R.id.qoo;
      ImageView qooImage = ViewBindings.findChildViewById(rootView, id);
      if (qooImage == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.textImage;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a ConstraintLayout fails only after all
      // three children are found.
      return new FragmentTutorial7Binding((ConstraintLayout) rootView, qooImage, startButton,
          textImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
