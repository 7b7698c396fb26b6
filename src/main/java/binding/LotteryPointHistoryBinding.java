/*
 * Binds fragment_lottery_point_history_action, a ConstraintLayout root holding a ListView, an
 * empty-state text and a SwipyRefreshLayout. inflate builds the tree and bind looks up the three
 * children by id. The holder is built only if all three exist; otherwise bind throws with the
 * missing id's name.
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

public final class LotteryPointHistoryBinding implements ViewBinding {
  /**
   * This is the rootView passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ListView list;

  /**
   * Found under R.id.noneText.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Found under R.id.refresh. The type comes from the swipyrefreshlayout library, so the view in
   * the layout must be that class.
   */
  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  private LotteryPointHistoryBinding(@NonNull ConstraintLayout root, @NonNull ListView list,
      @NonNull TextView emptyText, @NonNull SwipyRefreshLayout refreshLayout) {
    this.root = root;
    this.list = list;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LotteryPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attachment waits for the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lottery_point_history_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryPointHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first view not
    // found.
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noneText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipyRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LotteryPointHistoryBinding((ConstraintLayout) rootView, list, emptyText,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
