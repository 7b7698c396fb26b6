/*
 * Binds the lottery point history detail layout to typed fields: a list, an empty-state text and a
 * swipe refresh container. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds the three child views in order and throws if one is missing, so a returned binding
 * has every field set.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import jp.calvaza.android.R;

public final class FragmentLotteryPointHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView noneText;

  /**
   * Found under the layout ID refresh, not refreshLayout, so the field name does not match the ID
   * that bind searches for.
   */
  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  private FragmentLotteryPointHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView list, @NonNull TextView noneText,
      @NonNull SwipyRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.noneText = noneText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryPointHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryPointHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root even when parent is given;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_lottery_point_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryPointHistoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noneText;
      TextView noneText = ViewBindings.findChildViewById(rootView, id);
      if (noneText == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipyRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentLotteryPointHistoryDetailBinding((ConstraintLayout) rootView, list,
          noneText, refreshLayout);
    }
    // For example, a layout without the noneText view leaves id at R.id.noneText, so the message
    // ends with that entry's id/noneText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
