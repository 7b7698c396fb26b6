/*
 * Runs a registration step where the user sets a password, repeats it, picks a preset secret
 * question or types a custom one, and gives an answer. Each edit or spinner pick packs the whole
 * form into a PasswordFormInput action and pushes it to intentSubject, which the AnswerViewModel
 * reads once subscribeViewModel has run. Each state the view model emits comes back through
 * render, which sets password masking and whether the next button is enabled. Focus changes only
 * restyle fields and, for the password, update two checklist indicators. Tapping next runs the
 * full validation, and only when all four error views are gone does it pack the form into a
 * CustomerInfo and start SCWMXAP242Activity.
 */
package jp.calvaza.android.presentation.view.fragment

import app.ui.adapter.HintSpinnerAdapter
import android.annotation.SuppressLint
import android.content.Context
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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import binding.Ap241SecretQuestionBinding
import app.customer.CustomerInfo
import intent.PasswordFormAction
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SCWMXAP242Activity
import jp.calvaza.android.presentation.view.activity.info.NotificationTargets
import jp.calvaza.android.utils.SystemUtil
import kotlin.LazyThreadSafetyMode.NONE
import app.viewmodel.AnswerViewModel
import app.viewstate.SCWMXAP241ViewState

/**
 * The generic arguments fix PasswordFormAction as the action type this screen sends and
 * SCWMXAP241ViewState as the state type render receives.
 */
class MemberPasswordFragment : BaseFragment<PasswordFormAction, SCWMXAP241ViewState>() {

    /**
     * Assigned in createView. Every handler below reads views through it, so none of them may run
     * before createView.
     */
    private lateinit var binding: Ap241SecretQuestionBinding
    /**
     * Set to true by any spinner selection, position 0 included, and to false by
     * onNothingSelected. While the custom-question checkbox is unchecked, this is the question
     * flag sent in each PasswordFormInput.
     */
    private var questionSelected = false
    /**
     * Read again from the key_mail extra on each submit that passes the length and pattern checks.
     * It can become null when the extra is absent, and orEmpty then turns it into an empty string
     * for CustomerInfo.
     */
    private var mailAddress: String? = ""
    /**
     * Set from the key_member_id extra in onViewCreated. getStringExtra can return null, so it
     * goes through orEmpty when CustomerInfo is built.
     */
    private var memberId: String? = ""
    /**
     * Holds the text before the @ of mailAddress. It starts empty and keeps its previous value
     * when mailAddress is null. An empty value skips the mail check in onSubmitClicked.
     */
    private var mailLocalPart: String? = ""

    /**
     * lazy(NONE) takes no lock, so the first read must stay on one thread. ViewModelProvider keyed
     * on this fragment returns the same AnswerViewModel on each call.
     */
    private val viewModel: AnswerViewModel by lazy(NONE) {
        ViewModelProvider(this, viewModelFactory).get(AnswerViewModel::class.java)
    }

    companion object {
        /**
         * Built once, when the companion is first used, in the iteration order of
         * SystemUtil.questions. That order is the order in which questions reach the adapter, and
         * the spinner position chosen later is sent as questionCode.
         */
        private val questionList = SystemUtil.questions.map { it.value }
    }

    /**
     * This is null if first read while no activity is attached. onViewCreated dereferences it with
     * !!, so the first read must happen there or later. The hint text and dropdown layout are set
     * once, when it is created.
     */
    private val spinnerAdapter: HintSpinnerAdapter? by lazy {
        activity?.let {
            HintSpinnerAdapter(it, getString(R.string.scwmxap241_secret_question_hint_text)).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        }
    }

