/*
 * Holds typed references to the views of the app_bar_main layout. inflate builds the layout and
 * hands its root to bind, which looks up each required view by id and throws if any is missing.
 * Only bind calls the private constructor, so every instance has all ten references non-null. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * Binding for app_bar_main, the main screen's toolbar, content and footer (included by
 * activity_takarakuji as app_bar_main).
 */
public final class AppBarMainBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be one or the cast
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton notificationButton;

  @NonNull
  public final ImageButton missionHelpButton;

  @NonNull
  public final LinearLayout detailHeader;

  @NonNull
  public final View menuPlaceholder;

  /**
   * Looked up by content_fragment, the one snake_case id in this binding.
   */
  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final FragmentContainerView footerFragment;

  /**
   * Found by the platform id android.R.id.progress, not by an id from the app's R.
   */
  @NonNull
  public final ProgressBar progress;

  private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull ImageButton notificationButton,
      @NonNull ImageButton missionHelpButton, @NonNull LinearLayout detailHeader,
      @NonNull View menuPlaceholder, @NonNull FrameLayout contentFragment,
      @NonNull FragmentContainerView footerFragment, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.notificationButton = notificationButton;
    this.missionHelpButton = missionHelpButton;
    this.detailHeader = detailHeader;
    this.menuPlaceholder = menuPlaceholder;
    this.contentFragment = contentFragment;
    this.footerFragment = footerFragment;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes in the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated root rather than
    // the parent. The parent still supplies layout params for the root, and addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a break the variable holds the id of the
    // missing view. findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      ImageButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.missionHelpButton;
      ImageButton missionHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (missionHelpButton == null) {
        break missingId;
      }

      id = R.id.detailHeader;
      LinearLayout detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.menuPlaceholder;
      View menuPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (menuPlaceholder == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.footerFragment;
      FragmentContainerView footerFragment = ViewBindings.findChildViewById(rootView, id);
      if (footerFragment == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new AppBarMainBinding((LinearLayout) rootView, toolbar, titleText, notificationButton,
          missionHelpButton, detailHeader, menuPlaceholder, contentFragment, footerFragment,
          progress);
    }
    // getResourceName gives a package:type/entry name, so a missing progress bar is reported as
    // android:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
