/*
 * Holds typed references to the tutorial layout's ViewPager, TabLayout and three buttons under a
 * ConstraintLayout root. Both inflate variants end in bind. bind looks the children up by id in a
 * fixed order and constructs the binding only when all five are found; otherwise it throws, naming
 * the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.calvaza.android.R;

/**
 * Binding for fragment_tutorial, the tutorial pager with its page indicator and buttons.
 */
public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final Button back;

  @NonNull
  public final Button next;

  @NonNull
  public final Button submit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. back, next and
   * submit are all Buttons, so their argument order must match the call in bind exactly, because a
   * swap would still compile.
   */
  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout indicator, @NonNull Button back, @NonNull Button next,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.pager = pager;
    this.indicator = indicator;
    this.back = back;
    this.next = next;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root, which
    // is what bind needs. The parent only supplies layout params, and the add below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, pager, indicator, back, next,
          submit);
    }
    // For example, if pager is found but indicator is not, id still holds R.id.indicator and the
    // message ends with its resource name in package:id/indicator form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