    /**
     * render subscribes to state before intents() is handed over, so states produced once actions
     * flow already have a subscriber.
     */
    private fun subscribeViewModel() {
        addDisposables(viewModel.state.subscribe(::render))

        viewModel.accept(intents())
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SwitchIntDef")
    private fun bindListeners() {
        // A local flag captured by the click lambda; it starts masked and flips on each tap. The
        // tap sends no action, while render applies state.isPwdShow on every state, so the next
        // render can change the masking without changing this flag.
        var isAp241PwdShow = false
        binding.pwdImg.setOnClickListener {
            isAp241PwdShow = !isAp241PwdShow
            togglePasswordVisibility(isAp241PwdShow)
        }
        binding.pwdInput.setOnFocusChangeListener { view, hasFocus ->
            onPasswordFocusChanged(view, hasFocus)
        }
        // afterTextChanged fires on every edit, including setText and clear. The action always
        // carries the full form: both passwords, a question flag and the answer.
        binding.pwdInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                intentSubject.onNext(
                    PasswordFormAction.PasswordFormInput(
                        binding.pwdInput.text.toString(),
                        binding.pwdInputAgain.text.toString(),
                        if (binding.questionCheckBox.isChecked) {
                            // With the box checked, a question counts as given when the custom
                            // text is non-empty. The text is not trimmed here, so a single space
                            // counts. With the box unchecked, questionSelected decides.
                            binding.anotherQuestionInput.text.toString().isNotEmpty()
                        } else {
                            questionSelected
                        },
                        binding.answerInput.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The same local-flag toggle as for the first field, applied to the confirmation input and
        // state.isPwdAgainShow.
        var isAp241PwdAgainShow = false
        binding.pwdInputAgainImg.setOnClickListener {
            isAp241PwdAgainShow = !isAp241PwdAgainShow
            togglePasswordAgainVisibility(isAp241PwdAgainShow)
        }
        binding.pwdInputAgain.setOnFocusChangeListener { view, hasFocus ->
            onPasswordAgainFocusChanged(view, hasFocus)
        }
        // Builds the same PasswordFormInput as the first password watcher, so an edit in either
        // field makes the view model re-evaluate the whole form.
        binding.pwdInputAgain.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                intentSubject.onNext(
                    PasswordFormAction.PasswordFormInput(
                        binding.pwdInput.text.toString(),
                        binding.pwdInputAgain.text.toString(),
                        if (binding.questionCheckBox.isChecked) {
                            binding.anotherQuestionInput.text.toString().isNotEmpty()
                        } else {
                            questionSelected
                        },
                        binding.answerInput.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.questionList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Set before the action is built, so the unchecked branch below already reports a
                // question as chosen.
                questionSelected = true
                intentSubject.onNext(
                    PasswordFormAction.PasswordFormInput(
                        binding.pwdInput.text.toString(),
                        binding.pwdInputAgain.text.toString(),
                        if (binding.questionCheckBox.isChecked) {
                            binding.anotherQuestionInput.text.toString().isNotEmpty()
                        } else {
                            questionSelected
                        },
                        binding.answerInput.text.toString()
                    )
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                questionSelected = false
                // Only disables the button directly and sends no action. render sets isEnabled
                // from state.isBtnEnable on every state, so the next state decides again.
                binding.nextButton.isEnabled = false
            }
        }
        binding.anotherQuestionInput.setOnFocusChangeListener { view, hasFocus ->
            onSecretQuestionFocusChanged(
                view,
                hasFocus
            )
        }
        // This watcher and the answer watcher use onTextChanged with the new text s. The two
        // password watchers use afterTextChanged instead.
        binding.anotherQuestionInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                    PasswordFormAction.PasswordFormInput(
                        binding.pwdInput.text.toString(),
                        binding.pwdInputAgain.text.toString(),
                        if (binding.questionCheckBox.isChecked) {
                            // The text is trimmed here, unlike in the other watchers. A custom
                            // question of only spaces reports no question from this watcher, but
                            // reports one from a password edit.
                            s!!.trim().isNotEmpty()
                        } else {
                            questionSelected
                        },
                        binding.answerInput.text.toString()
                    )
                )
            }
        })

        binding.answerInput.setOnFocusChangeListener { view, hasFocus ->
            onAnswerFocusChanged(view, hasFocus)
        }
        binding.answerInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // This watcher sends the answer trimmed, while every other watcher sends answerInput
            // untrimmed. For example, " a " reaches the view model as "a" from here and as " a "
            // from a password edit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                    PasswordFormAction.PasswordFormInput(
                        binding.pwdInput.text.toString(),
                        binding.pwdInputAgain.text.toString(),
                        if (binding.questionCheckBox.isChecked) {
                            binding.anotherQuestionInput.text.toString().isNotEmpty()
                        } else {
                            questionSelected
                        },
                        s!!.trim().toString()
                    )
                )
            }
        })

        // Fires after the checkbox state has changed, so the watchers set off by the clears in
        // onSecretQuestionToggled already read the new isChecked value.
        binding.questionCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onSecretQuestionToggled(buttonView, isChecked)
        }
        // Full validation runs only on this tap, in onSubmitClicked.
        binding.nextButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun togglePasswordVisibility(isShow: Boolean) {
        setPasswordShown(binding.pwdInput, binding.pwdImg, isShow)
    }

    private fun togglePasswordAgainVisibility(isShow: Boolean) {
        setPasswordShown(binding.pwdInputAgain, binding.pwdInputAgainImg, isShow)
    }

    /**
     * Losing focus clears focus, moves the cursor to the start, and picks red or gray from
     * pwdAgainError. No check runs here, and only onSubmitClicked changes that error view.
     */
    private fun onPasswordAgainFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.pwdInputAgain.background =
                activity?.getDrawable(R.drawable.shape_edit_text_blue_no_padding)
        } else {
            binding.pwdInputAgain.clearFocus()
            binding.pwdInputAgain.setSelection(0)

            if (binding.pwdAgainError.isVisible) {
                binding.pwdInputAgain.background =
                    activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
            } else {
                binding.pwdInputAgain.background =
                    activity?.getDrawable(R.drawable.shape_edit_text_gray_no_padding)
            }
        }
    }

    /**
     * On focus loss the text is trimmed through setText. That fires the watcher and sends a new
     * action. The border then follows anotherQuestionInputError, which only onSubmitClicked and
     * onSecretQuestionToggled change.
     */
    private fun onSecretQuestionFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.anotherQuestionInput.background =
                activity?.getDrawable(R.drawable.shape_edit_text_blue)
        } else {
            binding.anotherQuestionInput.setSelection(0)
            binding.anotherQuestionInput.setText(binding.anotherQuestionInput.text.toString().trim())
            if (binding.anotherQuestionInputError.isGone) {
                binding.anotherQuestionInput.background =
                    activity?.getDrawable(R.drawable.shape_edit_text_gray)
            } else {
                binding.anotherQuestionInput.background =
                    activity?.getDrawable(R.drawable.shape_edit_text_red)
            }
        }
    }

    /**
     * Same steps as the custom-question handler. Trimming on focus loss re-sends the form through
     * the answer watcher, and the border then follows answerInputError.
     */
    private fun onAnswerFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.answerInput.background =
                activity?.getDrawable(R.drawable.shape_edit_text_blue)
        } else {
            binding.answerInput.setSelection(0)
            binding.answerInput.setText(binding.answerInput.text.toString().trim())
            if (binding.answerInputError.isGone) {
                binding.answerInput.background =
                    activity?.getDrawable(R.drawable.shape_edit_text_gray)
            } else {
                binding.answerInput.background =
                    activity?.getDrawable(R.drawable.shape_edit_text_red)
            }
        }
    }

    /**
     * Checking the box switches the question source to free text. The spinner goes back to
     * position 0 and is disabled, and the answer is cleared. Unchecking clears and disables the
     * custom input instead. Each clear fires that field's watcher, which sends a fresh
     * PasswordFormInput.
     */
    private fun onSecretQuestionToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.questionList.setSelection(0)
            binding.questionList.isEnabled = false
            binding.questionList.background =
                activity?.getDrawable(R.drawable.shape_spinner_drop_down_white)
            binding.anotherQuestionInput.isEnabled = true
            binding.anotherQuestionInput.background =
                activity?.getDrawable(R.drawable.shape_edit_text_gray)
            binding.answerInput.text.clear()
            binding.answerInput.background =
                activity?.getDrawable(R.drawable.shape_edit_text_gray)
            binding.answerInputError.visibility = View.GONE
        } else {
            binding.questionList.isEnabled = true
            binding.questionList.background =
                activity?.getDrawable(R.drawable.shape_spinner_drop_down_gray)
            binding.anotherQuestionInput.text.clear()
            binding.anotherQuestionInput.isEnabled = false
            binding.anotherQuestionInput.background =
                activity?.getDrawable(R.drawable.shape_edit_text_white)
            // This must be hidden here. Once the box is unchecked, onSubmitClicked no longer
            // touches this view, so a stale error would block the all-GONE check for good.
            binding.anotherQuestionInputError.visibility = View.GONE
            binding.answerInput.text.clear()
            binding.answerInput.background =
                activity?.getDrawable(R.drawable.shape_edit_text_gray)
            binding.answerInputError.visibility = View.GONE
        }
    }

    /**
     * Checks run in this order: password length, pattern, mail local part, confirmation, custom
     * question (only when the box is checked), and answer. Each field shows at most one message.
     * Every check leaves its error view VISIBLE or GONE, and the final step reads only those
     * views.
     */
    private fun onSubmitClicked(view: View?) {

        // A tap that onDoubleClick rejects returns at once and leaves every field as it was.
        if (SystemUtil.onDoubleClick()) {
            when {
                // Lengths count the chars of the raw text. A 7-char password gets msg_error_001
                // and a 33-char one gets msg_error_002, each formatted with the field name and the
                // bound.
                binding.pwdInput.text.length < 8 -> {
                    val min = arrayOf(getString(R.string.param_password),
                            getString(R.string.param_egiht))
                    binding.pwdInput.background =
                            activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
                    binding.pwdError.visibility = View.VISIBLE
                    binding.pwdError.text =
                            SystemUtil.getMessage(getString(R.string.msg_error_001), min)
                }
                binding.pwdInput.text.length > 32 -> {
                    val max = arrayOf(getString(R.string.param_password),
                            getString(R.string.param_thirty_two))
                    binding.pwdInput.background =
                            activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
                    binding.pwdError.visibility = View.VISIBLE
                    binding.pwdError.text =
                            SystemUtil.getMessage(getString(R.string.msg_error_002), max)
                }
                // The pattern needs an ASCII letter, a digit or listed symbol, and no chars
                // outside word chars and the listed symbols. For example, abcdefgh fails and
                // abcd1234 passes. onPasswordFocusChanged repeats the same pattern, so change both
                // together.
                !SystemUtil.checkPattern(
                        binding.pwdInput.text.toString(),
                        "^(?=.*[A-Za-z])(?=.*[0-9!\\x22\\#\$%&@'()*+,-./;:<>?=^~|{}`\\x5b\\x5d_])[\\w!\\x22\\#\$%&@'()*+,-./;:<>?=^~|{}`\\x5b\\x5d]+\$"
                ) -> {
                    binding.pwdInput.background =
                            activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
                    binding.pwdError.visibility = View.VISIBLE
                    binding.pwdError.text = getString(R.string.msg_error_003)
                }
                else -> {
                    // The mail is read at this point, and only after the password passes the
                    // length and pattern checks.
                    mailAddress = activity?.intent?.getStringExtra("key_mail")
                    mailAddress?.let {
                        mailLocalPart = mailAddress!!.substring(0, mailAddress!!.indexOf("@"))
                    }

                    // If the local part is abc, the password abc12345 fails with msg_error_015.
                    // contains is case-sensitive, so ABC12345 passes. This is the only branch that
                    // hides pwdError.
                    if (mailLocalPart!!.isNotEmpty() && binding.pwdInput.text.toString()
                                    .contains(mailLocalPart!!)) {
                        binding.pwdInput.background =
                                activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
                        binding.pwdError.visibility = View.VISIBLE
                        binding.pwdError.text = getString(R.string.msg_error_015)
                    } else {
                        binding.pwdError.visibility = View.GONE
                        binding.pwdInput.background =
                                activity?.getDrawable(R.drawable.shape_edit_text_gray_no_padding)
                    }
                }
            }
        } else {
            return
        }

        // This reads pwdError whatever the branch above did. A tap that SystemUtil.onDoubleClick()
        // rejects returns above, so nothing below runs for it. While a password error shows, the
        // confirmation error is hidden, so only one of the two messages is visible at a time.
        when (binding.pwdError.visibility) {
            View.VISIBLE -> {
                binding.pwdInputAgain.background =
                        activity?.getDrawable(R.drawable.shape_edit_text_gray_no_padding)
                binding.pwdAgainError.visibility = View.GONE
            }
            View.GONE -> {
                // Compared only when the password itself passed. The strings must match exactly,
                // so a trailing space in either field counts as a mismatch.
                if (binding.pwdInputAgain.text.toString() != binding.pwdInput.text.toString()) {
                    val password = arrayOf(getString(R.string.param_password),
                            getString(R.string.param_password_confirm))
                    binding.pwdInputAgain.background =
                            activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
                    binding.pwdAgainError.visibility = View.VISIBLE
                    binding.pwdAgainError.text =
                            SystemUtil.getMessage(getString(R.string.msg_error_004),
                                    password)
                } else {
                    binding.pwdInputAgain.background =
                            activity?.getDrawable(R.drawable.shape_edit_text_gray_no_padding)
                    binding.pwdAgainError.visibility = View.GONE
                }
            }
        }

        // Runs only while the box is checked. When it is unchecked, onSecretQuestionToggled has
        // already hidden this error view.
        if (binding.questionCheckBox.isChecked) {
            when {
                // The bound of 64 is inclusive: 64 chars pass and 65 get msg_error_002 with
                // param_sixty_forth. The length check wins over the character check.
                binding.anotherQuestionInput.text.length > 64 -> {
                    val max = arrayOf(getString(R.string.param_secret_question),
                            getString(R.string.param_sixty_forth))
                    binding.anotherQuestionInput.background =
                            activity?.getDrawable(R.drawable.shape_edit_text_red)
                    binding.anotherQuestionInputError.visibility = View.VISIBLE
                    binding.anotherQuestionInputError.text =
                            SystemUtil.getMessage(getString(R.string.msg_error_002), max)
                }
                // isJIS2 is reached only when the length is within the bound. A failure shows
                // msg_error_014 with the field name only.
                !SystemUtil.isJIS2(binding.anotherQuestionInput.text.toString()) -> {
                    val jis2 = arrayOf(getString(R.string.param_secret_question))
                    binding.anotherQuestionInput.background =
                            activity?.getDrawable(R.drawable.shape_edit_text_red)
                    binding.anotherQuestionInputError.visibility = View.VISIBLE
                    binding.anotherQuestionInputError.text =
                            SystemUtil.getMessage(getString(R.string.msg_error_014), jis2)
                }
                else -> {
                    binding.anotherQuestionInput.background =
                            activity?.getDrawable(R.drawable.shape_edit_text_gray)
                    binding.anotherQuestionInputError.visibility = View.GONE
                }
            }
        }
        when {
            // Runs whether or not the box is checked, with the same bound of 64 and the same
            // isJIS2 check as the custom question.
            binding.answerInput.text.length > 64 -> {
                val max = arrayOf(getString(R.string.param_answer),
                        getString(R.string.param_sixty_forth))
                binding.answerInput.background =
                        activity?.getDrawable(R.drawable.shape_edit_text_red)
                binding.answerInputError.visibility = View.VISIBLE
                binding.answerInputError.text =
                        SystemUtil.getMessage(getString(R.string.msg_error_002), max)
            }
            !SystemUtil.isJIS2(binding.answerInput.text.toString()) -> {
                val jis2 = arrayOf(getString(R.string.param_answer))
                binding.answerInputError.visibility = View.VISIBLE
                binding.answerInput.background =
                        activity?.getDrawable(R.drawable.shape_edit_text_red)
                binding.answerInputError.text =
                        SystemUtil.getMessage(getString(R.string.msg_error_014), jis2)
            }
            else -> {
                binding.answerInput.background =
                        activity?.getDrawable(R.drawable.shape_edit_text_gray)
                binding.answerInputError.visibility = View.GONE
            }
        }

        // The four error views are the only gate here. The enabled state that render sets from the
        // view model is not checked again.
        if (binding.pwdError.visibility == View.GONE && binding.pwdAgainError.visibility == View.GONE
                && binding.anotherQuestionInputError.visibility == View.GONE && binding.answerInputError.visibility == View.GONE) {
            val memberInfo = Intent(activity as Context, SCWMXAP242Activity::class.java)

            // questionCode is the spinner position. While the checkbox is checked the spinner was
            // reset to 0, so the position says nothing about the custom question. The trailing
            // positional values fill CustomerInfo fields this screen does not collect.
            val customerInfo = CustomerInfo(password = binding.pwdInput.text.toString(),
                    questionFlag = binding.questionCheckBox.isChecked,
                    questionCode = binding.questionList.selectedItemPosition,
                    question = binding.anotherQuestionInput.text.toString(),
                    answers = binding.answerInput.text.toString(),
                    mailAddress = mailAddress.orEmpty(), memberId = memberId.orEmpty(),
                    "", "", "", "", "", 0, "", "", "", "", ArrayList<NotificationTargets>())

            // The next activity receives the form under key_customer_info. putExtra with an object
            // needs CustomerInfo to be Serializable or Parcelable.
            memberInfo.putExtra("key_customer_info", customerInfo)
            startActivity(memberInfo)
        }
    }

    /**
     * Losing focus refreshes the two checklist indicators. The length tick uses only the lower
     * bound of 8, so a 40-char password is ticked here but rejected on submit. The border follows
     * pwdError, which only onSubmitClicked changes.
     */
    private fun onPasswordFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.pwdInput.background =
                activity?.getDrawable(R.drawable.shape_edit_text_blue_no_padding)
        } else {
            binding.pwdInput.clearFocus()
            binding.pwdInput.setSelection(0)
            if (binding.pwdInput.text.length >= 8) {
                binding.pwdImgLengthCheck.setImageResource(R.drawable.check_select)
                activity?.let {
                    binding.pwdTextLengthCheck.setTextColor(ContextCompat.getColor(it, R.color.scwmxap252_password_match_check_text_color))
                }
            } else {
                binding.pwdImgLengthCheck.setImageResource(R.drawable.check_unselect)
                activity?.let {
                    binding.pwdTextLengthCheck.setTextColor(ContextCompat.getColor(it, R.color.cmn_font_grey_color))
                }
            }
            // character pattern check
            if (SystemUtil.checkPattern(binding.pwdInput.text.toString(),
                    "^(?=.*[A-Za-z])(?=.*[0-9!\\x22\\#\$%&@'()*+,-./;:<>?=^~|{}`\\x5b\\x5d_])[\\w!\\x22\\#\$%&@'()*+,-./;:<>?=^~|{}`\\x5b\\x5d]+\$")) {
                binding.pwdImgStyleCheck.setImageResource(R.drawable.check_select)
                activity?.let {
                    binding.pwdTextStyleCheck.setTextColor(ContextCompat.getColor(it, R.color.scwmxap252_password_match_check_text_color))
                }
            } else {
                binding.pwdImgStyleCheck.setImageResource(R.drawable.check_unselect)
                activity?.let {
                    binding.pwdTextStyleCheck.setTextColor(ContextCompat.getColor(it, R.color.cmn_font_grey_color))
                }
            }
            if (binding.pwdError.visibility == View.VISIBLE) {
                binding.pwdInput.background =
                    activity?.getDrawable(R.drawable.shape_edit_text_red_no_padding)
            } else {
                binding.pwdInput.background =
                    activity?.getDrawable(R.drawable.shape_edit_text_gray_no_padding)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setPasswordShown(editText: EditText, imgView: ImageView, isShow: Boolean) {
        if (isShow) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            imgView.setImageDrawable(resources.getDrawable(R.drawable.seen, context?.theme))
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            imgView.setImageDrawable(resources.getDrawable(R.drawable.unseen, context?.theme))
        }
        // Moves the cursor to the end after the switch, so typing continues after the last char.
        editText.setSelection(editText.text.length)
    }

    /**
     * Called for each state from the view model. It reapplies masking to both password fields and
     * sets the button from isBtnEnable, overriding any direct isEnabled change, such as the one in
     * onNothingSelected.
     */
    override fun render(state: SCWMXAP241ViewState) {
        super.render(state)

        setPasswordShown(binding.pwdInput, binding.pwdImg, state.isPwdShow)
        setPasswordShown(binding.pwdInputAgain, binding.pwdInputAgainImg, state.isPwdAgainShow)

        binding.nextButton.isEnabled = state.isBtnEnable
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = Ap241SecretQuestionBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Passes the screen name and class string resources to logScreen on every resume, not only
        // on the first.
        logScreen(R.string.screen_name_member_info_password, R.string.screen_class_member_info_password)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.questionList.adapter = spinnerAdapter
        // existFlag = false runs before the questions are added. notifyDataSetChanged then
        // refreshes the spinner that already holds this adapter.
        spinnerAdapter!!.apply {
            existFlag = false
            addAll(questionList)
            notifyDataSetChanged()
        }

        // Read before bindListeners, so memberId is set before any submit can build CustomerInfo.
        memberId = requireActivity().intent.getStringExtra("key_member_id")
        bindListeners()
        // Listeners are bound before the view model starts consuming actions. PasswordFormDisabled
        // is sent last, so it arrives after accept(intents()) has been wired.
        subscribeViewModel()

        // The only action that carries no form values. It reaches the view model before any user
        // edit.
        intentSubject.onNext(PasswordFormAction.PasswordFormDisabled)
    }
}
