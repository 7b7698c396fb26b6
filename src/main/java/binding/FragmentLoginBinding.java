/*
 * Gives typed, final references to the views of R.layout.fragment_login, so callers read fields
 * instead of searching the view tree. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up each required child by id, stops at the first one that is absent, and
 * otherwise hands all of them to the private constructor. An instance therefore exists only when
 * every view was found, and getRoot returns the ConstraintLayout that holds them.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the tree it
 * was bound to. Binding a new tree means calling bind again on its root.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mailLinkArea;

  @NonNull
  public final TextView mailLinkSourceText;

  @NonNull
  public final LinearLayout passwordLinkArea;

  @NonNull
  public final TextView passwordLinkSourceText;

  @NonNull
  public final LinearLayout structArea;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView mailErrorText;

  @NonNull
  public final ImageView mailShareButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final RelativeLayout passwordEditArea;

  @NonNull
  public final TextView passwordErrorText;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final ImageView passwordShareButton;

  /**
   * Found with the platform id android.R.id.progress rather than an app id, so the layout must
   * give this view that framework id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button registerButton;

  /**
   * Private so that only bind creates instances, after it has null-checked every argument.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mailLinkArea, @NonNull TextView mailLinkSourceText,
      @NonNull LinearLayout passwordLinkArea, @NonNull TextView passwordLinkSourceText,
      @NonNull LinearLayout structArea, @NonNull CheckBox checkBox, @NonNull EditText emailEdit,
      @NonNull Button loginButton, @NonNull TextView mailErrorText,
      @NonNull ImageView mailShareButton, @NonNull EditText passwordEdit,
      @NonNull RelativeLayout passwordEditArea, @NonNull TextView passwordErrorText,
      @NonNull ImageView passwordImage, @NonNull ImageView passwordShareButton,
      @NonNull ProgressBar progressBar, @NonNull Button registerButton) {
    this.rootView = rootView;
    this.mailLinkArea = mailLinkArea;
    this.mailLinkSourceText = mailLinkSourceText;
    this.passwordLinkArea = passwordLinkArea;
    this.passwordLinkSourceText = passwordLinkSourceText;
    this.structArea = structArea;
    this.checkBox = checkBox;
    this.emailEdit = emailEdit;
    this.loginButton = loginButton;
    this.mailErrorText = mailErrorText;
    this.mailShareButton = mailShareButton;
    this.passwordEdit = passwordEdit;
    this.passwordEditArea = passwordEditArea;
    this.passwordErrorText = passwordErrorText;
    this.passwordImage = passwordImage;
    this.passwordShareButton = passwordShareButton;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachment is
    // always deferred. Attaching here would make inflate return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation. A null parent with attachToParent true fails
      // here with a NullPointerException, so the two arguments must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so at a break id still names the absent view. For
    // example, if emailEdit is missing, the first six lookups succeed and id holds R.id.emailEdit.
    // When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ap101mailLink;
      LinearLayout mailLinkArea = ViewBindings.findChildViewById(rootView, id);
      if (mailLinkArea == null) {
        break missingId;
      }

      id = R.id.ap101mailLinkSource;
      TextView mailLinkSourceText = ViewBindings.findChildViewById(rootView, id);
      if (mailLinkSourceText == null) {
        break missingId;
      }

      id = R.id.ap101passwordLink;
      LinearLayout passwordLinkArea = ViewBindings.findChildViewById(rootView, id);
      if (passwordLinkArea == null) {
        break missingId;
      }

      id = R.id.ap101passwordLinkSource;
      TextView passwordLinkSourceText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLinkSourceText == null) {
        break missingId;
      }

      id = R.id.ap101struct;
      LinearLayout structArea = ViewBindings.findChildViewById(rootView, id);
      if (structArea == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.mailError;
      TextView mailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (mailErrorText == null) {
        break missingId;
      }

      id = R.id.mailShareButton;
      ImageView mailShareButton = ViewBindings.findChildViewById(rootView, id);
      if (mailShareButton == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordEditArea;
      RelativeLayout passwordEditArea = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditArea == null) {
        break missingId;
      }

      id = R.id.passwordError;
      TextView passwordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorText == null) {
        break missingId;
      }

      id = R.id.passwordImg;
      ImageView passwordImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordImage == null) {
        break missingId;
      }

      id = R.id.passwordShareButton;
      ImageView passwordShareButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordShareButton == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The root itself is never checked by
      // id, so a root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentLoginBinding((ConstraintLayout) rootView, mailLinkArea, mailLinkSourceText,
          passwordLinkArea, passwordLinkSourceText, structArea, checkBox, emailEdit, loginButton,
          mailErrorText, mailShareButton, passwordEdit, passwordEditArea, passwordErrorText,
          passwordImage, passwordShareButton, progressBar, registerButton);
    }
    // Runs only after a break, because the success path returns inside the block. It turns the
    // numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception, so bind never returns a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
