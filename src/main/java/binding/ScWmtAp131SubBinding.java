/*
 * Binds fragment_sc_wmt_ap_131_sub, a ScrollView-rooted layout holding a RecyclerView with a hint
 * label, the LinearLayout that groups them, a settings text and two no-announcement texts. The
 * inflate overloads produce a root and hand it to bind, which requires all six children and throws
 * on the first one absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class ScWmtAp131SubBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final RecyclerView missionList;

  @NonNull
  public final LinearLayout missionListAndHint;

  @NonNull
  public final TextView subMissionSettings;

  @NonNull
  public final TextView subNoAnnouncement;

  @NonNull
  public final TextView subNoAnnouncementLabel;

  private ScWmtAp131SubBinding(@NonNull ScrollView rootView, @NonNull TextView hintLabel,
      @NonNull RecyclerView missionList, @NonNull LinearLayout missionListAndHint,
      @NonNull TextView subMissionSettings, @NonNull TextView subNoAnnouncement,
      @NonNull TextView subNoAnnouncementLabel) {
    this.rootView = rootView;
    this.hintLabel = hintLabel;
    this.missionList = missionList;
    this.missionListAndHint = missionListAndHint;
    this.subMissionSettings = subMissionSettings;
    this.subNoAnnouncement = subNoAnnouncement;
    this.subNoAnnouncementLabel = subNoAnnouncementLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScWmtAp131SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScWmtAp131SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the parent supply layout params for the root,
    // which a null parent would leave unresolved; the root is then attached by hand only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_sc_wmt_ap_131_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScWmtAp131SubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All six IDs carry an ap131 prefix that the fields drop, so hintLabel comes from
      // ap131HintLabel, missionList from ap131MissionList and so on. The lookup order fixes which
      // ID is reported when several are missing: with both ap131MissionList and
      // ap131SubNoAnnouncement absent, only ap131MissionList is named.
      id = R.id.ap131HintLabel;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.ap131MissionList;
      RecyclerView missionList = ViewBindings.findChildViewById(rootView, id);
      if (missionList == null) {
        break missingId;
      }

      id = R.id.ap131MissionListAndHint;
      LinearLayout missionListAndHint = ViewBindings.findChildViewById(rootView, id);
      if (missionListAndHint == null) {
        break missingId;
      }

      id = R.id.ap131SubMissionSettings;
      TextView subMissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (subMissionSettings == null) {
        break missingId;
      }

      id = R.id.ap131SubNoAnnouncement;
      TextView subNoAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (subNoAnnouncement == null) {
        break missingId;
      }

      id = R.id.ap131SubNoAnnouncementLabel;
      TextView subNoAnnouncementLabel = ViewBindings.findChildViewById(rootView, id);
      if (subNoAnnouncementLabel == null) {
        break missingId;
      }

      // A layout whose root is not a ScrollView fails this cast with ClassCastException, after
      // every child lookup has already succeeded.
      return new ScWmtAp131SubBinding((ScrollView) rootView, hintLabel, missionList,
          missionListAndHint, subMissionSettings, subNoAnnouncement, subNoAnnouncementLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
