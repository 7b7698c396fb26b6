/*
 * Binds the views of the fragment_sc_wmt_ap_161 layout, rooted in a ScrollView, into an immutable
 * holder of ten children. Both inflate overloads end in bind. bind looks up each child in
 * declaration order and either calls the private constructor or throws, naming the first missing
 * id. All ten lookups must succeed, including two ids that differ only in letter case and one
 * platform id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class ScWmtAp161Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ap161Explanation;

  @NonNull
  public final ImageView ap161Icon;

  @NonNull
  public final ConstraintLayout ap161MissionContent;

  @NonNull
  public final RecyclerView ap161MissionDetail;

  @NonNull
  public final ImageView ap161MissionIcon;

  @NonNull
  public final TextView ap161MissionReward;

  @NonNull
  public final TextView ap161MissionTips;

  @NonNull
  public final TextView ap161Title;

  /**
   * This is a separate id from ap161MissionReward, differing only in the case of the m, and bind
   * requires both.
   */
  @NonNull
  public final TextView ap161missionReward;

  @NonNull
  public final ProgressBar progress;

  private ScWmtAp161Binding(@NonNull ScrollView rootView, @NonNull TextView ap161Explanation,
      @NonNull ImageView ap161Icon, @NonNull ConstraintLayout ap161MissionContent,
      @NonNull RecyclerView ap161MissionDetail, @NonNull ImageView ap161MissionIcon,
      @NonNull TextView ap161MissionReward, @NonNull TextView ap161MissionTips,
      @NonNull TextView ap161Title, @NonNull TextView ap161missionReward,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ap161Explanation = ap161Explanation;
    this.ap161Icon = ap161Icon;
    this.ap161MissionContent = ap161MissionContent;
    this.ap161MissionDetail = ap161MissionDetail;
    this.ap161MissionIcon = ap161MissionIcon;
    this.ap161MissionReward = ap161MissionReward;
    this.ap161MissionTips = ap161MissionTips;
    this.ap161Title = ap161Title;
    this.ap161missionReward = ap161missionReward;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScWmtAp161Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScWmtAp161Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the parent
    // and bind would search the wrong tree. addView attaches the root afterwards, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sc_wmt_ap_161, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScWmtAp161Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A child with the right id but the wrong class fails at its assignment with
    // ClassCastException instead of reaching the missing-view exception.
    missingId: {
      id = R.id.ap161Explanation;
      TextView ap161Explanation = ViewBindings.findChildViewById(rootView, id);
      if (ap161Explanation == null) {
        break missingId;
      }

      id = R.id.ap161Icon;
      ImageView ap161Icon = ViewBindings.findChildViewById(rootView, id);
      if (ap161Icon == null) {
        break missingId;
      }

      id = R.id.ap161MissionContent;
      ConstraintLayout ap161MissionContent = ViewBindings.findChildViewById(rootView, id);
      if (ap161MissionContent == null) {
        break missingId;
      }

      id = R.id.ap161MissionDetail;
      RecyclerView ap161MissionDetail = ViewBindings.findChildViewById(rootView, id);
      if (ap161MissionDetail == null) {
        break missingId;
      }

      id = R.id.ap161MissionIcon;
      ImageView ap161MissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ap161MissionIcon == null) {
        break missingId;
      }

      id = R.id.ap161MissionReward;
      TextView ap161MissionReward = ViewBindings.findChildViewById(rootView, id);
      if (ap161MissionReward == null) {
        break missingId;
      }

      id = R.id.ap161MissionTips;
      TextView ap161MissionTips = ViewBindings.findChildViewById(rootView, id);
      if (ap161MissionTips == null) {
        break missingId;
      }

      id = R.id.ap161Title;
      TextView ap161Title = ViewBindings.findChildViewById(rootView, id);
      if (ap161Title == null) {
        break missingId;
      }

      // This is looked up after ap161MissionReward, so if both reward views are missing, the
      // message names ap161MissionReward.
      id = R.id.ap161missionReward;
      TextView ap161missionReward = ViewBindings.findChildViewById(rootView, id);
      if (ap161missionReward == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.progress, not an app id, so the layout's ProgressBar
      // must carry that id.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every lookup has passed, so a root of
      // another class is not reported as a missing view.
      return new ScWmtAp161Binding((ScrollView) rootView, ap161Explanation, ap161Icon,
          ap161MissionContent, ap161MissionDetail, ap161MissionIcon, ap161MissionReward,
          ap161MissionTips, ap161Title, ap161missionReward, progress);
    }
    // getResourceName gives the full resource name, so a missing progress bar is reported under
    // the android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
