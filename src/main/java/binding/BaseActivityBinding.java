/*
 * Wraps the activity_base layout so callers reach its toolbar, app bar, title texts, cancel text
 * and fragment container through typed fields instead of repeated ID lookups. Callers either
 * inflate the layout here, which always ends in bind, or pass an already inflated root to bind
 * directly. bind resolves each child by ID in a fixed order and builds the instance only when
 * every lookup succeeds, so an existing binding never holds a null view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jp.calvaza.android.R;

/**
 * Holds the views of activity_base, whose root is a RelativeLayout. All seven child views are
 * required.
 */
public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout contentFragmentBody;

  @NonNull
  public final TextView pointHistoryTitle;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  private BaseActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull FrameLayout contentFragmentBody, @NonNull TextView pointHistoryTitle,
      @NonNull View titleLine, @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentFragmentBody = contentFragmentBody;
    this.pointHistoryTitle = pointHistoryTitle;
    this.titleLine = titleLine;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout params written on the XML root are not
    // resolved against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent build layout params for the
    // root while still returning the root itself, so bind gets the layout root rather than the
    // parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first missing view's ID. For
    // example, if cancel is found but content_fragment_body is not, the exception names
    // content_fragment_body and the later five lookups never run.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_fragment_body;
      FrameLayout contentFragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentBody == null) {
        break missingId;
      }

      id = R.id.pointHistoryTitle;
      TextView pointHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryTitle == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a layout root that is not a RelativeLayout throws
      // ClassCastException here.
      return new BaseActivityBinding((RelativeLayout) rootView, cancel, contentFragmentBody,
          pointHistoryTitle, titleLine, titleText, toolbar, appBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
