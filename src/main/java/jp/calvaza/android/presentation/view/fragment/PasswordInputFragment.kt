/*
 * Lets the user set a password, its confirmation, a secret question and an answer, then returns an
 * updated CustomerInfo to the host activity. onViewCreated reads the CustomerInfo from the
 * activity intent, fills the form, attaches listeners and connects to LoginViewModel. Every text
 * or spinner change pushes a PasswordConfirmInput into intentSubject; the view model's states come
 * back through render, which sets the eye icons and the submit button's enabled flag. The field
 * checks run in onSubmitClick, and only when all four error labels are GONE is the form copied
 * into customerInfo and sent back as the activity result.
 */
package jp.calvaza.android.presentation.view.fragment

import app.ui.adapter.HintSpinnerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import binding.FragmentPasswordBinding
import app.customer.CustomerInfo
import intent.PasswordConfirmAction
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SCWMXAP252Activity
import jp.calvaza.android.utils.ComConstants
import jp.calvaza.android.utils.SystemUtil
import kotlin.LazyThreadSafetyMode
import app.viewmodel.LoginViewModel
import app.viewstate.PasswordViewState2

/**
 * The type parameters bind the base class's intent stream to PasswordConfirmAction and its render
 * input to PasswordViewState2.
 */
class PasswordInputFragment : BaseFragment<PasswordConfirmAction, PasswordViewState2>() {

