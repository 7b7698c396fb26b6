/*
 * Typed view of the step header used by MyNumberAgreementBinding and MyNumberInputBinding: a
 * ConstraintLayout root with seven ImageViews. Unlike the other bindings here it has no inflate
 * method. It is obtained only by passing an already inflated header view to bind, which finds the
 * seven images in order and throws NullPointerException naming the first missing id.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

public final class MyNumberStepHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myNumberStep1;

  @NonNull
  public final ImageView myNumberStep1And2;

  @NonNull
  public final ImageView myNumberStep2;

  @NonNull
  public final ImageView myNumberStep2And3;

  @NonNull
  public final ImageView myNumberStep3;

  @NonNull
  public final ImageView myNumberStep3And4;

  @NonNull
  public final ImageView myNumberStep4;

  /**
   * The constructor is private, so instances come only from bind after all seven images were
   * found; every field is therefore non-null.
   */
  private MyNumberStepHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myNumberStep1, @NonNull ImageView myNumberStep1And2,
      @NonNull ImageView myNumberStep2, @NonNull ImageView myNumberStep2And3,
      @NonNull ImageView myNumberStep3, @NonNull ImageView myNumberStep3And4,
      @NonNull ImageView myNumberStep4) {
    this.rootView = rootView;
    this.myNumberStep1 = myNumberStep1;
    this.myNumberStep1And2 = myNumberStep1And2;
    this.myNumberStep2 = myNumberStep2;
    this.myNumberStep2And3 = myNumberStep2And3;
    this.myNumberStep3 = myNumberStep3;
    this.myNumberStep3And4 = myNumberStep3And4;
    this.myNumberStep4 = myNumberStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNumberStepHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so after a break id holds the first image that was not
    // found. For example, if myNumberStep2And3 is missing, the first three checks pass, the fourth
    // breaks, and myNumberStep3 through myNumberStep4 are never searched.
    missingId: {
      id = R.id.myNumberStep1;
      ImageView myNumberStep1 = ViewBindings.findChildViewById(rootView, id);
      if (myNumberStep1 == null) {
        break missingId;
      }

      id = R.id.myNumberStep1And2;
      ImageView myNumberStep1And2 = ViewBindings.findChildViewById(rootView, id);
      if (myNumberStep1And2 == null) {
        break missingId;
      }

      id = R.id.myNumberStep2;
      ImageView myNumberStep2 = ViewBindings.findChildViewById(rootView, id);
      if (myNumberStep2 == null) {
        break missingId;
      }

      id = R.id.myNumberStep2And3;
      ImageView myNumberStep2And3 = ViewBindings.findChildViewById(rootView, id);
      if (myNumberStep2And3 == null) {
        break missingId;
      }

      id = R.id.myNumberStep3;
      ImageView myNumberStep3 = ViewBindings.findChildViewById(rootView, id);
      if (myNumberStep3 == null) {
        break missingId;
      }

      id = R.id.myNumberStep3And4;
      ImageView myNumberStep3And4 = ViewBindings.findChildViewById(rootView, id);
      if (myNumberStep3And4 == null) {
        break missingId;
      }

      id = R.id.myNumberStep4;
      ImageView myNumberStep4 = ViewBindings.findChildViewById(rootView, id);
      if (myNumberStep4 == null) {
        break missingId;
      }

      // Both parent bindings pass the view found under view_my_number_header, so that included
      // layout's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MyNumberStepHeaderBinding((ConstraintLayout) rootView, myNumberStep1,
          myNumberStep1And2, myNumberStep2, myNumberStep2And3, myNumberStep3, myNumberStep3And4,
          myNumberStep4);
    }
    // The exception comes from the nested bind, so a parent binding's caller sees a step image id
    // here, not the header id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
