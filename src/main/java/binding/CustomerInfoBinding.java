/*
 * Holds typed references to the views of the customer_info layout, whose root is a ScrollView.
 * inflate builds the layout and passes its root to bind. bind looks up all eighteen child views by
 * id in a fixed order and throws, naming the first one missing. Only bind reaches the private
 * constructor, so no field of a built binding is null. Most inputs are an EditText paired with a
 * TextView of the same name ending in Error; the birth date and the two gender radios have no such
 * partner.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * Binding for customer_info, the customer details form of member registration.
 */
public final class CustomerInfoBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's root element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each Edit field below is followed by its matching Error view, in the same order bind looks
   * them up.
   */
  @NonNull
  public final EditText secondNameEdit;

  @NonNull
  public final TextView secondNameError;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final EditText secondNameKanaEdit;

  @NonNull
  public final TextView secondNameKanaError;

  @NonNull
  public final EditText firstNameKanaEdit;

  @NonNull
  public final TextView firstNameKanaError;

  /**
   * A TextView, not an EditText, and bind finds no error view for it.
   */
  @NonNull
  public final TextView birthDateText;

  /**
   * The two gender choices are separate fields, and bind looks up no group view for them.
   */
  @NonNull
  public final RadioButton genderG1Radio;

  @NonNull
  public final RadioButton genderG2Radio;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final TextView phoneNumberError;

  /**
   * The postal code is split across two edits, each with its own error view.
   */
  @NonNull
  public final EditText postCode1Edit;

  @NonNull
  public final TextView postCode1Error;

  @NonNull
  public final EditText postCode2Edit;

  @NonNull
  public final TextView postCode2Error;

  /**
   * The last view bind checks, so a layout lacking it fails only after all seventeen earlier
   * lookups pass.
   */
  @NonNull
  public final Button nextButton;

  /**
   * Private, so callers get instances only through bind. The nineteen parameters follow the field
   * order.
   */
  private CustomerInfoBinding(@NonNull ScrollView rootView, @NonNull EditText secondNameEdit,
      @NonNull TextView secondNameError, @NonNull EditText firstNameEdit,
      @NonNull TextView firstNameError, @NonNull EditText secondNameKanaEdit,
      @NonNull TextView secondNameKanaError, @NonNull EditText firstNameKanaEdit,
      @NonNull TextView firstNameKanaError, @NonNull TextView birthDateText,
      @NonNull RadioButton genderG1Radio, @NonNull RadioButton genderG2Radio,
      @NonNull EditText phoneNumberEdit, @NonNull TextView phoneNumberError,
      @NonNull EditText postCode1Edit, @NonNull TextView postCode1Error,
      @NonNull EditText postCode2Edit, @NonNull TextView postCode2Error, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.secondNameEdit = secondNameEdit;
    this.secondNameError = secondNameError;
    this.firstNameEdit = firstNameEdit;
    this.firstNameError = firstNameError;
    this.secondNameKanaEdit = secondNameKanaEdit;
    this.secondNameKanaError = secondNameKanaError;
    this.firstNameKanaEdit = firstNameKanaEdit;
    this.firstNameKanaError = firstNameKanaError;
    this.birthDateText = birthDateText;
    this.genderG1Radio = genderG1Radio;
    this.genderG2Radio = genderG2Radio;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberError = phoneNumberError;
    this.postCode1Edit = postCode1Edit;
    this.postCode1Error = postCode1Error;
    this.postCode2Edit = postCode2Edit;
    this.postCode2Error = postCode2Error;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes in the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the ScrollView root, not the
    // parent, which is what bind needs. addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so after a break the variable names the view that was
    // missing. findChildViewById searches below the root, not the root itself.
    missingId: {
      id = R.id.secondNameEdit;
      EditText secondNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondNameEdit == null) {
        break missingId;
      }

      id = R.id.secondNameError;
      TextView secondNameError = ViewBindings.findChildViewById(rootView, id);
      if (secondNameError == null) {
        break missingId;
      }

      id = R.id.firstNameEdit;
      EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.firstNameError;
      TextView firstNameError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.secondNameKanaEdit;
      EditText secondNameKanaEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondNameKanaEdit == null) {
        break missingId;
      }

      id = R.id.secondNameKanaError;
      TextView secondNameKanaError = ViewBindings.findChildViewById(rootView, id);
      if (secondNameKanaError == null) {
        break missingId;
      }

      id = R.id.firstNameKanaEdit;
      EditText firstNameKanaEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameKanaEdit == null) {
        break missingId;
      }

      id = R.id.firstNameKanaError;
      TextView firstNameKanaError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameKanaError == null) {
        break missingId;
      }

      id = R.id.birthDateText;
      TextView birthDateText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateText == null) {
        break missingId;
      }

      // Both radio buttons are required; a layout without either one fails here.
      id = R.id.genderG1Radio;
      RadioButton genderG1Radio = ViewBindings.findChildViewById(rootView, id);
      if (genderG1Radio == null) {
        break missingId;
      }

      id = R.id.genderG2Radio;
      RadioButton genderG2Radio = ViewBindings.findChildViewById(rootView, id);
      if (genderG2Radio == null) {
        break missingId;
      }

      id = R.id.phoneNumberEdit;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.phoneNumberError;
      TextView phoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberError == null) {
        break missingId;
      }

      id = R.id.postCode1Edit;
      EditText postCode1Edit = ViewBindings.findChildViewById(rootView, id);
      if (postCode1Edit == null) {
        break missingId;
      }

      id = R.id.postCode1Error;
      TextView postCode1Error = ViewBindings.findChildViewById(rootView, id);
      if (postCode1Error == null) {
        break missingId;
      }

      id = R.id.postCode2Edit;
      EditText postCode2Edit = ViewBindings.findChildViewById(rootView, id);
      if (postCode2Edit == null) {
        break missingId;
      }

      id = R.id.postCode2Error;
      TextView postCode2Error = ViewBindings.findChildViewById(rootView, id);
      if (postCode2Error == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their view.
      return new CustomerInfoBinding((ScrollView) rootView, secondNameEdit, secondNameError,
          firstNameEdit, firstNameError, secondNameKanaEdit, secondNameKanaError, firstNameKanaEdit,
          firstNameKanaError, birthDateText, genderG1Radio, genderG2Radio, phoneNumberEdit,
          phoneNumberError, postCode1Edit, postCode1Error, postCode2Edit, postCode2Error, nextButton);
    }
    // getResourceName returns a package:type/entry name, so a missing nextButton gives a message
    // ending in :id/nextButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
