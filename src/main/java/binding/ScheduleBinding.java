/*
 * Binds the views of fragment_schedule: a ConstraintLayout root with an ImageButton, a Spinner and
 * a FrameLayout container. inflate builds the views and hands the root to bind. bind looks up the
 * three children in order and returns the binding, or throws NullPointerException for the first
 * missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class ScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.pointCard rather than an id matching the field name, so look for pointCard
   * when searching the layout for this button.
   */
  @NonNull
  public final ImageButton pointCardButton;

  @NonNull
  public final Spinner prefectureSpinner;

  @NonNull
  public final FrameLayout webViewFragmentContainer;

  private ScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton pointCardButton, @NonNull Spinner prefectureSpinner,
      @NonNull FrameLayout webViewFragmentContainer) {
    this.rootView = rootView;
    this.pointCardButton = pointCardButton;
    this.prefectureSpinner = prefectureSpinner;
    this.webViewFragmentContainer = webViewFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first child not found; for
    // example, a missing prefectureSpinner breaks on the second check, and
    // webViewFragmentContainer is never searched.
    missingId: {
      id = R.id.pointCard;
      ImageButton pointCardButton = ViewBindings.findChildViewById(rootView, id);
      if (pointCardButton == null) {
        break missingId;
      }

      id = R.id.prefectureSpinner;
      Spinner prefectureSpinner = ViewBindings.findChildViewById(rootView, id);
      if (prefectureSpinner == null) {
        break missingId;
      }

      id = R.id.webViewFragmentContainer;
      FrameLayout webViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new ScheduleBinding((ConstraintLayout) rootView, pointCardButton,
          prefectureSpinner, webViewFragmentContainer);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot is false so the inflated root comes
    // back. It is attached by hand below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
