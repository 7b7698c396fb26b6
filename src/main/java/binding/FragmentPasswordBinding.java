/*
 * Holds the eighteen named views of the fragment_password tree: password and repeat fields with
 * their check images and error texts, a HintSpinner, a check box and field for the secret
 * question, an answer field, and cancel and submit buttons. Both inflate overloads lead to bind,
 * which finds each view in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The fields are final and set once,
 * so the binding reflects the tree as it was inflated.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;
import jp.calvaza.android.presentation.view.view.HintSpinner;

/**
 * Binding for fragment_password, the password and secret question form of member registration.
 */
public final class FragmentPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ScrollView, narrower than ViewBinding's View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText ap252PwdInput;

  @NonNull
  public final ImageView ap252PwdImg;

  @NonNull
  public final TextView ap252PwdError;

  @NonNull
  public final ImageView ap252PwdLengthCheckImg;

  @NonNull
  public final TextView ap252PwdLengthCheckText;

  @NonNull
  public final ImageView ap252PwdPatternCheckImg;

  @NonNull
  public final TextView ap252PwdPatternCheckText;

  @NonNull
  public final EditText ap252PwdInputAgain;

  @NonNull
  public final ImageView ap252PwdInputAgainImg;

  /**
   * This field is bound to the id ap252PwdAgainError, whose name lacks the word Input used by
   * ap252PwdInputAgain, so search by the exact id name when editing the layout.
   */
  @NonNull
  public final TextView ap252PwdAgainError;

  /**
   * HintSpinner is a class of this app, not a platform widget, so the layout must declare that
   * exact class for the cast in bind to succeed.
   */
  @NonNull
  public final HintSpinner ap252SecretQuestionSpinner;

  @NonNull
  public final CheckBox ap252CustomQuestionCheckBox;

  @NonNull
  public final EditText ap252SecretQuestionInput;

  @NonNull
  public final TextView ap252SecretQuestionError;

  @NonNull
  public final EditText ap252AnswerInput;

  @NonNull
  public final TextView ap252AnswerError;

  @NonNull
  public final Button ap252CancelButton;

  @NonNull
  public final Button ap252SubmitButton;

  /**
   * Parameters of one type sit next to each other, for example the ImageView and TextView pairs
   * for the length and pattern checks, so a swapped argument in bind compiles; the call must
   * follow this order exactly.
   */
  private FragmentPasswordBinding(@NonNull ScrollView rootView, @NonNull EditText ap252PwdInput,
      @NonNull ImageView ap252PwdImg, @NonNull TextView ap252PwdError,
      @NonNull ImageView ap252PwdLengthCheckImg, @NonNull TextView ap252PwdLengthCheckText,
      @NonNull ImageView ap252PwdPatternCheckImg, @NonNull TextView ap252PwdPatternCheckText,
      @NonNull EditText ap252PwdInputAgain, @NonNull ImageView ap252PwdInputAgainImg,
      @NonNull TextView ap252PwdAgainError, @NonNull HintSpinner ap252SecretQuestionSpinner,
      @NonNull CheckBox ap252CustomQuestionCheckBox, @NonNull EditText ap252SecretQuestionInput,
      @NonNull TextView ap252SecretQuestionError, @NonNull EditText ap252AnswerInput,
      @NonNull TextView ap252AnswerError, @NonNull Button ap252CancelButton,
      @NonNull Button ap252SubmitButton) {
    this.rootView = rootView;
    this.ap252PwdInput = ap252PwdInput;
    this.ap252PwdImg = ap252PwdImg;
    this.ap252PwdError = ap252PwdError;
    this.ap252PwdLengthCheckImg = ap252PwdLengthCheckImg;
    this.ap252PwdLengthCheckText = ap252PwdLengthCheckText;
    this.ap252PwdPatternCheckImg = ap252PwdPatternCheckImg;
    this.ap252PwdPatternCheckText = ap252PwdPatternCheckText;
    this.ap252PwdInputAgain = ap252PwdInputAgain;
    this.ap252PwdInputAgainImg = ap252PwdInputAgainImg;
    this.ap252PwdAgainError = ap252PwdAgainError;
    this.ap252SecretQuestionSpinner = ap252SecretQuestionSpinner;
    this.ap252CustomQuestionCheckBox = ap252CustomQuestionCheckBox;
    this.ap252SecretQuestionInput = ap252SecretQuestionInput;
    this.ap252SecretQuestionError = ap252SecretQuestionError;
    this.ap252AnswerInput = ap252AnswerInput;
    this.ap252AnswerError = ap252AnswerError;
    this.ap252CancelButton = ap252CancelButton;
    this.ap252SubmitButton = ap252SubmitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so parent only shapes
    // layout parameters; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in field order; e.g. if ap252PwdInputAgainImg and ap252SubmitButton are both
   * absent, the message names ap252PwdInputAgainImg because it is tried first and the block exits
   * there.
   */
  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failed lookup leaves the block by break, so the code after it runs only on failure and
    // id then holds the id assigned last.
    missingId: {
      id = R.id.ap252PwdInput;
      // findChildViewById searches the root's descendants, not the root; its generic result is
      // cast to EditText, so a view of another class with this id throws ClassCastException.
      EditText ap252PwdInput = ViewBindings.findChildViewById(rootView, id);
      if (ap252PwdInput == null) {
        break missingId;
      }

      id = R.id.ap252PwdImg;
      ImageView ap252PwdImg = ViewBindings.findChildViewById(rootView, id);
      if (ap252PwdImg == null) {
        break missingId;
      }

      id = R.id.ap252PwdError;
      TextView ap252PwdError = ViewBindings.findChildViewById(rootView, id);
      if (ap252PwdError == null) {
        break missingId;
      }

      id = R.id.ap252PwdLengthCheckImg;
      ImageView ap252PwdLengthCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (ap252PwdLengthCheckImg == null) {
        break missingId;
      }

      id = R.id.ap252PwdLengthCheckText;
      TextView ap252PwdLengthCheckText = ViewBindings.findChildViewById(rootView, id);
      if (ap252PwdLengthCheckText == null) {
        break missingId;
      }

      id = R.id.ap252PwdPatternCheckImg;
      ImageView ap252PwdPatternCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (ap252PwdPatternCheckImg == null) {
        break missingId;
      }

      id = R.id.ap252PwdPatternCheckText;
      TextView ap252PwdPatternCheckText = ViewBindings.findChildViewById(rootView, id);
      if (ap252PwdPatternCheckText == null) {
        break missingId;
      }

      id = R.id.ap252PwdInputAgain;
      EditText ap252PwdInputAgain = ViewBindings.findChildViewById(rootView, id);
      if (ap252PwdInputAgain == null) {
        break missingId;
      }

      id = R.id.ap252PwdInputAgainImg;
      ImageView ap252PwdInputAgainImg = ViewBindings.findChildViewById(rootView, id);
      if (ap252PwdInputAgainImg == null) {
        break missingId;
      }

      id = R.id.ap252PwdAgainError;
      TextView ap252PwdAgainError = ViewBindings.findChildViewById(rootView, id);
      if (ap252PwdAgainError == null) {
        break missingId;
      }

      id = R.id.ap252SecretQuestionSpinner;
      HintSpinner ap252SecretQuestionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ap252SecretQuestionSpinner == null) {
        break missingId;
      }

      id = R.id.ap252CustomQuestionCheckBox;
      CheckBox ap252CustomQuestionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ap252CustomQuestionCheckBox == null) {
        break missingId;
      }

      id = R.id.ap252SecretQuestionInput;
      EditText ap252SecretQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (ap252SecretQuestionInput == null) {
        break missingId;
      }

      id = R.id.ap252SecretQuestionError;
      TextView ap252SecretQuestionError = ViewBindings.findChildViewById(rootView, id);
      if (ap252SecretQuestionError == null) {
        break missingId;
      }

      id = R.id.ap252AnswerInput;
      EditText ap252AnswerInput = ViewBindings.findChildViewById(rootView, id);
      if (ap252AnswerInput == null) {
        break missingId;
      }

      id = R.id.ap252AnswerError;
      TextView ap252AnswerError = ViewBindings.findChildViewById(rootView, id);
      if (ap252AnswerError == null) {
        break missingId;
      }

      id = R.id.ap252CancelButton;
      Button ap252CancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ap252CancelButton == null) {
        break missingId;
      }

      id = R.id.ap252SubmitButton;
      Button ap252SubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (ap252SubmitButton == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root is cast to
      // ScrollView here, last.
      return new FragmentPasswordBinding((ScrollView) rootView, ap252PwdInput, ap252PwdImg,
          ap252PwdError, ap252PwdLengthCheckImg, ap252PwdLengthCheckText, ap252PwdPatternCheckImg,
          ap252PwdPatternCheckText, ap252PwdInputAgain, ap252PwdInputAgainImg, ap252PwdAgainError,
          ap252SecretQuestionSpinner, ap252CustomQuestionCheckBox, ap252SecretQuestionInput,
          ap252SecretQuestionError, ap252AnswerInput, ap252AnswerError, ap252CancelButton,
          ap252SubmitButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message, which is
    // clearer than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, which both inflate overloads pass on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
