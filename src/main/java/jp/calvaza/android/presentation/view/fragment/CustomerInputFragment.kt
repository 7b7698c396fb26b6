/*
 * Edits a customer's details and returns them to SCWMXAP253Activity as an activity result.
 * onViewCreated loads a CustomerInfo from the host activity's intent, fills the form, then
 * subscribes to FormViewModel and attaches listeners. Every text change sends a full
 * PersonalInfoConfirmInput snapshot through intentSubject to the view model, and the states it
 * emits come back through render, which enables or disables the submit button. On submit, each
 * field is checked by its validator, the results are copied into customerInfo, and the activity
 * finishes. DateSetListener and the companion accessors let the date dialog write into the
 * fragment's private binding and fields.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.customer.CustomerInfo
import app.viewmodel.FormViewModel
import app.viewstate.ButtonViewState2
import binding.CustomerInfoFormBinding
import dialog.DateSelectListener
import dialog.YearMonthDateDialog
import dialog.YearMonthDateInfo
import intent.PersonalInfoConfirmAction
import intent.PersonalInfoConfirmAction.PersonalInfoConfirmInput
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SCWMXAP253Activity
import jp.calvaza.android.utils.ComConstants
import jp.calvaza.android.utils.Genders
import jp.calvaza.android.utils.SystemUtil

/**
 * Lets the fragment's render be passed wherever a (ButtonViewState2) -> Unit is expected. It
 * holds a strong reference to the fragment.
 */
class StateRenderReference(
    private var receiver: CustomerInputFragment
) : Function1<ButtonViewState2, Unit> {

    /**
     * Passes each emitted state to the fragment's render, which sets whether the submit button is
     * enabled.
     */
    override fun invoke(state: ButtonViewState2) {
        receiver.render(state)
    }

}

/**
 * Receives the date picked in YearMonthDateDialog and writes it into the fragment through the
 * companion accessors, because the fields and binding are private.
 */
class DateSetListener(
    private val fragment: CustomerInputFragment
) : DateSelectListener {

    /**
     * Month and date are turned into text with toString, so single-digit values reach createStr
     * unpadded. onViewCreated pads them with a space instead. Changing birthdayText here fires its
     * afterTextChanged watcher, so the view model gets a new snapshot.
     */
    override fun onDateSelected(result: String, year: Int, month: Int, date: Int) {
        CustomerInputFragment.getBinding(fragment).birthdayText.text = SystemUtil.createStr(
            year.toString(), fragment.getString(R.string.scwmxap242_year_text),
            month.toString(), fragment.getString(R.string.scwmxap242_month_text),
            date.toString(), fragment.getString(R.string.scwmxap242_day_text)
        )

        CustomerInputFragment.setBirthYear(fragment, year)
        CustomerInputFragment.setBirthMonth(fragment, month)
        CustomerInputFragment.setBirthDay(fragment, date)

        // The birthdayText click handler reads birthDate with substring(0,4), (4,6) and (6,8), so
        // result must keep that eight-character layout or the next click throws.
        CustomerInputFragment.getCustomerInfo(fragment).birthDate = result
    }

}

class CustomerInputFragment : BaseFragment<PersonalInfoConfirmAction, ButtonViewState2>() {
    /**
     * Assigned in createView. Every use before that throws because it is lateinit.
     */
    private lateinit var binding: CustomerInfoFormBinding

