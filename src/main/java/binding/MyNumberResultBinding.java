/*
 * Wraps the layout fragment_my_number_result and gives callers typed references to its views. The
 * inflate overloads build the view tree and pass its root to bind, which looks up thirteen ids in
 * a fixed order and hands the header view to MyNumberStepHeaderBinding. The instance is built only
 * after every lookup has returned a view. All references are final and set once in the private
 * constructor, so a binding holds the complete set or is never created.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class MyNumberResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout's top element must be a
   * FrameLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final View myNumberResultBackground;

  @NonNull
  public final View myNumberResultBottomDivider;

  @NonNull
  public final TextView myNumberResultDescription;

  @NonNull
  public final TextView myNumberResultTitle;

  @NonNull
  public final View myNumberResultTitleDivider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final Space space;

  @NonNull
  public final Button toTopButton;

  /**
   * A nested binding rather than a single view, built over the view with id view_my_number_header.
   * The header's own views are reached through this object's members.
   */
  @NonNull
  public final MyNumberStepHeaderBinding myNumberHeader;

  /**
   * Private, so instances come only from bind, after every lookup has produced a view.
   */
  private MyNumberResultBinding(@NonNull FrameLayout rootView, @NonNull TextView birthdayText,
      @NonNull Space bottomSpace, @NonNull TextView genderText,
      @NonNull View myNumberResultBackground, @NonNull View myNumberResultBottomDivider,
      @NonNull TextView myNumberResultDescription, @NonNull TextView myNumberResultTitle,
      @NonNull View myNumberResultTitleDivider, @NonNull TextView nameText,
      @NonNull Button registrationButton, @NonNull Space space, @NonNull Button toTopButton,
      @NonNull MyNumberStepHeaderBinding myNumberHeader) {
    this.rootView = rootView;
    this.birthdayText = birthdayText;
    this.bottomSpace = bottomSpace;
    this.genderText = genderText;
    this.myNumberResultBackground = myNumberResultBackground;
    this.myNumberResultBottomDivider = myNumberResultBottomDivider;
    this.myNumberResultDescription = myNumberResultDescription;
    this.myNumberResultTitle = myNumberResultTitle;
    this.myNumberResultTitleDivider = myNumberResultTitleDivider;
    this.nameText = nameText;
    this.registrationButton = registrationButton;
    this.space = space;
    this.toTopButton = toTopButton;
    this.myNumberHeader = myNumberHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container. Use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static MyNumberResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNumberResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can create layout parameters
    // that suit it. Attaching is done in the next step, so both cases end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_my_number_result, parent, false);
    // With attachToParent true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so after a break id names the view that
   * failed. For example, if genderText and nameText are both absent, genderText is checked first
   * and is the one reported.
   */
  @NonNull
  public static MyNumberResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.birthdayText;
      // findChildViewById returns whatever type the local asks for. If the view under this id is
      // not a TextView, the assignment throws ClassCastException instead of breaking out.
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.myNumberResultBackground;
      View myNumberResultBackground = ViewBindings.findChildViewById(rootView, id);
      if (myNumberResultBackground == null) {
        break missingId;
      }

      id = R.id.myNumberResultBottomDivider;
      View myNumberResultBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (myNumberResultBottomDivider == null) {
        break missingId;
      }

      id = R.id.myNumberResultDescription;
      TextView myNumberResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (myNumberResultDescription == null) {
        break missingId;
      }

      id = R.id.myNumberResultTitle;
      TextView myNumberResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (myNumberResultTitle == null) {
        break missingId;
      }

      id = R.id.myNumberResultTitleDivider;
      View myNumberResultTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (myNumberResultTitleDivider == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.registrationButton;
      Button registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toTopButton;
      Button toTopButton = ViewBindings.findChildViewById(rootView, id);
      if (toTopButton == null) {
        break missingId;
      }

      // The header is looked up as a plain View, so any widget under this id passes this check.
      // Its inner views are resolved by MyNumberStepHeaderBinding.bind in the next step.
      id = R.id.view_my_number_header;
      View viewMyNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewMyNumberHeader == null) {
        break missingId;
      }
      MyNumberStepHeaderBinding myNumberHeader = MyNumberStepHeaderBinding.bind(viewMyNumberHeader);

      // This point is reached only when all thirteen lookups succeeded. The arguments must stay in
      // the constructor's parameter order, because neighbours of the same type would compile if
      // swapped.
      return new MyNumberResultBinding((FrameLayout) rootView, birthdayText, bottomSpace,
          genderText, myNumberResultBackground, myNumberResultBottomDivider,
          myNumberResultDescription, myNumberResultTitle, myNumberResultTitleDivider, nameText,
          registrationButton, space, toTopButton, myNumberHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no field of a returned binding is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
