/*
 * Binds a ScrollView-rooted view holding an icon image, a LinearLayout field named messageText and
 * a title TextView. inflate builds the tree and calls bind, which resolves the three children in
 * order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class FragmentScWmxAp231Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * A LinearLayout despite its name, so text has to be set on views inside it rather than on this
   * field.
   */
  @NonNull
  public final LinearLayout messageText;

  @NonNull
  public final TextView title;

  private FragmentScWmxAp231Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout messageText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScWmxAp231Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScWmxAp231Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_231, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScWmxAp231Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so with only ap231Title absent the first two resolve and the
      // message names ap231Title.
      id = R.id.ap231IconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ap231MessageText;
      LinearLayout messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.ap231Title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all three lookups succeed.
      return new FragmentScWmxAp231Binding((ScrollView) rootView, iconImage, messageText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
