package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;

/**
 * A view binding class for the layout file {@code fragment_sc_wmx_ap_253.xml}.
 * This class provides a binding between the XML layout and the generated code.
 */
public final class CustomerInfoFormBinding implements ViewBinding {

    /** The root view of this binding. */
    @NonNull
    private final NestedScrollView rootView;

    /** Field that maps to the view with id {@code R.id.ap253BirthDate}. */
    @NonNull
    public final TextView birthDate;

    /** Field that maps to the view with id {@code R.id.ap253BirthdayError}. */
    @NonNull
    public final TextView birthdayError;

    /** Field that maps to the view with id {@code R.id.ap253BirthdayText}. */
    @NonNull
    public final TextView birthdayText;

    /** Field that maps to the view with id {@code R.id.ap253EnterCustomerInformationText}. */
    @NonNull
    public final TextView enterCustomerInformationText;

    /** Field that maps to the view with id {@code R.id.ap253Gender}. */
    @NonNull
    public final TextView gender;

    /** Field that maps to the view with id {@code R.id.ap253Name}. */
    @NonNull
    public final TextView name;

    /** Field that maps to the view with id {@code R.id.ap253NameEdit}. */
    @NonNull
    public final EditText nameEdit;

    /** Field that maps to the view with id {@code R.id.ap253NameError}. */
    @NonNull
    public final TextView nameError;

    /** Field that maps to the view with id {@code R.id.ap253NameKana}. */
    @NonNull
    public final TextView nameKana;

    /** Field that maps to the view with id {@code R.id.ap253NameKanaEdit}. */
    @NonNull
    public final EditText nameKanaEdit;

    /** Field that maps to the view with id {@code R.id.ap253NameKanaError}. */
    @NonNull
    public final TextView nameKanaError;

    /** Field that maps to the view with id {@code R.id.ap253RadioButtonFemale}. */
    @NonNull
    public final RadioButton femaleButton;

    /** Field that maps to the view with id {@code R.id.ap253RadioButtonMale}. */
    @NonNull
    public final RadioButton maleButton;

    /** Field that maps to the view with id {@code R.id.ap253ReviseAbandonedBtn}. */
    @NonNull
    public final Button reviseAbandonedButton;

    /** Field that maps to the view with id {@code R.id.ap253ReviseReflectBtn}. */
    @NonNull
    public final Button reviseReflectButton;

    /** Field that maps to the view with id {@code R.id.ap253Surname}. */
    @NonNull
    public final TextView surname;

    /** Field that maps to the view with id {@code R.id.ap253SurnameEdit}. */
    @NonNull
    public final EditText surnameEdit;

    /** Field that maps to the view with id {@code R.id.ap253SurnameError}. */
    @NonNull
    public final TextView surnameError;

    /** Field that maps to the view with id {@code R.id.ap253SurnameKana}. */
    @NonNull
    public final TextView surnameKana;

    /** Field that maps to the view with id {@code R.id.ap253SurnameKanaEdit}. */
    @NonNull
    public final EditText surnameKanaEdit;

    /** Field that maps to the view with id {@code R.id.ap253SurnameKanaError}. */
    @NonNull
    public final TextView surnameKanaError;

    /** Field that maps to the view with id {@code R.id.ap253TelephoneNumber}. */
    @NonNull
    public final TextView telephoneNumber;

    /** Field that maps to the view with id {@code R.id.ap253TelephoneNumberEdit}. */
    @NonNull
    public final EditText telephoneNumberEdit;

    /** Field that maps to the view with id {@code R.id.ap253TelephoneNumberError}. */
    @NonNull
    public final TextView telephoneNumberError;

    /** Field that maps to the view with id {@code R.id.ap253ZipCode}. */
    @NonNull
    public final TextView zipCode;

    /** Field that maps to the view with id {@code R.id.ap253ZipCode1Edit}. */
    @NonNull
    public final EditText zipCode1Edit;

    /** Field that maps to the view with id {@code R.id.ap253ZipCode1Error}. */
    @NonNull
    public final TextView zipCode1Error;

    /** Field that maps to the view with id {@code R.id.ap253ZipCode2Edit}. */
    @NonNull
    public final EditText zipCode2Edit;

    /** Field that maps to the view with id {@code R.id.ap253ZipCode2Error}. */
    @NonNull
    public final TextView zipCode2Error;

    /** Field that maps to the view with id {@code R.id.ap253ZipCodeEdit}. */
    @NonNull
    public final LinearLayout zipCodeEdit;

