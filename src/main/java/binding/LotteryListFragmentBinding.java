/*
 * Binds the views of the fragment_lottery_list layout to typed final fields so callers reach each
 * child without lookups of their own. A caller either inflates through one of the inflate
 * overloads, both of which end in bind, or hands an already inflated root straight to bind. bind
 * resolves all twenty-one children by ID in a fixed order and builds an instance only when every
 * one is found. The first missing view stops the lookups and raises a NullPointerException naming
 * its resource. An instance holds nothing but these view references.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;
import jp.calvaza.android.presentation.view.view.IconButton;
import jp.calvaza.android.presentation.view.view.IosButton;
import jp.calvaza.android.presentation.view.view.LotteryListSwipeRefreshLayout;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot.
 */
public final class LotteryListFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, private and reachable only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final IosButton collectiveConfirmationButton;

  @NonNull
  public final ContentFrameLayout detailFragment;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies its visibility to the views it
   * references, so changing it shows or hides those views together.
   */
  @NonNull
  public final Group emptyViews;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button localShopButton;

  @NonNull
  public final IconButton netShopButton;

  @NonNull
  public final TextView noLotteryMessageText;

  @NonNull
  public final ImageButton pointCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IosButton purchaseHistoryButton;

  @NonNull
  public final LotteryListSwipeRefreshLayout refreshLayout;

  @NonNull
  public final IosButton winningLotteryFolderButton;

  @NonNull
  public final ImageView winningLotteryFolderMarkerView;

  @NonNull
  public final ImageView winningLotteryFolderTutorialView;

  @NonNull
  public final IosButton winningNumberInfoButton;

  @NonNull
  public final ImageView wonTitleImageView;

  @NonNull
  public final ImageView tutorialImageView;

  @NonNull
  public final View topBackground;

  private LotteryListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull IosButton collectiveConfirmationButton,
      @NonNull ContentFrameLayout detailFragment, @NonNull Group emptyViews,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView list, @NonNull Button localShopButton,
      @NonNull IconButton netShopButton, @NonNull TextView noLotteryMessageText,
      @NonNull ImageButton pointCard, @NonNull ProgressBar progressBar,
      @NonNull IosButton purchaseHistoryButton, @NonNull LotteryListSwipeRefreshLayout refreshLayout,
      @NonNull IosButton winningLotteryFolderButton, @NonNull ImageView winningLotteryFolderMarkerView,
      @NonNull ImageView winningLotteryFolderTutorialView,
      @NonNull IosButton winningNumberInfoButton, @NonNull ImageView wonTitleImageView, @NonNull ImageView tutorialImageView, @NonNull View topBackground) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.collectiveConfirmationButton = collectiveConfirmationButton;
    this.detailFragment = detailFragment;
    this.emptyViews = emptyViews;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.list = list;
    this.localShopButton = localShopButton;
    this.netShopButton = netShopButton;
    this.noLotteryMessageText = noLotteryMessageText;
    this.pointCard = pointCard;
    this.progressBar = progressBar;
    this.purchaseHistoryButton = purchaseHistoryButton;
    this.refreshLayout = refreshLayout;
    this.winningLotteryFolderButton = winningLotteryFolderButton;
    this.winningLotteryFolderMarkerView = winningLotteryFolderMarkerView;
    this.winningLotteryFolderTutorialView = winningLotteryFolderTutorialView;
    this.winningNumberInfoButton = winningNumberInfoButton;
    this.wonTitleImageView = wonTitleImageView;
    this.tutorialImageView = tutorialImageView;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LotteryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done afterwards by hand. A
   * non-null parent therefore only supplies LayoutParams for the root. Passing attachToParent as
   * true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LotteryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lottery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so it performs the same lookups on the same root
    // whether or not the root has joined the parent.
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first miss, so the error names the earliest
   * missing view. For example, with both list and pointCard absent, the message reports list.
   */
  @NonNull
  public static LotteryListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      // ViewBindings.findChildViewById returns null rather than throwing when no view under
      // rootView carries the ID, and each null check below relies on that.
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.collectiveConfirmationButton;
      IosButton collectiveConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (collectiveConfirmationButton == null) {
        break missingId;
      }

      id = R.id.detail_fragment;
      ContentFrameLayout detailFragment = ViewBindings.findChildViewById(rootView, id);
      if (detailFragment == null) {
        break missingId;
      }

      id = R.id.emptyViews;
      Group emptyViews = ViewBindings.findChildViewById(rootView, id);
      if (emptyViews == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.localShopButton;
      Button localShopButton = ViewBindings.findChildViewById(rootView, id);
      if (localShopButton == null) {
        break missingId;
      }

      id = R.id.netShopButton;
      IconButton netShopButton = ViewBindings.findChildViewById(rootView, id);
      if (netShopButton == null) {
        break missingId;
      }

      id = R.id.noLotteryMessageText;
      TextView noLotteryMessageText = ViewBindings.findChildViewById(rootView, id);
      if (noLotteryMessageText == null) {
        break missingId;
      }

      id = R.id.pointCard;
      ImageButton pointCard = ViewBindings.findChildViewById(rootView, id);
      if (pointCard == null) {
        break missingId;
      }

      // This is the framework ID android.R.id.progress, not an app ID. The layout's progress bar
      // must keep that ID, or this lookup fails and bind throws.
      id = android.R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchaseHistoryButton;
      IosButton purchaseHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LotteryListSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.winningLotteryFolderButton;
      IosButton winningLotteryFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (winningLotteryFolderButton == null) {
        break missingId;
      }

      id = R.id.winningLotteryFolderMarkerView;
      ImageView winningLotteryFolderMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (winningLotteryFolderMarkerView == null) {
        break missingId;
      }

      id = R.id.winningLotteryFolderTutorialView;
      ImageView winningLotteryFolderTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (winningLotteryFolderTutorialView == null) {
        break missingId;
      }

      id = R.id.winningNumberInfoButton;
      IosButton winningNumberInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (winningNumberInfoButton == null) {
        break missingId;
      }

      id = R.id.wonTitleImageView;
      ImageView wonTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (wonTitleImageView == null) {
        break missingId;
      }

      id = R.id.tutorialImageView;
      ImageView tutorialImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImageView == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new LotteryListFragmentBinding((ConstraintLayout) rootView, backgroundImageView,
          collectiveConfirmationButton, detailFragment, emptyViews, headerLayout, imageView, list,
          localShopButton, netShopButton, noLotteryMessageText, pointCard, progressBar,
          purchaseHistoryButton, refreshLayout, winningLotteryFolderButton,
          winningLotteryFolderMarkerView, winningLotteryFolderTutorialView, winningNumberInfoButton,
          wonTitleImageView, tutorialImageView, topBackground);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. A missing list view,
    // for instance, yields a name ending in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout missing a required view fails
    // at bind time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
