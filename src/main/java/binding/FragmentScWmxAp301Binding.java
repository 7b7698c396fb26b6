/*
 * Binds the ap_301 layout to typed fields; its root is a ScrollView holding an icon, a message
 * text and three buttons. inflate passes the inflated root to bind. bind finds the five child
 * views by ID in order and either builds the binding with all of them or throws, naming the first
 * missing ID.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class FragmentScWmxAp301Binding implements ViewBinding {
  /**
   * A ScrollView root, so the cast at the end of bind rejects a view whose root is neither a
   * ScrollView nor a subclass of it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every view ID in this layout carries the ap301 prefix and the field names drop it; for
   * example, ap301Commit becomes commitButton.
   */
  @NonNull
  public final Button commitButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView messageText;

  private FragmentScWmxAp301Binding(@NonNull ScrollView rootView, @NonNull Button commitButton,
      @NonNull ImageView iconImage, @NonNull Button loginButton,
      @NonNull Button registerButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.iconImage = iconImage;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScWmxAp301Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScWmxAp301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_301, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScWmxAp301Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups stop at the first null. If ap301IconImage is absent, ap301LoginButton,
    // ap301RegisterButton and ap301Text are never searched, and the exception reports only
    // ap301IconImage.
    missingId: {
      id = R.id.ap301Commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.ap301IconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ap301LoginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.ap301RegisterButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.ap301Text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new FragmentScWmxAp301Binding((ScrollView) rootView, commitButton, iconImage,
          loginButton, registerButton, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
