/*
 * Drives a navigation drawer. It shows a signed-in layout (picture, name, logout and exit buttons)
 * or a guest layout with a login button, and turns taps into NavigationEvents, analytics logs or
 * browser intents. On view creation it subscribes one handler per event type, binds render to
 * AccountViewModel's states, hands the fragment's intents to that view model and binds click
 * listeners. Each completed render picks the layout, broadcasts a badge update and may open a
 * browser URL or a pending point scheme. Screens started for a result come back through
 * onActivityResult under request codes 1, 251 and 901.
 */
package jp.calvaza.android.presentation.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.auth0.android.jwt.JWT
import intent.BrowserIntent
import binding.FragmentNavigationBinding
import app.fragment.LogoutDialogFragment
import io.reactivex.disposables.Disposable
import jp.calvaza.android.R
import jp.calvaza.android.data.Users
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.activity.AppInfoActivity
import jp.calvaza.android.presentation.view.activity.LoginActivity
import jp.calvaza.android.presentation.view.activity.LotteryPointActivity
import jp.calvaza.android.presentation.view.activity.MemberPrivacyActivity
import jp.calvaza.android.presentation.view.activity.ModalWebViewActivity
import jp.calvaza.android.presentation.view.activity.SCWMTAP251Activity
import jp.calvaza.android.presentation.view.activity.SCWMXAP241Activity
import jp.calvaza.android.presentation.view.activity.SCWMXAP301Activity
import jp.calvaza.android.presentation.view.activity.SCWMYAP901Activity
import jp.calvaza.android.presentation.view.activity.SettingsActivity
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.presentation.view.activity.WebModalActivity
import app.viewstate.DrawerViewState
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.MviErrorType
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createTakarakujiUrl
import jp.calvaza.android.utils.isOnline
import jp.calvaza.android.utils.loadImage
import app.injection2.NavigationEvent
import app.viewmodel.AccountViewModel

/**
 * Intents pushed into intentSubject reach AccountViewModel through intents(), and the
 * DrawerViewState it produces comes back through render.
 */
