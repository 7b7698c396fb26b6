/*
 * Binds the views of the activity_scwmtap211 layout, whose root is a FrameLayout, into an
 * immutable holder. inflate creates the tree and passes its root to bind. bind looks up four
 * children by id and stops at the first missing one with an exception that names it. The
 * contentFrame field is the root itself, not a looked-up child.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class ActivityScwmtap211Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout wholeArea;

  @NonNull
  public final ImageView askQuestionClose;

  private ActivityScwmtap211Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextView link, @NonNull TextView message,
      @NonNull LinearLayout wholeArea, @NonNull ImageView askQuestionClose) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.link = link;
    this.message = message;
    this.wholeArea = wholeArea;
    this.askQuestionClose = askQuestionClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScwmtap211Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScwmtap211Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, since attachToRoot true would make inflate return the
    // parent instead of this root. addView is called on parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scwmtap211, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScwmtap211Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root fills contentFrame, so a root of another class fails here with ClassCastException
      // before any lookup.
      FrameLayout contentFrame = (FrameLayout) rootView;

      // Ids and field names differ here: ap211Link fills link, ap211Message fills message, and
      // ap211WholeArea fills wholeArea.
      id = R.id.ap211Link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.ap211Message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ap211WholeArea;
      LinearLayout wholeArea = ViewBindings.findChildViewById(rootView, id);
      if (wholeArea == null) {
        break missingId;
      }

      id = R.id.askQuestionClose;
      ImageView askQuestionClose = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionClose == null) {
        break missingId;
      }

      return new ActivityScwmtap211Binding((FrameLayout) rootView, contentFrame, link, message,
          wholeArea, askQuestionClose);
    }
    // The numeric id becomes its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
