/*
 * Binds the ap_901 layout to typed fields: a ScrollView holding a notifications list, an
 * empty-state block with its label, and a progress bar. inflate hands the inflated root to bind.
 * bind finds the four child views by ID and either builds the binding or throws with the first
 * missing ID's name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class FragmentScWmyAp901Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout noAnnouncement;

  @NonNull
  public final TextView noAnnouncementLabel;

  /**
   * Only the RecyclerView reference is bound; its adapter and layout manager are not set anywhere
   * here.
   */
  @NonNull
  public final RecyclerView notificationsList;

  /**
   * Looked up by the framework ID android.R.id.progress rather than an app ID, so the layout must
   * give the bar that platform ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  private FragmentScWmyAp901Binding(@NonNull ScrollView rootView,
      @NonNull LinearLayout noAnnouncement, @NonNull TextView noAnnouncementLabel,
      @NonNull RecyclerView notificationsList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.noAnnouncement = noAnnouncement;
    this.noAnnouncementLabel = noAnnouncementLabel;
    this.notificationsList = notificationsList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScWmyAp901Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScWmyAp901Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the ScrollView; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sc_wmy_ap_901, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScWmyAp901Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ap901NoAnnouncement;
      LinearLayout noAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (noAnnouncement == null) {
        break missingId;
      }

      id = R.id.ap901NoAnnouncementLabel;
      TextView noAnnouncementLabel = ViewBindings.findChildViewById(rootView, id);
      if (noAnnouncementLabel == null) {
        break missingId;
      }

      id = R.id.ap901NotificationsList;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      // Because the ID belongs to the platform, a missing bar makes getResourceName produce
      // android:id/progress, so the message names the android package rather than the app's.
      id = android.R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentScWmyAp901Binding((ScrollView) rootView, noAnnouncement,
          noAnnouncementLabel, notificationsList, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