    /**
     * Built on first access, which happens in observeViewModel. NONE skips locking because it is
     * only touched on the main thread.
     */
    private val viewModel: FormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(FormViewModel::class.java)
    }

    /**
     * birthYear, birthMonth and birthDay are written only by DateSetListener through the companion
     * setters.
     */
    private var birthYear = 0

    private var birthMonth = 0

    private var birthDay = 0

    /**
     * Placeholder so the field is never null. onViewCreated replaces it with the CustomerInfo from
     * the activity intent.
     */
    private var customerInfo: CustomerInfo =
        CustomerInfo("", true, 0, "", "", "", "", "", "", "", "", "", 0, "", "", "", "", ArrayList())

    /**
     * The state stream is subscribed before the intents are handed over. The subscription is
     * registered with addDisposables so the base class can dispose it.
     */
    private fun observeViewModel() {
        val stateDisposable = viewModel.state().subscribe(this::render)
        addDisposables(stateDisposable)
        // The view model receives the fragment's intents() stream. Inputs sent through
        // intentSubject by the watchers below are handled there, and the resulting state comes
        // back through render.
        viewModel.processIntents(intents())
    }

    /**
     * This copies only the text fields and sex into customerInfo. The birth date is not read from
     * binding.birthdayText here.
     */
    private fun fillCustomerInfo() {
        customerInfo.firstName = binding.surnameEdit.text.toString()
        customerInfo.secondName = binding.nameEdit.text.toString()
        customerInfo.firstNameKana = binding.surnameKanaEdit.text.toString()
        customerInfo.secondNameKana = binding.nameKanaEdit.text.toString()
        customerInfo.phoneNumber = binding.telephoneNumberEdit.text.toString()
        customerInfo.postCode3 = binding.zipCode1Edit.text.toString()
        customerInfo.postCode4 = binding.zipCode2Edit.text.toString()
        // Stores 0 when neither radio button is checked.
        customerInfo.sex =
            if (binding.maleButton.isChecked) Genders.G1.code else if (binding.femaleButton.isChecked) Genders.G2.code else 0
    }

    private fun setupListeners() {
        // Submit handler. It runs only when SystemUtil.onDoubleClick returns true.
        binding.reviseReflectButton.setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                // Each validator is called into its own variable so that every field shows its
                // error at once. A single && chain would stop at the first failure and leave later
                // errors hidden. Birth date and sex are not validated here.
                val isFirstName = validateFirstName()
                val isSecondName = validateLastName()
                val isFirstNameKana = validateFirstNameKana()
                val isSecondNameKana = validateLastNameKana()
                val isPhoneNumber = validatePhone()
                // validatePostCode1 also validates the second postcode field once the first one
                // passes.
                val isPostCode1 = validatePostCode1()
                if (isFirstName && isSecondName && isFirstNameKana && isSecondNameKana && isPhoneNumber && isPostCode1) {
                    // customerInfo is updated only after all checks pass, so a failed submit
                    // leaves it unchanged.
                    fillCustomerInfo()
                    val intent = Intent()
                    (activity as SCWMXAP253Activity).setResult(ComConstants.RESULT_CODE_SC_WMX_AP_253, intent)
                    // The extra is put on the same Intent object that was passed to setResult,
                    // before finish is called.
                    intent.putExtra("key_customer_info", customerInfo)
                    (activity as SCWMXAP253Activity).finish()
                }
            }
        }

        // On focus the field turns blue. On blur its text is trimmed and written back, which fires
        // the text watcher below so the view model sees the trimmed value. The border is then red
        // if the error label is visible, otherwise gray.
        binding.surnameEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.surnameEdit.setBackgroundResource(R.drawable.shape_edit_text_blue)
            } else if (!hasFocus) {
                binding.surnameEdit.text = Editable.Factory.getInstance()
                    .newEditable(binding.surnameEdit.text.toString().trim())
                if (binding.surnameError.visibility == View.VISIBLE) {
                    binding.surnameEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                } else {
                    binding.surnameEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                }
            }
        }

        // Sends a snapshot of all eight form values. Only this field's new text is trimmed, and
        // the others are read as displayed. s!! relies on the platform passing a non-null
        // sequence.
        binding.surnameEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                    PersonalInfoConfirmInput(
                        s!!.trim().toString(),
                        binding.nameEdit.text.toString(),
                        binding.surnameKanaEdit.text.toString(),
                        binding.nameKanaEdit.text.toString(),
                        binding.birthdayText.text.toString(),
                        binding.telephoneNumberEdit.text.toString(),
                        binding.zipCode1Edit.text.toString(),
                        binding.zipCode2Edit.text.toString()
                    )
                )
            }

            // The before and after callbacks are unused; the snapshot is sent from onTextChanged.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Same blur-trim and border logic as the surname field, keyed on nameError.
        binding.nameEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.nameEdit.setBackgroundResource(R.drawable.shape_edit_text_blue)
            } else if (!hasFocus) {
                binding.nameEdit.text = Editable.Factory.getInstance()
                    .newEditable(binding.nameEdit.text.toString().trim())
                if (binding.nameError.visibility == View.VISIBLE) {
                    binding.nameEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                } else {
                    binding.nameEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                }
            }
        }

        // Snapshot with the nameEdit value in second position.
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                    PersonalInfoConfirmInput(
                        binding.surnameEdit.text.toString(),
                        s!!.trim().toString(),
                        binding.surnameKanaEdit.text.toString(),
                        binding.nameKanaEdit.text.toString(),
                        binding.birthdayText.text.toString(),
                        binding.telephoneNumberEdit.text.toString(),
                        binding.zipCode1Edit.text.toString(),
                        binding.zipCode2Edit.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Same blur-trim and border logic, keyed on surnameKanaError.
        binding.surnameKanaEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.surnameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_blue)
            } else if (!hasFocus) {
                binding.surnameKanaEdit.text = Editable.Factory.getInstance()
                    .newEditable(binding.surnameKanaEdit.text.toString().trim())
                if (binding.surnameKanaError.visibility == View.VISIBLE) {
                    binding.surnameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                } else {
                    binding.surnameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                }
            }
        }

        // Snapshot with the surnameKanaEdit value in third position.
        binding.surnameKanaEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                    PersonalInfoConfirmInput(
                        binding.surnameEdit.text.toString(),
                        binding.nameEdit.text.toString(),
                        s!!.trim().toString(),
                        binding.nameKanaEdit.text.toString(),
                        binding.birthdayText.text.toString(),
                        binding.telephoneNumberEdit.text.toString(),
                        binding.zipCode1Edit.text.toString(),
                        binding.zipCode2Edit.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Same blur-trim and border logic, keyed on nameKanaError.
        binding.nameKanaEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.nameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_blue)
            } else if (!hasFocus) {
                binding.nameKanaEdit.text = Editable.Factory.getInstance()
                    .newEditable(binding.nameKanaEdit.text.toString().trim())
                if (binding.nameKanaError.visibility == View.VISIBLE) {
                    binding.nameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                } else {
                    binding.nameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                }
            }
        }

        // Snapshot with the nameKanaEdit value in fourth position.
        binding.nameKanaEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                    PersonalInfoConfirmInput(
                        binding.surnameEdit.text.toString(),
                        binding.nameEdit.text.toString(),
                        binding.surnameKanaEdit.text.toString(),
                        s!!.trim().toString(),
                        binding.birthdayText.text.toString(),
                        binding.telephoneNumberEdit.text.toString(),
                        binding.zipCode1Edit.text.toString(),
                        binding.zipCode2Edit.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Opens the date picker. If SystemUtil.getYear() returns Y, years run from 1900 to Y - 20.
        // The initial selection comes from customerInfo.birthDate, which must hold at least eight
        // digits or the substring or toInt calls throw.
        binding.birthdayText.setOnClickListener {
            val yearMonthDateInfo = YearMonthDateInfo().apply {
                setYearMaxValue(SystemUtil.getYear() - 20)
                setYearMinValue(1900)
                setYearValue(customerInfo.birthDate.substring(0, 4).toInt())
                setMonthValue(customerInfo.birthDate.substring(4, 6).toInt())
                setDateValue(customerInfo.birthDate.substring(6, 8).toInt())
            }
            // No dialog is shown when the fragment has no context.
            context?.let {
                val dialog = YearMonthDateDialog(
                    it,
                    yearMonthDateInfo,
                    DateSetListener(this)
                )
                dialog.show()
            }
        }

        // The birthday text changes only through code, by onViewCreated before this watcher is
        // attached and by DateSetListener after. The snapshot is sent after the change, reading
        // birthdayText directly.
        binding.birthdayText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                intentSubject.onNext(
                    PersonalInfoConfirmInput(
                        binding.surnameEdit.text.toString(),
                        binding.nameEdit.text.toString(),
                        binding.surnameKanaEdit.text.toString(),
                        binding.nameKanaEdit.text.toString(),
                        binding.birthdayText.text.toString(),
                        binding.telephoneNumberEdit.text.toString(),
                        binding.zipCode1Edit.text.toString(),
                        binding.zipCode2Edit.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Same blur-trim and border logic, keyed on telephoneNumberError.
        binding.telephoneNumberEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.telephoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_blue)
            } else if (!hasFocus) {
                binding.telephoneNumberEdit.text = Editable.Factory.getInstance()
                    .newEditable(binding.telephoneNumberEdit.text.toString().trim())
                if (binding.telephoneNumberError.visibility == View.VISIBLE) {
                    binding.telephoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                } else {
                    binding.telephoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                }
            }
        }

        // Snapshot with the phone value in sixth position.
        binding.telephoneNumberEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                    PersonalInfoConfirmInput(
                        binding.surnameEdit.text.toString(),
                        binding.nameEdit.text.toString(),
                        binding.surnameKanaEdit.text.toString(),
                        binding.nameKanaEdit.text.toString(),
                        binding.birthdayText.text.toString(),
                        s!!.trim().toString(),
                        binding.zipCode1Edit.text.toString(),
                        binding.zipCode2Edit.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Same blur-trim and border logic, keyed on zipCode1Error.
        binding.zipCode1Edit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.zipCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_blue)
            } else if (!hasFocus) {
                binding.zipCode1Edit.text = Editable.Factory.getInstance()
                    .newEditable(binding.zipCode1Edit.text.toString().trim())
                if (binding.zipCode1Error.visibility == View.VISIBLE) {
                    binding.zipCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_red)
                } else {
                    binding.zipCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                }
            }
        }

        // Snapshot with the first postcode part in seventh position.
        binding.zipCode1Edit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                    PersonalInfoConfirmInput(
                        binding.surnameEdit.text.toString(),
                        binding.nameEdit.text.toString(),
                        binding.surnameKanaEdit.text.toString(),
                        binding.nameKanaEdit.text.toString(),
                        binding.birthdayText.text.toString(),
                        binding.telephoneNumberEdit.text.toString(),
                        s!!.trim().toString(),
                        binding.zipCode2Edit.text.toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Same blur-trim and border logic, keyed on zipCode2Error.
        binding.zipCode2Edit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.zipCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_blue)
            } else if (!hasFocus) {
                binding.zipCode2Edit.text = Editable.Factory.getInstance()
                    .newEditable(binding.zipCode2Edit.text.toString().trim())
                if (binding.zipCode2Error.visibility == View.VISIBLE) {
                    binding.zipCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_red)
                } else {
                    binding.zipCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                }
            }
        }

        // Snapshot with the second postcode part in last position.
        binding.zipCode2Edit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                    PersonalInfoConfirmInput(
                        binding.surnameEdit.text.toString(),
                        binding.nameEdit.text.toString(),
                        binding.surnameKanaEdit.text.toString(),
                        binding.nameKanaEdit.text.toString(),
                        binding.birthdayText.text.toString(),
                        binding.telephoneNumberEdit.text.toString(),
                        binding.zipCode1Edit.text.toString(),
                        s!!.trim().toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Asks the host activity for a confirmation dialog with the tag "SCWMXAP253FRAGMENT". The
        // cast requires the fragment to be hosted by SCWMXAP253Activity.
        binding.reviseAbandonedButton.setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                (activity as SCWMXAP253Activity).showConfirmDialog(
                    getString(R.string.msg_warn_003),
                    getString(R.string.destroy_negative_text),
                    getString(R.string.continue_positive_text),
                    "SCWMXAP253FRAGMENT"
                )
            }
        }
    }

    /**
     * Checks nameEdit and returns true only if it passes both checks. The length check runs first,
     * so 31 characters give the length message and isJIS2 is not consulted. Every failure shows
     * nameError with a message from SystemUtil.getMessage.
     */
    private fun validateLastName(): Boolean {
        if (binding.nameEdit.text.length > 30) {
            binding.nameEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.nameError.visibility = View.VISIBLE
            binding.nameError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_002),
                arrayOf(getString(R.string.param_second_name), getString(R.string.param_thirty))
            )
        } else if (!SystemUtil.isJIS2(binding.nameEdit.text.toString())) {
            binding.nameEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.nameError.visibility = View.VISIBLE
            binding.nameError.text = SystemUtil.getMessage(getString(R.string.msg_error_014),
                arrayOf(getString(R.string.param_second_name)))
        } else {
            binding.nameEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            binding.nameError.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Checks nameKanaEdit: 30 characters at most, then SystemUtil.isAccountHolderCharacter. The
     * first failing check sets the error text and a red border, and only a full pass hides the
     * label and returns true.
     */
    private fun validateLastNameKana(): Boolean {
        if (binding.nameKanaEdit.text.length > 30) {
            binding.nameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.nameKanaError.visibility = View.VISIBLE
            binding.nameKanaError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_002),
                arrayOf(getString(R.string.param_second_name_kana), getString(R.string.param_thirty))
            )
        } else if (!SystemUtil.isAccountHolderCharacter(binding.nameKanaEdit.text.toString())) {
            binding.nameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.nameKanaError.visibility = View.VISIBLE
            binding.nameKanaError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_008),
                arrayOf(getString(R.string.param_second_name_kana))
            )
        } else {
            binding.nameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            binding.nameKanaError.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Same two-step check as validateLastName, applied to surnameEdit with the first-name
     * parameter.
     */
    private fun validateFirstName(): Boolean {
        if (binding.surnameEdit.text.length > 30) {
            binding.surnameEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.surnameError.visibility = View.VISIBLE
            binding.surnameError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_002),
                arrayOf(getString(R.string.param_first_name), getString(R.string.param_thirty))
            )
        } else if (!SystemUtil.isJIS2(binding.surnameEdit.text.toString())) {
            binding.surnameEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.surnameError.visibility = View.VISIBLE
            binding.surnameError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_014),
                arrayOf(getString(R.string.param_first_name))
            )
        } else {
            binding.surnameEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            binding.surnameError.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Same two-step check as validateLastNameKana, applied to surnameKanaEdit.
     */
    private fun validateFirstNameKana(): Boolean {
        if (binding.surnameKanaEdit.text.length > 30) {
            binding.surnameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.surnameKanaError.visibility = View.VISIBLE
            binding.surnameKanaError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_002),
                arrayOf(getString(R.string.param_first_name_kana), getString(R.string.param_thirty))
            )
        } else if (!SystemUtil.isAccountHolderCharacter(binding.surnameKanaEdit.text.toString())) {
            binding.surnameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.surnameKanaError.visibility = View.VISIBLE
            binding.surnameKanaError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_008),
                arrayOf(getString(R.string.param_first_name_kana))
            )
        } else {
            binding.surnameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            binding.surnameKanaError.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Checked in order: at least 10 characters, at most 11, then digits only. "090123456" fails
     * the minimum. "090-123-456" has 11 characters and passes both length checks but fails the
     * digit pattern. "0901234567" passes.
     */
    private fun validatePhone(): Boolean {
        if (binding.telephoneNumberEdit.text.length < 10) {
            binding.telephoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.telephoneNumberError.visibility = View.VISIBLE
            binding.telephoneNumberError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_001),
                arrayOf(getString(R.string.param_phone_num), getString(R.string.param_ten))
            )
        } else if (binding.telephoneNumberEdit.text.length > 11) {
            binding.telephoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.telephoneNumberError.visibility = View.VISIBLE
            binding.telephoneNumberError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_002),
                arrayOf(getString(R.string.param_phone_num), getString(R.string.param_eleven))
            )
        } else if (!SystemUtil.checkPattern(binding.telephoneNumberEdit.text.toString(), "^[0-9]+$")) {
            binding.telephoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.telephoneNumberError.visibility = View.VISIBLE
            binding.telephoneNumberError.text = SystemUtil.getMessage(
                getString(R.string.msg_error_006),
                arrayOf(getString(R.string.param_phone_num))
            )
        } else {
            binding.telephoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            binding.telephoneNumberError.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Only one postcode error is shown at a time. A failure here hides the second part's error and
     * grays its border, so a stale message from an earlier check does not remain. "12a" has length
     * 3 and fails the digit pattern.
     */
    private fun validatePostCode1(): Boolean {
        if (binding.zipCode1Edit.text.length != 3) {
            binding.zipCode1Error.visibility = View.VISIBLE
            binding.zipCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.zipCode1Error.text = SystemUtil.getMessage(
                getString(R.string.msg_error_007),
                arrayOf(getString(R.string.param_post_code1), getString(R.string.param_three))
            )
            binding.zipCode2Error.visibility = View.GONE
            binding.zipCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
        } else if (!SystemUtil.checkPattern(binding.zipCode1Edit.text.toString(), "^[0-9]+$")) {
            binding.zipCode1Error.visibility = View.VISIBLE
            binding.zipCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.zipCode1Error.text = SystemUtil.getMessage(
                getString(R.string.msg_error_006),
                arrayOf(getString(R.string.param_post_code1))
            )
            binding.zipCode2Error.visibility = android.view.View.GONE
            binding.zipCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
        } else {
            // The second part is checked only when the first passes, so the return value covers
            // both parts.
            return validatePostCode2()
        }
        return false
    }

    /**
     * Reaching this means part one passed, so every branch hides zipCode1Error. Part two must be
     * exactly four digits.
     */
    private fun validatePostCode2(): Boolean {
        if (binding.zipCode2Edit.text.length != 4) {
            binding.zipCode1Error.visibility = View.GONE
            binding.zipCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            binding.zipCode2Error.visibility = View.VISIBLE
            binding.zipCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.zipCode2Error.text = SystemUtil.getMessage(
                getString(R.string.msg_error_007),
                arrayOf(getString(R.string.param_post_code2), getString(R.string.param_four))
            )
        } else if (!SystemUtil.checkPattern(binding.zipCode2Edit.text.toString(), "^[0-9]+$")) {
            binding.zipCode1Error.visibility = View.GONE
            binding.zipCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            binding.zipCode2Error.visibility = View.VISIBLE
            binding.zipCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.zipCode2Error.text = SystemUtil.getMessage(
                getString(R.string.msg_error_006),
                arrayOf(getString(R.string.param_post_code2))
            )
        } else {
            binding.zipCode1Error.visibility = View.GONE
            binding.zipCode2Error.visibility = View.GONE
            binding.zipCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            binding.zipCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            return true
        }
        return false
    }

    /**
     * Sets the binding that every other method reads, so this must run before onViewCreated.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = CustomerInfoFormBinding.inflate(inflater)
        return binding.root
    }

    override fun render(state: ButtonViewState2) {
        super.render(state)
        binding.reviseReflectButton.isEnabled = state.isBtnEnable
    }

    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_content_input_customer, R.string.screen_class_content_input_customer)
    }

    /**
     * The host activity's intent must carry a CustomerInfo under "key_customer_info". A missing
     * value makes the non-null cast throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customerInfo =
            activity?.intent?.extras?.get("key_customer_info") as CustomerInfo

        // The fields are filled before setupListeners attaches the watchers, so loading them sends
        // no inputs to the view model.
        binding.surnameEdit.text = Editable.Factory.getInstance().newEditable(customerInfo.firstName)
        binding.nameEdit.text = Editable.Factory.getInstance().newEditable(customerInfo.secondName)
        binding.surnameKanaEdit.text = Editable.Factory.getInstance().newEditable(customerInfo.firstNameKana)
        binding.nameKanaEdit.text = Editable.Factory.getInstance().newEditable(customerInfo.secondNameKana)
        // Birth date is stored as yyyyMMdd; a leading zero of month or day is shown as a space
        val birthDay = customerInfo.birthDate
        // For a birthDate whose month digits are "03" and day digits are "12", the display parts
        // are " 3" and "12".
        val year = birthDay.subSequence(0, 4)
        val month = if (birthDay.subSequence(4, 6).startsWith("0")) " " +
                birthDay.subSequence(5, 6) else birthDay.subSequence(4, 6)
        val day = if (birthDay.subSequence(6, 8).startsWith("0")) " " +
                birthDay.subSequence(7, 8) else birthDay.subSequence(6, 8)
        binding.birthdayText.text = SystemUtil.createStr(
            year.toString(), getString(R.string.scwmxap242_year_text),
            month.toString(), getString(R.string.scwmxap242_month_text),
            day.toString(), getString(R.string.scwmxap242_day_text)
        )
        // If sex matches neither gender code, neither button is checked.
        if (customerInfo.sex == Genders.G1.code) binding.maleButton.isChecked = true
        else if (customerInfo.sex == Genders.G2.code) binding.femaleButton.isChecked = true
        binding.telephoneNumberEdit.text = Editable.Factory.getInstance().newEditable(customerInfo.phoneNumber)
        binding.zipCode1Edit.text = Editable.Factory.getInstance().newEditable(customerInfo.postCode3)
        binding.zipCode2Edit.text = Editable.Factory.getInstance().newEditable(customerInfo.postCode4)
        // Observing starts before the listeners exist, so the view model is connected before any
        // user input can arrive.
        observeViewModel()
        setupListeners()
    }

    /**
     * Gives DateSetListener access to the fragment's private binding, customerInfo and birth
     * fields.
     */
    companion object {
        fun getBinding(fragment: CustomerInputFragment): CustomerInfoFormBinding {
            return fragment.binding
        }

        fun getCustomerInfo(fragment: CustomerInputFragment): CustomerInfo {
            return fragment.customerInfo
        }

        fun setBirthYear(fragment: CustomerInputFragment, year: Int) {
            fragment.birthYear = year
        }

        fun setBirthMonth(fragment: CustomerInputFragment, month: Int) {
            fragment.birthMonth = month
        }

        fun setBirthDay(fragment: CustomerInputFragment, day: Int) {
            fragment.birthDay = day
        }
    }
}
