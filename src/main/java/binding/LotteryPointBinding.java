/*
 * Binds fragment_lottery_point, a ScrollView screen with 23 required child views. They cover a
 * check box, a commit button, point texts and values, a point card and QR image, history and
 * question links, a progress bar and a reload button. inflate creates the tree and passes it to
 * bind, which resolves each id in a fixed sequence and builds the holder only after all succeed.
 * The first lookup that returns null ends binding with a NullPointerException naming that id, so
 * no partially filled holder is ever returned.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;
import jp.calvaza.android.presentation.view.view.IosButton;

public final class LotteryPointBinding implements ViewBinding {
  /**
   * This is the rootView handed to bind, cast to ScrollView, and it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final LinearLayout pointContent;

  @NonNull
  public final TextView pointText;

  /**
   * Found under R.id.ap101textCont. textContent below is a separate view found under
   * R.id.ap101textContent.
   */
  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final ConstraintLayout textContent;

  /**
   * Found under R.id.ap2101MemberAgree, an id whose prefix differs from the other ap101 ids in
   * this binding.
   */
  @NonNull
  public final LinearLayout memberAgree;

  @NonNull
  public final TextView balanceLabel;

  /**
   * Found under R.id.blankView and kept as a plain View, so no widget-specific methods are
   * available on it without a cast.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final TextView historyLink;

  @NonNull
  public final TextView limitedPoint;

  @NonNull
  public final TextView normalPoint;

  @NonNull
  public final ImageView pointCard;

  @NonNull
  public final LinearLayout pointWholeArea;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under R.id.pt.
   */
  @NonNull
  public final TextView pointLabel;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView questionLink;

  /**
   * Typed as the app's IosButton, so the view under R.id.reload must be that class or a subclass.
   */
  @NonNull
  public final IosButton reloadButton;

  /**
   * Found under R.id.textApplication.
   */
  @NonNull
  public final TextView applicationText;

  @NonNull
  public final TextView timeLimit;

  @NonNull
  public final TextView totalPoint;

  /**
   * A plain View found under R.id.totalPointBorder.
   */
  @NonNull
  public final View totalPointBorder;

  /**
   * Arguments must follow the exact field order. Many share a type (TextView, ConstraintLayout,
   * LinearLayout, ImageView, View), so swapped arguments would still compile and would silently
   * bind the wrong views.
   */
  private LotteryPointBinding(@NonNull ScrollView root, @NonNull CheckBox checkBox,
      @NonNull Button commitButton, @NonNull LinearLayout pointContent,
      @NonNull TextView pointText, @NonNull ConstraintLayout textContainer,
      @NonNull ConstraintLayout textContent, @NonNull LinearLayout memberAgree,
      @NonNull TextView balanceLabel, @NonNull View blankView, @NonNull TextView historyLink,
      @NonNull TextView limitedPoint, @NonNull TextView normalPoint, @NonNull ImageView pointCard,
      @NonNull LinearLayout pointWholeArea, @NonNull ProgressBar progressBar,
      @NonNull TextView pointLabel, @NonNull ImageView qrCode, @NonNull TextView questionLink,
      @NonNull IosButton reloadButton, @NonNull TextView applicationText,
      @NonNull TextView timeLimit, @NonNull TextView totalPoint, @NonNull View totalPointBorder) {
    this.root = root;
    this.checkBox = checkBox;
    this.commitButton = commitButton;
    this.pointContent = pointContent;
    this.pointText = pointText;
    this.textContainer = textContainer;
    this.textContent = textContent;
    this.memberAgree = memberAgree;
    this.balanceLabel = balanceLabel;
    this.blankView = blankView;
    this.historyLink = historyLink;
    this.limitedPoint = limitedPoint;
    this.normalPoint = normalPoint;
    this.pointCard = pointCard;
    this.pointWholeArea = pointWholeArea;
    this.progressBar = progressBar;
    this.pointLabel = pointLabel;
    this.qrCode = qrCode;
    this.questionLink = questionLink;
    this.reloadButton = reloadButton;
    this.applicationText = applicationText;
    this.timeLimit = timeLimit;
    this.totalPoint = totalPoint;
    this.totalPointBorder = totalPointBorder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LotteryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment, letting the flag below decide it explicitly.
    View root = inflater.inflate(R.layout.fragment_lottery_point, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Assigning id before each lookup means a break out of this block leaves id naming the view
    // that failed. With several views missing, the earliest one in this sequence is reported.
    missingId: {
      id = R.id.ap101CheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ap101Commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.ap101pointContent;
      LinearLayout pointContent = ViewBindings.findChildViewById(rootView, id);
      if (pointContent == null) {
        break missingId;
      }

      id = R.id.ap101pointText;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.ap101textCont;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.ap101textContent;
      ConstraintLayout textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.ap2101MemberAgree;
      LinearLayout memberAgree = ViewBindings.findChildViewById(rootView, id);
      if (memberAgree == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.historyLink;
      TextView historyLink = ViewBindings.findChildViewById(rootView, id);
      if (historyLink == null) {
        break missingId;
      }

      id = R.id.limitedPoint;
      TextView limitedPoint = ViewBindings.findChildViewById(rootView, id);
      if (limitedPoint == null) {
        break missingId;
      }

      id = R.id.normalPoint;
      TextView normalPoint = ViewBindings.findChildViewById(rootView, id);
      if (normalPoint == null) {
        break missingId;
      }

      id = R.id.pointCard;
      ImageView pointCard = ViewBindings.findChildViewById(rootView, id);
      if (pointCard == null) {
        break missingId;
      }

      id = R.id.pointWholeArea;
      LinearLayout pointWholeArea = ViewBindings.findChildViewById(rootView, id);
      if (pointWholeArea == null) {
        break missingId;
      }

      // This id is the framework's android.R.id.progress, not one of the app's ids, so the layout
      // must declare the platform id.
      id = android.R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pt;
      TextView pointLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointLabel == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.questionLink;
      TextView questionLink = ViewBindings.findChildViewById(rootView, id);
      if (questionLink == null) {
        break missingId;
      }

      id = R.id.reload;
      // The generic lookup infers IosButton from the assignment, so a view of another class under
      // R.id.reload raises ClassCastException here.
      IosButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.textApplication;
      TextView applicationText = ViewBindings.findChildViewById(rootView, id);
      if (applicationText == null) {
        break missingId;
      }

      id = R.id.timeLimit;
      TextView timeLimit = ViewBindings.findChildViewById(rootView, id);
      if (timeLimit == null) {
        break missingId;
      }

      id = R.id.totalPoint;
      TextView totalPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalPoint == null) {
        break missingId;
      }

      id = R.id.totalPointBorder;
      View totalPointBorder = ViewBindings.findChildViewById(rootView, id);
      if (totalPointBorder == null) {
        break missingId;
      }

      // The root cast is unchecked, so if the layout's top view is not a ScrollView this throws
      // ClassCastException after all 23 lookups have passed.
      return new LotteryPointBinding((ScrollView) rootView, checkBox, commitButton, pointContent,
          pointText, textContainer, textContent, memberAgree, balanceLabel, blankView, historyLink,
          limitedPoint, normalPoint, pointCard, pointWholeArea, progressBar, pointLabel, qrCode,
          questionLink, reloadButton, applicationText, timeLimit, totalPoint, totalPointBorder);
    }
    // The failed id is turned into its resource name through the root's Resources to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
