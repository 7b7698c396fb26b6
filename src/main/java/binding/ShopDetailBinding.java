/*
 * Binds the views of the fragment_shop_detail layout into one holder whose fields are all final,
 * for the screen that shows a shop's name, address, business days and hours, service images, a map
 * container and a point card button. inflate creates the view tree and passes its root to bind.
 * bind fetches each required child by id in the same order as the constructor parameters and stops
 * at the first one absent. Only when every lookup succeeds does it build the binding, whose fields
 * callers then read directly alongside getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;
import jp.calvaza.android.presentation.view.view.IosButton;

/**
 * 販売店詳細フラグメント (fragment_shop_detail.xml) のビューバインディング
 */
public final class ShopDetailBinding implements ViewBinding {
  /**
   * The top-level FrameLayout of the layout; it is returned by getRoot and is the tree that bind
   * searches for all other fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addressDivider;

  @NonNull
  public final TextView addressLabelText;

  @NonNull
  public final TextView addressText;

  /**
   * Seven weekdays each get a label TextView and a value TextView as separate required fields. The
   * binding does not pair them, so any code that fills them must match each label and value by
   * name. Removing any of the fourteen from the layout makes bind throw.
   */
  @NonNull
  public final TextView businessDaysFridayLabelText;

  @NonNull
  public final TextView businessDaysFridayText;

  @NonNull
  public final TextView businessDaysMondayLabelText;

  @NonNull
  public final TextView businessDaysMondayText;

  /**
   * A note shown with the weekday rows, bound independently of them.
   */
  @NonNull
  public final TextView businessDaysNoteText;

  @NonNull
  public final TextView businessDaysSaturdayLabelText;

  @NonNull
  public final TextView businessDaysSaturdayText;

  @NonNull
  public final TextView businessDaysSundayLabelText;

  @NonNull
  public final TextView businessDaysSundayText;

  @NonNull
  public final TextView businessDaysThursdayLabelText;

  @NonNull
  public final TextView businessDaysThursdayText;

  @NonNull
  public final TextView businessDaysTuesdayLabelText;

  @NonNull
  public final TextView businessDaysTuesdayText;

  @NonNull
  public final TextView businessDaysWednesdayLabelText;

  @NonNull
  public final TextView businessDaysWednesdayText;

  /**
   * The business hours block is a label, a value and a note, three separate required TextViews.
   */
  @NonNull
  public final TextView businessHoursLabelText;

  @NonNull
  public final TextView businessHoursNoteText;

  @NonNull
  public final TextView businessHoursText;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View cardTopView;

  @NonNull
  public final ImageView categoryDivider;

  @NonNull
  public final TextView categoryLabelText;

  /**
   * 画像を表示させるエリア
   */
  @NonNull
  public final ConstraintLayout imgArea;

  /**
   * ATM画像
   */
  @NonNull
  public final ImageView isAtmText;

  /**
   * キャッシュレスありの画像
   */
  @NonNull
  public final ImageView isCashlessText;

  /**
   * ジャンボあり画像
   */
  @NonNull
  public final ImageView isJumboText;

  /**
   * Like the other is-prefixed fields, this holds an ImageView despite the Text suffix, so callers
   * set images or visibility on it, not text.
   */
  @NonNull
  public final ImageView isMoneyText;

  /**
   * ナンバーズあり画像
   */
  @NonNull
  public final ImageView isNumbersText;

  /**
   * Another ImageView in the same is-prefixed group, bound like the others and just as required.
   */
  @NonNull
  public final ImageView isPointCardMemberText;

  /**
   * Holds only the container view. Any fragment placed inside it must be fetched through a
   * FragmentManager using this container's id, because the binding holds no fragment reference.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ImageView nameDivider;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as the app's IosButton class, so the layout must declare that class or a subclass;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IosButton openMapAppButton;

  /**
   * An ImageButton, so it takes click listeners and image resources directly.
   */
  @NonNull
  public final ImageButton pointCard;

  /**
   * Bound from the platform id android.R.id.progress, not from an app id, so the layout must use
   * that id for this view or bind fails.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A note TextView bound as required like the rest, with no optional handling.
   */
  @NonNull
  public final TextView serviceLotteryNoteText;