    /** Field that maps to the view with id {@code R.id.ap253radioGroup}. */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     * The constructor itself checks nothing and stores the given references directly.
     */
    private CustomerInfoFormBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView birthDate,
            @NonNull TextView birthdayError,
            @NonNull TextView birthdayText,
            @NonNull TextView enterCustomerInformationText,
            @NonNull TextView gender,
            @NonNull TextView name,
            @NonNull EditText nameEdit,
            @NonNull TextView nameError,
            @NonNull TextView nameKana,
            @NonNull EditText nameKanaEdit,
            @NonNull TextView nameKanaError,
            @NonNull RadioButton femaleButton,
            @NonNull RadioButton maleButton,
            @NonNull Button reviseAbandonedButton,
            @NonNull Button reviseReflectButton,
            @NonNull TextView surname,
            @NonNull EditText surnameEdit,
            @NonNull TextView surnameError,
            @NonNull TextView surnameKana,
            @NonNull EditText surnameKanaEdit,
            @NonNull TextView surnameKanaError,
            @NonNull TextView telephoneNumber,
            @NonNull EditText telephoneNumberEdit,
            @NonNull TextView telephoneNumberError,
            @NonNull TextView zipCode,
            @NonNull EditText zipCode1Edit,
            @NonNull TextView zipCode1Error,
            @NonNull EditText zipCode2Edit,
            @NonNull TextView zipCode2Error,
            @NonNull LinearLayout zipCodeEdit,
            @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.birthDate = birthDate;
        this.birthdayError = birthdayError;
        this.birthdayText = birthdayText;
        this.enterCustomerInformationText = enterCustomerInformationText;
        this.gender = gender;
        this.name = name;
        this.nameEdit = nameEdit;
        this.nameError = nameError;
        this.nameKana = nameKana;
        this.nameKanaEdit = nameKanaEdit;
        this.nameKanaError = nameKanaError;
        this.femaleButton = femaleButton;
        this.maleButton = maleButton;
        this.reviseAbandonedButton = reviseAbandonedButton;
        this.reviseReflectButton = reviseReflectButton;
        this.surname = surname;
        this.surnameEdit = surnameEdit;
        this.surnameError = surnameError;
        this.surnameKana = surnameKana;
        this.surnameKanaEdit = surnameKanaEdit;
        this.surnameKanaError = surnameKanaError;
        this.telephoneNumber = telephoneNumber;
        this.telephoneNumberEdit = telephoneNumberEdit;
        this.telephoneNumberError = telephoneNumberError;
        this.zipCode = zipCode;
        this.zipCode1Edit = zipCode1Edit;
        this.zipCode1Error = zipCode1Error;
        this.zipCode2Edit = zipCode2Edit;
        this.zipCode2Error = zipCode2Error;
        this.zipCodeEdit = zipCodeEdit;
        this.radioGroup = radioGroup;
    }

    /**
     * Returns the NestedScrollView that bind received and cast, the ancestor of every bound view.
     * It is the same object on every call.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no LayoutParams are built from the root's layout_* attributes.
     * Whoever adds the returned root to a container has to supply them.
     */
    @NonNull
    public static CustomerInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws
     * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is {@code null}.
     */
    @NonNull
    public static CustomerInfoFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed here even when attaching. The parent only supplies matching LayoutParams
        // for the root's layout_* attributes, and the addView below does the attaching. This way
        // inflate returns the layout root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_253, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this dereference throws the
            // NullPointerException named in the method comment.
            parent.addView(root);
        }
        // Binding runs after the attach, so if a required view is missing the exception is thrown
        // while the root is already inside the parent.
        return bind(root);
    }

    /** Binds the given {@link View}. */
    @NonNull
    public static CustomerInfoFormBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a break fires it still names the view that
        // was missing, and the code after the block turns it into the error message.
        int id;
        // Every break inside this labeled block skips the return and lands on the throw after the
        // block. The return at the end of the block is the only normal way out.
        missingId:
        {
            // Lookups run in field order and stop at the first missing view, so only that one is
            // reported even if several are absent. Each lookup's generic type is inferred from its
            // local variable, so a view of another class under an id fails with ClassCastException
            // rather than returning null.
            id = R.id.ap253BirthDate;
            TextView birthDate = ViewBindings.findChildViewById(rootView, id);
            if (birthDate == null) {
                break missingId;
            }

            id = R.id.ap253BirthdayError;
            TextView birthdayError = ViewBindings.findChildViewById(rootView, id);
            if (birthdayError == null) {
                break missingId;
            }

            id = R.id.ap253BirthdayText;
            TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayText == null) {
                break missingId;
            }

            id = R.id.ap253EnterCustomerInformationText;
            TextView enterCustomerInformationText = ViewBindings.findChildViewById(rootView, id);
            if (enterCustomerInformationText == null) {
                break missingId;
            }

            id = R.id.ap253Gender;
            TextView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.ap253Name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.ap253NameEdit;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.ap253NameError;
            TextView nameError = ViewBindings.findChildViewById(rootView, id);
            if (nameError == null) {
                break missingId;
            }

            id = R.id.ap253NameKana;
            TextView nameKana = ViewBindings.findChildViewById(rootView, id);
            if (nameKana == null) {
                break missingId;
            }

            id = R.id.ap253NameKanaEdit;
            EditText nameKanaEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameKanaEdit == null) {
                break missingId;
            }

            id = R.id.ap253NameKanaError;
            TextView nameKanaError = ViewBindings.findChildViewById(rootView, id);
            if (nameKanaError == null) {
                break missingId;
            }

            // Each radio button is required by its own id, separately from the radioGroup lookup
            // further down. A layout with the group but without either button id fails here.
            id = R.id.ap253RadioButtonFemale;
            RadioButton femaleButton = ViewBindings.findChildViewById(rootView, id);
            if (femaleButton == null) {
                break missingId;
            }

            id = R.id.ap253RadioButtonMale;
            RadioButton maleButton = ViewBindings.findChildViewById(rootView, id);
            if (maleButton == null) {
                break missingId;
            }

            id = R.id.ap253ReviseAbandonedBtn;
            Button reviseAbandonedButton = ViewBindings.findChildViewById(rootView, id);
            if (reviseAbandonedButton == null) {
                break missingId;
            }

            id = R.id.ap253ReviseReflectBtn;
            Button reviseReflectButton = ViewBindings.findChildViewById(rootView, id);
            if (reviseReflectButton == null) {
                break missingId;
            }

            id = R.id.ap253Surname;
            TextView surname = ViewBindings.findChildViewById(rootView, id);
            if (surname == null) {
                break missingId;
            }

            id = R.id.ap253SurnameEdit;
            EditText surnameEdit = ViewBindings.findChildViewById(rootView, id);
            if (surnameEdit == null) {
                break missingId;
            }

            id = R.id.ap253SurnameError;
            TextView surnameError = ViewBindings.findChildViewById(rootView, id);
            if (surnameError == null) {
                break missingId;
            }

            id = R.id.ap253SurnameKana;
            TextView surnameKana = ViewBindings.findChildViewById(rootView, id);
            if (surnameKana == null) {
                break missingId;
            }

            id = R.id.ap253SurnameKanaEdit;
            EditText surnameKanaEdit = ViewBindings.findChildViewById(rootView, id);
            if (surnameKanaEdit == null) {
                break missingId;
            }

            id = R.id.ap253SurnameKanaError;
            TextView surnameKanaError = ViewBindings.findChildViewById(rootView, id);
            if (surnameKanaError == null) {
                break missingId;
            }

            id = R.id.ap253TelephoneNumber;
            TextView telephoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (telephoneNumber == null) {
                break missingId;
            }

            id = R.id.ap253TelephoneNumberEdit;
            EditText telephoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
            if (telephoneNumberEdit == null) {
                break missingId;
            }

            id = R.id.ap253TelephoneNumberError;
            TextView telephoneNumberError = ViewBindings.findChildViewById(rootView, id);
            if (telephoneNumberError == null) {
                break missingId;
            }

            id = R.id.ap253ZipCode;
            TextView zipCode = ViewBindings.findChildViewById(rootView, id);
            if (zipCode == null) {
                break missingId;
            }

            id = R.id.ap253ZipCode1Edit;
            EditText zipCode1Edit = ViewBindings.findChildViewById(rootView, id);
            if (zipCode1Edit == null) {
                break missingId;
            }

            id = R.id.ap253ZipCode1Error;
            TextView zipCode1Error = ViewBindings.findChildViewById(rootView, id);
            if (zipCode1Error == null) {
                break missingId;
            }

            id = R.id.ap253ZipCode2Edit;
            EditText zipCode2Edit = ViewBindings.findChildViewById(rootView, id);
            if (zipCode2Edit == null) {
                break missingId;
            }

            id = R.id.ap253ZipCode2Error;
            TextView zipCode2Error = ViewBindings.findChildViewById(rootView, id);
            if (zipCode2Error == null) {
                break missingId;
            }

            // Declared as a LinearLayout, not an EditText. The two text inputs for this value are
            // zipCode1Edit and zipCode2Edit.
            id = R.id.ap253ZipCodeEdit;
            LinearLayout zipCodeEdit = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeEdit == null) {
                break missingId;
            }

            id = R.id.ap253radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root that is not a
            // NestedScrollView therefore fails here with ClassCastException, not with the
            // missing-view error.
            return new CustomerInfoFormBinding((NestedScrollView) rootView, birthDate,
                    birthdayError, birthdayText, enterCustomerInformationText, gender, name,
                    nameEdit, nameError, nameKana, nameKanaEdit, nameKanaError, femaleButton,
                    maleButton, reviseAbandonedButton, reviseReflectButton, surname, surnameEdit,
                    surnameError, surnameKana, surnameKanaEdit, surnameKanaError, telephoneNumber,
                    telephoneNumberEdit, telephoneNumberError, zipCode, zipCode1Edit, zipCode1Error,
                    zipCode2Edit, zipCode2Error, zipCodeEdit, radioGroup);
        }
        // Only reached through a break, so id is always assigned here. The name has the
        // package:type/entry form, for example "jp.calvaza.android:id/ap253NameEdit" if
        // nameEdit was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked NullPointerException, so callers get no compile-time warning. Code
        // that catches it around inflate also catches the null-parent failure from attaching.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
