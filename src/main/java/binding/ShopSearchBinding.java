/*
 * Wraps fragment_shop_search, a FrameLayout-rooted layout, and gives typed access to thirty-two of
 * its views. The inflate overloads create the tree and pass its root to bind. bind resolves every
 * id in a fixed order and builds the instance only when all were found, so one missing id aborts
 * the whole bind with an exception naming it. Three field types are the app's own classes rather
 * than framework widgets. One id, progress, comes from the platform's android.R rather than the
 * app's R.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;
import jp.calvaza.android.presentation.view.view.HintSpinner;
import jp.calvaza.android.presentation.view.view.IosButton;
import jp.calvaza.android.presentation.view.view.ShopListRecyclerView;

public final class ShopSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout's top element must be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of five CheckBox fields, along with jumboCheckBox, moneyCheckBox, numberCheckBox and
   * pointCheckBox. Each is matched to its view only by its own id.
   */
  @NonNull
  public final CheckBox cashlessCheckBox;

  /**
   * Typed as a plain View, so any widget under this id satisfies the lookup. The same holds for
   * every other View-typed field here.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final Space headerBackgroundBottomSpace;

  @NonNull
  public final CheckBox jumboCheckBox;

  /**
   * Typed as the app's ShopListRecyclerView, so the element with id list must be that class or a
   * subclass. A plain RecyclerView there makes bind throw ClassCastException.
   */
  @NonNull
  public final ShopListRecyclerView list;

  @NonNull
  public final CheckBox moneyCheckBox;

  /**
   * IosButton is an app class shared with researchAreaButton, so both layout elements must declare
   * it or a subclass.
   */
  @NonNull
  public final IosButton myLocationButton;

  @NonNull
  public final CheckBox numberCheckBox;

  @NonNull
  public final ImageButton pointCard;

  @NonNull
  public final CheckBox pointCheckBox;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IosButton researchAreaButton;

  @NonNull
  public final TextView searchConditionAtmLabel;

  /**
   * Declared as the framework Switch, so the element under searchConditionAtmSwitch must be Switch
   * or one of its subclasses. A switch class outside that hierarchy fails the cast.
   */
  @NonNull
  public final Switch searchConditionAtmSwitch;

  @NonNull
  public final View searchConditionClickGuard;

  @NonNull
  public final ImageView searchConditionClosedAreaIcon;

  @NonNull
  public final TextView searchConditionClosedLabel;

  /**
   * Uses the androidx ConstraintLayout class. The same requirement applies to
   * searchConditionOpenedGroup and shopSearchTops.
   */
  @NonNull
  public final ConstraintLayout searchConditionClosedLayout;

  @NonNull
  public final ImageView searchConditionClosedSearchIcon;

  @NonNull
  public final View searchConditionHeaderClickGuard;

  @NonNull
  public final EditText searchConditionKeywordEdit;

  /**
   * HintSpinner is an app class shared with searchConditionPrefecturesSpinner, so both elements
   * must be declared with it.
   */
  @NonNull
  public final HintSpinner searchConditionMunicipalitiesSpinner;

  @NonNull
  public final ImageView searchConditionOpenedAreaIcon;

  @NonNull
  public final View searchConditionOpenedBottomBackground;

  /**
   * A Space, unlike the View-typed backgrounds around it. The element under this id must be a
   * Space or a subclass.
   */
  @NonNull
  public final Space searchConditionOpenedBottomBackgroundBottom;

  @NonNull
  public final ConstraintLayout searchConditionOpenedGroup;

  @NonNull
  public final TextView searchConditionOpenedLabel;

  @NonNull
  public final ImageView searchConditionOpenedSearchIcon;

  @NonNull
  public final View searchConditionOpenedTopBackground;

  @NonNull
  public final HintSpinner searchConditionPrefecturesSpinner;

  @NonNull
  public final Button searchConditionSearchButton;

  @NonNull
  public final ConstraintLayout shopSearchTops;

  /**
   * Private, so instances come only from bind. Adding a view means changing four places in
   * matching order: the field, this parameter list, the assignments and the constructor call in
   * bind.
   */
  private ShopSearchBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cashlessCheckBox,
      @NonNull View headerBackground, @NonNull Space headerBackgroundBottomSpace,
      @NonNull CheckBox jumboCheckBox, @NonNull ShopListRecyclerView list,
      @NonNull CheckBox moneyCheckBox, @NonNull IosButton myLocationButton,
      @NonNull CheckBox numberCheckBox, @NonNull ImageButton pointCard,
      @NonNull CheckBox pointCheckBox, @NonNull ProgressBar progress,
      @NonNull IosButton researchAreaButton, @NonNull TextView searchConditionAtmLabel,
      @NonNull Switch searchConditionAtmSwitch, @NonNull View searchConditionClickGuard,
      @NonNull ImageView searchConditionClosedAreaIcon, @NonNull TextView searchConditionClosedLabel,
      @NonNull ConstraintLayout searchConditionClosedLayout,
      @NonNull ImageView searchConditionClosedSearchIcon, @NonNull View searchConditionHeaderClickGuard,
      @NonNull EditText searchConditionKeywordEdit,
      @NonNull HintSpinner searchConditionMunicipalitiesSpinner,
      @NonNull ImageView searchConditionOpenedAreaIcon,
      @NonNull View searchConditionOpenedBottomBackground,
      @NonNull Space searchConditionOpenedBottomBackgroundBottom,
      @NonNull ConstraintLayout searchConditionOpenedGroup,
      @NonNull TextView searchConditionOpenedLabel,
      @NonNull ImageView searchConditionOpenedSearchIcon,
      @NonNull View searchConditionOpenedTopBackground,
      @NonNull HintSpinner searchConditionPrefecturesSpinner,
      @NonNull Button searchConditionSearchButton, @NonNull ConstraintLayout shopSearchTops) {
    this.rootView = rootView;
    this.cashlessCheckBox = cashlessCheckBox;
    this.headerBackground = headerBackground;
    this.headerBackgroundBottomSpace = headerBackgroundBottomSpace;
    this.jumboCheckBox = jumboCheckBox;
    this.list = list;
    this.moneyCheckBox = moneyCheckBox;
    this.myLocationButton = myLocationButton;
    this.numberCheckBox = numberCheckBox;
    this.pointCard = pointCard;
    this.pointCheckBox = pointCheckBox;
    this.progress = progress;
    this.researchAreaButton = researchAreaButton;
    this.searchConditionAtmLabel = searchConditionAtmLabel;
    this.searchConditionAtmSwitch = searchConditionAtmSwitch;
    this.searchConditionClickGuard = searchConditionClickGuard;
    this.searchConditionClosedAreaIcon = searchConditionClosedAreaIcon;
    this.searchConditionClosedLabel = searchConditionClosedLabel;
    this.searchConditionClosedLayout = searchConditionClosedLayout;
    this.searchConditionClosedSearchIcon = searchConditionClosedSearchIcon;
    this.searchConditionHeaderClickGuard = searchConditionHeaderClickGuard;
    this.searchConditionKeywordEdit = searchConditionKeywordEdit;
    this.searchConditionMunicipalitiesSpinner = searchConditionMunicipalitiesSpinner;
    this.searchConditionOpenedAreaIcon = searchConditionOpenedAreaIcon;
    this.searchConditionOpenedBottomBackground = searchConditionOpenedBottomBackground;
    this.searchConditionOpenedBottomBackgroundBottom = searchConditionOpenedBottomBackgroundBottom;
    this.searchConditionOpenedGroup = searchConditionOpenedGroup;
    this.searchConditionOpenedLabel = searchConditionOpenedLabel;
    this.searchConditionOpenedSearchIcon = searchConditionOpenedSearchIcon;
    this.searchConditionOpenedTopBackground = searchConditionOpenedTopBackground;
    this.searchConditionPrefecturesSpinner = searchConditionPrefecturesSpinner;
    this.searchConditionSearchButton = searchConditionSearchButton;
    this.shopSearchTops = shopSearchTops;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout parameters
    // for it. Attaching happens next, so both cases reach bind the same way.
    View root = inflater.inflate(R.layout.fragment_shop_search, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before the lookup, so a break leaves id naming the failing view.
   * For example, if cashlessCheckBox and list are both missing, the block stops at
   * cashlessCheckBox and list is never searched.
   */
  @NonNull
  public static ShopSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cashlessCheckBox;
      // The lookup's return type comes from this local, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      CheckBox cashlessCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cashlessCheckBox == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerBackgroundBottomSpace;
      Space headerBackgroundBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundBottomSpace == null) {
        break missingId;
      }

      id = R.id.jumboCheckBox;
      CheckBox jumboCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (jumboCheckBox == null) {
        break missingId;
      }

      id = R.id.list;
      ShopListRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.moneyCheckBox;
      CheckBox moneyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (moneyCheckBox == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      IosButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.numberCheckBox;
      CheckBox numberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (numberCheckBox == null) {
        break missingId;
      }

      id = R.id.pointCard;
      ImageButton pointCard = ViewBindings.findChildViewById(rootView, id);
      if (pointCard == null) {
        break missingId;
      }

      id = R.id.pointCheckBox;
      CheckBox pointCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pointCheckBox == null) {
        break missingId;
      }

      // The only platform id in this method. If it is missing, the reported name carries the
      // android package, as in android:id/progress, rather than the app's package.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.researchAreaButton;
      IosButton researchAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (researchAreaButton == null) {
        break missingId;
      }

      id = R.id.searchConditionAtmLabel;
      TextView searchConditionAtmLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionAtmLabel == null) {
        break missingId;
      }

      id = R.id.searchConditionAtmSwitch;
      Switch searchConditionAtmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionAtmSwitch == null) {
        break missingId;
      }

      id = R.id.searchConditionClickGuard;
      View searchConditionClickGuard = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionClickGuard == null) {
        break missingId;
      }

      id = R.id.searchConditionClosedAreaIcon;
      ImageView searchConditionClosedAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionClosedAreaIcon == null) {
        break missingId;
      }

      id = R.id.searchConditionClosedLabel;
      TextView searchConditionClosedLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionClosedLabel == null) {
        break missingId;
      }

      id = R.id.searchConditionClosedLayout;
      ConstraintLayout searchConditionClosedLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionClosedLayout == null) {
        break missingId;
      }

      id = R.id.searchConditionClosedSearchIcon;
      ImageView searchConditionClosedSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionClosedSearchIcon == null) {
        break missingId;
      }

      id = R.id.searchConditionHeaderClickGuard;
      View searchConditionHeaderClickGuard = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionHeaderClickGuard == null) {
        break missingId;
      }

      id = R.id.searchConditionKeywordEdit;
      EditText searchConditionKeywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionKeywordEdit == null) {
        break missingId;
      }

      id = R.id.searchConditionMunicipalitiesSpinner;
      HintSpinner searchConditionMunicipalitiesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionMunicipalitiesSpinner == null) {
        break missingId;
      }

      id = R.id.searchConditionOpenedAreaIcon;
      ImageView searchConditionOpenedAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionOpenedAreaIcon == null) {
        break missingId;
      }

      id = R.id.searchConditionOpenedBottomBackground;
      View searchConditionOpenedBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionOpenedBottomBackground == null) {
        break missingId;
      }

      id = R.id.searchConditionOpenedBottomBackgroundBottom;
      Space searchConditionOpenedBottomBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionOpenedBottomBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.searchConditionOpenedGroup;
      ConstraintLayout searchConditionOpenedGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionOpenedGroup == null) {
        break missingId;
      }

      id = R.id.searchConditionOpenedLabel;
      TextView searchConditionOpenedLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionOpenedLabel == null) {
        break missingId;
      }

      id = R.id.searchConditionOpenedSearchIcon;
      ImageView searchConditionOpenedSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionOpenedSearchIcon == null) {
        break missingId;
      }

      id = R.id.searchConditionOpenedTopBackground;
      View searchConditionOpenedTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionOpenedTopBackground == null) {
        break missingId;
      }

      id = R.id.searchConditionPrefecturesSpinner;
      HintSpinner searchConditionPrefecturesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionPrefecturesSpinner == null) {
        break missingId;
      }

      id = R.id.searchConditionSearchButton;
      Button searchConditionSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionSearchButton == null) {
        break missingId;
      }

      // Last check. Passing it means all thirty-two lookups returned a view.
      id = R.id.shopSearchTops;
      ConstraintLayout shopSearchTops = ViewBindings.findChildViewById(rootView, id);
      if (shopSearchTops == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Several neighbours share a type,
      // such as the five CheckBox or the seven ImageView and View parameters, so swapping two of
      // them would still compile but bind fields to the wrong views.
      return new ShopSearchBinding((FrameLayout) rootView, cashlessCheckBox, headerBackground,
          headerBackgroundBottomSpace, jumboCheckBox, list, moneyCheckBox, myLocationButton,
          numberCheckBox, pointCard, pointCheckBox, progress, researchAreaButton,
          searchConditionAtmLabel, searchConditionAtmSwitch, searchConditionClickGuard,
          searchConditionClosedAreaIcon, searchConditionClosedLabel, searchConditionClosedLayout,
          searchConditionClosedSearchIcon, searchConditionHeaderClickGuard,
          searchConditionKeywordEdit, searchConditionMunicipalitiesSpinner,
          searchConditionOpenedAreaIcon, searchConditionOpenedBottomBackground,
          searchConditionOpenedBottomBackgroundBottom, searchConditionOpenedGroup,
          searchConditionOpenedLabel, searchConditionOpenedSearchIcon,
          searchConditionOpenedTopBackground, searchConditionPrefecturesSpinner,
          searchConditionSearchButton, shopSearchTops);
    }
    // Reached only through a break. getResourceName turns the remembered id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
