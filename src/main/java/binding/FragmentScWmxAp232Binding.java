/*
 * Binds fragment_sc_wmx_ap_232, a ScrollView holding one required text view exposed as
 * messageText; inflate builds the tree and bind finds that view or throws.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * Binding for fragment_sc_wmx_ap_232, the screen for an expired registration link.
 */
public final class FragmentScWmxAp232Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field is named messageText but bound to the id ap232MessageText, so renaming the id in the
   * layout means changing bind, not this field.
   */
  @NonNull
  public final TextView messageText;

  private FragmentScWmxAp232Binding(@NonNull ScrollView rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScWmxAp232Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScWmxAp232Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_232, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScWmxAp232Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup the block can only exit at ap232MessageText, so the exception always
    // names that id.
    missingId: {
      id = R.id.ap232MessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The ScrollView cast happens only after the child is found and throws ClassCastException if
      // the layout root is another type.
      return new FragmentScWmxAp232Binding((ScrollView) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
