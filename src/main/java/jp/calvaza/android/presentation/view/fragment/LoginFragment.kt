/*
 * Runs the login screen: it checks the mail address, sends login requests to a view model as
 * intents, and reacts to each rendered LoginViewState by navigating on success or resetting the
 * form on error. onViewCreated sets things up in a fixed order: it reads an error message from the
 * launching intent, subscribes to the view-model states, and then attaches the click, focus and
 * text listeners. The state shared across methods is the binding, the isShow password-visibility
 * flag, and errorMessage, which render later reads to choose where to go after login. A broadcast
 * receiver is registered in onViewCreated and unregistered in onDestroy; it masks the password
 * again when the recent-apps screen opens.
 */
package jp.calvaza.android.presentation.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.LoginViewModel2
import app.viewstate.LoginViewState
import binding.FragmentLoginBinding
import com.auth0.android.jwt.JWT
import intent.LoginIntent
import io.reactivex.Observable
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.activity.LoginActivity
import jp.calvaza.android.presentation.view.activity.LotteryPointActivity
import jp.calvaza.android.presentation.view.activity.SCWMXAP211Activity
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.MviErrorType
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createTakarakujiUrl
import jp.calvaza.android.utils.isOnline
import app.injection2.NavigationEvent

class LoginFragment : BaseFragment<LoginIntent, LoginViewState>() {

    companion object {
        /**
         * Returns a new fragment whose arguments bundle is empty; nothing in this class reads
         * those arguments.
         */
        @JvmStatic
        fun newInstance(): LoginFragment {
            val fragment = LoginFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentLoginBinding
    /**
     * Created on first access and scoped to this fragment through viewModelFactory;
     * LazyThreadSafetyMode.NONE means that first access has no lock, so it must happen on one
     * thread.
     */
    private val viewModel: LoginViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel2::class.java)
    }
    /**
     * True while the password shows as plain text; onResume and the recent-apps receiver reset it
     * to false.
     */
    private var isShow = false
    /**
     * Filled by readErrorMessage; when it is non-empty, a successful login clears all activities
     * and opens TakarakujiActivity instead of the other destinations.
     */
    private var errorMessage: String? = null



    /**
     * Removes copy and cut from the selection menu of the password field; returning true from
     * onCreateActionMode still shows the menu with its remaining items, and returning false from
     * onActionItemClicked leaves those items to their default handling.
     */
    private class NoCopyCutActionModeCallback : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            menu?.removeItem(android.R.id.copy)
            menu?.removeItem(android.R.id.cut)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = true
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
     /**
     * mail address validate
     * @return [Boolean]
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun validateEmail(): Boolean {

        // The pattern needs one or more of letters, digits or ._%+- before @, then a domain of
        // letters, digits, dots or hyphens, then a dot and 2 to 64 letters; for example
        // "user@host" has no final dot plus letters, so it fails.
        val numberCheckResult = SystemUtil.checkPattern(
                binding.emailEdit.text.toString(),
                "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
        var returnFlag = true
        if (!numberCheckResult) {
            // On failure the field turns red, the formatted msg_error_005 text is shown, and that
            // same text is logged as a login_error event.
            binding.emailEdit.background = activity?.getDrawable(R.drawable.shape_edit_text_red)
            binding.mailErrorText.visibility = View.VISIBLE
            binding.mailErrorText.text =
                SystemUtil.getMessage(getString(R.string.msg_error_005), arrayOf(getString(R.string.param_mail_address)))

            val params = mutableMapOf<String,String>().apply {
                put("error_message",binding.mailErrorText.text.toString())
            }
            firebaseApiDataSource.logCustomEvent(params,"login_error")
            returnFlag = false
        } else {
            binding.mailErrorText.visibility = View.GONE
            binding.emailEdit.background =
                activity?.getDrawable(R.drawable.shape_edit_text_gray)
        }
        return returnFlag
    }

    private fun subscribeStates() {
        // The render subscription is in place before the view model starts receiving intents, so
        // states produced by those intents reach render.
        addDisposables(viewModel.states().subscribe(::render))
        viewModel.processIntents(intents())
    }

    /**
     * Has a side effect as well as a result: true sets plain-text display and returns the seen
     * icon, false masks the text and returns the unseen icon.
     */
    private fun getPasswordToggleIcon(isShow: Boolean): Int {
        return if (isShow){
            binding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            R.drawable.seen
        }else{
            binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            R.drawable.unseen

        }
    }

