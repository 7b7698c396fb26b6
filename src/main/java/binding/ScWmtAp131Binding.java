/*
 * Binds fragment_sc_wmt_ap_131 to a holder with its title text and image, point card button,
 * progress bar, tab strip, tab title row and ViewPager. Both inflate overloads route through bind,
 * which resolves the seven children in declaration order and either returns a fully populated
 * instance or throws naming the first ID it could not find. The root is typed as ConstraintLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.calvaza.android.R;

public final class ScWmtAp131Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID ap131TitleContent; two fields here drop the ap131 prefix of their
   * IDs, so renaming an ID means changing the lookup in bind, not the field.
   */
  @NonNull
  public final TextView titleContent;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageButton pointCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabComment;

  @NonNull
  public final LinearLayout tabTitle;

  @NonNull
  public final ViewPager viewPager;

  private ScWmtAp131Binding(@NonNull ConstraintLayout rootView, @NonNull TextView titleContent,
      @NonNull ImageView titleImage, @NonNull ImageButton pointCard, @NonNull ProgressBar progress,
      @NonNull TabLayout tabComment, @NonNull LinearLayout tabTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleContent = titleContent;
    this.titleImage = titleImage;
    this.pointCard = pointCard;
    this.progress = progress;
    this.tabComment = tabComment;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScWmtAp131Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScWmtAp131Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sc_wmt_ap_131, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScWmtAp131Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the exception after the block reports the view
      // that was missing; a layout lacking tabComment reports tabComment even though the four
      // views before it were found.
      id = R.id.ap131TitleContent;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // This ID is ap131titleImage with a lowercase t, unlike ap131TitleContent above; resource
      // IDs are case sensitive, so the layout must use exactly this spelling.
      id = R.id.ap131titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.pointCard;
      ImageButton pointCard = ViewBindings.findChildViewById(rootView, id);
      if (pointCard == null) {
        break missingId;
      }

      // This lookup uses the platform ID android.R.id.progress rather than the app's R, so the
      // layout must declare the bar as @android:id/progress.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tabComment;
      TabLayout tabComment = ViewBindings.findChildViewById(rootView, id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      LinearLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ScWmtAp131Binding((ConstraintLayout) rootView, titleContent, titleImage, pointCard,
          progress, tabComment, tabTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