    /**
     * Built on first access with no locking, which assumes access from the main thread only; the
     * first access is in observeViewModel.
     */
    private val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }
    /**
     * Assigned in createView; any listener or render call before then would hit an uninitialized
     * lateinit property.
     */
    private lateinit var binding: FragmentPasswordBinding
    /**
     * True after the spinner reports any selection and false after it reports none; used as the
     * "question filled" flag whenever the custom question box is unchecked.
     */
    private var secretQuestionSelected = false
    /**
     * Placeholder until onViewCreated replaces it with the object from the activity intent; submit
     * mutates and returns that object.
     */
    private var customerInfo: CustomerInfo =
        CustomerInfo("", true, 0, "", "", "", "", "", "", "", "", "", 0, "", "", "", "", ArrayList())

    companion object {
        // Computed once when the class is first used and shared by every instance; it holds only
        // the values of SystemUtil.questions, in their iteration order.
        private var questions: List<String> = SystemUtil.questions.map { it.value }
    }

    /**
     * Null when the fragment has no activity at first access; onViewCreated dereferences it with
     * !!, so it must first be read while attached.
     */
    private val spinnerAdapter: HintSpinnerAdapter? by lazy {
        activity?.let {
            HintSpinnerAdapter(it, getString(R.string.scwmxap241_secret_question_hint_text)).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        }
    }

    /**
     * The binding is set here, before onViewCreated, which every listener relies on.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentPasswordBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Called for each state the view model emits; it overrides any eye-icon toggle made by a click
     * until the next click.
     */
    override fun render(state: PasswordViewState2) {
        super.render(state)
        setPasswordVisible(binding.ap252PwdInput, binding.ap252PwdImg, state.isPwdShow)
        setPasswordVisible(binding.ap252PwdInputAgain, binding.ap252PwdInputAgainImg, state.isPwdAgainShow)
        // The enabled flag comes only from the view model, except that onNothingSelected also
        // forces it to false directly.
        binding.ap252SubmitButton.isEnabled = state.isBtnEnable
    }

    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_content_input_password, R.string.screen_class_content_input_password)
    }

    /**
     * Fields are filled before setUpListeners attaches the text watchers, so the setText calls
     * below emit no intents.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity must supply a CustomerInfo under "key_customer_info"; the cast has no
        // fallback.
        customerInfo = activity?.intent?.extras?.get("key_customer_info") as CustomerInfo

        // The adapter is attached first and then filled, and notifyDataSetChanged makes the
        // spinner pick up the added questions.
        binding.ap252SecretQuestionSpinner.adapter = spinnerAdapter
        spinnerAdapter!!.existFlag = false
        spinnerAdapter!!.addAll(questions)
        spinnerAdapter!!.notifyDataSetChanged()

        // A custom question locks the spinner at position 0 and puts the stored text in the
        // free-text field; otherwise questionCode is used as the spinner position and the
        // free-text field stays disabled and empty.
        if (customerInfo.questionFlag) {
            binding.ap252CustomQuestionCheckBox.isChecked = true

            binding.ap252SecretQuestionSpinner.setSelection(0)
            binding.ap252SecretQuestionSpinner.isEnabled = false

            binding.ap252SecretQuestionInput.isEnabled = true
            binding.ap252SecretQuestionInput.setText(customerInfo.question)
        } else {
            binding.ap252CustomQuestionCheckBox.isChecked = false

            binding.ap252SecretQuestionSpinner.setSelection(customerInfo.questionCode)
            binding.ap252SecretQuestionSpinner.isEnabled = true

            binding.ap252SecretQuestionInput.isEnabled = false
        }

        // The stored answer is restored in both cases.
        binding.ap252AnswerInput.setText(customerInfo.answers)

        setUpListeners()
        observeViewModel()

    }

    /**
     * Subscribes to states before handing over the intent stream, so states produced in response
     * to the first intents have a receiver.
     */
    private fun observeViewModel() {
        // The subscription is registered through addDisposables rather than held here, so the base
        // class decides when it is released.
        addDisposables(viewModel.states.subscribe(::render))
        viewModel.acceptIntents(intents())
    }

    /**
     * Shows the text in plain form with the "seen" icon when isShow is true, and masked with the
     * "unseen" icon otherwise.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setPasswordVisible(editText: EditText, imgView: ImageView, isShow: Boolean) {
        val image: Int
        if (isShow) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            image = R.drawable.seen
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            image = R.drawable.unseen
        }
        // When context is null, no theme is passed to the drawable lookup.
        imgView.setImageDrawable(resources.getDrawable(image, if (context == null) null else context!!.theme))
        // Puts the caret back at the end after the transformation method is swapped, so typing
        // continues after the last character.
        editText.setSelection(editText.text.length)
    }

    /**
     * Update customer info from UI
     */
    private fun collectCustomerInfo() {
        customerInfo.password = binding.ap252PwdInput.text.toString()
        customerInfo.questionFlag = binding.ap252CustomQuestionCheckBox.isChecked
        customerInfo.questionCode = binding.ap252SecretQuestionSpinner.selectedItemPosition
        // The question text is overwritten only for a custom question; with a preset question,
        // questionCode carries the spinner position and question keeps its earlier value.
        if (binding.ap252CustomQuestionCheckBox.isChecked) customerInfo.question = binding.ap252SecretQuestionInput.text.toString()
        customerInfo.answers = binding.ap252AnswerInput.text.toString()
    }

    /**
     * Password text view change focus to select item
     */
    private val onPasswordFocusChange = View.OnFocusChangeListener { _, isFocused ->
        if (isFocused) {
            // Focus gives the blue border; losing it runs the live length and pattern indicators
            // below.
            binding.ap252PwdInput.background = activity?.getDrawable(R.drawable.shape_edit_text_blue_no_padding)
        } else {
            // On blur the caret moves to index 0, so a long value scrolls back to its start.
            binding.ap252PwdInput.clearFocus()
            binding.ap252PwdInput.setSelection(0)

            // Eight or more characters turns the length indicator blue, e.g. "abcd1234" (8) passes
            // and "abc123" (6) stays grey; the upper limit of 32 is enforced only on submit.
            if (binding.ap252PwdInput.text.length >= 8) {
                binding.ap252PwdLengthCheckImg.setImageResource(R.drawable.check_select)
                activity?.let {
                    val colorCodeBlue = ContextCompat.getColor(it, R.color.scwmxap252_password_match_check_text_color)
                    binding.ap252PwdLengthCheckText.setTextColor(colorCodeBlue)
                }
            } else {
                binding.ap252PwdLengthCheckImg.setImageResource(R.drawable.check_unselect)
                activity?.let {
                    val colorCodeGray = ContextCompat.getColor(it, R.color.cmn_font_grey_color)
                    binding.ap252PwdLengthCheckText.setTextColor(colorCodeGray)
                }
            }

            // Same pattern as submit: it needs at least one ASCII letter and at least one digit or
            // listed symbol, and every character must be a word character or a listed symbol. For
            // example, "password" fails and "pass1234" passes.
            if (SystemUtil.checkPattern(
                    binding.ap252PwdInput.text.toString(),
                    "^(?=.*[A-Za-z])(?=.*[0-9!\\x22\\#$%&@'()*+,-./;:<>?=^~|{}`\\x5b\\x5d_])[\\w!\\x22\\#$%&@'()*+,-./;:<>?=^~|{}`\\x5b\\x5d]+$"
                )
            ) {
                binding.ap252PwdPatternCheckImg.setImageResource(R.drawable.check_select)
                activity?.let {
                    val colorCodeBlue = ContextCompat.getColor(it, R.color.scwmxap252_password_match_check_text_color)
                    binding.ap252PwdPatternCheckText.setTextColor(colorCodeBlue)
                }
            } else {
                binding.ap252PwdPatternCheckImg.setImageResource(R.drawable.check_unselect)
                activity?.let {
                    val colorCodeGray = ContextCompat.getColor(it, R.color.cmn_font_grey_color)
                    binding.ap252PwdPatternCheckText.setTextColor(colorCodeGray)
                }
            }

            // The border follows the error label left by the last submit: red while it is shown,
            // grey otherwise.
            if (binding.ap252PwdError.visibility == View.VISIBLE) binding.ap252PwdInput.background =
                activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
            else binding.ap252PwdInput.background = activity?.getDrawable(R.drawable.shape_edit_text_gray_no_padding)
        }
    }

    /**
     * Password text view on text change listener
     */
    private val onPasswordTextChange = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // Sends a snapshot of all four inputs on every password edit. Here a custom question
            // counts as filled when its text is non-empty without trimming, so spaces alone count.
            this@PasswordInputFragment.intentSubject.onNext(
                PasswordConfirmAction.PasswordConfirmInput(
                    binding.ap252PwdInput.text.toString(),
                    binding.ap252PwdInputAgain.text.toString(),
                    if (binding.ap252CustomQuestionCheckBox.isChecked) binding.ap252SecretQuestionInput.text.toString().isNotEmpty() else secretQuestionSelected,
                    binding.ap252AnswerInput.text.toString()
                )
            )
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    /**
     * Password text view confirm change focus to select item
     */
    private val onPasswordAgainFocusChange = View.OnFocusChangeListener { _, isFocused ->
        if (isFocused) {
            // The confirmation field gets no live indicators; its blur only restores a red or grey
            // border from its error label.
            binding.ap252PwdInputAgain.background = activity?.getDrawable(R.drawable.shape_edit_text_blue_no_padding)
        } else {
            binding.ap252PwdInputAgain.clearFocus()
            binding.ap252PwdInputAgain.setSelection(0)

            if (binding.ap252PwdAgainError.visibility == View.VISIBLE) binding.ap252PwdInputAgain.background =
                activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
            else binding.ap252PwdInputAgain.background = activity?.getDrawable(R.drawable.shape_edit_text_gray_no_padding)
        }
    }

    /**
     * Password view confirm on text change listener
     */
    private val onPasswordAgainTextChange = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // Same snapshot as the password watcher, so edits to either password field reach the
            // view model.
            this@PasswordInputFragment.intentSubject.onNext(
                PasswordConfirmAction.PasswordConfirmInput(
                    binding.ap252PwdInput.text.toString(),
                    binding.ap252PwdInputAgain.text.toString(),
                    if (binding.ap252CustomQuestionCheckBox.isChecked) binding.ap252SecretQuestionInput.text.toString()
                        .isNotEmpty() else secretQuestionSelected,
                    binding.ap252AnswerInput.text.toString()
                )
            )
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    /**
     * Spinner on item selected listener
     */
    private val spinnerOnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Besides clearing the flag, this disables submit directly, without waiting for a
            // state from the view model.
            secretQuestionSelected = false
            binding.ap252SubmitButton.isEnabled = false
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The third value below is a literal true, matching the flag just set, unless the
            // custom box is checked.
            secretQuestionSelected = true
            this@PasswordInputFragment.intentSubject.onNext(
                PasswordConfirmAction.PasswordConfirmInput(
                    binding.ap252PwdInput.text.toString(),
                    binding.ap252PwdInputAgain.text.toString(),
                    if (binding.ap252CustomQuestionCheckBox.isChecked) binding.ap252SecretQuestionInput.text.toString().isNotEmpty() else true,
                    binding.ap252AnswerInput.text.toString()
                )
            )
        }
    }

    /**
     * Secret question on focus change listener
     */
    private val onSecretQuestionFocusChange = View.OnFocusChangeListener { _, isFocused ->
        if (isFocused) {
            binding.ap252SecretQuestionInput.background = activity?.getDrawable(R.drawable.shape_edit_text_blue)
        } else {
            binding.ap252SecretQuestionInput.setSelection(0)

            // Trimming through setText fires onSecretQuestionTextChange, so the trimmed value is
            // sent as a new intent.
            binding.ap252SecretQuestionInput.setText(binding.ap252SecretQuestionInput.text.toString().trim())

            // Red only while the error label from the last submit is not GONE.
            if (binding.ap252SecretQuestionError.visibility == View.GONE) {
                binding.ap252SecretQuestionInput.background = activity?.getDrawable(R.drawable.shape_edit_text_gray)
            } else {
                binding.ap252SecretQuestionInput.background = activity?.getDrawable(R.drawable.shape_edit_text_red)
            }
        }
    }

    /**
     * Secret question on text change listener
     */
    private val onSecretQuestionTextChange = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Emits from onTextChanged rather than afterTextChanged, using the new text p0
            // trimmed, so spaces alone do not count as a filled custom question here.
            this@PasswordInputFragment.intentSubject.onNext(
                PasswordConfirmAction.PasswordConfirmInput(
                    binding.ap252PwdInput.text.toString(),
                    binding.ap252PwdInputAgain.text.toString(),
                    if (binding.ap252CustomQuestionCheckBox.isChecked) p0!!.trim().isNotEmpty() else secretQuestionSelected,
                    binding.ap252AnswerInput.text.toString()
                )
            )
        }
    }

    /**
     * Answer on focus change listener
     */
    private val onAnswerFocusChange = View.OnFocusChangeListener { _, isFocused ->
        if (isFocused) {
            binding.ap252AnswerInput.background = activity?.getDrawable(R.drawable.shape_edit_text_blue)
        } else {
            binding.ap252AnswerInput.setSelection(0)

            // As with the question field, trimming on blur refires the answer watcher with the
            // trimmed text.
            binding.ap252AnswerInput.setText(binding.ap252AnswerInput.text.toString().trim())

            if (binding.ap252AnswerError.visibility == View.GONE) {
                binding.ap252AnswerInput.background = activity?.getDrawable(R.drawable.shape_edit_text_gray)
            } else {
                binding.ap252AnswerInput.background = activity?.getDrawable(R.drawable.shape_edit_text_red)
            }
        }
    }

    /**
     * Answer on text change listener
     */
    private val onAnswerTextChange = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // The answer is sent untrimmed, while the custom question is judged after trimming.
            this@PasswordInputFragment.intentSubject.onNext(
                PasswordConfirmAction.PasswordConfirmInput(
                    binding.ap252PwdInput.text.toString(),
                    binding.ap252PwdInputAgain.text.toString(),
                    if (binding.ap252CustomQuestionCheckBox.isChecked) binding.ap252SecretQuestionInput.text.toString().trim().isNotEmpty() else secretQuestionSelected,
                    binding.ap252AnswerInput.text.toString()
                )
            )
        }
    }

    /**
     * Secret question check box on changed listener
     */
    private val onSecretQuestionCheckedChange = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            // Checking the box resets the spinner to position 0 and locks it, so
            // collectCustomerInfo later stores questionCode 0 for a custom question.
            binding.ap252SecretQuestionSpinner.setSelection(0)
            binding.ap252SecretQuestionSpinner.isEnabled = false
            binding.ap252SecretQuestionSpinner.background = activity?.getDrawable(R.drawable.shape_spinner_drop_down_white)

            binding.ap252SecretQuestionInput.isEnabled = true
            binding.ap252SecretQuestionInput.background = activity?.getDrawable(R.drawable.shape_edit_text_gray)


            // The answer is cleared in both branches, and each clear fires onAnswerTextChange, so
            // the view model sees the empty answer.
            binding.ap252AnswerInput.text.clear()
            binding.ap252AnswerInput.background = activity?.getDrawable(R.drawable.shape_edit_text_gray)
            binding.ap252AnswerError.visibility = View.GONE
        } else {
            binding.ap252SecretQuestionSpinner.isEnabled = true
            binding.ap252SecretQuestionSpinner.background = activity?.getDrawable(R.drawable.shape_spinner_drop_down_gray)

            // This clear fires onSecretQuestionTextChange after the box is already unchecked, so
            // that intent uses secretQuestionSelected for the question flag.
            binding.ap252SecretQuestionInput.text.clear()
            binding.ap252SecretQuestionInput.isEnabled = false
            binding.ap252SecretQuestionInput.background = activity?.getDrawable(R.drawable.shape_edit_text_white)
            binding.ap252SecretQuestionError.visibility = View.GONE

            binding.ap252AnswerInput.text.clear()
            binding.ap252AnswerInput.background = activity?.getDrawable(R.drawable.shape_edit_text_gray)
            binding.ap252AnswerError.visibility = View.GONE
        }
    }

    /**
     * Submit button on click listener: validates all inputs and returns the customer info when valid
     */
    private val onSubmitClick = View.OnClickListener {
        // Password checks run in a fixed order and only the first failure is shown: under 8, over
        // 32, pattern mismatch, then the mail check.
        if (binding.ap252PwdInput.text.length < 8) {
            binding.ap252PwdInput.background = activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
            binding.ap252PwdError.visibility = View.VISIBLE
            binding.ap252PwdError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_001),
                getString(R.string.param_password),
                getString(R.string.param_egiht)
            )
        } else if (binding.ap252PwdInput.text.length > 32) {
            binding.ap252PwdInput.background = activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
            binding.ap252PwdError.visibility = View.VISIBLE
            binding.ap252PwdError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_002),
                getString(R.string.param_password),
                getString(R.string.param_thirty_two)
            )
        } else if (!SystemUtil.checkPattern(
                binding.ap252PwdInput.text.toString(),
                "^(?=.*[A-Za-z])(?=.*[0-9!\\x22\\#$%&@'()*+,-./;:<>?=^~|{}`\\x5b\\x5d_])[\\w!\\x22\\#$%&@'()*+,-./;:<>?=^~|{}`\\x5b\\x5d]+$"
            )
        ) {
            binding.ap252PwdInput.background = activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
            binding.ap252PwdError.visibility = View.VISIBLE
            binding.ap252PwdError.text = getString(R.string.msg_error_003)
        } else {
            // The password must not contain the local part of the mail address
            val mailAddress = customerInfo.mailAddress
            // An empty mail address leaves the local part empty, which turns the mail check off.
            var mailLocalPart = ""
            if (mailAddress != "") {
                mailLocalPart = mailAddress.substring(0, mailAddress.indexOf("@"))
            }
            if (mailLocalPart.isNotEmpty() && binding.ap252PwdInput.text.toString().contains(mailLocalPart)) {
                binding.ap252PwdInput.background = activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
                binding.ap252PwdError.visibility = View.VISIBLE
                binding.ap252PwdError.text = getString(R.string.msg_error_015)
            } else {
                binding.ap252PwdError.visibility = View.GONE
                binding.ap252PwdInput.background = activity?.getDrawable(R.drawable.shape_edit_text_gray_no_padding)
            }
        }

        // The confirmation is compared only once the password itself is valid; otherwise its error
        // is hidden so that a single password message shows.
        when (binding.ap252PwdError.visibility) {
            View.VISIBLE -> {
                binding.ap252PwdInputAgain.background = activity?.getDrawable(R.drawable.shape_edit_text_gray_no_padding)
                binding.ap252PwdAgainError.visibility = View.GONE
            }
            View.GONE -> {
                // An exact match is required, so "Abc12345" against "abc12345" fails.
                if (binding.ap252PwdInputAgain.text.toString() != binding.ap252PwdInput.text.toString()) {
                    binding.ap252PwdInputAgain.background = activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
                    binding.ap252PwdAgainError.visibility = View.VISIBLE
                    binding.ap252PwdAgainError.text = SystemUtil.getMessage(
                        getString(R.string.msg_error_004),
                        getString(R.string.param_password),
                        getString(R.string.param_password_confirm)
                    )
                } else {
                    binding.ap252PwdInputAgain.background = activity?.getDrawable(R.drawable.shape_edit_text_gray_no_padding)
                    binding.ap252PwdAgainError.visibility = View.GONE
                }
            }
        }

        // The custom question is checked only when the box is checked. Otherwise its error label
        // keeps whatever state it had, which the unchecked branch of the checkbox listener sets to
        // GONE.
        if (binding.ap252CustomQuestionCheckBox.isChecked) {
            // Length limit 64 comes first; the isJIS2 character check runs only on text within
            // that limit.
            if (binding.ap252SecretQuestionInput.text.length > 64) {
                binding.ap252SecretQuestionInput.background = activity?.getDrawable(R.drawable.shape_edit_text_red)
                binding.ap252SecretQuestionError.visibility = View.VISIBLE
                binding.ap252SecretQuestionError.text = SystemUtil.getMessage(
                    getString(R.string.msg_error_002),
                    getString(R.string.param_secret_question),
                    getString(R.string.param_sixty_forth)
                )
            } else if (!SystemUtil.isJIS2(binding.ap252SecretQuestionInput.text.toString())) {
                binding.ap252SecretQuestionInput.background = activity?.getDrawable(R.drawable.shape_edit_text_red)
                binding.ap252SecretQuestionError.visibility = View.VISIBLE
                binding.ap252SecretQuestionError.text = SystemUtil.getMessage(
                    getString(R.string.msg_error_014),
                    getString(R.string.param_secret_question)
                )
            } else {
                binding.ap252SecretQuestionInput.background = activity?.getDrawable(R.drawable.shape_edit_text_gray)
                binding.ap252SecretQuestionError.visibility = View.GONE
            }
        }

        // The answer always goes through the same two checks as the custom question, whichever
        // question mode is active.
        if (binding.ap252AnswerInput.text.length > 64) {
            binding.ap252AnswerError.visibility = View.VISIBLE
            binding.ap252AnswerInput.background = activity?.getDrawable(R.drawable.shape_edit_text_red)
            binding.ap252AnswerError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_002),
                getString(R.string.param_answer),
                getString(R.string.param_sixty_forth)
            )
        } else if (!SystemUtil.isJIS2(binding.ap252AnswerInput.text.toString())) {
            binding.ap252AnswerError.visibility = View.VISIBLE
            binding.ap252AnswerInput.background = activity?.getDrawable(R.drawable.shape_edit_text_red)
            binding.ap252AnswerError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_014),
                getString(R.string.param_answer)
            )
        } else {
            binding.ap252AnswerInput.background = activity?.getDrawable(R.drawable.shape_edit_text_gray)
            binding.ap252AnswerError.visibility = View.GONE
        }

        // The result is sent only when all four error labels are GONE after the checks above.
        if (binding.ap252PwdError.visibility == View.GONE &&
            binding.ap252PwdAgainError.visibility == View.GONE &&
            binding.ap252SecretQuestionError.visibility == View.GONE &&
            binding.ap252AnswerError.visibility == View.GONE
        ) {
            // customerInfo is updated in place, and that same object is put into the result
            // intent.
            collectCustomerInfo()
            val intent = Intent()
            // Uses the key that onViewCreated read, so the caller gets the object back under its
            // original key.
            intent.putExtra("key_customer_info", customerInfo)
            (activity as SCWMXAP252Activity).setResult(ComConstants.RESULT_CODE_SC_WMX_AP_252, intent)
            (activity as SCWMXAP252Activity).finish()
        }
    }

    /**
     * Cancel button on click listener
     */
    private val onCancelClick = View.OnClickListener { view ->
        showExitConfirmation(view)
    }

    /**
     * Leaving is left to the host activity's confirm dialog, which gets the warning, the two
     * button labels and the tag "SCWMXAP252FRAGMENT"; this fragment does no cleanup.
     */
    private fun showExitConfirmation(view: View) {
        val activity = activity as SCWMXAP252Activity
        activity.showConfirmDialog(getString(R.string.msg_warn_003),getString(R.string.destroy_negative_text),
            getString(R.string.continue_positive_text), "SCWMXAP252FRAGMENT")
    }

    /**
     * Runs once per view, from onViewCreated, after the fields have been filled.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SwitchIntDef")
    private fun setUpListeners() {
        // Password show and hide button toggles the visibility on each click
        var isAp252PwdShow = false
        // The show/hide flags are locals captured by each click lambda, so each eye button keeps
        // its own toggle state, and a render call can change the display without changing these
        // flags.
        binding.ap252PwdImg.setOnClickListener {
            isAp252PwdShow = !isAp252PwdShow
            setPasswordVisible(binding.ap252PwdInput, binding.ap252PwdImg, isAp252PwdShow)
        }
        binding.ap252PwdInput.onFocusChangeListener = onPasswordFocusChange
        binding.ap252PwdInput.addTextChangedListener(onPasswordTextChange)

        // Password confirm show and hide button toggles the visibility on each click
        var isAp252PwdAgainShow = false
        binding.ap252PwdInputAgainImg.setOnClickListener {
            isAp252PwdAgainShow = !isAp252PwdAgainShow
            setPasswordVisible(binding.ap252PwdInputAgain, binding.ap252PwdInputAgainImg, isAp252PwdAgainShow)
        }
        binding.ap252PwdInputAgain.onFocusChangeListener = onPasswordAgainFocusChange
        binding.ap252PwdInputAgain.addTextChangedListener(onPasswordAgainTextChange)

        binding.ap252SecretQuestionSpinner.onItemSelectedListener = spinnerOnItemSelectedListener
        binding.ap252SecretQuestionInput.onFocusChangeListener = onSecretQuestionFocusChange
        binding.ap252SecretQuestionInput.addTextChangedListener(onSecretQuestionTextChange)

        binding.ap252AnswerInput.onFocusChangeListener = onAnswerFocusChange
        binding.ap252AnswerInput.addTextChangedListener(onAnswerTextChange)

        // The checkbox listener is attached after onViewCreated sets isChecked, so the initial
        // value does not clear the restored answer.
        binding.ap252CustomQuestionCheckBox.setOnCheckedChangeListener(onSecretQuestionCheckedChange)

        binding.ap252SubmitButton.setOnClickListener(onSubmitClick)
        binding.ap252CancelButton.setOnClickListener(onCancelClick)
    }

}
