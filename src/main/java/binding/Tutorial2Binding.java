/*
 * Binds fragment_tutorial2, a ConstraintLayout-rooted screen of eight ImageViews plus two plain
 * Views, to a holder with one final field per child. bind checks all ten child IDs in a fixed
 * order and returns the holder only when each is found, so code using the fields can skip null
 * checks; otherwise it throws naming the first missing ID. The inflate overloads produce the root
 * and always end in that same check.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class Tutorial2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView card;

  /**
   * caver and iphoneBackground are typed as plain View, so only View methods are available on them
   * without a cast, and the layout may use any View subclass for these two IDs.
   */
  @NonNull
  public final View caver;

  @NonNull
  public final ImageView confetti;

  @NonNull
  public final ImageView iphone;

  @NonNull
  public final View iphoneBackground;

  @NonNull
  public final ImageView lightCard;

  @NonNull
  public final ImageView qoo;

  @NonNull
  public final ImageView textImage;

  @NonNull
  public final ImageView win;

  @NonNull
  public final ImageView winningIcon;

  private Tutorial2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView card,
      @NonNull View caver, @NonNull ImageView confetti, @NonNull ImageView iphone,
      @NonNull View iphoneBackground, @NonNull ImageView lightCard, @NonNull ImageView qoo,
      @NonNull ImageView textImage, @NonNull ImageView win, @NonNull ImageView winningIcon) {
    this.rootView = rootView;
    this.card = card;
    this.caver = caver;
    this.confetti = confetti;
    this.iphone = iphone;
    this.iphoneBackground = iphoneBackground;
    this.lightCard = lightCard;
    this.qoo = qoo;
    this.textImage = textImage;
    this.win = win;
    this.winningIcon = winningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent for its layout params and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial2Binding bind(@NonNull View rootView) {
    int id;
    // Ten lookups follow, and a layout missing several views still reports only one. If qoo and
    // win are both absent, id holds R.id.qoo when the break fires, getResourceName turns it into
    // the full resource name for the message, and win is never searched.
    missingId: {
      id = R.id.card;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.caver;
      View caver = ViewBindings.findChildViewById(rootView, id);
      if (caver == null) {
        break missingId;
      }

      id = R.id.confetti;
      ImageView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.iphone;
      ImageView iphone = ViewBindings.findChildViewById(rootView, id);
      if (iphone == null) {
        break missingId;
      }

      id = R.id.iphoneBackground;
      View iphoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (iphoneBackground == null) {
        break missingId;
      }

      id = R.id.lightCard;
      ImageView lightCard = ViewBindings.findChildViewById(rootView, id);
      if (lightCard == null) {
        break missingId;
      }

      id = R.id.qoo;
      ImageView qoo = ViewBindings.findChildViewById(rootView, id);
      if (qoo == null) {
        break missingId;
      }

      id = R.id.textImage;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.win;
      ImageView win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      id = R.id.winningIcon;
      ImageView winningIcon = ViewBindings.findChildViewById(rootView, id);
      if (winningIcon == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; since eight of the ten share the
      // ImageView type, swapping two of them would compile and bind the wrong views.
      return new Tutorial2Binding((ConstraintLayout) rootView, card, caver, confetti, iphone,
          iphoneBackground, lightCard, qoo, textImage, win, winningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
