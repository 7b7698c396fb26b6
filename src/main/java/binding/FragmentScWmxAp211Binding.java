/*
 * Binds a ScrollView-rooted form of twenty views, made of text views, linear layouts, an EditText,
 * a Button, a CheckBox and an ImageView, to typed public fields. inflate builds the tree from the
 * layout and calls bind, which looks up all twenty children in field order and throws a
 * NullPointerException naming the first missing id. The constructor only stores what bind found,
 * so every field is non-null once an instance exists.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class FragmentScWmxAp211Binding implements ViewBinding {
  /**
   * Cast from the view passed to bind only after all twenty child lookups succeed, so a root of
   * another type fails late with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressDescription;

  /**
   * The tips fields are numbered 1, 2, 3, 5 and 6; tips 5 is a TextView while the other four are
   * LinearLayouts, so they cannot be handled as one uniform group.
   */
  @NonNull
  public final LinearLayout mailAddressTips1;

  @NonNull
  public final LinearLayout mailAddressTips2;

  @NonNull
  public final LinearLayout mailAddressTips3;

  @NonNull
  public final TextView mailAddressTips5;

  @NonNull
  public final LinearLayout mailAddressTips6;

  @NonNull
  public final TextView mailError;

  @NonNull
  public final EditText mailInputEdit;

  @NonNull
  public final LinearLayout memberAgree;

  @NonNull
  public final TextView memberAgreeLabel;

  @NonNull
  public final LinearLayout memberAgreeLink;

  @NonNull
  public final TextView underLine;

  @NonNull
  public final LinearLayout warningArea;

  /**
   * Looked up under R.id.ap211inputEmail, an id whose name does not match the field, so searching
   * the layout by field name will not find it.
   */
  @NonNull
  public final Button inputEmailButton;

  @NonNull
  public final TextView linkSource;

  /**
   * Looked up under R.id.ap221CheckBox, the one id in bind not prefixed ap211, so renaming the
   * ap211 ids leaves this lookup unaffected.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Declared ImageView, so an ImageButton under R.id.shareButton also satisfies the lookup, while
   * a view outside the ImageView hierarchy throws ClassCastException at assignment.
   */
  @NonNull
  public final ImageView shareButton;

  /**
   * Looked up under R.id.text_mail; mailTextSecond below comes from R.id.text_mail1.
   */
  @NonNull
  public final TextView mailText;

  @NonNull
  public final TextView mailTextSecond;

  /**
   * Private and called only from bind, with arguments in field order; it stores references without
   * checking them.
   */
  private FragmentScWmxAp211Binding(@NonNull ScrollView rootView, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressDescription, @NonNull LinearLayout mailAddressTips1,
      @NonNull LinearLayout mailAddressTips2, @NonNull LinearLayout mailAddressTips3,
      @NonNull TextView mailAddressTips5, @NonNull LinearLayout mailAddressTips6,
      @NonNull TextView mailError, @NonNull EditText mailInputEdit,
      @NonNull LinearLayout memberAgree, @NonNull TextView memberAgreeLabel,
      @NonNull LinearLayout memberAgreeLink, @NonNull TextView underLine,
      @NonNull LinearLayout warningArea, @NonNull Button inputEmailButton,
      @NonNull TextView linkSource, @NonNull CheckBox checkBox, @NonNull ImageView shareButton,
      @NonNull TextView mailText, @NonNull TextView mailTextSecond) {
    this.rootView = rootView;
    this.mailAddress = mailAddress;
    this.mailAddressDescription = mailAddressDescription;
    this.mailAddressTips1 = mailAddressTips1;
    this.mailAddressTips2 = mailAddressTips2;
    this.mailAddressTips3 = mailAddressTips3;
    this.mailAddressTips5 = mailAddressTips5;
    this.mailAddressTips6 = mailAddressTips6;
    this.mailError = mailError;
    this.mailInputEdit = mailInputEdit;
    this.memberAgree = memberAgree;
    this.memberAgreeLabel = memberAgreeLabel;
    this.memberAgreeLink = memberAgreeLink;
    this.underLine = underLine;
    this.warningArea = warningArea;
    this.inputEmailButton = inputEmailButton;
    this.linkSource = linkSource;
    this.checkBox = checkBox;
    this.shareButton = shareButton;
    this.mailText = mailText;
    this.mailTextSecond = mailTextSecond;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScWmxAp211Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the ScrollView root are dropped and the tree
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScWmxAp211Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout params here, and
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_211, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScWmxAp211Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id of the lookup that
      // returned null.
      id = R.id.ap211MailAddress;
      TextView mailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailAddress == null) {
        break missingId;
      }

      id = R.id.ap211MailAddressDescription;
      TextView mailAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressDescription == null) {
        break missingId;
      }

      id = R.id.ap211MailAddressTips1;
      LinearLayout mailAddressTips1 = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressTips1 == null) {
        break missingId;
      }

      id = R.id.ap211MailAddressTips2;
      LinearLayout mailAddressTips2 = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressTips2 == null) {
        break missingId;
      }

      id = R.id.ap211MailAddressTips3;
      LinearLayout mailAddressTips3 = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressTips3 == null) {
        break missingId;
      }

      id = R.id.ap211MailAddressTips5;
      TextView mailAddressTips5 = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressTips5 == null) {
        break missingId;
      }

      id = R.id.ap211MailAddressTips6;
      LinearLayout mailAddressTips6 = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressTips6 == null) {
        break missingId;
      }

      id = R.id.ap211MailError;
      TextView mailError = ViewBindings.findChildViewById(rootView, id);
      if (mailError == null) {
        break missingId;
      }

      id = R.id.ap211MailInputEdit;
      EditText mailInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (mailInputEdit == null) {
        break missingId;
      }

      id = R.id.ap211MemberAgree;
      LinearLayout memberAgree = ViewBindings.findChildViewById(rootView, id);
      if (memberAgree == null) {
        break missingId;
      }

      id = R.id.ap211MemberAgreeLabel;
      TextView memberAgreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberAgreeLabel == null) {
        break missingId;
      }

      id = R.id.ap211MemberAgreeLink;
      LinearLayout memberAgreeLink = ViewBindings.findChildViewById(rootView, id);
      if (memberAgreeLink == null) {
        break missingId;
      }

      id = R.id.ap211UnderLine;
      TextView underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      id = R.id.ap211WarningArea;
      LinearLayout warningArea = ViewBindings.findChildViewById(rootView, id);
      if (warningArea == null) {
        break missingId;
      }

      id = R.id.ap211inputEmail;
      Button inputEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailButton == null) {
        break missingId;
      }

      id = R.id.ap211linkSource;
      TextView linkSource = ViewBindings.findChildViewById(rootView, id);
      if (linkSource == null) {
        break missingId;
      }

      id = R.id.ap221CheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The web modal binding looks up the same R.id.shareButton as an ImageButton; each binding
      // searches only beneath its own root, so the two never collide.
      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.text_mail;
      TextView mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.text_mail1;
      TextView mailTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (mailTextSecond == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the ScrollView cast of the root is the
      // last check.
      return new FragmentScWmxAp211Binding((ScrollView) rootView, mailAddress,
          mailAddressDescription, mailAddressTips1, mailAddressTips2, mailAddressTips3,
          mailAddressTips5, mailAddressTips6, mailError, mailInputEdit, memberAgree,
          memberAgreeLabel, memberAgreeLink, underLine, warningArea, inputEmailButton, linkSource,
          checkBox, shareButton, mailText, mailTextSecond);
    }
    // Worked case: if both ap211MailError and ap211WarningArea are absent, the first seven lookups
    // succeed, the eighth breaks with id set to R.id.ap211MailError, and only that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
