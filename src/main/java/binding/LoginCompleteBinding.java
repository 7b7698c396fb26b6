/*
 * Binds the fragment_sc_wmx_ap_271 layout: a ScrollView root and eight required child views,
 * namely an icon, two texts, a link row with its source text, a button, a share image and a
 * progress bar. inflate creates the view tree and bind resolves every child by id in a fixed
 * order. The result is a holder whose public final fields never change afterwards. If any lookup
 * returns null, no holder is built and a NullPointerException names that view's id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class LoginCompleteBinding implements ViewBinding {
  /**
   * This is the rootView given to bind, cast to ScrollView, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final LinearLayout netLink;

  @NonNull
  public final TextView netLinkSource;

  @NonNull
  public final Button pointcardButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ProgressBar progressBar;

  private LoginCompleteBinding(@NonNull ScrollView root, @NonNull AppCompatImageView iconImage,
      @NonNull TextView descriptionText, @NonNull TextView tipsText, @NonNull LinearLayout netLink,
      @NonNull TextView netLinkSource, @NonNull Button pointcardButton,
      @NonNull ImageView shareButton, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.tipsText = tipsText;
    this.netLink = netLink;
    this.netLinkSource = netLinkSource;
    this.pointcardButton = pointcardButton;
    this.shareButton = shareButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LoginCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from XML are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens only through the explicit addView below,
    // once the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_271, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the failed view. Lookups
    // run in the order written, so when several views are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.ap271IconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ap271LoginCompleteDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ap271LoginCompleteTips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.ap271NetLink;
      LinearLayout netLink = ViewBindings.findChildViewById(rootView, id);
      if (netLink == null) {
        break missingId;
      }

      id = R.id.ap271NetLinkSource;
      TextView netLinkSource = ViewBindings.findChildViewById(rootView, id);
      if (netLinkSource == null) {
        break missingId;
      }

      id = R.id.ap271Pointcard;
      // The generic lookup is cast to the declared type. If the view under this id is not a
      // Button, a ClassCastException is thrown here instead of the missing-view error.
      Button pointcardButton = ViewBindings.findChildViewById(rootView, id);
      if (pointcardButton == null) {
        break missingId;
      }

      id = R.id.ap271shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // This id comes from the framework's android.R rather than the app's R, so the layout must
      // use the platform id, and a failure message would name it under the android package.
      id = android.R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is cast without a check, so a layout whose top view is not a ScrollView fails
      // here with ClassCastException after all the lookups have passed.
      return new LoginCompleteBinding((ScrollView) rootView, iconImage, descriptionText, tipsText,
          netLink, netLinkSource, pointcardButton, shareButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