class NavigationFragment : BaseFragment<BrowserIntent, DrawerViewState>() {
    /**
     * Looked up from the host activity in onResume, so it stays null until then; every use goes
     * through ?. for that reason.
     */
    private var progressBar: ProgressBar? = null
    private lateinit var binding: FragmentNavigationBinding
    /**
     * Created on first access with the base class's viewModelFactory; LazyThreadSafetyMode.NONE
     * skips locking, so it should only be touched from the main thread.
     */
    private val viewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(AccountViewModel::class.java)
    }


    @SuppressLint("CheckResult")
    private fun subscribeEvents() {
        // Resets the drawer to the guest layout and clears the activity's user before any state
        // arrives; binding must already be inflated by createView.
        showGuestState()

        // One subscription per event type. The type names do not match the screens: Retry opens
        // login, Share the point card, Collapse settings, Home app info, Clear lottery points,
        // Open reloads and Reset opens SCWMXAP241Activity. Reload first passes testLogout, so it
        // is dropped while no user is logged in.
        val disposables: Array<Disposable> = arrayOf(
            observeNavigationEvents().ofType(NavigationEvent.Retry::class.java)
                .subscribe { acceptLogin(it) },

            observeNavigationEvents().ofType(NavigationEvent.Share::class.java)
                .subscribe { acceptPointCard(it) },

            observeNavigationEvents().ofType(NavigationEvent.Confirm::class.java)
                .subscribe { acceptScwmtap251(it) },

            observeNavigationEvents().ofType(NavigationEvent.Expand::class.java)
                .subscribe { acceptScwmyap901(it) },

            observeNavigationEvents().ofType(NavigationEvent.WebModal::class.java)
                .subscribe { acceptWebPage(it) },

            observeNavigationEvents().ofType(NavigationEvent.ModalWebView::class.java)
                .subscribe { acceptModalWebPage(it) },

            observeNavigationEvents().ofType(NavigationEvent.Collapse::class.java)
                .subscribe { acceptSettings(it) },

            observeNavigationEvents().ofType(NavigationEvent.Home::class.java)
                .subscribe { acceptAppInfo(it) },

            observeNavigationEvents().ofType(NavigationEvent.Clear::class.java)
                .subscribe { acceptLotteryPoint(it) },

            observeNavigationEvents().filter { testLogout(it) }.ofType(NavigationEvent.Reload::class.java)
                .subscribe { acceptLogout(it) },

            observeNavigationEvents().ofType(NavigationEvent.Open::class.java)
                .subscribe { acceptReload(it) },

            observeNavigationEvents().ofType(NavigationEvent.Reset::class.java)
                .subscribe { acceptScwmxap241(it) }
        )
        // Registers every subscription with the base class's disposable collection.
        addDisposables(*disposables)
    }


    /**
     * Request code 1 is shared with acceptPointCard; onActivityResult treats both alike, reloading
     * on RESULT_OK and otherwise dropping to guest state when users is set.
     */
    private fun acceptLogin(it: NavigationEvent.Retry) {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, 1)
    }


    /**
     * Ignores the event itself; it sits ahead of ofType, so it is evaluated for every event on
     * that stream but only decides whether Reload gets through.
     */
    private fun testLogout(event: NavigationEvent): Boolean {
        return isUserLoggedIn()
    }


    /**
     * Tells SCWMXAP301Activity which action to run through the actionName extra;
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance on the back stack by closing the
     * activities above it.
     */
    private fun acceptPointCard(it: NavigationEvent.Share) {
        val intent = Intent(requireContext(), SCWMXAP301Activity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("actionName", "pointCard")
        startActivityForResult(intent, 1)
    }


    /**
     * Request code 251 is matched in onActivityResult, where RESULT_OK applies and emits
     * ConfirmLater.
     */
    private fun acceptScwmtap251(it: NavigationEvent.Confirm) {
        startActivityForResult(Intent(requireContext(), SCWMTAP251Activity::class.java), 251)
    }


    /**
     * Request code 901 is matched in onActivityResult, where RESULT_OK also calls navigateTo
     * before applying and emitting ConfirmLater.
     */
    private fun acceptScwmyap901(it: NavigationEvent.Expand) {
        startActivityForResult(Intent(requireContext(), SCWMYAP901Activity::class.java), 901)
    }


    /**
     * Passes the event's URL and needOneTimeToken flag straight through; the WebModal events built
     * in this fragment supply only a URL, so the flag takes its default.
     */
    private fun acceptWebPage(it: NavigationEvent.WebModal) {
        WebModalActivity.start(requireContext(), it.url, it.needOneTimeToken)
    }


    private fun acceptModalWebPage(it: NavigationEvent.ModalWebView) {
        ModalWebViewActivity.launch(requireContext(), it.titleId, it.url)
    }


    /**
     * Logs the selection before opening settings; SettingsActivity is started without expecting a
     * result.
     */
    private fun acceptSettings(it: NavigationEvent.Collapse) {
        firebaseApiDataSource.logSelectContentClickEvent(
            "ドロワーメニュー", "設定"
        )
        startActivity(Intent(requireContext(), SettingsActivity::class.java))
    }


    private fun acceptAppInfo(it: NavigationEvent.Home) {
        startActivity(Intent(requireContext(), AppInfoActivity::class.java))
    }


    private fun acceptLotteryPoint(it: NavigationEvent.Clear) {
        startActivity(Intent(requireContext(), LotteryPointActivity::class.java))
    }


    /**
     * Only reached for logged-in users because of the testLogout filter. Offline, it shows an
     * error dialog with the network message instead of the logout dialog.
     */
    private fun acceptLogout(it: NavigationEvent.Reload) {
        if (isOnline(context)) {
            applicationDataSource.loadAccessToken()
                .toObservable()
                .subscribe {
                    val path = "id"
                    // Decodes the access token as a JWT and reads its "id" claim as the member id;
                    // a missing claim yields null, which is replaced by an empty string for the
                    // dialog.
                    val memberId = JWT(it).getClaim(path).asString()

                    val dialog: LogoutDialogFragment =
                        LogoutDialogFragment(memberId ?: "")
                    dialog.show(parentFragmentManager, "logout")
                }.dispose()
        } else {
            navigate(
                NavigationEvent.ErrorDialog(
                    MviError.offline.copy(message = getString(R.string.error_message_other_network))
                )
            )
        }
    }


    /**
     * Drops to the guest layout first, then, when online, asks the view model to load again
     * through OpenExternalIntent.
     */
    private fun acceptReload(it: NavigationEvent.Open) {
        showGuestState()

        if (isOnline(context)) {
            intentSubject.onNext(BrowserIntent.OpenExternalIntent)
        } else {
            handleError(MviError.offline)
        }
    }


    private fun acceptScwmxap241(it: NavigationEvent.Reset) {
        startActivity(Intent(requireContext(), SCWMXAP241Activity::class.java))
    }


    /**
     * Each view gets its own handler; none of the handlers use the clicked View argument.
     */
    private fun bindClickListeners() {
        binding.loginButton.setOnClickListener { onLoginClick(it) }
        binding.mypageButton.setOnClickListener { onMypageClick(it) }
        binding.ecPurchaseButton.setOnClickListener { onEcPurchaseClick(it) }
        binding.settingsButton.setOnClickListener { onSettingsClick(it) }
        binding.appGuideButton.setOnClickListener { onUsageGuideClick(it) }
        binding.faqButton.setOnClickListener { onFaqClick(it) }
        binding.membershipButton.setOnClickListener { onMembershipClick(it) }
        binding.termsLink.setOnClickListener { onTermsClick(it) }
        binding.aboutAppLink.setOnClickListener { onAboutAppClick(it) }
        binding.logoutButton.setOnClickListener { onLogoutClick(it) }
        binding.memberPrivacyLink.setOnClickListener { onMemberPrivacyClick(it) }
        binding.exitMemberButton.setOnClickListener { onExitMemberClick(it) }
    }

    /**
     * Every drawer action is gated on SystemUtil.onDoubleClick() returning true; login also logs
     * the tap and emits Retry, which subscribeEvents maps to LoginActivity.
     */
    private fun onLoginClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            firebaseApiDataSource.logSelectContentClickEvent(
                "ドロワーメニュー",
                "ログイン"
            )
            navigationController.emit(NavigationEvent.Retry)
        }
    }

    private fun onAboutAppClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            firebaseApiDataSource.logSelectContentClickEvent(
                "ドロワーメニュー",
                "このアプリについて"
            )
            navigationController.emit(NavigationEvent.Home)
        }
    }

    /**
     * The event is emitted before the tap is logged; Reload still has to pass testLogout before
     * the dialog opens.
     */
    private fun onLogoutClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            navigationController.emit(NavigationEvent.Reload)
            firebaseApiDataSource.logSelectContentClickEvent(
                "ドロワーメニュー",
                "ログアウト"
            )
        }
    }

    private fun onMemberPrivacyClick(it: View) {
        if (SystemUtil.onDoubleClick()) startActivity(
            Intent(
                requireContext(),
                MemberPrivacyActivity::class.java
            )
        )
    }

    /**
     * The exit-member button is visible only in the signed-in layout set by showUser.
     */
    private fun onExitMemberClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            navigationController.emit(
                NavigationEvent.WebModal(
                    createTakarakujiUrl(
                        this,
                        R.string.url_exit_member
                    )
                )
            )
        }
    }

    /**
     * The button-click event is logged on every tap, before the onDoubleClick guard, while the URL
     * request goes out only when the guard passes and the device is online, as
     * GetUrlWithOneTimeTokenIntent.
     */
    private fun onMypageClick(it: View) {
        firebaseApiDataSource.logButtonClickEvent("Function", "Mypage", null)

        if (SystemUtil.onDoubleClick()) {
            if (isOnline(context)) {
                intentSubject.onNext(
                    BrowserIntent.GetUrlWithOneTimeTokenIntent(createTakarakujiUrl(this, R.string.url_mypage))
                )
            } else {
                handleError(MviError.offline)
            }
        }
    }

    /**
     * Both analytics events fire before the guard. Logged-in users get the URL through
     * GetUrlWithOneTimeTokenIntent; guests go straight to a WebPage event with the bare URL.
     */
    private fun onEcPurchaseClick(it: View) {
        firebaseApiDataSource.logButtonClickEvent("Function", "ECPurchase", null)
        firebaseApiDataSource.logSelectContentClickEvent(
            "ドロワーメニュー",
            "ネット購入"
        )
        if (SystemUtil.onDoubleClick()) {
            if (isUserLoggedIn()) {
                intentSubject.onNext(
                    BrowserIntent.GetUrlWithOneTimeTokenIntent(createTakarakujiUrl(this, R.string.url_ec))
                )
            } else {
                navigate(NavigationEvent.WebPage(createTakarakujiUrl(this, R.string.url_ec)))
            }
        }
    }

    /**
     * Goes through navigate rather than navigationController.emit; the Collapse handler logs the
     * analytics event, so this method does not.
     */
    private fun onSettingsClick(it: View) {
        if (SystemUtil.onDoubleClick()) navigate(NavigationEvent.Collapse)
    }

    private fun onUsageGuideClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            firebaseApiDataSource.logSelectContentClickEvent(
                "ドロワーメニュー",
                "アプリの使い方"
            )
            navigationController.emit(
                NavigationEvent.WebModal(
                    createTakarakujiUrl(
                        this,
                        R.string.url_app_guide_top
                    )
                )
            )
        }
    }

    private fun onFaqClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            firebaseApiDataSource.logSelectContentClickEvent(
                "ドロワーメニュー",
                "よくあるご質問・お問い合わせ"
            )
            navigationController.emit(
                NavigationEvent.WebModal(
                    createTakarakujiUrl(
                        this,
                        R.string.url_app_contact
                    )
                )
            )
        }
    }

    /**
     * Emits WebPage rather than WebModal and logs no analytics event.
     */
    private fun onMembershipClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            navigationController.emit(
                NavigationEvent.WebPage(
                    createTakarakujiUrl(
                        this,
                        R.string.url_member_ship
                    )
                )
            )
        }
    }

    /**
     * Logs both the selection and a screen view, then opens the terms URL in ModalWebView with its
     * title resource.
     */
    private fun onTermsClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            firebaseApiDataSource.logSelectContentClickEvent(
                "ドロワーメニュー",
                "宝くじ公式サイト利用規約"
            )
            logScreen(R.string.screen_name_terms, R.string.screen_class_terms)
            navigate(
                NavigationEvent.ModalWebView(
                    R.string.title_terms_of_service,
                    createTakarakujiUrl(
                        this,
                        R.string.url_terms
                    )
                )
            )
        }
    }


    /**
     * Safe cast: with any host other than TakarakujiActivity the user is simply not forwarded.
     */
    private fun forwardUserToActivity(users: Users?) {
        (activity as? TakarakujiActivity)?.user = users
    }


    /**
     * Shows user info and the logout and exit buttons and hides login. Assigning paint.flags
     * replaces every other paint flag on those views, not just adding the underline.
     */
    private fun showUser(user: Users) {
        binding.userInfoLayout.visibility = View.VISIBLE
        binding.ap101UserImageView.loadImage(user.picture, R.drawable.icon_user, true)
        binding.userNameText.text = getString(R.string.user_name, user.name)
        binding.loginButton.visibility = View.GONE
        binding.logoutButton.visibility = View.VISIBLE
        binding.mypageText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.ecPurchaseText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.membershipText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.termsLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.aboutAppLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.exitMemberButton.visibility = View.VISIBLE
        binding.exitMemberText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.memberPrivacyLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // Keeps the activity's user in step with the layout; render later reads that user to
        // choose between Clear and Share.
        forwardUserToActivity(user)
    }


    /**
     * Passing null to the activity here is what makes a pending point scheme route to Share in
     * render.
     */
    private fun showGuestState() {
        binding.userInfoLayout.visibility = View.GONE
        binding.loginButton.visibility = View.VISIBLE
        binding.logoutButton.visibility = View.GONE
        binding.mypageText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.ecPurchaseText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.membershipText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.termsLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.aboutAppLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.exitMemberButton.visibility = View.GONE
        binding.exitMemberText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.memberPrivacyLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        forwardUserToActivity(null)
    }


    /**
     * Offline and Other errors produce no UI here; every other type falls through to the base
     * handler.
     */
    override fun handleError(error: MviError) =
        when (error.type) {
            MviErrorType.Offline -> {}
            MviErrorType.Other -> {}
            else -> (super.handleError(error))
        }


    /**
     * Errors and incomplete loads return before any view is touched, so layout, broadcast and
     * navigation only run for completed states.
     */
    override fun render(state: DrawerViewState) {
        super.render(state)

        if (handleMviError(state.error)) return

        if (!state.isLoadCompleted) {
            return
        }

        // Visible while the state is ready for the browser, invisible otherwise; the bar is null
        // before onResume.
        progressBar?.visibility = if (state.isReadyToBrowser) View.VISIBLE else View.INVISIBLE

        // The elvis branch runs showGuestState only when users is null, since showUser returns
        // Unit.
        state.users?.let {
            showUser(it)
        } ?: showGuestState()

        // Sent on every completed render and carries no extras.
        requireContext().sendBroadcast(Intent("UPDATE_BADGE_ACTION"))

        // Emits Previous only when not ready for the browser and the content is neither a
        // ShopDetailFragment nor a MissionTabFragment with the flag equal to "0". For example,
        // MissionTabFragment with flag "1" still emits; with "0" it does not.
        if (!state.isReadyToBrowser &&
            (activity as TakarakujiActivity).getContentFragment() !is ShopDetailFragment &&
            ((activity as TakarakujiActivity).getContentFragment() !is MissionTabFragment || Environment.mRunTimeInfo.mNoticeFactionFlag != "0")
        ) {
            navigationController.emit(NavigationEvent.Previous)
        }

        // A pending browser URL hides the progress bar and opens the page; this runs after the
        // Previous check, so both can happen in one render.
        state.toBrowserUrl?.let {
            progressBar?.visibility = View.INVISIBLE
            navigate(
                NavigationEvent.WebPage(it)
            )
        }

        // The "point" scheme is reset to "" before dispatching so that later renders do not open
        // the point screen again. A logged-in user opens the lottery point screen (Clear),
        // otherwise the point card screen (Share).
        if ((activity as TakarakujiActivity).intent.getStringExtra("navigationScheme") == "point") {
            (activity as TakarakujiActivity).intent.putExtra("navigationScheme", "")
            if ((activity as TakarakujiActivity).user != null) {
                navigationController.emit(NavigationEvent.Clear)
            } else {
                navigationController.emit(NavigationEvent.Share)
            }
        }
    }

    /**
     * Requests the user load again only when users is still null.
     */
    override fun onRetryApiRequest() {
        if (users == null) {
            intentSubject.onNext(BrowserIntent.OpenExternalIntent)
        }
    }


    /**
     * Codes match the startActivityForResult calls above: 1 from login and point card, 251 and 901
     * from the two SCWM screens; any other code goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 ->
                // リクエストに対する処理
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (isOnline(context)) {
                            intentSubject.onNext(BrowserIntent.OpenExternalIntent)
                        } else {
                            handleError(MviError.offline)
                        }
                    }
                    else ->
                        users?.let {
                            // Runs only when users is non-null: the drawer drops back to the guest
                            // layout, badges are refreshed and ConfirmYes is navigated; with no
                            // user a non-OK result does nothing.
                            showGuestState()
                            requireContext().sendBroadcast(Intent("UPDATE_BADGE_ACTION"))
                            navigate(NavigationEvent.Confirmation.ConfirmYes)
                        }
                }

            251 ->
                when (resultCode) {
                    // ConfirmLater is applied to the activity's navigation state with an empty
                    // value before it is emitted on the activity's navigationController.
                    Activity.RESULT_OK -> {
                        (activity as TakarakujiActivity).applyNavigationState(NavigationEvent.Confirmation.ConfirmLater, "")

                        (activity as TakarakujiActivity).navigationController.emit(
                            NavigationEvent.Confirmation.ConfirmLater
                        )
                    }
                }
            901 ->
                when (resultCode) {
                    // Same as 251, but navigateTo is called with ConfirmLater first.
                    Activity.RESULT_OK -> {
                        (activity as TakarakujiActivity).navigateTo(
                            NavigationEvent.Confirmation.ConfirmLater
                        )

                        (activity as TakarakujiActivity).applyNavigationState(NavigationEvent.Confirmation.ConfirmLater, "")

                        (activity as TakarakujiActivity).navigationController.emit(
                            NavigationEvent.Confirmation.ConfirmLater
                        )
                    }
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onResume() {
        super.onResume()

        logScreen(R.string.screen_name_drawer, R.string.screen_class_drawer)

        // Refetched on every resume from the activity's view hierarchy; findViewById returns null
        // when no such view exists, which the ?. uses tolerate.
        progressBar = activity?.findViewById(android.R.id.progress)
    }

    /**
     * Subscriptions, the view model binding and listeners are all set up before the first intent
     * is pushed, so the CloseBrowserIntent sent when online goes to a view model that already has
     * the intents stream.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeEvents()
        observeViewModel()
        bindClickListeners()

        if (isOnline(context)) {
            intentSubject.onNext(BrowserIntent.CloseBrowserIntent)
        } else {
            handleError(MviError.offline)
        }
    }

    /**
     * Assigns the lateinit binding; every other method touching binding must run after this.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentNavigationBinding.inflate(inflater)
        return binding.root
    }


    /**
     * Subscribes render to the view model's states before handing it this fragment's intents.
     * onViewCreated already calls it once; calling it again adds a second render subscription.
     */
    fun observeViewModel() {
        addDisposables(
            viewModel.states.subscribe(::render)
        )
        viewModel.acceptIntents(intents())
    }
}
