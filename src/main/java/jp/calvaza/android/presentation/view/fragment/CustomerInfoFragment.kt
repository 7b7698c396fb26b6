/*
 * Collects a customer's names, kana names, birth date, phone number, postal code and gender on one
 * form, checks them, and hands the completed CustomerInfo on to SCWMXAP243Activity. Each text
 * change builds a PersonalInfoInputAction.PersonalInfoInput holding all eight field values and
 * sends it through intentSubject to ProfileFormViewModel. The SCWMXAP242ViewState that comes back
 * through render sets nextButton's enabled flag. Pressing nextButton runs the local validators,
 * which colour the fields and show error labels, and on success copies the field text into the
 * customerInfo received from the hosting activity. The birth date comes from YearMonthDateDialog,
 * whose listener stores the pick both in customerInfo and in the selected fields used to reopen
 * the dialog.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.customer.CustomerInfo
import app.viewmodel.ProfileFormViewModel
import app.viewstate.SCWMXAP242ViewState
import binding.CustomerInfoBinding
import intent.PersonalInfoInputAction
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SCWMXAP243Activity
import jp.calvaza.android.utils.Genders
import jp.calvaza.android.utils.SystemUtil
import dialog.YearMonthDateDialog
import dialog.YearMonthDateInfo
import dialog.DateSelectListener

class CustomerInfoFragment : BaseFragment<PersonalInfoInputAction, SCWMXAP242ViewState>() {

    /**
     * Replaced in onViewCreated by the CustomerInfo found in the activity intent under
     * key_customer_info. fillCustomerInfo and DateSelectionListener write into whichever object is
     * held here, and that object is what the submit path forwards.
     */
    private var customerInfo : CustomerInfo = CustomerInfo("", true, 0, "", "", "", "", "", "", "", "", "", 0, "", "", "", "", ArrayList())

    /**
     * Holds the last date picked in YearMonthDateDialog, together with the two fields below. A
     * value of 0 means nothing has been picked yet; in that case onBirthDateClick opens the dialog
     * at year 1970, month 1, day 1.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0

    /**
     * Assigned in createView. As a lateinit property, reading it before that assignment throws
     * UninitializedPropertyAccessException, so every listener and validator depends on createView
     * having run first.
     */
    private lateinit var binding: CustomerInfoBinding

    /**
     * Created on first access from this fragment's ViewModelProvider using viewModelFactory.
     * LazyThreadSafetyMode.NONE skips locking, which works as long as it is first read on a single
     * thread, as observeStates does from onViewCreated.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)
            .get(ProfileFormViewModel::class.java)
    }


    override fun createView(inflater: LayoutInflater): View {
        // Kept in the binding field so the listeners, validators and render can reach the views;
        // the returned root is what the fragment displays.
        binding = CustomerInfoBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupListeners, so the date listener and fillCustomerInfo edit the object
        // received from the caller rather than the default built at construction. The value is
        // taken from the extras bundle with a plain cast.
        customerInfo = activity?.intent?.extras?.get("key_customer_info") as CustomerInfo
        // States are subscribed and intents bound before the listeners are attached, so any text
        // change made afterwards reaches a view model that is already connected.
        observeStates()
        setupListeners()
    }

    /**
     * nextButton's enabled flag follows state.isBtnEnable from each emitted state, so the submit
     * path is reachable only when the view model's latest state allows it.
     */
    override fun render(state: SCWMXAP242ViewState) {
        super.render(state)
        binding.nextButton.isEnabled = state.isBtnEnable
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from SCWMXAP243Activity, so the screen is
        // logged once for each visit.
        logScreen(R.string.screen_name_member_info_customer, R.string.screen_class_member_info_customer)
    }

    private fun observeStates() {
        // States from the view model drive render, which enables nextButton when
        // state.isBtnEnable is true.
        addDisposables(viewModel.states().subscribe(this::render))
        // The infix bindIntents hands this fragment's intents() to the view model. The text
        // watchers in setupListeners feed PersonalInfoInput actions through intentSubject.
        viewModel bindIntents intents()
    }

    private fun setupListeners() {

        // Submit path, which runs only when SystemUtil.onDoubleClick() returns true. Each
        // validator's result goes into its own val before the && test, so every field shows its
        // error state at once. Chaining the calls inside the if would stop at the first failure
        // and leave later fields unmarked. The birth date has no validator here; it is only ever
        // set through the dialog.
        fun onSubmitClick(view: View){
            if (SystemUtil.onDoubleClick()){
                val firstNameValid = validateFirstName()
                val secondNameValid = validateSecondName()
                val firstNameKanaValid = validateFirstNameKana()
                val secondNameKanaValid = validateSecondNameKana()
                val postCode1Valid = validatePostCode1()
                val phoneValid = validatePhoneNumber()

                // On success, customerInfo is filled from the views and started into
                // SCWMXAP243Activity. On failure nothing navigates, and the screen keeps the red
                // fields and messages set by the validators.
                if (firstNameValid && secondNameValid && firstNameKanaValid && secondNameKanaValid && phoneValid && postCode1Valid) {
                    fillCustomerInfo()
                    val activity = activity as Context
                    val intent = Intent(activity, SCWMXAP243Activity::class.java)
                    // The same key_customer_info key this fragment read in onViewCreated is reused
                    // for the outgoing extra.
                    intent.putExtra("key_customer_info", customerInfo)
                    startActivity(intent)
                }
            }
        }

        // The click is routed to onSubmitClick; the view argument passed along is not used there.
        binding.nextButton.setOnClickListener {
            onSubmitClick(it)
        }

        // Every editable field below follows the same pattern. While focused the field has a blue
        // background. When focus leaves, the text is trimmed in place, and the background turns
        // red if the field's error label is visible or gray otherwise. Because setText fires the
        // field's TextWatcher, trimming also sends a fresh PersonalInfoInput to the view model.
        fun onFirstNameFocusChanged(view: View, hasFocus: Boolean){
            if (hasFocus) { binding.firstNameEdit.setBackgroundResource(R.drawable.shape_edit_text_blue) }
            else if (!hasFocus) {
                // An entry of " ab " is rewritten as "ab" once focus leaves, so later validation
                // and fillCustomerInfo see the trimmed value.
                binding.firstNameEdit.setText(binding.firstNameEdit.text.toString().trim())
                // The colour only reflects the label left by the last validation. The error label
                // itself is shown or hidden by the validators on submit, not here.
                if (binding.firstNameError.visibility == View.VISIBLE) { binding.firstNameEdit.setBackgroundResource(R.drawable.shape_edit_text_red) }
                else { binding.firstNameEdit.setBackgroundResource(R.drawable.shape_edit_text_gray) }
            }
        }

        binding.firstNameEdit.setOnFocusChangeListener { view, b ->
            onFirstNameFocusChanged(view,b)
        }

        // Each watcher rebuilds the whole PersonalInfoInput on every change, so the view model
        // always receives a full snapshot of the form rather than a single field.
        binding.firstNameEdit.addTextChangedListener(object : TextWatcher{

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each watcher sends the eight values in this order: first name, second name, first
            // kana, second kana, birth date, phone, post code 1, post code 2. Only the field that
            // changed is trimmed; the others are sent as raw text. s!! relies on the framework
            // passing a non-null sequence.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                        PersonalInfoInputAction.PersonalInfoInput(
                                s!!.trim().toString(),
                                binding.secondNameEdit.text.toString(),
                                binding.firstNameKanaEdit.text.toString(),
                                binding.secondNameKanaEdit.text.toString(),
                                binding.birthDateText.text.toString(),
                                binding.phoneNumberEdit.text.toString(),
                                binding.postCode1Edit.text.toString(),
                                binding.postCode2Edit.text.toString()))
            }
        })

        fun onSecondNameFocusChanged(view: View, hasFocus: Boolean){
            if (hasFocus) { binding.secondNameEdit.setBackgroundResource(R.drawable.shape_edit_text_blue) }
            else if (!hasFocus) {
                binding.secondNameEdit.setText(binding.secondNameEdit.text.toString().trim())
                if (binding.secondNameError.visibility == View.VISIBLE){ binding.secondNameEdit.setBackgroundResource(R.drawable.shape_edit_text_red) }
                else {  binding.secondNameEdit.setBackgroundResource(R.drawable.shape_edit_text_gray) }
            }
        }

        binding.secondNameEdit.setOnFocusChangeListener { view, b ->
            onSecondNameFocusChanged(view, b)
        }

        binding.secondNameEdit.addTextChangedListener(object : TextWatcher{
            // This watcher reports from afterTextChanged instead of onTextChanged. In both
            // callbacks the edit is already applied, and the second-name slot carries the trimmed
            // new text.
            override fun afterTextChanged(s: Editable?) {
                intentSubject.onNext(
                        PersonalInfoInputAction.PersonalInfoInput(
                                binding.firstNameEdit.text.toString(),
                                s!!.trim().toString(),
                                binding.firstNameKanaEdit.text.toString(),
                                binding.secondNameKanaEdit.text.toString(),
                                binding.birthDateText.text.toString(),
                                binding.phoneNumberEdit.text.toString(),
                                binding.postCode1Edit.text.toString(),
                                binding.postCode2Edit.text.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        fun onFirstNameKanaFocusChanged(view: View, hasFocus: Boolean){
            if (hasFocus) { binding.firstNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_blue) }
            else if (!hasFocus) {
                binding.firstNameKanaEdit.setText(binding.firstNameKanaEdit.text.toString().trim())
                if (binding.firstNameKanaError.visibility == View.VISIBLE){ binding.firstNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red) }
                else {  binding.firstNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_gray) }
            }
        }

        binding.firstNameKanaEdit.setOnFocusChangeListener { view, b ->
            onFirstNameKanaFocusChanged(view,b)
        }

        binding.firstNameKanaEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The third slot, the first-name kana, carries the trimmed new text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                        PersonalInfoInputAction.PersonalInfoInput(
                                binding.firstNameEdit.text.toString(),
                                binding.secondNameEdit.text.toString(),
                                s!!.trim().toString(),
                                binding.secondNameKanaEdit.text.toString(),
                                binding.birthDateText.text.toString(),
                                binding.phoneNumberEdit.text.toString(),
                                binding.postCode1Edit.text.toString(),
                                binding.postCode2Edit.text.toString()))
            }
        })

        fun onSecondNameKanaFocusChanged(view: View, hasFocus: Boolean){
            if (hasFocus) { binding.secondNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_blue) }
            else if (!hasFocus) {
                binding.secondNameKanaEdit.setText(binding.secondNameKanaEdit.text.toString().trim())
                if (binding.secondNameKanaError.visibility == View.VISIBLE){ binding.secondNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red) }
                else {  binding.secondNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_gray) }
            }
        }

        binding.secondNameKanaEdit.setOnFocusChangeListener { view, b ->
            onSecondNameKanaFocusChanged(view,b)
        }

        binding.secondNameKanaEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The fourth slot carries the trimmed second-name kana.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                        PersonalInfoInputAction.PersonalInfoInput(
                                binding.firstNameEdit.text.toString(),
                                binding.secondNameEdit.text.toString(),
                                binding.firstNameKanaEdit.text.toString(),
                                s!!.trim().toString(),
                                binding.birthDateText.text.toString(),
                                binding.phoneNumberEdit.text.toString(),
                                binding.postCode1Edit.text.toString(),
                                binding.postCode2Edit.text.toString()))
            }
        })


        // Opens the picker with years from 1900 up to the year returned by SystemUtil.getYear()
        // minus 20. It starts at the last selection, or at year 1970, month 1, day 1 while the
        // selected fields are still 0. For example, after picking year Y, month 4, day 9,
        // reopening the dialog starts at Y, 4, 9.
        fun onBirthDateClick(view: View?) {
            val info = YearMonthDateInfo()

            info.setYearMaxValue(SystemUtil.getYear() - 20)
            info.setYearMinValue(1900)
            info.setYearValue(if (selectedYear == 0) 1970 else selectedYear)
            info.setMonthValue(if (selectedMonth == 0) 1 else selectedMonth)
            info.setDateValue(if (selectedDay == 0) 1 else selectedDay)

            // context is null once the fragment is detached, and in that case no dialog is shown.
            context?.let {
                YearMonthDateDialog(it, info, DateSelectionListener()).show()
            }
        }

        binding.birthDateText.setOnClickListener {
            onBirthDateClick(it)
        }

        binding.birthDateText.addTextChangedListener(object : TextWatcher{
            // The birth date text is only set by DateSelectionListener, so this watcher fires
            // after each pick. It sends the slash-formatted text shown in birthDateText, not the
            // result string stored in customerInfo.birthDate.
            override fun afterTextChanged(s: Editable?) {
                intentSubject.onNext(
                        PersonalInfoInputAction.PersonalInfoInput(
                                binding.firstNameEdit.text.toString(),
                                binding.secondNameEdit.text.toString(),
                                binding.firstNameKanaEdit.text.toString(),
                                binding.secondNameKanaEdit.text.toString(),
                                binding.birthDateText.text.toString(),
                                binding.phoneNumberEdit.text.toString(),
                                binding.postCode1Edit.text.toString(),
                                binding.postCode2Edit.text.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        fun onPhoneNumberFocusChanged(view: View, hasFocus: Boolean){
            if (hasFocus) { binding.phoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_blue) }
            else if (!hasFocus) {
                binding.phoneNumberEdit.setText(binding.phoneNumberEdit.text.toString().trim())
                if (binding.phoneNumberError.visibility == View.VISIBLE) { binding.phoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_red) }
                else { binding.phoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_gray) }
            }
        }

        binding.phoneNumberEdit.setOnFocusChangeListener { view, b ->
            onPhoneNumberFocusChanged(view, b)
        }

        binding.phoneNumberEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The sixth slot carries the trimmed phone number. Length and digit checks happen only
            // on submit, in validatePhoneNumber.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                        PersonalInfoInputAction.PersonalInfoInput(
                                binding.firstNameEdit.text.toString(),
                                binding.secondNameEdit.text.toString(),
                                binding.firstNameKanaEdit.text.toString(),
                                binding.secondNameKanaEdit.text.toString(),
                                binding.birthDateText.text.toString(),
                                s!!.trim().toString(),
                                binding.postCode1Edit.text.toString(),
                                binding.postCode2Edit.text.toString()))
            }
        })

        fun onPostCode1FocusChanged(view: View, hasFocus: Boolean){
            if (hasFocus) { binding.postCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_blue) }
            else if (!hasFocus) {
                binding.postCode1Edit.setText(binding.postCode1Edit.text.toString().trim())
                if (binding.postCode1Error.visibility == View.VISIBLE) { binding.postCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_red) }
                else { binding.postCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_gray) }
            }
        }

        binding.postCode1Edit.setOnFocusChangeListener { view, b ->
            onPostCode1FocusChanged(view, b)
        }

        binding.postCode1Edit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The seventh slot carries the trimmed first post-code part.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                        PersonalInfoInputAction.PersonalInfoInput(
                                binding.firstNameEdit.text.toString(),
                                binding.secondNameEdit.text.toString(),
                                binding.firstNameKanaEdit.text.toString(),
                                binding.secondNameKanaEdit.text.toString(),
                                binding.birthDateText.text.toString(),
                                binding.phoneNumberEdit.text.toString(),
                                s!!.trim().toString(),
                                binding.postCode2Edit.text.toString()))
            }
        })

        fun onPostCode2FocusChanged(view: View, hasFocus: Boolean){
            if (hasFocus) { binding.postCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_blue) }
            else if (!hasFocus) {
                binding.postCode2Edit.setText(binding.postCode2Edit.text.toString().trim())
                if (binding.postCode2Error.visibility == View.VISIBLE) { binding.postCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_red) }
                else { binding.postCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_gray) }
            }
        }

        binding.postCode2Edit.setOnFocusChangeListener { view, b ->
            onPostCode2FocusChanged(view, b)
        }

        binding.postCode2Edit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The eighth slot carries the trimmed second post-code part. The two parts stay
            // separate all the way into customerInfo.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                intentSubject.onNext(
                        PersonalInfoInputAction.PersonalInfoInput(
                                binding.firstNameEdit.text.toString(),
                                binding.secondNameEdit.text.toString(),
                                binding.firstNameKanaEdit.text.toString(),
                                binding.secondNameKanaEdit.text.toString(),
                                binding.birthDateText.text.toString(),
                                binding.phoneNumberEdit.text.toString(),
                                binding.postCode1Edit.text.toString(),
                                s!!.trim().toString()))
            }
        })
    }

    /**
     * Copies view text into customerInfo just before it is forwarded. birthDate is not touched
     * because the date listener already wrote it. The first and second post-code boxes go to
     * postCode3 and postCode4, and fields with no view on this form keep whatever the incoming
     * CustomerInfo carried.
     */
    private fun fillCustomerInfo() {
        customerInfo.firstName = binding.firstNameEdit.text.toString()
        customerInfo.secondName = binding.secondNameEdit.text.toString()
        customerInfo.firstNameKana = binding.firstNameKanaEdit.text.toString()
        customerInfo.secondNameKana = binding.secondNameKanaEdit.text.toString()
        customerInfo.phoneNumber = binding.phoneNumberEdit.text.toString()
        customerInfo.postCode3 = binding.postCode1Edit.text.toString()
        customerInfo.postCode4 = binding.postCode2Edit.text.toString()
        // G1 is checked first; if neither radio is checked, sex is set to 0.
        customerInfo.sex = if (binding.genderG1Radio.isChecked) Genders.G1.code else if (binding.genderG2Radio.isChecked) Genders.G2.code else 0
    }

    /**
     * Checks run in order. Text longer than 30 characters gives msg_error_002 with the field name
     * and param_thirty. Otherwise, text that SystemUtil.isJIS2 rejects gives msg_error_014. Only
     * the else branch returns true, and it also resets the field to gray and hides the label. For
     * example, 31 characters report the length message whatever the characters are.
     */
    private fun validateFirstName() : Boolean{
        var result = false
        when{
            // Length counts the Editable's chars, so exactly 30 passes this branch and 31 fails
            // it. Empty text passes the length check and is then decided by isJIS2.
            binding.firstNameEdit.text.length > 30 -> {
                binding.firstNameEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.firstNameError.visibility = View.VISIBLE
                binding.firstNameError.text = SystemUtil.getMessage(getString(R.string.msg_error_002),getString(R.string.param_first_name), getString(R.string.param_thirty))
            }
            !SystemUtil.isJIS2(binding.firstNameEdit.text.toString()) -> {
                binding.firstNameEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.firstNameError.visibility = View.VISIBLE
                binding.firstNameError.text = SystemUtil.getMessage(getString(R.string.msg_error_014),getString(R.string.param_first_name))
            }
            else -> {
                result = true
                binding.firstNameEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                binding.firstNameError.visibility = View.GONE
            }
        }

        return result
    }

    /**
     * Same rules as validateFirstName, applied to the second name with param_second_name in the
     * messages.
     */
    private fun validateSecondName() : Boolean {
        var result = false
        when{
            binding.secondNameEdit.text.length > 30 -> {
                binding.secondNameEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.secondNameError.visibility = View.VISIBLE
                binding.secondNameError.text = SystemUtil.getMessage(getString(R.string.msg_error_002),getString(R.string.param_second_name), getString(R.string.param_thirty))
            }
            !SystemUtil.isJIS2(binding.secondNameEdit.text.toString()) -> {
                binding.secondNameEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.secondNameError.visibility = View.VISIBLE
                binding.secondNameError.text = SystemUtil.getMessage(getString(R.string.msg_error_014),getString(R.string.param_second_name))
            }
            else -> {
                result = true
                binding.secondNameEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                binding.secondNameError.visibility = View.GONE
            }
        }
        return result
    }

    /**
     * Kana fields apply the 30-character limit first, then SystemUtil.isAccountHolderCharacter,
     * reporting msg_error_008 when that second check fails.
     */
    private fun validateFirstNameKana() : Boolean{
        var result = false
        when {
            binding.firstNameKanaEdit.text.length > 30 -> {
                binding.firstNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.firstNameKanaError.visibility = View.VISIBLE
                binding.firstNameKanaError.text = SystemUtil.getMessage(getString(R.string.msg_error_002), getString(R.string.param_first_name_kana), getString(R.string.param_thirty))
            }
            !SystemUtil.isAccountHolderCharacter(binding.firstNameKanaEdit.text.toString()) -> {
                binding.firstNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.firstNameKanaError.visibility = View.VISIBLE
                binding.firstNameKanaError.text = SystemUtil.getMessage(getString(R.string.msg_error_008), getString(R.string.param_first_name_kana))
            }
            else -> {
                result = true
                binding.firstNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                binding.firstNameKanaError.visibility = View.GONE
            }
        }
         return result
    }

    /**
     * Mirror of validateFirstNameKana for the second-name kana, with param_second_name_kana in the
     * messages.
     */
    private fun validateSecondNameKana() : Boolean{
        var result = false
        when {
            binding.secondNameKanaEdit.text.length > 30 -> {
                binding.secondNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.secondNameKanaError.visibility = View.VISIBLE
                binding.secondNameKanaError.text = SystemUtil.getMessage(getString(R.string.msg_error_002), getString(R.string.param_second_name_kana), getString(R.string.param_thirty))
            }
            !SystemUtil.isAccountHolderCharacter(binding.secondNameKanaEdit.text.toString()) -> {
            binding.secondNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
            binding.secondNameKanaError.visibility = View.VISIBLE
            binding.secondNameKanaError.text = SystemUtil.getMessage(getString(R.string.msg_error_008), getString(R.string.param_second_name_kana))
        }
            else -> {
                result = true
                binding.secondNameKanaEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                binding.secondNameKanaError.visibility = View.GONE
            }
        }
        return result
    }

    /**
     * The phone number must be 10 or 11 characters and pass the ^[0-9]+$ pattern, with length
     * tested first. So "090123456" (9) gives msg_error_001 with param_ten, and "090123456789" (12)
     * gives msg_error_002 with param_eleven. "0901234567a" (11) passes both length checks and
     * fails the pattern with msg_error_006.
     */
    private fun validatePhoneNumber() : Boolean {
        var result = false
        when{
            binding.phoneNumberEdit.text.length < 10 -> {
                binding.phoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.phoneNumberError.visibility = View.VISIBLE
                binding.phoneNumberError.text = SystemUtil.getMessage(getString(R.string.msg_error_001),getString(R.string.param_phone_num),getString(R.string.param_ten))
            }
            binding.phoneNumberEdit.text.length > 11 -> {
                binding.phoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.phoneNumberError.visibility = View.VISIBLE
                binding.phoneNumberError.text = SystemUtil.getMessage(getString(R.string.msg_error_002),getString(R.string.param_phone_num),getString(R.string.param_eleven))
            }
            // The \$ escape keeps a literal $ in the Kotlin string instead of starting a string
            // template.
            !SystemUtil.checkPattern(binding.phoneNumberEdit.text.toString(),"^[0-9]+\$")->{
                binding.phoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.phoneNumberError.visibility = View.VISIBLE
                binding.phoneNumberError.text = SystemUtil.getMessage(getString(R.string.msg_error_006),getString(R.string.param_phone_num))
            }

            else -> {
                result = true
                binding.phoneNumberEdit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                binding.phoneNumberError.visibility = View.GONE
            }
        }

        return result
    }

    /**
     * Validates the two post-code boxes as one unit. Part one must be exactly 3 characters, then
     * digits only, and only when it passes is validatePostCode2 consulted and its result returned.
     * When part one fails, part two's label is hidden and its field set gray, so at most one
     * post-code error shows at a time. For example, "12" gives msg_error_007 with param_three, and
     * "1a3" gives msg_error_006.
     */
    private fun validatePostCode1() : Boolean{
        var result = false

        when {
            binding.postCode1Edit.text.length != 3 -> {
                binding.postCode1Error.visibility = View.VISIBLE
                binding.postCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.postCode1Error.text = SystemUtil.getMessage(getString(R.string.msg_error_007),getString(R.string.param_post_code1),getString(R.string.param_three))
                // Part two's error is cleared here so a stale part-two message does not sit beside
                // the part-one message.
                binding.postCode2Error.visibility = View.GONE
                binding.postCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            }
            !SystemUtil.checkPattern(binding.postCode1Edit.text.toString(), "^[0-9]+\$") -> {
                binding.postCode1Error.visibility = View.VISIBLE
                binding.postCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.postCode1Error.text = SystemUtil.getMessage(getString(R.string.msg_error_006), getString(R.string.param_post_code1))
                binding.postCode2Error.visibility = View.GONE
                binding.postCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            }
            else -> {
                // Once part one is known to be valid, the result for the pair depends on part two
                // alone.
                result = validatePostCode2()
            }
        }
        return result
    }

    /**
     * Called only from validatePostCode1 after part one has passed, so every branch clears part
     * one's error and resets it to gray. Part two must be exactly 4 digit characters. "123" gives
     * msg_error_007 with param_four, "12a4" gives msg_error_006, and "1234" returns true and
     * clears both fields.
     */
    private fun validatePostCode2() : Boolean{
        var result = false
        when{
            binding.postCode2Edit.text.length != 4 -> {
                binding.postCode1Error.visibility = View.GONE
                binding.postCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                binding.postCode2Error.visibility = View.VISIBLE
                binding.postCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.postCode2Error.text = SystemUtil.getMessage(getString(R.string.msg_error_007),getString(R.string.param_post_code2),getString(R.string.param_four))
            }
            !SystemUtil.checkPattern(binding.postCode2Edit.text.toString(),"^[0-9]+\$") -> {
                binding.postCode1Error.visibility = View.GONE
                binding.postCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                binding.postCode2Error.visibility = View.VISIBLE
                binding.postCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_red)
                binding.postCode2Error.text = SystemUtil.getMessage(getString(R.string.msg_error_006),getString(R.string.param_post_code2))
            }
            else -> {
                result = true
                binding.postCode1Error.visibility = View.GONE
                binding.postCode2Error.visibility = View.GONE
                binding.postCode1Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
                binding.postCode2Edit.setBackgroundResource(R.drawable.shape_edit_text_gray)
            }
        }
        return result
    }

    // Date picker.
    private inner class DateSelectionListener : DateSelectListener {

        /**
         * Stores the picked values so onBirthDateClick can reopen at them. It then writes result
         * into customerInfo and shows a zero-padded year/MM/DD text.
         */
        override fun onDateSelected(result: String, year: Int, month: Int, date: Int) {
            selectedYear = year
            selectedMonth = month
            selectedDay = date
            // The confirm and edit screens read the birth date from CustomerInfo as yyyyMMdd.
            customerInfo.birthDate = result
            // Month 3 and date 5 become "03" and "05", so the label reads year/03/05; values of 10
            // or more are used as they are.
            val monthString = if (month < 10) "0$month" else month.toString()
            val dateString = if (date < 10) "0$date" else date.toString()

            val selectedBirthDate = "$year/$monthString/$dateString"
            // Setting the text fires the birthDateText watcher, which sends the updated input to
            // the view model.
            binding.birthDateText.setText(selectedBirthDate)
        }
    }


}
