/*
 * Holds typed references to the views of fragment_my_number_agreement: a FrameLayout root, a
 * Button, an IconButton, two TextViews, three plain Views and a nested MyNumberStepHeaderBinding
 * for the included header. inflate creates the view tree and passes it to bind. bind finds the
 * eight children by id in a fixed order and binds the header view through
 * MyNumberStepHeaderBinding.bind. It then returns the binding, or throws NullPointerException
 * naming the first id not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;
import jp.calvaza.android.presentation.view.view.IconButton;

public final class MyNumberAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final View background;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView description;

  @NonNull
  public final IconButton outsideInputButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  /**
   * This field is a binding, not a view, so the header's step images are reached through it rather
   * than through fields of this class.
   */
  @NonNull
  public final MyNumberStepHeaderBinding myNumberHeader;

  private MyNumberAgreementBinding(@NonNull FrameLayout rootView, @NonNull Button agreeButton,
      @NonNull View background, @NonNull View bottomDivider, @NonNull TextView description,
      @NonNull IconButton outsideInputButton, @NonNull TextView title, @NonNull View titleDivider,
      @NonNull MyNumberStepHeaderBinding myNumberHeader) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.background = background;
    this.bottomDivider = bottomDivider;
    this.description = description;
    this.outsideInputButton = outsideInputButton;
    this.title = title;
    this.titleDivider = titleDivider;
    this.myNumberHeader = myNumberHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNumberAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it holds the id whose search returned
    // null. Checking stops at the first missing view, and the exception below reports only that
    // one.
    missingId: {
      id = R.id.myNumberAgreementAgreeButton;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.myNumberAgreementBackground;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.myNumberAgreementBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.myNumberAgreementDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.myNumberAgreementOutsideInputButton;
      // The generic lookup casts to the declared type at assignment, so a view of another class
      // under this id throws ClassCastException rather than counting as missing.
      IconButton outsideInputButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideInputButton == null) {
        break missingId;
      }

      id = R.id.myNumberAgreementTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.myNumberAgreementTitleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.view_my_number_header;
      View myNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (myNumberHeader == null) {
        break missingId;
      }
      // Binds the header's own children. If one of them is missing, the nested bind throws with
      // that child's id, and control never returns here.
      MyNumberStepHeaderBinding myNumberHeaderBinding = MyNumberStepHeaderBinding.bind(myNumberHeader);

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new MyNumberAgreementBinding((FrameLayout) rootView, agreeButton, background,
          bottomDivider, description, outsideInputButton, title, titleDivider, myNumberHeaderBinding
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyNumberAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNumberAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent's layout params and
    // returns the root itself. The manual addView then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_number_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