    /**
     * Needs the host activity to be a LoginActivity, because the cast would throw otherwise; the
     * dialog appears only for a non-empty extra.
     */
    private fun readErrorMessage() {

        // 遷移元からエラーメッセージを取得する
        errorMessage = activity?.intent?.getStringExtra("error_message")

        // エラーメッセージが遷移元から登録されていた場合
        if (!errorMessage.isNullOrEmpty()) {
            (activity as LoginActivity).showErrorDialog2(errorMessage!!)
        }
    }

    private fun setupClickListeners() {
        binding.mailLinkSourceText.paint.flags =Paint.UNDERLINE_TEXT_FLAG
        binding.passwordLinkSourceText.paint.flags =Paint.UNDERLINE_TEXT_FLAG
        // Taps that SystemUtil.onDoubleClick rejects are ignored. The button stays disabled while
        // a request is pending, and is enabled again on an invalid mail (which also clears the
        // password), when offline, or by the error branch of render.
        binding.loginButton.setOnClickListener {

            if (!SystemUtil.onDoubleClick()) {
                return@setOnClickListener
            }
            Environment.mRunTimeInfo.mIsLoginBtnFlag = true

            binding.loginButton.isEnabled = false
            if (validateEmail()) {
                if (!isOnline(context)) {
                    binding.loginButton.isEnabled = true
                    handleError(MviError.offline)
                    return@setOnClickListener
                }
                binding.progressBar.setProgressVisible(true)
                // Sends the raw text of both fields; the password is not trimmed.
                intentSubject.onNext(LoginIntent.PushLoginButtonIntent(
                    mailAddress = binding.emailEdit.text.toString(),
                    password = binding.passwordEdit.text.toString()
                ))
            }else{
                binding.loginButton.isEnabled = true
                binding.passwordEdit.setText("")

            }
        }


        binding.passwordEdit.customSelectionActionModeCallback = NoCopyCutActionModeCallback()
    }

    @SuppressLint("CheckResult")
    private fun fetchUserId() {
        // Reads the stored access token and only decodes it as a JWT to take the "id" claim as a
        // string; if the claim is missing the result is null and no user id is set.
        applicationDataSource
            .loadAccessToken()
            .toObservable()
            .subscribe {
                val userId = JWT(it).getClaim("id").asString()
                userId?.also { id ->
                    firebaseApiDataSource.setUserId(id)
                    Observable.just(Unit)
                }
            }
            .dispose()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupTextWatchers() {
        // The field is blue while focused; when focus leaves, it turns red if the mail error text
        // is visible and gray otherwise.
        binding.emailEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.emailEdit.background =  ContextCompat.getDrawable(requireContext(), R.drawable.shape_edit_text_blue)
            } else {
                // Trimming through setText fires the text watcher, so the login button state is
                // worked out again from the trimmed value.
                binding.emailEdit.setText(binding.emailEdit.text.toString().trim())
                if (binding.mailErrorText.visibility == View.VISIBLE) {
                    binding.emailEdit.background =  ContextCompat.getDrawable(requireContext(), R.drawable.shape_edit_text_red)
                } else {
                    binding.emailEdit.background =  ContextCompat.getDrawable(requireContext(), R.drawable.shape_edit_text_gray)
                }
            }
        }

