/*
 * Wraps an inflated layout whose root is a NestedScrollView and hands out its required child views
 * as typed public fields, so callers need no findViewById calls of their own. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order, then either builds the
 * binding through the private constructor or throws an error naming the first id it could not
 * find. An instance holds only these references, all taken from the one view tree it was bound to.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.calvaza.android.R;
import jp.calvaza.android.presentation.view.view.HintSpinner;

public final class Ap241SecretQuestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is assigned once in the constructor and is never null, because bind leaves
   * the labelled block before construction whenever a lookup returns null.
   */
  @NonNull
  public final EditText anotherQuestionInput;

  @NonNull
  public final TextView anotherQuestionInputError;

  @NonNull
  public final TextView answer;

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final TextView answerInputError;

  @NonNull
  public final CheckBox questionCheckBox;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView passwordInputText;

  @NonNull
  public final RelativeLayout passwordInputTextArea;

  @NonNull
  public final TextView passwordReentry;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView pwdAgainError;

  @NonNull
  public final LinearLayout pwdCheckInfo;

  @NonNull
  public final TextView pwdError;

  @NonNull
  public final ImageView pwdImg;

  @NonNull
  public final ImageView pwdImgLengthCheck;

  @NonNull
  public final ImageView pwdImgStyleCheck;

  @NonNull
  public final EditText pwdInput;

  @NonNull
  public final EditText pwdInputAgain;

  @NonNull
  public final RelativeLayout pwdInputAgainArea;

  @NonNull
  public final ImageView pwdInputAgainImg;

  @NonNull
  public final LinearLayout pwdSimilarity;

  @NonNull
  public final TextView pwdTextLengthCheck;

  @NonNull
  public final TextView pwdTextStyleCheck;

  @NonNull
  public final TextView questionAndAnswer;

  @NonNull
  public final TextView questionAndAnswerHint;

  /**
   * The declared type here is HintSpinner, so the view stored under this id must be of that class
   * or a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final HintSpinner questionList;

  @NonNull
  public final LinearLayout rememberPassword;

  @NonNull
  public final TextView secretQuestion;

  /**
   * Private, so instances come only from bind, which supplies non-null views found under rootView;
   * callers cannot pair views from different trees.
   */
  private Ap241SecretQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText anotherQuestionInput, @NonNull TextView anotherQuestionInputError,
      @NonNull TextView answer, @NonNull EditText answerInput,
      @NonNull TextView answerInputError, @NonNull CheckBox questionCheckBox,
      @NonNull Button nextButton, @NonNull TextView passwordInputText,
      @NonNull RelativeLayout passwordInputTextArea, @NonNull TextView passwordReentry,
      @NonNull ImageView progress, @NonNull TextView pwdAgainError,
      @NonNull LinearLayout pwdCheckInfo, @NonNull TextView pwdError, @NonNull ImageView pwdImg,
      @NonNull ImageView pwdImgLengthCheck, @NonNull ImageView pwdImgStyleCheck,
      @NonNull EditText pwdInput, @NonNull EditText pwdInputAgain,
      @NonNull RelativeLayout pwdInputAgainArea, @NonNull ImageView pwdInputAgainImg,
      @NonNull LinearLayout pwdSimilarity, @NonNull TextView pwdTextLengthCheck,
      @NonNull TextView pwdTextStyleCheck, @NonNull TextView questionAndAnswer,
      @NonNull TextView questionAndAnswerHint, @NonNull HintSpinner questionList,
      @NonNull LinearLayout rememberPassword, @NonNull TextView secretQuestion) {
    this.rootView = rootView;
    this.anotherQuestionInput = anotherQuestionInput;
    this.anotherQuestionInputError = anotherQuestionInputError;
    this.answer = answer;
    this.answerInput = answerInput;
    this.answerInputError = answerInputError;
    this.questionCheckBox = questionCheckBox;
    this.nextButton = nextButton;
    this.passwordInputText = passwordInputText;
    this.passwordInputTextArea = passwordInputTextArea;
    this.passwordReentry = passwordReentry;
    this.progress = progress;
    this.pwdAgainError = pwdAgainError;
    this.pwdCheckInfo = pwdCheckInfo;
    this.pwdError = pwdError;
    this.pwdImg = pwdImg;
    this.pwdImgLengthCheck = pwdImgLengthCheck;
    this.pwdImgStyleCheck = pwdImgStyleCheck;
    this.pwdInput = pwdInput;
    this.pwdInputAgain = pwdInputAgain;
    this.pwdInputAgainArea = pwdInputAgainArea;
    this.pwdInputAgainImg = pwdInputAgainImg;
    this.pwdSimilarity = pwdSimilarity;
    this.pwdTextLengthCheck = pwdTextLengthCheck;
    this.pwdTextStyleCheck = pwdTextStyleCheck;
    this.questionAndAnswer = questionAndAnswer;
    this.questionAndAnswerHint = questionAndAnswerHint;
    this.questionList = questionList;
    this.rememberPassword = rememberPassword;
    this.secretQuestion = secretQuestion;
  }

  /**
   * Returns the outermost view of the layout, which is the view to put on screen; every field of
   * this binding is a descendant of it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static Ap241SecretQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so that the root's layout params are built from it,
   * while inflation itself never attaches. A true attachToParent therefore needs a non-null
   * parent, since addView is then called on it.
   */
  @NonNull
  public static Ap241SecretQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sc_wmx_ap_241, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind throws, the root is left attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere. It must be a NestedScrollView, but the cast
   * that checks this runs only after every child lookup has succeeded.
   */
  @NonNull
  public static Ap241SecretQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so that the error can name it.
    int id;
    missingId: {
      // Ids are tried in the order written, so when several children are missing only the first in
      // this order is reported; reordering these blocks changes which id the error names.
      id = R.id.ap241AnotherQuestionInput;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under the id throws a ClassCastException here instead of the missing-view error.
      EditText anotherQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (anotherQuestionInput == null) {
        break missingId;
      }

      id = R.id.ap241AnotherQuestionInputError;
      TextView anotherQuestionInputError = ViewBindings.findChildViewById(rootView, id);
      if (anotherQuestionInputError == null) {
        break missingId;
      }

      id = R.id.ap241Answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.ap241AnswerInput;
      EditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.ap241AnswerInputError;
      TextView answerInputError = ViewBindings.findChildViewById(rootView, id);
      if (answerInputError == null) {
        break missingId;
      }

      id = R.id.ap241CheckBoxQuestion;
      CheckBox questionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (questionCheckBox == null) {
        break missingId;
      }

      id = R.id.ap241NextBtn;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ap241PasswordInputText;
      TextView passwordInputText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputText == null) {
        break missingId;
      }

      id = R.id.ap241PasswordInputTextArea;
      RelativeLayout passwordInputTextArea = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputTextArea == null) {
        break missingId;
      }

      id = R.id.ap241PasswordReentry;
      TextView passwordReentry = ViewBindings.findChildViewById(rootView, id);
      if (passwordReentry == null) {
        break missingId;
      }

      id = R.id.ap241Progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ap241PwdAgainError;
      TextView pwdAgainError = ViewBindings.findChildViewById(rootView, id);
      if (pwdAgainError == null) {
        break missingId;
      }

      id = R.id.ap241PwdCheckInfo;
      LinearLayout pwdCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (pwdCheckInfo == null) {
        break missingId;
      }

      id = R.id.ap241PwdError;
      TextView pwdError = ViewBindings.findChildViewById(rootView, id);
      if (pwdError == null) {
        break missingId;
      }

      id = R.id.ap241PwdImg;
      ImageView pwdImg = ViewBindings.findChildViewById(rootView, id);
      if (pwdImg == null) {
        break missingId;
      }

      id = R.id.ap241PwdImgLengthCheck;
      ImageView pwdImgLengthCheck = ViewBindings.findChildViewById(rootView, id);
      if (pwdImgLengthCheck == null) {
        break missingId;
      }

      id = R.id.ap241PwdImgStyleCheck;
      ImageView pwdImgStyleCheck = ViewBindings.findChildViewById(rootView, id);
      if (pwdImgStyleCheck == null) {
        break missingId;
      }

      id = R.id.ap241PwdInput;
      EditText pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.ap241PwdInputAgain;
      EditText pwdInputAgain = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputAgain == null) {
        break missingId;
      }

      id = R.id.ap241PwdInputAgainArea;
      RelativeLayout pwdInputAgainArea = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputAgainArea == null) {
        break missingId;
      }

      id = R.id.ap241PwdInputAgainImg;
      ImageView pwdInputAgainImg = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputAgainImg == null) {
        break missingId;
      }

      id = R.id.ap241PwdSimilarity;
      LinearLayout pwdSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (pwdSimilarity == null) {
        break missingId;
      }

      id = R.id.ap241PwdTextLengthCheck;
      TextView pwdTextLengthCheck = ViewBindings.findChildViewById(rootView, id);
      if (pwdTextLengthCheck == null) {
        break missingId;
      }

      id = R.id.ap241PwdTextStyleCheck;
      TextView pwdTextStyleCheck = ViewBindings.findChildViewById(rootView, id);
      if (pwdTextStyleCheck == null) {
        break missingId;
      }

      id = R.id.ap241QuestionAndAnswer;
      TextView questionAndAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAndAnswer == null) {
        break missingId;
      }

      id = R.id.ap241QuestionAndAnswerHint;
      TextView questionAndAnswerHint = ViewBindings.findChildViewById(rootView, id);
      if (questionAndAnswerHint == null) {
        break missingId;
      }

      id = R.id.ap241QuestionList;
      HintSpinner questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.ap241RememberPassword;
      LinearLayout rememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (rememberPassword == null) {
        break missingId;
      }

      id = R.id.ap241SecretQuestion;
      TextView secretQuestion = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestion == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Arguments must follow the constructor's
      // parameter order: many adjacent parameters share a type (TextView or EditText), so a swap
      // would still compile but bind the wrong views.
      return new Ap241SecretQuestionBinding((NestedScrollView) rootView, anotherQuestionInput,
          anotherQuestionInputError, answer, answerInput, answerInputError, questionCheckBox,
          nextButton, passwordInputText, passwordInputTextArea, passwordReentry, progress,
          pwdAgainError, pwdCheckInfo, pwdError, pwdImg, pwdImgLengthCheck, pwdImgStyleCheck,
          pwdInput, pwdInputAgain, pwdInputAgainArea, pwdInputAgainImg, pwdSimilarity,
          pwdTextLengthCheck, pwdTextStyleCheck, questionAndAnswer, questionAndAnswerHint,
          questionList, rememberPassword, secretQuestion);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // searching. getResourceName turns it into a name of the form package:type/entry, and throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
