/*
 * Shows a confirmation screen for customer registration data, lets the user reopen three edit
 * screens, and submits the data to the view model. The data comes from the hosting activity's
 * intent in onViewCreated and is replaced whenever an edit screen returns a result; only the
 * edited section is then redrawn. After an edit, a toast and a cover view appear, and back press
 * and the header cancel button are blocked until a three-second timer restores them. Submit and
 * retry both push a PostRegisterParams intent into intentSubject. render then dismisses the
 * loading dialog, handles errors, records analytics properties and moves to the next screen.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.viewmodel.RegisterViewModel
import app.viewstate.SCWMXAP251ViewState
import binding.ScWmxAp251Binding
import dialog.LoadingDialog
import app.customer.CustomerInfo
import intent.PostRegisterAction
import toast.CustomToast

import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SCWMXAP251Activity
import jp.calvaza.android.presentation.view.activity.SCWMXAP252Activity
import jp.calvaza.android.presentation.view.activity.SCWMXAP253Activity
import jp.calvaza.android.presentation.view.activity.SCWMXAP254Activity
import jp.calvaza.android.presentation.view.activity.SCWMXAP271Activity
import jp.calvaza.android.utils.ComConstants
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.isOnline

class ContentInputFragment : BaseFragment<PostRegisterAction, SCWMXAP251ViewState>() {
    /**
     * Lazy with no synchronization, so it must only be touched from the main thread; it is first
     * read in subscribeStates.
     */
    private val viewModel: RegisterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(RegisterViewModel::class.java)
    }
    private lateinit var binding: ScWmxAp251Binding
    /**
     * Overwritten in onViewCreated and again by each edit result; it is the single source for both
     * the displayed fields and every submitted request.
     */
    private var customerInfo = CustomerInfo("", true, 0, "", "", "", "", "", "", "", "", "", 0, "", "", "", "", ArrayList())
    /**
     * questionIndex and questionText are set only by bindQuestion, and submit and retry send these
     * two values rather than raw customerInfo fields.
     */
    private var questionIndex = 0
    private var questionText = ""

    /**
     * Bound to the main looper so the delayed hide runs on the UI thread, where it may touch
     * views.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds the pending hide task so a newer edit result can cancel it instead of stacking a
     * second timer.
     */
    private var clearRunnable: Runnable? = null

    /**
     * Registers render as the state consumer, then hands the view model the fragment's intent
     * stream; called once, from onViewCreated.
     */
    private fun subscribeStates() {
        addDisposables(
            viewModel.state.subscribe(::render)
        )

        viewModel.processIntents(intents())
    }

    /**
     * requestCode is not read; the branch is chosen only by resultCode, and any other code leaves
     * customerInfo and the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            ComConstants.RESULT_CODE_SC_WMX_AP_252, ComConstants.RESULT_CODE_SC_WMX_AP_253, ComConstants.RESULT_CODE_SC_WMX_AP_254 -> {
                // The result must carry key_customer_info; a missing extra makes this cast to a
                // non-null type throw.
                customerInfo =
                    data?.extras?.get("key_customer_info") as CustomerInfo

                // Only the edited section is redrawn; a 252 result re-runs bindQuestion, which
                // also refreshes questionIndex and questionText for the next submit.
                when (resultCode) {
                    ComConstants.RESULT_CODE_SC_WMX_AP_252 -> {
                        bindQuestion()
                    }
                    ComConstants.RESULT_CODE_SC_WMX_AP_253 -> {
                        bindCustomerDetails()
                    }
                    ComConstants.RESULT_CODE_SC_WMX_AP_254 -> {
                        bindNotificationTargets()
                    }
                    else -> {
                        // ignore
                    }
                }

                (activity as SCWMXAP251Activity).setBackPressBlocked(true)
                (activity as SCWMXAP251Activity).baseBinding.cancel.isEnabled = false
                // The cover and the disabled header button stay until hideSuccessBanner runs,
                // which reverses both and calls setBackPressBlocked(false).
                binding.coverView.visibility = View.VISIBLE
                toast.show()
                // The cover and blocked controls are lifted by the timer, not by the toast itself.
                scheduleClearMessage()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before subscribeStates because render reads loadingDialog, which is lateinit.
        loadingDialog = LoadingDialog.showLoading(requireContext())
        toast = CustomToast.makeToast(
            requireContext(),
            getString(R.string.scwmxap251_modified),
            layoutInflater
        )

        // The launching activity must supply key_customer_info here, or the cast throws before
        // anything is bound.
        customerInfo = activity?.intent?.extras?.get("key_customer_info") as CustomerInfo

        bindClickListeners()
        subscribeStates()
        // Runs after the intent data is read, so every view shows the launch values and
        // bindQuestion has set questionIndex before any submit.
        bindAll()
    }

    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_content_input_admire, R.string.screen_class_content_input_admire)
    }

    /**
     * Every state dismisses the dialog first, so errors and successes both end the spinner; a
     * non-init state without error is treated as a finished registration.
     */
    override fun render(state: SCWMXAP251ViewState) {
        super.render(state)

        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }

        if (handleMviError(state.error)) return

        if (!state.isInit) {
            // Only the values 1, 2 and 3 set the property; any other type leaves it untouched.
            when (customerInfo.notificationType) {
                "1" -> firebaseApiDataSource.setUserProperty("notification_type", "\u91cd\u8981\u306a\u304a\u77e5\u3089\u305b\u306e\u307f")
                "2" -> firebaseApiDataSource.setUserProperty("notification_type", "\u91cd\u8981\u306a\u304a\u77e5\u3089\u305b\u3068\u304a\u5ba2\u3055\u307e\u3078\u306e\u500b\u5225\u306e\u304a\u77e5\u3089\u305b")
                "3" -> firebaseApiDataSource.setUserProperty("notification_type", "\u3059\u3079\u3066")
            }

            // Comma-joined labels of the enabled targets. For example, enabled types 31 and 40
            // give the label for 31, a comma, then the shared fallback label. For type 1 the loop
            // is skipped and an empty string is still sent.
            var interest = ""
            if (customerInfo.notificationType != "1") {
                for (i in customerInfo.notificationTargets.indices) {
                    if (customerInfo.notificationTargets[i].isEnabled) {
                        if(interest.isNotEmpty()) {
                            interest += ","
                        }
                        interest += getTargetLabel(customerInfo.notificationTargets[i].type)
                    }
                }
            }

            firebaseApiDataSource.setUserProperty("notification_kuji", interest)
            firebaseApiDataSource.logCustomEvent(null, "sign_up")

            // The next screen is started without finishing this activity.
            startActivity(Intent(context, SCWMXAP271Activity::class.java))
        }
    }

    /**
     * Only codes 31 and 32 have their own label; every other code maps to one shared fallback
     * label.
     */
    private fun getTargetLabel(type: String): String {
        return when (type) {
            "31" -> "\u30b8\u30e3\u30f3\u30dc\u5b9d\u304f\u3058"
            "32" -> "\u6570\u5b57\u9078\u629e\u5f0f\u5b9d\u304f\u3058\u30fb\u7740\u305b\u304b\u3048\u30af\u30fc\u3061\u3083\u3093"
            else -> "\u305d\u306e\u4ed6"
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = ScWmxAp251Binding.inflate(inflater)
        return binding.root
    }

    /**
     * Rebuilds the same parameters as onSubmitClick from the current state, and shows the dialog
     * so render's dismissal has something to close.
     */
    override fun onRetryApiRequest() {
        loadingDialog.show()
        intentSubject.onNext(
            PostRegisterAction.PostRegisterParams(
                customerInfo.password,
                questionIndex.toString(), questionText,
                customerInfo.answers, customerInfo.mailAddress,
                customerInfo.firstName, customerInfo.secondName,
                customerInfo.firstNameKana, customerInfo.secondNameKana,
                customerInfo.birthDate, customerInfo.sex.toString(),
                customerInfo.phoneNumber, customerInfo.postCode3,
                customerInfo.postCode4, customerInfo.notificationType,
                customerInfo.notificationTargets, customerInfo.memberId,
                SystemUtil.getAndroidId(requireContext())
            )
        )
    }

    private fun bindCustomerDetails() {
        binding.mailAddressText.setText(customerInfo.mailAddress)
        binding.nameText.setText("${customerInfo.firstName} ${customerInfo.secondName}")
        binding.nameKanaText.setText("${customerInfo.firstNameKana} ${customerInfo.secondNameKana}")

        // birthDate is yyyyMMdd; a leading zero in month or day is shown as a space
        val year = customerInfo.birthDate.subSequence(0, 4)
        val month = if (customerInfo.birthDate.subSequence(4, 6).startsWith("0")) " " + customerInfo.birthDate.subSequence(5, 6) else customerInfo.birthDate.subSequence(4, 6)
        val day = if (customerInfo.birthDate.subSequence(6, 8).startsWith("0")) " " + customerInfo.birthDate.subSequence(7, 8) else customerInfo.birthDate.subSequence(6, 8)
        binding.birthDateText.setText(SystemUtil.createStr(year.toString(), getString(R.string.scwmxap242_year_text), month.toString(), getString(R.string.scwmxap242_month_text), day.toString(), getString(R.string.scwmxap242_day_text)))

        binding.sexText.setText(SystemUtil.getGender(customerInfo.sex))
        binding.phoneNumberText.setText(customerInfo.phoneNumber)
        // The two postcode parts are joined with a hyphen.
        binding.mailCodeText.setText(SystemUtil.createStr(customerInfo.postCode3, "-", customerInfo.postCode4))
    }

    private fun bindNotificationTargets() {
        // The types list is indexed against both the three tip views and notificationTargets. It
        // must therefore have at most three entries, and notificationTargets must be at least as
        // long.
        binding.notificationEmailContent.setText(SystemUtil.getNotifications(customerInfo.notificationType))
        val types = SystemUtil.getNotificationTargets(customerInfo.notificationTargets.map { data -> data.type })

        val codeNameTexts = arrayListOf(
            binding.notificationEmailTip1,
            binding.notificationEmailTip2,
            binding.notificationEmailTip3
        )

        // Tips are shown only for type 3, and then only those whose matching target is enabled;
        // every other type hides all three.
        if (customerInfo.notificationType == "3") {
            for (i in types.indices) {
                codeNameTexts[i].text = types[i]
                codeNameTexts[i].visibility =
                        if (customerInfo.notificationTargets[i].isEnabled) View.VISIBLE else View.GONE
            }
        } else {
            binding.notificationEmailTip1.visibility = View.GONE
            binding.notificationEmailTip2.visibility = View.GONE
            binding.notificationEmailTip3.visibility = View.GONE
        }
    }

    private fun bindQuestion() {
        // The password is shown as one mask character per character, so only its length is
        // revealed.
        binding.passWordText.setText("\u25cf".repeat(customerInfo.password.length))

        // When questionFlag is false, a preset question is sent as questionCode with empty text.
        // When it is true, the custom text is sent with index 99.
        if (!customerInfo.questionFlag) {
            questionIndex = customerInfo.questionCode
            questionText = ""
            binding.questionListText.setText(SystemUtil.getQuestion(questionIndex))
        } else {
            questionIndex = 99
            questionText = customerInfo.question
            binding.questionListText.setText(customerInfo.question)
        }
        binding.answersText.setText(customerInfo.answers)
    }

    private fun scheduleClearMessage() {
        // Cancelling first restarts the countdown. For example, results at 0 s and 2 s hide the
        // cover at 5 s, not 3 s.
        clearRunnable?.let { handler.removeCallbacks(it) }

        clearRunnable = Runnable {
            hideSuccessBanner()
        }

        // The delay is 3 × 1000 = 3000 ms.
        handler.postDelayed(clearRunnable!!, 3 * 1000L)
    }

    private fun hideSuccessBanner() {
        // Runs after the delay, when the fragment may be detached; if activity is null the check
        // fails and nothing is restored.
        if (activity is SCWMXAP251Activity) {
            (activity as SCWMXAP251Activity).setBackPressBlocked(false)
            (activity as SCWMXAP251Activity).baseBinding.cancel.isEnabled = true
            binding.coverView.visibility = View.GONE
        }
    }

    private fun bindAll() {
        // bindQuestion goes first because it sets questionIndex and questionText, which later
        // submits read.
        bindQuestion()
        bindCustomerDetails()
        bindNotificationTargets()
    }

    private fun bindClickListeners() {
        binding.passWordButton.setOnClickListener { view ->
            launchEditScreen252(view)
        }

        binding.customerInfoButton.setOnClickListener { view ->
            launchEditScreen253(view)
        }

        binding.notificationEmailButton.setOnClickListener { view ->
            launchEditScreen254(view)
        }

        binding.commitButton.setOnClickListener { view ->
            onSubmitClick(view)
        }
    }

    /**
     * Request codes 1, 2 and 3 are passed here, but onActivityResult dispatches on resultCode
     * only.
     */
    private fun launchEditScreen252(view: View?) {
        val intent = Intent(activity as Context, SCWMXAP252Activity::class.java)
        intent.putExtra("key_customer_info", customerInfo)
        startActivityForResult(intent, 1)
    }

    private fun launchEditScreen253(view: View?) {
        val intent = Intent(activity as Context, SCWMXAP253Activity::class.java)
        intent.putExtra("key_customer_info", customerInfo)
        startActivityForResult(intent, 2)
    }

    private fun launchEditScreen254(view: View?) {
        val intent = Intent(activity as Context, SCWMXAP254Activity::class.java)
        intent.putExtra("key_customer_info", customerInfo)
        startActivityForResult(intent, 3)
    }

    private fun onSubmitClick(view: View?) {
        // The submit proceeds only when SystemUtil.onDoubleClick() returns true; otherwise the tap
        // is dropped.
        if (!SystemUtil.onDoubleClick()) return

        if(context.isOnline()) {
            // The Runnable runs immediately on the calling thread via run(), so the dialog shows
            // before the intent is emitted.
            Runnable {
                loadingDialog.show()
                intentSubject.onNext(
                    PostRegisterAction.PostRegisterParams(
                        customerInfo.password,
                        questionIndex.toString(), questionText,
                        customerInfo.answers, customerInfo.mailAddress,
                        customerInfo.firstName, customerInfo.secondName,
                        customerInfo.firstNameKana, customerInfo.secondNameKana,
                        customerInfo.birthDate, customerInfo.sex.toString(),
                        customerInfo.phoneNumber, customerInfo.postCode3,
                        customerInfo.postCode4, customerInfo.notificationType,
                        customerInfo.notificationTargets, customerInfo.memberId,
                        SystemUtil.getAndroidId(requireContext())
                    )
                )
            }.run()
        } else {
            // When offline, the error is reported without showing the loading dialog or sending a
            // request.
            handleError(MviError.offline)
        }
    }

    /**
     * Assigned in onViewCreated; render, retry and submit all require it.
     */
    private lateinit var loadingDialog: LoadingDialog

    private lateinit var toast: CustomToast

    companion object {
        @JvmStatic
        fun newInstance(): ContentInputFragment = ContentInputFragment().apply {
            this.arguments = Bundle()
        }
    }
}
