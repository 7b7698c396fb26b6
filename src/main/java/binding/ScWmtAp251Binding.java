/*
 * Binds the views of the fragment_sc_wmt_ap_251 layout, rooted in a ScrollView, into an immutable
 * holder of nine children. inflate creates the tree and passes its root to bind. bind fetches each
 * child by id in declaration order and throws on the first one not found, naming it. All fields
 * are final, so one instance stays tied to the tree it was bound from.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class ScWmtAp251Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button ap251Commit;

  @NonNull
  public final LinearLayout ap251Content;

  @NonNull
  public final ImageView ap251MissionQrCode;

  @NonNull
  public final TextView ap251QrCodeExplain;

  @NonNull
  public final TextView ap251Reward;

  @NonNull
  public final ImageView ap251RewardIcon;

  @NonNull
  public final TextView ap251RewardLabel;

  @NonNull
  public final TextView ap251Title;

  @NonNull
  public final TextView ap251textContent;

  private ScWmtAp251Binding(@NonNull ScrollView rootView, @NonNull Button ap251Commit,
      @NonNull LinearLayout ap251Content, @NonNull ImageView ap251MissionQrCode,
      @NonNull TextView ap251QrCodeExplain, @NonNull TextView ap251Reward,
      @NonNull ImageView ap251RewardIcon, @NonNull TextView ap251RewardLabel,
      @NonNull TextView ap251Title, @NonNull TextView ap251textContent) {
    this.rootView = rootView;
    this.ap251Commit = ap251Commit;
    this.ap251Content = ap251Content;
    this.ap251MissionQrCode = ap251MissionQrCode;
    this.ap251QrCodeExplain = ap251QrCodeExplain;
    this.ap251Reward = ap251Reward;
    this.ap251RewardIcon = ap251RewardIcon;
    this.ap251RewardLabel = ap251RewardLabel;
    this.ap251Title = ap251Title;
    this.ap251textContent = ap251textContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScWmtAp251Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScWmtAp251Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation because attachToRoot true would return the parent instead of
    // this root. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_sc_wmt_ap_251, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScWmtAp251Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the report: with ap251Reward and ap251Title both missing, the break at
    // ap251Reward fires first and only it is named.
    missingId: {
      id = R.id.ap251Commit;
      Button ap251Commit = ViewBindings.findChildViewById(rootView, id);
      if (ap251Commit == null) {
        break missingId;
      }

      id = R.id.ap251Content;
      LinearLayout ap251Content = ViewBindings.findChildViewById(rootView, id);
      if (ap251Content == null) {
        break missingId;
      }

      id = R.id.ap251MissionQrCode;
      ImageView ap251MissionQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ap251MissionQrCode == null) {
        break missingId;
      }

      // This id uses underscores while the field is camelCase; the id, not the field name, is what
      // must match the layout.
      id = R.id.ap251_qrCode_explain;
      TextView ap251QrCodeExplain = ViewBindings.findChildViewById(rootView, id);
      if (ap251QrCodeExplain == null) {
        break missingId;
      }

      id = R.id.ap251Reward;
      TextView ap251Reward = ViewBindings.findChildViewById(rootView, id);
      if (ap251Reward == null) {
        break missingId;
      }

      id = R.id.ap251RewardIcon;
      ImageView ap251RewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ap251RewardIcon == null) {
        break missingId;
      }

      id = R.id.ap251RewardLabel;
      TextView ap251RewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (ap251RewardLabel == null) {
        break missingId;
      }

      id = R.id.ap251Title;
      TextView ap251Title = ViewBindings.findChildViewById(rootView, id);
      if (ap251Title == null) {
        break missingId;
      }

      // Same split between id and field: the id ap251text_content fills ap251textContent.
      id = R.id.ap251text_content;
      TextView ap251textContent = ViewBindings.findChildViewById(rootView, id);
      if (ap251textContent == null) {
        break missingId;
      }

      // The ScrollView cast runs after all lookups, so a root of the wrong class surfaces as
      // ClassCastException, not as a missing view.
      return new ScWmtAp251Binding((ScrollView) rootView, ap251Commit, ap251Content,
          ap251MissionQrCode, ap251QrCodeExplain, ap251Reward, ap251RewardIcon, ap251RewardLabel,
          ap251Title, ap251textContent);
    }
    // The numeric id becomes its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
