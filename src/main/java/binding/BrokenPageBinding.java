/*
 * Holds typed references to the three required child views of the fragment_sc_wmx_ap_281 layout,
 * whose root is a ScrollView. Both inflate methods create the view tree and pass it to bind. bind
 * looks up each child by id and builds the holder only when every lookup succeeds. Otherwise it
 * throws, naming the first id that was not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class BrokenPageBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ScrollView, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView brokenContent;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  private BrokenPageBinding(@NonNull ScrollView root, @NonNull TextView brokenContent,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleText) {
    this.root = root;
    this.brokenContent = brokenContent;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static BrokenPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // unattached, so the flag below alone decides attachment.
    View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_281, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokenPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ap281BrokenContent;
      TextView brokenContent = ViewBindings.findChildViewById(rootView, id);
      if (brokenContent == null) {
        break missingId;
      }

      id = R.id.ap281IconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ap281Title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BrokenPageBinding((ScrollView) rootView, brokenContent, iconImage, titleText);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
