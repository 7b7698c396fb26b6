/*
 * Holds typed references to the 48 child views of the fragment_lottery_detail layout and to its
 * root, and builds them from an inflated view tree. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up each child by id in a fixed order and hands the
 * results to the private constructor. getRoot then returns the root the binding was built from.
 * Every reference is required: bind throws on the first id it cannot find, so a layout edit that
 * drops or renames a view fails when the binding is made rather than leaving a null field for
 * later code to trip over.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;
import jp.calvaza.android.presentation.view.view.LotteryDetailBingoHeaderView;
import jp.calvaza.android.presentation.view.view.LotteryDetailGameHeaderView;
import jp.calvaza.android.presentation.view.view.LotteryDetailLotoHeaderView;
import jp.calvaza.android.presentation.view.view.LotteryDetailNumbersHeaderView;
import jp.calvaza.android.presentation.view.view.WinningTotalPriceView;
import jp.calvaza.android.presentation.view.view.WrapContentHeightViewPager;

/**
 * Instances can only come from bind or the inflate overloads, because the constructor is private.
 * Every field is final and assigned once, so a binding stays tied to the single view tree it was
 * built from; inflating again gives a new binding with new references.
 */
public final class LotteryDetailBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, so callers reach it only through getRoot. It is the
   * same object that was passed to bind, after bind cast it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox autoPlayCheckBox;

  @NonNull
  public final ImageView balloon;

  @NonNull
  public final LotteryDetailBingoHeaderView bingoGroup;

  @NonNull
  public final Space bottomMargin;

  @NonNull
  public final AppCompatTextView confirmationEndDate;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView drawingDateLabel;

  @NonNull
  public final TextView drawingDateText;

  @NonNull
  public final View frameBackground;

  @NonNull
  public final ImageView frameBodyBackground;

  @NonNull
  public final Space frameFooter;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final View frameView;

  @NonNull
  public final LotteryDetailGameHeaderView gameGroup;

  @NonNull
  public final ImageButton giftCardButton;

  @NonNull
  public final ImageButton groupPageButton;

  @NonNull
  public final ImageView hintFrame;

  @NonNull
  public final ImageView hintText;

  @NonNull
  public final ImageView labelImageView;

  /**
   * Found through the app's own R.id.list, not the platform's android.R.id.list, so the layout
   * must use the app id for this pager.
   */
  @NonNull
  public final WrapContentHeightViewPager list;

  @NonNull
  public final LotteryDetailLotoHeaderView lotoGroup;

  @NonNull
  public final TextView lotteryCountsText;

  @NonNull
  public final TextView lotteryCurrentPositionText;

  @NonNull
  public final TextView lotteryEndPositionText;

  @NonNull
  public final ImageView lotteryLogoImage;

  @NonNull
  public final LinearLayout lotteryPositionBackGround;

  @NonNull
  public final TextView lotteryPositionSlash;

  @NonNull
  public final TextView nameAliasText;

  @NonNull
  public final LotteryDetailNumbersHeaderView numbersGroup;

  /**
   * The only field looked up with a framework id, android.R.id.progress, rather than an id from
   * the app's R class. The layout must give this ProgressBar that platform id or bind reports it
   * missing.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView qoo;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView saleBlockNameText;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final ImageButton toBookButton;

  @NonNull
  public final ImageButton toLastButton;

  @NonNull
  public final ImageButton toListButton;

  @NonNull
  public final ImageButton toWinningNumbersButton;

  @NonNull
  public final ImageView winBackgroundImage;

  @NonNull
  public final ConstraintLayout winningNumberArea;

  @NonNull
  public final LinearLayout winningSharingLayout;

  @NonNull
  public final TextView winningSharingPrice;

  @NonNull
  public final TextView winningSharingRatio;

  @NonNull
  public final TextView winningSharingText;

  @NonNull
  public final TextView winningSharingYenText;

  /**
   * Three views of the same WinningTotalPriceView class are told apart only by their ids, and bind
   * requires all three to be present.
   */
  @NonNull
  public final WinningTotalPriceView winningTotalAnimLayout;

  @NonNull
  public final WinningTotalPriceView winningTotalPriceDummyLayout;

  @NonNull
  public final WinningTotalPriceView winningTotalPriceLayout;

  /**
   * Only stores its arguments and does no lookups or null checks of its own. The non-null promise
   * of every field therefore rests on bind having checked each view before this call. Many
   * parameters share a type, such as TextView or ImageView, so a swapped pair in bind's call would
   * still compile and put the wrong view in a field; keep the two orders in step.
   */
  private LotteryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox autoPlayCheckBox, @NonNull ImageView balloon,
      @NonNull LotteryDetailBingoHeaderView bingoGroup, @NonNull Space bottomMargin,
      @NonNull AppCompatTextView confirmationEndDate, @NonNull View divider,
      @NonNull TextView drawingDateLabel, @NonNull TextView drawingDateText,
      @NonNull View frameBackground, @NonNull ImageView frameBodyBackground,
      @NonNull Space frameFooter, @NonNull ConstraintLayout frameLayout, @NonNull View frameView,
      @NonNull LotteryDetailGameHeaderView gameGroup, @NonNull ImageButton giftCardButton,
      @NonNull ImageButton groupPageButton, @NonNull ImageView hintFrame,
      @NonNull ImageView hintText, @NonNull ImageView labelImageView,
      @NonNull WrapContentHeightViewPager list, @NonNull LotteryDetailLotoHeaderView lotoGroup,
      @NonNull TextView lotteryCountsText, @NonNull TextView lotteryCurrentPositionText,
      @NonNull TextView lotteryEndPositionText, @NonNull ImageView lotteryLogoImage,
      @NonNull LinearLayout lotteryPositionBackGround, @NonNull TextView lotteryPositionSlash,
      @NonNull TextView nameAliasText, @NonNull LotteryDetailNumbersHeaderView numbersGroup,
      @NonNull ProgressBar progress, @NonNull ImageView qoo, @NonNull TextView result,
      @NonNull TextView saleBlockNameText, @NonNull TextView serialNumberText,
      @NonNull ImageButton toBookButton, @NonNull ImageButton toLastButton,
      @NonNull ImageButton toListButton, @NonNull ImageButton toWinningNumbersButton,
      @NonNull ImageView winBackgroundImage, @NonNull ConstraintLayout winningNumberArea,
      @NonNull LinearLayout winningSharingLayout, @NonNull TextView winningSharingPrice,
      @NonNull TextView winningSharingRatio, @NonNull TextView winningSharingText,
      @NonNull TextView winningSharingYenText,
      @NonNull WinningTotalPriceView winningTotalAnimLayout,
      @NonNull WinningTotalPriceView winningTotalPriceDummyLayout,
      @NonNull WinningTotalPriceView winningTotalPriceLayout) {
    this.rootView = rootView;
    this.autoPlayCheckBox = autoPlayCheckBox;
    this.balloon = balloon;
    this.bingoGroup = bingoGroup;
    this.bottomMargin = bottomMargin;
    this.confirmationEndDate = confirmationEndDate;
    this.divider = divider;
    this.drawingDateLabel = drawingDateLabel;
    this.drawingDateText = drawingDateText;
    this.frameBackground = frameBackground;
    this.frameBodyBackground = frameBodyBackground;
    this.frameFooter = frameFooter;
    this.frameLayout = frameLayout;
    this.frameView = frameView;
    this.gameGroup = gameGroup;
    this.giftCardButton = giftCardButton;
    this.groupPageButton = groupPageButton;
    this.hintFrame = hintFrame;
    this.hintText = hintText;
    this.labelImageView = labelImageView;
    this.list = list;
    this.lotoGroup = lotoGroup;
    this.lotteryCountsText = lotteryCountsText;
    this.lotteryCurrentPositionText = lotteryCurrentPositionText;
    this.lotteryEndPositionText = lotteryEndPositionText;
    this.lotteryLogoImage = lotteryLogoImage;
    this.lotteryPositionBackGround = lotteryPositionBackGround;
    this.lotteryPositionSlash = lotteryPositionSlash;
    this.nameAliasText = nameAliasText;
    this.numbersGroup = numbersGroup;
    this.progress = progress;
    this.qoo = qoo;
    this.result = result;
    this.saleBlockNameText = saleBlockNameText;
    this.serialNumberText = serialNumberText;
    this.toBookButton = toBookButton;
    this.toLastButton = toLastButton;
    this.toListButton = toListButton;
    this.toWinningNumbersButton = toWinningNumbersButton;
    this.winBackgroundImage = winBackgroundImage;
    this.winningNumberArea = winningNumberArea;
    this.winningSharingLayout = winningSharingLayout;
    this.winningSharingPrice = winningSharingPrice;
    this.winningSharingRatio = winningSharingRatio;
    this.winningSharingText = winningSharingText;
    this.winningSharingYenText = winningSharingYenText;
    this.winningTotalAnimLayout = winningTotalAnimLayout;
    this.winningTotalPriceDummyLayout = winningTotalPriceDummyLayout;
    this.winningTotalPriceLayout = winningTotalPriceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For the inflate overloads this is the inflated layout's top view. When attachToParent was
    // false, the caller must add it to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static LotteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the layout's top element are not turned
    // into LayoutParams. The root comes back detached and must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent.
    // A non-null parent still supplies LayoutParams for that root, which is why passing it is
    // useful even when not attaching. Attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_lottery_detail, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView above, so if a required view is missing, the exception comes
    // from bind after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LotteryDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's resource id.
    int id;
    // The labeled block acts as a forward jump. Each failed lookup breaks out past the return, so
    // the code after the block runs only when a view is missing, with id still naming that view.
    // Setting id before each lookup is what makes the error message point at the right view.
    missingId: {
      id = R.id.autoPlayCheckBox;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment. A view with this id but of an unrelated
      // class throws ClassCastException here instead of breaking out to the missing-view message.
      CheckBox autoPlayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayCheckBox == null) {
        break missingId;
      }

      // For example, if the layout had autoPlayCheckBox but no balloon, this check breaks with id
      // equal to R.id.balloon. The remaining 46 lookups are skipped, and the exception names
      // balloon. Only the first missing view is ever reported.
      id = R.id.balloon;
      ImageView balloon = ViewBindings.findChildViewById(rootView, id);
      if (balloon == null) {
        break missingId;
      }

      id = R.id.bingoGroup;
      LotteryDetailBingoHeaderView bingoGroup = ViewBindings.findChildViewById(rootView, id);
      if (bingoGroup == null) {
        break missingId;
      }

      id = R.id.bottomMargin;
      Space bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.confirmationEndDate;
      AppCompatTextView confirmationEndDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEndDate == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drawingDateLabel;
      TextView drawingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawingDateLabel == null) {
        break missingId;
      }

      id = R.id.drawingDateText;
      TextView drawingDateText = ViewBindings.findChildViewById(rootView, id);
      if (drawingDateText == null) {
        break missingId;
      }

      id = R.id.frame_background;
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.frame_body_background;
      ImageView frameBodyBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBodyBackground == null) {
        break missingId;
      }

      id = R.id.frame_footer;
      Space frameFooter = ViewBindings.findChildViewById(rootView, id);
      if (frameFooter == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frame_view;
      View frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.gameGroup;
      LotteryDetailGameHeaderView gameGroup = ViewBindings.findChildViewById(rootView, id);
      if (gameGroup == null) {
        break missingId;
      }

      id = R.id.giftCardButton;
      ImageButton giftCardButton = ViewBindings.findChildViewById(rootView, id);
      if (giftCardButton == null) {
        break missingId;
      }

      id = R.id.groupPageButton;
      ImageButton groupPageButton = ViewBindings.findChildViewById(rootView, id);
      if (groupPageButton == null) {
        break missingId;
      }

      id = R.id.hintFrame;
      ImageView hintFrame = ViewBindings.findChildViewById(rootView, id);
      if (hintFrame == null) {
        break missingId;
      }

      id = R.id.hintText;
      ImageView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.labelImageView;
      ImageView labelImageView = ViewBindings.findChildViewById(rootView, id);
      if (labelImageView == null) {
        break missingId;
      }

      id = R.id.list;
      WrapContentHeightViewPager list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lotoGroup;
      LotteryDetailLotoHeaderView lotoGroup = ViewBindings.findChildViewById(rootView, id);
      if (lotoGroup == null) {
        break missingId;
      }

      id = R.id.lotteryCountsText;
      TextView lotteryCountsText = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCountsText == null) {
        break missingId;
      }

      id = R.id.lotteryCurrentPositionText;
      TextView lotteryCurrentPositionText = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCurrentPositionText == null) {
        break missingId;
      }

      id = R.id.lotteryEndPositionText;
      TextView lotteryEndPositionText = ViewBindings.findChildViewById(rootView, id);
      if (lotteryEndPositionText == null) {
        break missingId;
      }

      id = R.id.lotteryLogoImage;
      ImageView lotteryLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (lotteryLogoImage == null) {
        break missingId;
      }

      id = R.id.lotteryPositionBackGround;
      LinearLayout lotteryPositionBackGround = ViewBindings.findChildViewById(rootView, id);
      if (lotteryPositionBackGround == null) {
        break missingId;
      }

      id = R.id.lotteryPositionSlash;
      TextView lotteryPositionSlash = ViewBindings.findChildViewById(rootView, id);
      if (lotteryPositionSlash == null) {
        break missingId;
      }

      id = R.id.nameAliasText;
      TextView nameAliasText = ViewBindings.findChildViewById(rootView, id);
      if (nameAliasText == null) {
        break missingId;
      }

      id = R.id.numbersGroup;
      LotteryDetailNumbersHeaderView numbersGroup = ViewBindings.findChildViewById(rootView, id);
      if (numbersGroup == null) {
        break missingId;
      }

      // Because this id belongs to the platform, getResourceName below resolves it under the
      // android package. A missing progress bar is reported as android:id/progress rather than
      // with the app's package prefix.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qoo;
      ImageView qoo = ViewBindings.findChildViewById(rootView, id);
      if (qoo == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.saleBlockNameText;
      TextView saleBlockNameText = ViewBindings.findChildViewById(rootView, id);
      if (saleBlockNameText == null) {
        break missingId;
      }

      id = R.id.serialNumberText;
      TextView serialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberText == null) {
        break missingId;
      }

      id = R.id.toBookButton;
      ImageButton toBookButton = ViewBindings.findChildViewById(rootView, id);
      if (toBookButton == null) {
        break missingId;
      }

      id = R.id.toLastButton;
      ImageButton toLastButton = ViewBindings.findChildViewById(rootView, id);
      if (toLastButton == null) {
        break missingId;
      }

      id = R.id.toListButton;
      ImageButton toListButton = ViewBindings.findChildViewById(rootView, id);
      if (toListButton == null) {
        break missingId;
      }

      id = R.id.toWinningNumbersButton;
      ImageButton toWinningNumbersButton = ViewBindings.findChildViewById(rootView, id);
      if (toWinningNumbersButton == null) {
        break missingId;
      }

      id = R.id.winBackgroundImage;
      ImageView winBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (winBackgroundImage == null) {
        break missingId;
      }

      id = R.id.winningNumberArea;
      ConstraintLayout winningNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (winningNumberArea == null) {
        break missingId;
      }

      id = R.id.winningSharingLayout;
      LinearLayout winningSharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (winningSharingLayout == null) {
        break missingId;
      }

      id = R.id.winningSharingPrice;
      TextView winningSharingPrice = ViewBindings.findChildViewById(rootView, id);
      if (winningSharingPrice == null) {
        break missingId;
      }

      id = R.id.winningSharingRatio;
      TextView winningSharingRatio = ViewBindings.findChildViewById(rootView, id);
      if (winningSharingRatio == null) {
        break missingId;
      }

      id = R.id.winningSharingText;
      TextView winningSharingText = ViewBindings.findChildViewById(rootView, id);
      if (winningSharingText == null) {
        break missingId;
      }

      id = R.id.winningSharingYenText;
      TextView winningSharingYenText = ViewBindings.findChildViewById(rootView, id);
      if (winningSharingYenText == null) {
        break missingId;
      }

      id = R.id.winningTotalAnimLayout;
      WinningTotalPriceView winningTotalAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (winningTotalAnimLayout == null) {
        break missingId;
      }

      id = R.id.winningTotalPriceDummyLayout;
      WinningTotalPriceView winningTotalPriceDummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (winningTotalPriceDummyLayout == null) {
        break missingId;
      }

      // This is the last of the lookups. Getting past it means every required view was found.
      id = R.id.winningTotalPriceLayout;
      WinningTotalPriceView winningTotalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (winningTotalPriceLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the layout's top
      // element is a ConstraintLayout. The arguments follow the constructor's parameter order one
      // for one.
      return new LotteryDetailBinding((ConstraintLayout) rootView, autoPlayCheckBox, balloon,
          bingoGroup, bottomMargin, confirmationEndDate, divider, drawingDateLabel, drawingDateText,
          frameBackground, frameBodyBackground, frameFooter, frameLayout, frameView, gameGroup,
          giftCardButton, groupPageButton, hintFrame, hintText, labelImageView, list, lotoGroup,
          lotteryCountsText, lotteryCurrentPositionText, lotteryEndPositionText, lotteryLogoImage,
          lotteryPositionBackGround, lotteryPositionSlash, nameAliasText, numbersGroup, progress,
          qoo, result, saleBlockNameText, serialNumberText, toBookButton, toLastButton, toListButton,
          toWinningNumbersButton, winBackgroundImage, winningNumberArea, winningSharingLayout,
          winningSharingPrice, winningSharingRatio, winningSharingText, winningSharingYenText,
          winningTotalAnimLayout, winningTotalPriceDummyLayout, winningTotalPriceLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing balloon
    // gives a name ending in id/balloon. The local string shares its name with the block label
    // above, which is legal because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a custom type, so callers that want to
    // handle a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
