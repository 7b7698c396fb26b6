/*
 * Gives typed access to the views of fragment_my_number_input: a FrameLayout root holding an
 * EditText with its label, a CheckBox, two Buttons, TextViews, divider and background Views, plus
 * the included step header as a MyNumberStepHeaderBinding. inflate produces the view tree and
 * passes it to bind. bind checks eleven ids in order, binds the included header, and builds the
 * binding only when every view was found; otherwise it throws with the first missing id's resource
 * name. The header uses the same id and binding class as in MyNumberAgreementBinding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class MyNumberInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View myNumberInputBackground;

  @NonNull
  public final View myNumberInputBottomDivider;

  @NonNull
  public final TextView myNumberInputDescription;

  @NonNull
  public final EditText myNumberInputEdit;

  @NonNull
  public final TextView myNumberInputEditLabel;

  @NonNull
  public final Button myNumberInputNextButton;

  @NonNull
  public final Button myNumberInputReturnButton;

  @NonNull
  public final TextView myNumberInputTitle;

  @NonNull
  public final View myNumberInputTitleDivider;

  @NonNull
  public final CheckBox myNumberInputTypeCheck;

  /**
   * Exposed as its own binding, so callers reach the step images as myNumberHeader.myNumberStep1
   * and so on.
   */
  @NonNull
  public final MyNumberStepHeaderBinding myNumberHeader;

  private MyNumberInputBinding(@NonNull FrameLayout rootView,
      @NonNull View myNumberInputBackground, @NonNull View myNumberInputBottomDivider,
      @NonNull TextView myNumberInputDescription, @NonNull EditText myNumberInputEdit,
      @NonNull TextView myNumberInputEditLabel, @NonNull Button myNumberInputNextButton,
      @NonNull Button myNumberInputReturnButton, @NonNull TextView myNumberInputTitle,
      @NonNull View myNumberInputTitleDivider, @NonNull CheckBox myNumberInputTypeCheck,
      @NonNull MyNumberStepHeaderBinding myNumberHeader) {
    this.rootView = rootView;
    this.myNumberInputBackground = myNumberInputBackground;
    this.myNumberInputBottomDivider = myNumberInputBottomDivider;
    this.myNumberInputDescription = myNumberInputDescription;
    this.myNumberInputEdit = myNumberInputEdit;
    this.myNumberInputEditLabel = myNumberInputEditLabel;
    this.myNumberInputNextButton = myNumberInputNextButton;
    this.myNumberInputReturnButton = myNumberInputReturnButton;
    this.myNumberInputTitle = myNumberInputTitle;
    this.myNumberInputTitleDivider = myNumberInputTitleDivider;
    this.myNumberInputTypeCheck = myNumberInputTypeCheck;
    this.myNumberHeader = myNumberHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNumberInputBinding bind(@NonNull View rootView) {
    int id;
    // Because each id is stored before its search, a break leaves id naming the lookup that came
    // back null. That value feeds the error message after the block.
    missingId: {
      id = R.id.myNumberInputBackground;
      View myNumberInputBackground = ViewBindings.findChildViewById(rootView, id);
      if (myNumberInputBackground == null) {
        break missingId;
      }

      id = R.id.myNumberInputBottomDivider;
      View myNumberInputBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (myNumberInputBottomDivider == null) {
        break missingId;
      }

      id = R.id.myNumberInputDescription;
      TextView myNumberInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (myNumberInputDescription == null) {
        break missingId;
      }

      id = R.id.myNumberInputEdit;
      // The generic lookup casts at this assignment, so a view under this id that is not an
      // EditText throws ClassCastException instead of taking the missing-view path.
      EditText myNumberInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (myNumberInputEdit == null) {
        break missingId;
      }

      id = R.id.myNumberInputEditLabel;
      TextView myNumberInputEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (myNumberInputEditLabel == null) {
        break missingId;
      }

      id = R.id.myNumberInputNextButton;
      Button myNumberInputNextButton = ViewBindings.findChildViewById(rootView, id);
      if (myNumberInputNextButton == null) {
        break missingId;
      }

      id = R.id.myNumberInputReturnButton;
      Button myNumberInputReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (myNumberInputReturnButton == null) {
        break missingId;
      }

      id = R.id.myNumberInputTitle;
      TextView myNumberInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (myNumberInputTitle == null) {
        break missingId;
      }

      id = R.id.myNumberInputTitleDivider;
      View myNumberInputTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (myNumberInputTitleDivider == null) {
        break missingId;
      }

      id = R.id.myNumberInputTypeCheck;
      CheckBox myNumberInputTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (myNumberInputTypeCheck == null) {
        break missingId;
      }

      id = R.id.view_my_number_header;
      View myNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (myNumberHeader == null) {
        break missingId;
      }
      // The nested bind may throw on its own for a missing step image, with that image's id in the
      // message rather than the header's id.
      MyNumberStepHeaderBinding myNumberHeaderBinding = MyNumberStepHeaderBinding.bind(myNumberHeader);

      // The layout root must be a FrameLayout for this cast to succeed.
      return new MyNumberInputBinding((FrameLayout) rootView, myNumberInputBackground,
          myNumberInputBottomDivider, myNumberInputDescription, myNumberInputEdit,
          myNumberInputEditLabel, myNumberInputNextButton, myNumberInputReturnButton,
          myNumberInputTitle, myNumberInputTitleDivider, myNumberInputTypeCheck,
          myNumberHeaderBinding);
    }
    // Example: if myNumberInputEdit is absent, the fourth check breaks with id set to
    // R.id.myNumberInputEdit. The message becomes "Missing required view with ID: " plus that id's
    // resource name, and the six later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not parent, while parent
    // still supplies layout params. The view is then attached manually, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
