/*
 * Finds each named view of the fragment_navigation tree once and keeps it in a public final field,
 * so callers reach the login and logout buttons, menu entries and links without searching again.
 * Both inflate overloads end in bind, which looks the views up in a fixed order, throws on the
 * first absent one, and only then builds the binding through the private constructor. Nothing
 * changes after construction.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * Binding for fragment_navigation, the drawer menu of the main screen.
 */
public final class FragmentNavigationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(), whose return type narrows ViewBinding's View to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final ImageView ap101UserImageView;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final Button loginButton;

  /**
   * mypageButton is a LinearLayout, not a Button; its text lives in the separate mypageText field.
   */
  @NonNull
  public final LinearLayout mypageButton;

  @NonNull
  public final TextView mypageText;

  @NonNull
  public final LinearLayout ecPurchaseButton;

  @NonNull
  public final TextView ecPurchaseText;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final TextView appGuideButton;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final LinearLayout membershipButton;

  @NonNull
  public final TextView membershipText;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView aboutAppLink;

  @NonNull
  public final TextView memberPrivacyLink;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout exitMemberButton;

  @NonNull
  public final TextView exitMemberText;

  /**
   * Many parameters share a type, such as the eleven TextViews, so a swapped argument in bind
   * still compiles; keep the argument order in bind matching this list.
   */
  private FragmentNavigationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout userInfoLayout, @NonNull ImageView ap101UserImageView,
      @NonNull TextView userNameText, @NonNull Button loginButton,
      @NonNull LinearLayout mypageButton, @NonNull TextView mypageText,
      @NonNull LinearLayout ecPurchaseButton, @NonNull TextView ecPurchaseText,
      @NonNull TextView settingsButton, @NonNull TextView appGuideButton,
      @NonNull TextView faqButton, @NonNull LinearLayout membershipButton,
      @NonNull TextView membershipText, @NonNull TextView termsLink, @NonNull TextView aboutAppLink,
      @NonNull TextView memberPrivacyLink, @NonNull Button logoutButton,
      @NonNull LinearLayout exitMemberButton, @NonNull TextView exitMemberText) {
    this.rootView = rootView;
    this.userInfoLayout = userInfoLayout;
    this.ap101UserImageView = ap101UserImageView;
    this.userNameText = userNameText;
    this.loginButton = loginButton;
    this.mypageButton = mypageButton;
    this.mypageText = mypageText;
    this.ecPurchaseButton = ecPurchaseButton;
    this.ecPurchaseText = ecPurchaseText;
    this.settingsButton = settingsButton;
    this.appGuideButton = appGuideButton;
    this.faqButton = faqButton;
    this.membershipButton = membershipButton;
    this.membershipText = membershipText;
    this.termsLink = termsLink;
    this.aboutAppLink = aboutAppLink;
    this.memberPrivacyLink = memberPrivacyLink;
    this.logoutButton = logoutButton;
    this.exitMemberButton = exitMemberButton;
    this.exitMemberText = exitMemberText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated without attaching and added by hand afterwards, so parent only
    // shapes the layout parameters; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all nineteen views are found; the root is cast to ScrollView only
   * at the end, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed; e.g.
    // if loginButton and logoutButton are both absent, the block exits at loginButton and reports
    // only that one, because it is checked earlier.
    missingId: {
      id = R.id.userInfoLayout;
      // findChildViewById searches below the root, not the root itself; its generic result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // rather than being reported as missing.
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.ap101UserImageView;
      ImageView ap101UserImageView = ViewBindings.findChildViewById(rootView, id);
      if (ap101UserImageView == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.mypageButton;
      LinearLayout mypageButton = ViewBindings.findChildViewById(rootView, id);
      if (mypageButton == null) {
        break missingId;
      }

      id = R.id.mypageText;
      TextView mypageText = ViewBindings.findChildViewById(rootView, id);
      if (mypageText == null) {
        break missingId;
      }

      id = R.id.ecPurchaseButton;
      LinearLayout ecPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (ecPurchaseButton == null) {
        break missingId;
      }

      id = R.id.ecPurchaseText;
      TextView ecPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (ecPurchaseText == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.appGuideButton;
      TextView appGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (appGuideButton == null) {
        break missingId;
      }

      id = R.id.faqButton;
      TextView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.membershipButton;
      LinearLayout membershipButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipButton == null) {
        break missingId;
      }

      id = R.id.membershipText;
      TextView membershipText = ViewBindings.findChildViewById(rootView, id);
      if (membershipText == null) {
        break missingId;
      }

      id = R.id.termsLink;
      TextView termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      id = R.id.aboutAppLink;
      TextView aboutAppLink = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppLink == null) {
        break missingId;
      }

      id = R.id.memberPrivacyLink;
      TextView memberPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (memberPrivacyLink == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.exitMemberButton;
      LinearLayout exitMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (exitMemberButton == null) {
        break missingId;
      }

      id = R.id.exitMemberText;
      TextView exitMemberText = ViewBindings.findChildViewById(rootView, id);
      if (exitMemberText == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the ScrollView cast
      // throws ClassCastException if the layout root has another type.
      return new FragmentNavigationBinding((ScrollView) rootView, userInfoLayout,
          ap101UserImageView, userNameText, loginButton, mypageButton, mypageText, ecPurchaseButton,
          ecPurchaseText, settingsButton, appGuideButton, faqButton, membershipButton,
          membershipText, termsLink, aboutAppLink, memberPrivacyLink, logoutButton,
          exitMemberButton, exitMemberText);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException thrown out of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