  /**
   * Container for the shop card views; the binding also exposes its children as separate fields,
   * so callers need not search inside it.
   */
  @NonNull
  public final ConstraintLayout shopCardLayout;

  /**
   * The lower section of the screen, bound as its own ConstraintLayout so it can be shown, hidden
   * or restyled as one unit.
   */
  @NonNull
  public final ConstraintLayout shopDetailBottomLayout;

  /**
   * The postal code is bound separately from addressText, so each can be set on its own.
   */
  @NonNull
  public final TextView zipCodeText;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which check every
   * argument for null before calling this.
   */
  private ShopDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView addressDivider,
      @NonNull TextView addressLabelText, @NonNull TextView addressText,
      @NonNull TextView businessDaysFridayLabelText, @NonNull TextView businessDaysFridayText,
      @NonNull TextView businessDaysMondayLabelText, @NonNull TextView businessDaysMondayText,
      @NonNull TextView businessDaysNoteText, @NonNull TextView businessDaysSaturdayLabelText,
      @NonNull TextView businessDaysSaturdayText, @NonNull TextView businessDaysSundayLabelText,
      @NonNull TextView businessDaysSundayText, @NonNull TextView businessDaysThursdayLabelText,
      @NonNull TextView businessDaysThursdayText, @NonNull TextView businessDaysTuesdayLabelText,
      @NonNull TextView businessDaysTuesdayText, @NonNull TextView businessDaysWednesdayLabelText,
      @NonNull TextView businessDaysWednesdayText, @NonNull TextView businessHoursLabelText,
      @NonNull TextView businessHoursNoteText, @NonNull TextView businessHoursText,
      @NonNull View cardTopView, @NonNull ImageView categoryDivider,
      @NonNull TextView categoryLabelText, @NonNull ConstraintLayout imgArea,
      @NonNull ImageView isAtmText, @NonNull ImageView isCashlessText,
      @NonNull ImageView isJumboText, @NonNull ImageView isMoneyText,
      @NonNull ImageView isNumbersText, @NonNull ImageView isPointCardMemberText,
      @NonNull FragmentContainerView mapFragment, @NonNull ImageView nameDivider,
      @NonNull TextView nameText, @NonNull IosButton openMapAppButton,
      @NonNull ImageButton pointCard, @NonNull ProgressBar progressBar,
      @NonNull TextView serviceLotteryNoteText, @NonNull ConstraintLayout shopCardLayout,
      @NonNull ConstraintLayout shopDetailBottomLayout, @NonNull TextView zipCodeText) {
    // Plain field copies with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.addressDivider = addressDivider;
    this.addressLabelText = addressLabelText;
    this.addressText = addressText;
    this.businessDaysFridayLabelText = businessDaysFridayLabelText;
    this.businessDaysFridayText = businessDaysFridayText;
    this.businessDaysMondayLabelText = businessDaysMondayLabelText;
    this.businessDaysMondayText = businessDaysMondayText;
    this.businessDaysNoteText = businessDaysNoteText;
    this.businessDaysSaturdayLabelText = businessDaysSaturdayLabelText;
    this.businessDaysSaturdayText = businessDaysSaturdayText;
    this.businessDaysSundayLabelText = businessDaysSundayLabelText;
    this.businessDaysSundayText = businessDaysSundayText;
    this.businessDaysThursdayLabelText = businessDaysThursdayLabelText;
    this.businessDaysThursdayText = businessDaysThursdayText;
    this.businessDaysTuesdayLabelText = businessDaysTuesdayLabelText;
    this.businessDaysTuesdayText = businessDaysTuesdayText;
    this.businessDaysWednesdayLabelText = businessDaysWednesdayLabelText;
    this.businessDaysWednesdayText = businessDaysWednesdayText;
    this.businessHoursLabelText = businessHoursLabelText;
    this.businessHoursNoteText = businessHoursNoteText;
    this.businessHoursText = businessHoursText;
    this.cardTopView = cardTopView;
    this.categoryDivider = categoryDivider;
    this.categoryLabelText = categoryLabelText;
    this.imgArea = imgArea;
    this.isAtmText = isAtmText;
    this.isCashlessText = isCashlessText;
    this.isJumboText = isJumboText;
    this.isMoneyText = isMoneyText;
    this.isNumbersText = isNumbersText;
    this.isPointCardMemberText = isPointCardMemberText;
    this.mapFragment = mapFragment;
    this.nameDivider = nameDivider;
    this.nameText = nameText;
    this.openMapAppButton = openMapAppButton;
    this.pointCard = pointCard;
    this.progressBar = progressBar;
    this.serviceLotteryNoteText = serviceLotteryNoteText;
    this.shopCardLayout = shopCardLayout;
    this.shopDetailBottomLayout = shopDetailBottomLayout;
    this.zipCodeText = zipCodeText;
  }

  /**
   * Returns the FrameLayout that bind received, cast and stored unchanged.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns the parent rather than the new
    // root, and bind would then search the wrong tree. The parent argument still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_shop_detail, parent, false);
    // Manual attachment after inflation; this path needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in constructor-parameter order, and each writes id before searching, so a break
    // leaves id on the first missing view. For example, if addressDivider and addressLabelText are
    // found but addressText is not, id equals R.id.addressText and nothing after it is searched.
    missingId: {
      id = R.id.addressDivider;
      ImageView addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.addressLabelText;
      TextView addressLabelText = ViewBindings.findChildViewById(rootView, id);
      if (addressLabelText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // Each weekday pair is looked up label first, then value, in the same order as the fields
      // and constructor parameters.
      id = R.id.businessDaysFridayLabelText;
      TextView businessDaysFridayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysFridayLabelText == null) {
        break missingId;
      }

      id = R.id.businessDaysFridayText;
      TextView businessDaysFridayText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysFridayText == null) {
        break missingId;
      }

      id = R.id.businessDaysMondayLabelText;
      TextView businessDaysMondayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysMondayLabelText == null) {
        break missingId;
      }

      id = R.id.businessDaysMondayText;
      TextView businessDaysMondayText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysMondayText == null) {
        break missingId;
      }

      id = R.id.businessDaysNoteText;
      TextView businessDaysNoteText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysNoteText == null) {
        break missingId;
      }

      id = R.id.businessDaysSaturdayLabelText;
      TextView businessDaysSaturdayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysSaturdayLabelText == null) {
        break missingId;
      }

      id = R.id.businessDaysSaturdayText;
      TextView businessDaysSaturdayText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysSaturdayText == null) {
        break missingId;
      }

      id = R.id.businessDaysSundayLabelText;
      TextView businessDaysSundayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysSundayLabelText == null) {
        break missingId;
      }

      id = R.id.businessDaysSundayText;
      TextView businessDaysSundayText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysSundayText == null) {
        break missingId;
      }

      id = R.id.businessDaysThursdayLabelText;
      TextView businessDaysThursdayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysThursdayLabelText == null) {
        break missingId;
      }

      id = R.id.businessDaysThursdayText;
      TextView businessDaysThursdayText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysThursdayText == null) {
        break missingId;
      }

      id = R.id.businessDaysTuesdayLabelText;
      TextView businessDaysTuesdayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysTuesdayLabelText == null) {
        break missingId;
      }

      id = R.id.businessDaysTuesdayText;
      TextView businessDaysTuesdayText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysTuesdayText == null) {
        break missingId;
      }

      id = R.id.businessDaysWednesdayLabelText;
      TextView businessDaysWednesdayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysWednesdayLabelText == null) {
        break missingId;
      }

      id = R.id.businessDaysWednesdayText;
      TextView businessDaysWednesdayText = ViewBindings.findChildViewById(rootView, id);
      if (businessDaysWednesdayText == null) {
        break missingId;
      }

      id = R.id.businessHoursLabelText;
      TextView businessHoursLabelText = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursLabelText == null) {
        break missingId;
      }

      id = R.id.businessHoursNoteText;
      TextView businessHoursNoteText = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursNoteText == null) {
        break missingId;
      }

      id = R.id.businessHoursText;
      TextView businessHoursText = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursText == null) {
        break missingId;
      }

      id = R.id.cardTopView;
      View cardTopView = ViewBindings.findChildViewById(rootView, id);
      if (cardTopView == null) {
        break missingId;
      }

      id = R.id.categoryDivider;
      ImageView categoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryDivider == null) {
        break missingId;
      }

      id = R.id.categoryLabelText;
      TextView categoryLabelText = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabelText == null) {
        break missingId;
      }

      // The id here is img_area, so renaming the layout entry means changing this constant even
      // though the field is named imgArea.
      id = R.id.img_area;
      ConstraintLayout imgArea = ViewBindings.findChildViewById(rootView, id);
      if (imgArea == null) {
        break missingId;
      }

      // Each is-prefixed image is looked up in turn. A layout that omits any one of these images
      // makes the whole bind fail, not just that image.
      id = R.id.isAtmText;
      ImageView isAtmText = ViewBindings.findChildViewById(rootView, id);
      if (isAtmText == null) {
        break missingId;
      }

      id = R.id.isCashlessText;
      ImageView isCashlessText = ViewBindings.findChildViewById(rootView, id);
      if (isCashlessText == null) {
        break missingId;
      }

      id = R.id.isJumboText;
      ImageView isJumboText = ViewBindings.findChildViewById(rootView, id);
      if (isJumboText == null) {
        break missingId;
      }

      id = R.id.isMoneyText;
      ImageView isMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (isMoneyText == null) {
        break missingId;
      }

      id = R.id.isNumbersText;
      ImageView isNumbersText = ViewBindings.findChildViewById(rootView, id);
      if (isNumbersText == null) {
        break missingId;
      }

      id = R.id.isPointCardMemberText;
      ImageView isPointCardMemberText = ViewBindings.findChildViewById(rootView, id);
      if (isPointCardMemberText == null) {
        break missingId;
      }

      // Only the container is checked here; whether a fragment is attached inside it has no effect
      // on binding.
      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.nameDivider;
      ImageView nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // findChildViewById is generic, so the returned view is cast to IosButton at this
      // assignment, and a different class in the layout throws here rather than returning null.
      id = R.id.openMapAppButton;
      IosButton openMapAppButton = ViewBindings.findChildViewById(rootView, id);
      if (openMapAppButton == null) {
        break missingId;
      }

      id = R.id.pointCard;
      ImageButton pointCard = ViewBindings.findChildViewById(rootView, id);
      if (pointCard == null) {
        break missingId;
      }

      // The one lookup using the platform id; if it is missing, the exception message shows the
      // android package in the resource name.
      id = android.R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.serviceLotteryNoteText;
      TextView serviceLotteryNoteText = ViewBindings.findChildViewById(rootView, id);
      if (serviceLotteryNoteText == null) {
        break missingId;
      }

      id = R.id.shopCardLayout;
      ConstraintLayout shopCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopCardLayout == null) {
        break missingId;
      }

      id = R.id.shopDetailBottomLayout;
      ConstraintLayout shopDetailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBottomLayout == null) {
        break missingId;
      }

      // The last lookup, so it is reached only after all the others succeed; if it is missing, id
      // names zipCodeText.
      id = R.id.zipCodeText;
      TextView zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the FrameLayout cast is the last check on
      // the argument.
      return new ShopDetailBinding((FrameLayout) rootView, addressDivider, addressLabelText,
          addressText, businessDaysFridayLabelText, businessDaysFridayText,
          businessDaysMondayLabelText, businessDaysMondayText, businessDaysNoteText,
          businessDaysSaturdayLabelText, businessDaysSaturdayText, businessDaysSundayLabelText,
          businessDaysSundayText, businessDaysThursdayLabelText, businessDaysThursdayText,
          businessDaysTuesdayLabelText, businessDaysTuesdayText, businessDaysWednesdayLabelText,
          businessDaysWednesdayText, businessHoursLabelText, businessHoursNoteText,
          businessHoursText, cardTopView, categoryDivider, categoryLabelText, imgArea, isAtmText,
          isCashlessText, isJumboText, isMoneyText, isNumbersText, isPointCardMemberText, mapFragment,
          nameDivider, nameText, openMapAppButton, pointCard, progressBar, serviceLotteryNoteText,
          shopCardLayout, shopDetailBottomLayout, zipCodeText);
    }
    // getResourceName expands the numeric id into package:type/entry form so the message
    // identifies the missing view. The exception type is NullPointerException even though nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
