/*
 * Gives typed access to the twenty-six named children of the loto_result layout plus its
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind, and bind can
 * also be called on a root the caller already has. bind resolves the children one at a time in
 * declaration order and returns a binding only after all twenty-six are found; otherwise it throws
 * with the resource name of the first absent id. Every reference is final and non-null, so callers
 * can read any field without checks.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * Binding for loto_result, one purchased line of a Loto or Numbers lottery with its result.
 */
public final class LotoResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * plain View, so callers can use layout-specific methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven purchased-number TextViews are separate fields rather than an array, so code that
   * fills them by index has to map 1 through 7 to these names itself.
   */
  @NonNull
  public final TextView lotoPurchasedNumber1;

  @NonNull
  public final TextView lotoPurchasedNumber2;

  @NonNull
  public final TextView lotoPurchasedNumber3;

  @NonNull
  public final TextView lotoPurchasedNumber4;

  @NonNull
  public final TextView lotoPurchasedNumber5;

  @NonNull
  public final TextView lotoPurchasedNumber6;

  @NonNull
  public final TextView lotoPurchasedNumber7;

  @NonNull
  public final TextView setLetter;

  /**
   * Declared as plain View, unlike the TextViews around it, so only View methods such as
   * setVisibility or setBackground are available without a cast. The same holds for setDivider,
   * winningPriceFrame and noPrizeView.
   */
  @NonNull
  public final View setLetterBackground;

  @NonNull
  public final View setDivider;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView winningRankText;

  @NonNull
  public final TextView winningPriceText;

  @NonNull
  public final View winningPriceFrame;

  /**
   * textNumberOne through textNumberFour are four more TextViews, distinct from the seven
   * lotoPurchasedNumber fields. Both sets must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView textNumberOne;

  @NonNull
  public final TextView textNumberTwo;

  @NonNull
  public final TextView textNumberThree;

  @NonNull
  public final TextView textNumberFour;

  /**
   * textWinningRank and textWinningPrice are separate from winningRankText and winningPriceText
   * above, and all four are required lookups.
   */
  @NonNull
  public final TextView textWinningRank;

  @NonNull
  public final TextView textWinningPrice;

  @NonNull
  public final View noPrizeView;

  @NonNull
  public final TextView textLotteryId;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView textLotteryCount;

  @NonNull
  public final TextView textOrderType;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument
   * was found. Most parameters share the TextView type, so the argument order in bind must match
   * this list exactly; a swap would still compile.
   */
  private LotoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lotoPurchasedNumber1, @NonNull TextView lotoPurchasedNumber2,
      @NonNull TextView lotoPurchasedNumber3, @NonNull TextView lotoPurchasedNumber4,
      @NonNull TextView lotoPurchasedNumber5, @NonNull TextView lotoPurchasedNumber6,
      @NonNull TextView lotoPurchasedNumber7, @NonNull TextView setLetter,
      @NonNull View setLetterBackground, @NonNull View setDivider, @NonNull TextView countText,
      @NonNull TextView winningRankText, @NonNull TextView winningPriceText,
      @NonNull View winningPriceFrame, @NonNull TextView textNumberOne,
      @NonNull TextView textNumberTwo, @NonNull TextView textNumberThree,
      @NonNull TextView textNumberFour, @NonNull TextView textWinningRank,
      @NonNull TextView textWinningPrice, @NonNull View noPrizeView,
      @NonNull TextView textLotteryId, @NonNull TextView idLabel, @NonNull TextView countLabel,
      @NonNull TextView textLotteryCount, @NonNull TextView textOrderType) {
    this.rootView = rootView;
    this.lotoPurchasedNumber1 = lotoPurchasedNumber1;
    this.lotoPurchasedNumber2 = lotoPurchasedNumber2;
    this.lotoPurchasedNumber3 = lotoPurchasedNumber3;
    this.lotoPurchasedNumber4 = lotoPurchasedNumber4;
    this.lotoPurchasedNumber5 = lotoPurchasedNumber5;
    this.lotoPurchasedNumber6 = lotoPurchasedNumber6;
    this.lotoPurchasedNumber7 = lotoPurchasedNumber7;
    this.setLetter = setLetter;
    this.setLetterBackground = setLetterBackground;
    this.setDivider = setDivider;
    this.countText = countText;
    this.winningRankText = winningRankText;
    this.winningPriceText = winningPriceText;
    this.winningPriceFrame = winningPriceFrame;
    this.textNumberOne = textNumberOne;
    this.textNumberTwo = textNumberTwo;
    this.textNumberThree = textNumberThree;
    this.textNumberFour = textNumberFour;
    this.textWinningRank = textWinningRank;
    this.textWinningPrice = textWinningPrice;
    this.noPrizeView = noPrizeView;
    this.textLotteryId = textLotteryId;
    this.idLabel = idLabel;
    this.countLabel = countLabel;
    this.textLotteryCount = textLotteryCount;
    this.textOrderType = textOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind. When inflate was called without
    // attachToParent, adding this root to a container is the caller's job.
    return rootView;
  }

  @NonNull
  public static LotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root keeps default layout params until a
    // container gives it its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent. That root is what bind expects to receive and cast.
    View root = inflater.inflate(R.layout.loto_result, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so callers that
    // attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotoResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the one error path below with id already
    // set, instead of repeating the throw twenty-six times.
    missingId: {
      // The lookups run in this fixed order, and the order decides which id is reported when
      // several are absent. If both setLetter and countText were missing, the message would name
      // setLetter because it is checked first.
      id = R.id.lotoPurchasedNumber1;
      TextView lotoPurchasedNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (lotoPurchasedNumber1 == null) {
        break missingId;
      }

      id = R.id.lotoPurchasedNumber2;
      TextView lotoPurchasedNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (lotoPurchasedNumber2 == null) {
        break missingId;
      }

      id = R.id.lotoPurchasedNumber3;
      TextView lotoPurchasedNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (lotoPurchasedNumber3 == null) {
        break missingId;
      }

      id = R.id.lotoPurchasedNumber4;
      TextView lotoPurchasedNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (lotoPurchasedNumber4 == null) {
        break missingId;
      }

      id = R.id.lotoPurchasedNumber5;
      TextView lotoPurchasedNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (lotoPurchasedNumber5 == null) {
        break missingId;
      }

      id = R.id.lotoPurchasedNumber6;
      TextView lotoPurchasedNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (lotoPurchasedNumber6 == null) {
        break missingId;
      }

      id = R.id.lotoPurchasedNumber7;
      TextView lotoPurchasedNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (lotoPurchasedNumber7 == null) {
        break missingId;
      }

      id = R.id.setLetter;
      TextView setLetter = ViewBindings.findChildViewById(rootView, id);
      if (setLetter == null) {
        break missingId;
      }

      id = R.id.setLetterBackground;
      View setLetterBackground = ViewBindings.findChildViewById(rootView, id);
      if (setLetterBackground == null) {
        break missingId;
      }

      id = R.id.setDivider;
      View setDivider = ViewBindings.findChildViewById(rootView, id);
      if (setDivider == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.winningRankText;
      TextView winningRankText = ViewBindings.findChildViewById(rootView, id);
      if (winningRankText == null) {
        break missingId;
      }

      id = R.id.winningPriceText;
      TextView winningPriceText = ViewBindings.findChildViewById(rootView, id);
      if (winningPriceText == null) {
        break missingId;
      }

      id = R.id.winningPriceFrame;
      View winningPriceFrame = ViewBindings.findChildViewById(rootView, id);
      if (winningPriceFrame == null) {
        break missingId;
      }

      id = R.id.textNumberOne;
      TextView textNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (textNumberOne == null) {
        break missingId;
      }

      id = R.id.textNumberTwo;
      TextView textNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (textNumberTwo == null) {
        break missingId;
      }

      id = R.id.textNumberThree;
      TextView textNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (textNumberThree == null) {
        break missingId;
      }

      id = R.id.textNumberFour;
      TextView textNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (textNumberFour == null) {
        break missingId;
      }

      id = R.id.textWinningRank;
      TextView textWinningRank = ViewBindings.findChildViewById(rootView, id);
      if (textWinningRank == null) {
        break missingId;
      }

      id = R.id.textWinningPrice;
      TextView textWinningPrice = ViewBindings.findChildViewById(rootView, id);
      if (textWinningPrice == null) {
        break missingId;
      }

      id = R.id.noPrizeView;
      View noPrizeView = ViewBindings.findChildViewById(rootView, id);
      if (noPrizeView == null) {
        break missingId;
      }

      id = R.id.textLotteryId;
      TextView textLotteryId = ViewBindings.findChildViewById(rootView, id);
      if (textLotteryId == null) {
        break missingId;
      }

      id = R.id.idLabel;
      TextView idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.textLotteryCount;
      TextView textLotteryCount = ViewBindings.findChildViewById(rootView, id);
      if (textLotteryCount == null) {
        break missingId;
      }

      id = R.id.textOrderType;
      TextView textOrderType = ViewBindings.findChildViewById(rootView, id);
      if (textOrderType == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups have succeeded. The cast requires the root view
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LotoResultBinding((ConstraintLayout) rootView, lotoPurchasedNumber1,
          lotoPurchasedNumber2, lotoPurchasedNumber3, lotoPurchasedNumber4, lotoPurchasedNumber5,
          lotoPurchasedNumber6, lotoPurchasedNumber7, setLetter, setLetterBackground, setDivider,
          countText, winningRankText, winningPriceText, winningPriceFrame, textNumberOne,
          textNumberTwo, textNumberThree, textNumberFour, textWinningRank, textWinningPrice,
          noPrizeView, textLotteryId, idLabel, countLabel, textLotteryCount, textOrderType);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, when only
    // the last lookup fails, the message ends in id/textOrderType.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means that a binding, once returned, never holds a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
