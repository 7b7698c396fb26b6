/*
 * Gives typed, final references to the 29 views of R.layout.fragment_sc_wmx_ap_251, whose root is
 * a NestedScrollView. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves each required child by id in a fixed order, stops at the first one that is absent, and
 * otherwise passes all of them to the private constructor. Callers must go through inflate or
 * bind, and getRoot returns the scroll view that contains every bound view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * Holds no state beyond the final view references. Two instances bound to the same root point at
 * the same view objects, so a change made through one shows through the other.
 */
public final class ScWmxAp251Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button commitButton;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final LinearLayout customerInfoArea;

  @NonNull
  public final LinearLayout customerInfoTitle;

  @NonNull
  public final LinearLayout notificationEmailArea;

  @NonNull
  public final Button notificationEmailButton;

  @NonNull
  public final TextView notificationEmailContent;

  @NonNull
  public final TextView notificationEmailLabelText;

  /**
   * Each of the three tip texts has its own field and its own id. Removing any one of them from
   * the layout makes bind fail.
   */
  @NonNull
  public final TextView notificationEmailTip1;

  @NonNull
  public final TextView notificationEmailTip2;

  @NonNull
  public final TextView notificationEmailTip3;

  @NonNull
  public final LinearLayout notificationEmailTitle;

  @NonNull
  public final LinearLayout passWordArea;

  @NonNull
  public final LinearLayout passWordTitle;

  /**
   * Typed ImageView, not ProgressBar, so no progress-bar methods are available on this field.
   */
  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final Button customerInfoButton;

  @NonNull
  public final TextView customerInfoLabelText;

  @NonNull
  public final TextView answersText;

  @NonNull
  public final TextView birthDateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameKanaText;

  @NonNull
  public final TextView passWordText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView questionListText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailCodeText;

  @NonNull
  public final Button passWordButton;

  @NonNull
  public final TextView passWordLabelText;

  /**
   * Private so that only bind builds instances. It receives its 30 arguments in the same order
   * bind resolves them, with the root first.
   */
  private ScWmxAp251Binding(@NonNull NestedScrollView rootView, @NonNull Button commitButton,
      @NonNull View coverView, @NonNull LinearLayout customerInfoArea,
      @NonNull LinearLayout customerInfoTitle, @NonNull LinearLayout notificationEmailArea,
      @NonNull Button notificationEmailButton, @NonNull TextView notificationEmailContent,
      @NonNull TextView notificationEmailLabelText, @NonNull TextView notificationEmailTip1,
      @NonNull TextView notificationEmailTip2, @NonNull TextView notificationEmailTip3,
      @NonNull LinearLayout notificationEmailTitle, @NonNull LinearLayout passWordArea,
      @NonNull LinearLayout passWordTitle, @NonNull ImageView progressImage,
      @NonNull Button customerInfoButton, @NonNull TextView customerInfoLabelText,
      @NonNull TextView answersText, @NonNull TextView birthDateText, @NonNull TextView nameText,
      @NonNull TextView nameKanaText, @NonNull TextView passWordText,
      @NonNull TextView phoneNumberText, @NonNull TextView questionListText,
      @NonNull TextView sexText, @NonNull TextView mailAddressText, @NonNull TextView mailCodeText,
      @NonNull Button passWordButton, @NonNull TextView passWordLabelText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.coverView = coverView;
    this.customerInfoArea = customerInfoArea;
    this.customerInfoTitle = customerInfoTitle;
    this.notificationEmailArea = notificationEmailArea;
    this.notificationEmailButton = notificationEmailButton;
    this.notificationEmailContent = notificationEmailContent;
    this.notificationEmailLabelText = notificationEmailLabelText;
    this.notificationEmailTip1 = notificationEmailTip1;
    this.notificationEmailTip2 = notificationEmailTip2;
    this.notificationEmailTip3 = notificationEmailTip3;
    this.notificationEmailTitle = notificationEmailTitle;
    this.passWordArea = passWordArea;
    this.passWordTitle = passWordTitle;
    this.progressImage = progressImage;
    this.customerInfoButton = customerInfoButton;
    this.customerInfoLabelText = customerInfoLabelText;
    this.answersText = answersText;
    this.birthDateText = birthDateText;
    this.nameText = nameText;
    this.nameKanaText = nameKanaText;
    this.passWordText = passWordText;
    this.phoneNumberText = phoneNumberText;
    this.questionListText = questionListText;
    this.sexText = sexText;
    this.mailAddressText = mailAddressText;
    this.mailCodeText = mailCodeText;
    this.passWordButton = passWordButton;
    this.passWordLabelText = passWordLabelText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScWmxAp251Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScWmxAp251Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Passing true instead would make inflate
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_251, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ScWmxAp251Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so a break leaves it holding the failing id. For example,
    // if ap251Progress is missing, the first fourteen lookups succeed and id ends as
    // R.id.ap251Progress.
    missingId: {
      id = R.id.ap251Commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.ap251CoverView;
      // Any widget type satisfies this lookup, because only presence is checked for a plain View.
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.ap251CustomerInfoArea;
      LinearLayout customerInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoArea == null) {
        break missingId;
      }

      id = R.id.ap251CustomerInfoTitle;
      LinearLayout customerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoTitle == null) {
        break missingId;
      }

      id = R.id.ap251NotificationEmailArea;
      LinearLayout notificationEmailArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailArea == null) {
        break missingId;
      }

      id = R.id.ap251NotificationEmailButton;
      Button notificationEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailButton == null) {
        break missingId;
      }

      id = R.id.ap251NotificationEmailContent;
      TextView notificationEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailContent == null) {
        break missingId;
      }

      id = R.id.ap251NotificationEmailLabelText;
      TextView notificationEmailLabelText = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailLabelText == null) {
        break missingId;
      }

      id = R.id.ap251NotificationEmailTip1;
      TextView notificationEmailTip1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailTip1 == null) {
        break missingId;
      }

      id = R.id.ap251NotificationEmailTip2;
      TextView notificationEmailTip2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailTip2 == null) {
        break missingId;
      }

      id = R.id.ap251NotificationEmailTip3;
      TextView notificationEmailTip3 = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailTip3 == null) {
        break missingId;
      }

      id = R.id.ap251NotificationEmailTitle;
      LinearLayout notificationEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailTitle == null) {
        break missingId;
      }

      id = R.id.ap251PassWordArea;
      LinearLayout passWordArea = ViewBindings.findChildViewById(rootView, id);
      if (passWordArea == null) {
        break missingId;
      }

      id = R.id.ap251PassWordTitle;
      LinearLayout passWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passWordTitle == null) {
        break missingId;
      }

      id = R.id.ap251Progress;
      // Besides the null check, the result is cast to ImageView at this assignment. A different
      // widget under this id therefore throws ClassCastException instead of the missing-view
      // exception.
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.ap251customerInfoButton;
      Button customerInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoButton == null) {
        break missingId;
      }

      id = R.id.ap251customerInfoLabelText;
      TextView customerInfoLabelText = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLabelText == null) {
        break missingId;
      }

      id = R.id.ap251mAnswers;
      TextView answersText = ViewBindings.findChildViewById(rootView, id);
      if (answersText == null) {
        break missingId;
      }

      id = R.id.ap251mBirthYearMonthDate;
      TextView birthDateText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateText == null) {
        break missingId;
      }

      id = R.id.ap251mName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ap251mNameKana;
      TextView nameKanaText = ViewBindings.findChildViewById(rootView, id);
      if (nameKanaText == null) {
        break missingId;
      }

      id = R.id.ap251mPassWord;
      // This and the other text lookups are typed TextView. A layout view of an unrelated type
      // under one of these ids fails the same cast.
      TextView passWordText = ViewBindings.findChildViewById(rootView, id);
      if (passWordText == null) {
        break missingId;
      }

      id = R.id.ap251mPhoneNumber;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.ap251mQuestionList;
      TextView questionListText = ViewBindings.findChildViewById(rootView, id);
      if (questionListText == null) {
        break missingId;
      }

      id = R.id.ap251mSex;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.ap251mailAddress;
      TextView mailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressText == null) {
        break missingId;
      }

      id = R.id.ap251mailCode;
      TextView mailCodeText = ViewBindings.findChildViewById(rootView, id);
      if (mailCodeText == null) {
        break missingId;
      }

      id = R.id.ap251passWordButton;
      Button passWordButton = ViewBindings.findChildViewById(rootView, id);
      if (passWordButton == null) {
        break missingId;
      }

      id = R.id.ap251passWordLabelText;
      TextView passWordLabelText = ViewBindings.findChildViewById(rootView, id);
      if (passWordLabelText == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The root is cast without any id check, so a
      // root that is not a NestedScrollView throws ClassCastException.
      return new ScWmxAp251Binding((NestedScrollView) rootView, commitButton, coverView,
          customerInfoArea, customerInfoTitle, notificationEmailArea, notificationEmailButton,
          notificationEmailContent, notificationEmailLabelText, notificationEmailTip1,
          notificationEmailTip2, notificationEmailTip3, notificationEmailTitle, passWordArea,
          passWordTitle, progressImage, customerInfoButton, customerInfoLabelText, answersText,
          birthDateText, nameText, nameKanaText, passWordText, phoneNumberText, questionListText,
          sexText, mailAddressText, mailCodeText, passWordButton, passWordLabelText);
    }
    // Runs only after a break. It converts the stored numeric id into its resource name so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception rather than a null field, which keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
