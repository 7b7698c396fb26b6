/*
 * Binds the views of the lottery point history layout to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind. bind finds eighteen child views by ID in a fixed
 * order and passes them, with the root, to the private constructor. If any lookup fails, bind
 * throws before an instance exists, so a returned binding never carries a null field. The object
 * holds only final references and has no other state.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.calvaza.android.R;

public final class FragmentLotteryPointHistoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to ConstraintLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final Space headerBottomSpace;

  @NonNull
  public final TextView limitedLabel;

  @NonNull
  public final TextView limitedPoint;

  /**
   * The three point areas are held as plain View, so callers get View methods such as visibility
   * or click listeners but no subtype API without a cast.
   */
  @NonNull
  public final View limitedPointArea;

  @NonNull
  public final TextView limitedPointLabel;

  @NonNull
  public final TextView normalLabel;

  @NonNull
  public final TextView normalPoint;

  @NonNull
  public final View normalPointArea;

  @NonNull
  public final TextView normalPointLabel;

  @NonNull
  public final View pointBorder;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final View totalPointArea;

  @NonNull
  public final View totalPointBorder;

  @NonNull
  public final TextView totalPointLabel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself just stores references.
   */
  private FragmentLotteryPointHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceLabel, @NonNull Space headerBottomSpace,
      @NonNull TextView limitedLabel, @NonNull TextView limitedPoint,
      @NonNull View limitedPointArea, @NonNull TextView limitedPointLabel,
      @NonNull TextView normalLabel, @NonNull TextView normalPoint,
      @NonNull View normalPointArea, @NonNull TextView normalPointLabel,
      @NonNull View pointBorder, @NonNull ImageView pointIcon, @NonNull TabLayout tabLayout,
      @NonNull TextView totalPoint, @NonNull View totalPointArea,
      @NonNull View totalPointBorder, @NonNull TextView totalPointLabel,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.balanceLabel = balanceLabel;
    this.headerBottomSpace = headerBottomSpace;
    this.limitedLabel = limitedLabel;
    this.limitedPoint = limitedPoint;
    this.limitedPointArea = limitedPointArea;
    this.limitedPointLabel = limitedPointLabel;
    this.normalLabel = normalLabel;
    this.normalPoint = normalPoint;
    this.normalPointArea = normalPointArea;
    this.normalPointLabel = normalPointLabel;
    this.pointBorder = pointBorder;
    this.pointIcon = pointIcon;
    this.tabLayout = tabLayout;
    this.totalPoint = totalPoint;
    this.totalPointArea = totalPointArea;
    this.totalPointBorder = totalPointBorder;
    this.totalPointLabel = totalPointLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static FragmentLotteryPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentLotteryPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. The manual addView then
    // attaches the root when asked, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_lottery_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryPointHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found and skips the rest. For example, if balanceLabel is found but header_bottom_space
    // is not, id holds R.id.header_bottom_space when the block ends.
    missingId: {
      id = R.id.balanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      // This layout ID is header_bottom_space, not the field's camel-case name; only this line
      // ties the two together.
      id = R.id.header_bottom_space;
      Space headerBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomSpace == null) {
        break missingId;
      }

      id = R.id.limitedLabel;
      TextView limitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitedLabel == null) {
        break missingId;
      }

      id = R.id.limitedPoint;
      TextView limitedPoint = ViewBindings.findChildViewById(rootView, id);
      if (limitedPoint == null) {
        break missingId;
      }

      id = R.id.limitedPointArea;
      View limitedPointArea = ViewBindings.findChildViewById(rootView, id);
      if (limitedPointArea == null) {
        break missingId;
      }

      id = R.id.limitedPointLabel;
      TextView limitedPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitedPointLabel == null) {
        break missingId;
      }

      id = R.id.normalLabel;
      TextView normalLabel = ViewBindings.findChildViewById(rootView, id);
      if (normalLabel == null) {
        break missingId;
      }

      id = R.id.normalPoint;
      TextView normalPoint = ViewBindings.findChildViewById(rootView, id);
      if (normalPoint == null) {
        break missingId;
      }

      id = R.id.normalPointArea;
      View normalPointArea = ViewBindings.findChildViewById(rootView, id);
      if (normalPointArea == null) {
        break missingId;
      }

      id = R.id.normalPointLabel;
      TextView normalPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (normalPointLabel == null) {
        break missingId;
      }

      id = R.id.pointBorder;
      View pointBorder = ViewBindings.findChildViewById(rootView, id);
      if (pointBorder == null) {
        break missingId;
      }

      id = R.id.pointIcon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.totalPoint;
      TextView totalPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalPoint == null) {
        break missingId;
      }

      id = R.id.totalPointArea;
      View totalPointArea = ViewBindings.findChildViewById(rootView, id);
      if (totalPointArea == null) {
        break missingId;
      }

      id = R.id.totalPointBorder;
      View totalPointBorder = ViewBindings.findChildViewById(rootView, id);
      if (totalPointBorder == null) {
        break missingId;
      }

      id = R.id.totalPointLabel;
      TextView totalPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPointLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast here is the only check on
      // the root's type.
      return new FragmentLotteryPointHistoryBinding((ConstraintLayout) rootView, balanceLabel,
          headerBottomSpace, limitedLabel, limitedPoint, limitedPointArea, limitedPointLabel,
          normalLabel, normalPoint, normalPointArea, normalPointLabel, pointBorder, pointIcon,
          tabLayout, totalPoint, totalPointArea, totalPointBorder, totalPointLabel, viewPager);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, such as one ending in
    // id/viewPager, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
