/*
 * Wraps fragment_not_login, whose root must be a ConstraintLayout, and exposes eight of its child
 * views as typed final fields. Callers either inflate through an inflate overload or call bind on
 * a tree that already exists. bind checks each id in turn and throws on the first one that is
 * absent, so it never returns a binding with missing views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class NotLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's root element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout guideLink;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginButton;

  /**
   * Bound from the id login_induction. The field name differs from the id, so search the layout
   * for login_induction when changing this view.
   */
  @NonNull
  public final TextView loginInduction;

  @NonNull
  public final Button memberShipLoginButton;

  @NonNull
  public final ImageButton pointCard;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView winningNumberInfoLink;

  private NotLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout guideLink,
      @NonNull ImageView imageView, @NonNull Button loginButton, @NonNull TextView loginInduction,
      @NonNull Button memberShipLoginButton, @NonNull ImageButton pointCard,
      @NonNull ImageView shareButton, @NonNull TextView winningNumberInfoLink) {
    this.rootView = rootView;
    this.guideLink = guideLink;
    this.imageView = imageView;
    this.loginButton = loginButton;
    this.loginInduction = loginInduction;
    this.memberShipLoginButton = memberShipLoginButton;
    this.pointCard = pointCard;
    this.shareButton = shareButton;
    this.winningNumberInfoLink = winningNumberInfoLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters while attaching is done separately. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in the order written. If loginButton and shareButton are both missing,
    // loginButton is reported, because the block breaks at the first null.
    missingId: {
      id = R.id.guideLink;
      // The generic lookup takes its type from this local. If the view under guideLink is not a
      // LinearLayout, the assignment throws ClassCastException instead of breaking out.
      LinearLayout guideLink = ViewBindings.findChildViewById(rootView, id);
      if (guideLink == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_induction;
      TextView loginInduction = ViewBindings.findChildViewById(rootView, id);
      if (loginInduction == null) {
        break missingId;
      }

      id = R.id.memberShipLoginButton;
      Button memberShipLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (memberShipLoginButton == null) {
        break missingId;
      }

      id = R.id.pointCard;
      // The ImageButton type is fixed here, so changing the layout element under pointCard to
      // another class needs this declaration changed too.
      ImageButton pointCard = ViewBindings.findChildViewById(rootView, id);
      if (pointCard == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.winningNumberInfoLink;
      TextView winningNumberInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (winningNumberInfoLink == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups have succeeded. The
      // arguments follow the constructor's parameter order.
      return new NotLoginBinding((ConstraintLayout) rootView, guideLink, imageView, loginButton,
          loginInduction, memberShipLoginButton, pointCard, shareButton, winningNumberInfoLink);
    }
    // After any break, id still holds the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
