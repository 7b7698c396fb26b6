/*
 * Binds a ScrollView-rooted screen of seven views (back and commit buttons, a ConstraintLayout
 * container, a LinearLayout and three text views) to typed fields. inflate builds the tree and
 * calls bind, which looks the children up in field order and either constructs the instance or
 * throws a NullPointerException naming the first id not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class FragmentScWmxAp221Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final ConstraintLayout containerMail;

  @NonNull
  public final LinearLayout inputMail;

  @NonNull
  public final TextView textMail;

  @NonNull
  public final TextView textMailLabel;

  @NonNull
  public final TextView titleMailConfirmContent;

  /**
   * Private and reached only from bind; stores the already checked views unchanged.
   */
  private FragmentScWmxAp221Binding(@NonNull ScrollView rootView, @NonNull Button backButton,
      @NonNull Button commitButton, @NonNull ConstraintLayout containerMail,
      @NonNull LinearLayout inputMail, @NonNull TextView textMail,
      @NonNull TextView textMailLabel, @NonNull TextView titleMailConfirmContent) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.commitButton = commitButton;
    this.containerMail = containerMail;
    this.inputMail = inputMail;
    this.textMail = textMail;
    this.textMailLabel = textMailLabel;
    this.titleMailConfirmContent = titleMailConfirmContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScWmxAp221Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree is returned detached and root layout params from the layout file
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScWmxAp221Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens through addView below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_221, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScWmxAp221Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup makes it name the failing child on break: with only
      // ap221TextMail absent, four lookups succeed and the message names ap221TextMail.
      id = R.id.ap221Back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ap221Commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.ap221ContainerMail;
      ConstraintLayout containerMail = ViewBindings.findChildViewById(rootView, id);
      if (containerMail == null) {
        break missingId;
      }

      id = R.id.ap221InputMail;
      LinearLayout inputMail = ViewBindings.findChildViewById(rootView, id);
      if (inputMail == null) {
        break missingId;
      }

      id = R.id.ap221TextMail;
      TextView textMail = ViewBindings.findChildViewById(rootView, id);
      if (textMail == null) {
        break missingId;
      }

      id = R.id.ap221TextMailLabel;
      TextView textMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMailLabel == null) {
        break missingId;
      }

      id = R.id.ap221TitleMailConfirmContent;
      TextView titleMailConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (titleMailConfirmContent == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all seven children resolve, so a differently typed
      // root fails last.
      return new FragmentScWmxAp221Binding((ScrollView) rootView, backButton, commitButton,
          containerMail, inputMail, textMail, textMailLabel, titleMailConfirmContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