        binding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Enables login only when both fields have content. Each watcher trims its own field
            // but reads the other raw, so with password "   " the button is disabled after typing
            // in the password field but enabled after typing in the email field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                binding.loginButton.isEnabled =
                        !(s!!.trim().isEmpty() || binding.passwordEdit.text.isEmpty())
            }
        })
        //パスワード表示・非表示アクション
        binding.passwordImage.setOnClickListener {
            // Flips the flag and applies it at once, changing both the field display and the icon.
            isShow = !isShow
            applyPasswordVisibility(isShow)
        }
        binding.passwordEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.passwordEdit.background =ContextCompat.getDrawable(requireContext(), R.drawable.shape_edit_text_blue)

            } else {
                if (binding.passwordErrorText.visibility == View.VISIBLE) {
                    binding.passwordEdit.background =ContextCompat.getDrawable(requireContext(), R.drawable.shape_edit_text_red)
                } else {
                    binding.passwordEdit.background =ContextCompat.getDrawable(requireContext(), R.drawable.shape_edit_text_gray)
                }
            }
        }
        binding.passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                binding.loginButton.isEnabled = !(s!!.trim().isEmpty() || binding.emailEdit.text.isEmpty())
            }

        })

        // Logs a select-content event with fixed type and id strings, then asks
        // navigationController to open the web page built from url_forget_mail_confirm.
        binding.mailLinkArea.setOnClickListener {
            firebaseApiDataSource
                .logSelectContentClickEvent(
                    type = "\u30ed\u30b0\u30a4\u30f3",
                    id = "\u30e1\u30fc\u30eb\u30a2\u30c9\u30ec\u30b9\u3092\u304a\u5fd8\u308c\u306e\u65b9\u306f\u3053\u3061\u3089"
                )
            navigationController.emit(NavigationEvent.WebPage(createTakarakujiUrl(this, R.string.url_forget_mail_confirm)))
        }

        // Same pattern as the mail link, with a different event id and the url_forget page.
        binding.passwordLinkArea.setOnClickListener {
            firebaseApiDataSource
                .logSelectContentClickEvent(
                    type = "\u30ed\u30b0\u30a4\u30f3",
                    id = "\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u304a\u5fd8\u308c\u306e\u65b9\u306f\u3053\u3061\u3089"
                )
            navigationController.emit(NavigationEvent.WebPage(createTakarakujiUrl(this, R.string.url_forget)))
        }
        binding.registerButton.setOnClickListener {
            // Opens the registration flow with the animation_modal extra set to false.
            val intent = Intent(requireContext(), SCWMXAP211Activity::class.java)
            intent.putExtra("animation_modal",false)
            startActivity(intent)
        }


    }
    /**
     * Only updates the flag; applyPasswordVisibility must be called for the field and icon to
     * change.
     */
    fun setPasswordVisible(visible: Boolean) {
        isShow = visible
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    fun applyPasswordVisibility(isShow: Boolean) {
        val iconRes = getPasswordToggleIcon(isShow)
        binding.passwordImage.setImageDrawable(resources.getDrawable(iconRes,context?.theme))
        binding.passwordEdit.setSelection(binding.passwordEdit.text.length)
    }
    /**
     * Reacts only to ACTION_CLOSE_SYSTEM_DIALOGS whose "reason" extra is "recentapps"; it then
     * resets the flag and masks the password.
     */
    private val recentAppsReceiver = object : BroadcastReceiver() {
        private val reasonExtraKey = "reason"
        private val recentAppsReason = "recentapps"
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                intent.getStringExtra(reasonExtraKey)?.let { reason ->
                    // パスワードを非表示に戻す
                    if (reason == recentAppsReason) {
                        setPasswordVisible(false)
                        applyPasswordVisibility(false)
                    }
                }
            }
        }
    }
    /**
     * An expired refresh token leads to the Login navigation event and enables the button again;
     * every other error type goes to the base handler.
     */
    override fun handleError(error: MviError) {
        when (error.type) {
            MviErrorType.ExpiredRefreshToken -> {
                navigate(NavigationEvent.Login)
                binding.loginButton.isEnabled = true
            }

            else -> super.handleError(error)
        }
    }

    /**
     * Sends the same intent as the login button, but without the double-tap guard, mail
     * validation, online check, button disabling or progress bar.
     */
    fun submitLogin() {
        intentSubject.onNext(
            LoginIntent.PushLoginButtonIntent(
                binding.emailEdit.text.toString(),
                binding.passwordEdit.text.toString()
            )
        )
    }

    /**
     * Request code 1 matches the LotteryPointActivity launch in render; whatever its result code,
     * the host activity finishes with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            1 -> {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerReceiver call in onViewCreated.
        requireActivity().unregisterReceiver(recentAppsReceiver)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_login, R.string.screen_class_login)
        // The password is masked again every time the fragment resumes.
        isShow = false
        applyPasswordVisibility(isShow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readErrorMessage()
        subscribeStates()
        setupClickListeners()
        setupTextWatchers()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        }
        // Registers on the activity, so the receiver is tied to that activity rather than to the
        // fragment view.
        requireActivity().registerReceiver(recentAppsReceiver, filter)

        // Runs after subscribeStates, so the view model already processes intents when
        // LoginCancelIntent is sent for the ExpiredRefreshToken error type.
        val key = (activity as LoginActivity).intent.getStringExtra("key_error_type")
        if (key == "ExpiredRefreshToken") {
            intentSubject.onNext(LoginIntent.LoginCancelIntent)
        }
    }

    override fun render(state: LoginViewState) {
        super.render(state)

        // When handleMviError accepts the error, the form resets (button enabled, progress hidden,
        // password cleared) and the success branch is skipped.
        if (handleMviError(state.error)) {
            binding.loginButton.isEnabled = true
            binding.progressBar.setProgressVisible(false)
            binding.passwordEdit.setText("")
            return
        }

        // On success it hides the progress bar, sets the analytics user id, logs a login event and
        // saves the checkbox state, then picks the destination: actionName "pointCard" comes
        // first, then a non-empty errorMessage, then moveToTop.
        if (state.isLogin) {
            binding.progressBar.setProgressVisible(false)
            fetchUserId()
            firebaseApiDataSource.logCustomEvent(null, "login")

            // The auto-login preference follows the checkbox at the moment login succeeds.
            applicationDataSource.setAsBoolean(
                SharedPreferencesKey.AUTO_LOGIN_FLAG, binding.checkBox.isChecked
            )
            val actionName = activity?.intent?.getStringExtra("actionName")
            if (actionName == "pointCard") {
                // ポイントカード画面を表示
                Intent(requireContext(), LotteryPointActivity::class.java)
                    .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                    .let { startActivityForResult(it, 1) }
            } else {
                if (!errorMessage.isNullOrEmpty()) {
                    App.instance()?.finishAllActivities()
                    val intent = Intent(context, TakarakujiActivity::class.java)
                    startActivity(intent)
                } else {
                    val codePage = (activity as LoginActivity).moveToTop
                    // codePage "1" also opens TakarakujiActivity; any other value refreshes and
                    // then submits through navigationController, in that order.
                    if (codePage == "1") {
                        App.instance()?.finishAllActivities()
                        val intent = Intent(context, TakarakujiActivity::class.java)
                        startActivity(intent)
                    } else {

                        navigationController.emit(NavigationEvent.Refresh)
                        navigationController.emit(NavigationEvent.Submit)
                    }
                }
            }

        }
    }

    override fun createView(inflater: LayoutInflater): View {
        // Must run before onViewCreated, because every listener and render reads the lateinit
        // binding, and accessing it earlier throws.
        binding =FragmentLoginBinding.inflate(inflater)
        return binding.root
    }
}
