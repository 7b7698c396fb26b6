/*
 * Hosts a WebView that opens a start URL from the fragment arguments and decides, link by link,
 * whether the WebView loads a page itself or the app handles it. Some URLs are loaded directly
 * with tracking parameters appended. Others are first sent as an OTT intent through intentSubject
 * to MainViewModel, and the resulting URL comes back in render. Link routing in handleUrl matches
 * the query-stripped URL against four process-wide URL sets, which onCreate must fill before any
 * link is tapped. Each pending field remembers one outstanding request so loadPendingUrl can
 * repeat it until a page finishes or the view model answers.
 */
package jp.calvaza.android.presentation.view.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.injection2.NavigationEvent
import app.viewmodel.MainViewModel
import app.viewstate.WebViewState
import binding.WebViewBinding
import intent.UrlIntent
import io.reactivex.Single
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.MviErrorType
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createGoogleAnalyticsParameters
import jp.calvaza.android.utils.createTakarakujiUrl
import jp.calvaza.android.utils.isOnline

/**
 * Expects its host activity to be a TakarakujiActivity, because render casts to it with a plain
 * cast that throws for any other activity.
 */
class WebViewFragment : BaseFragment<UrlIntent, WebViewState>() {
    /**
     * The host activity may implement this; finishPage notifies it after every finished or
     * HTTP-error load, and a host that does not implement it is skipped by the safe cast.
     */
    interface WebViewListener {
        fun onPageLoaded()
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String, type: AttachType = AttachType.DEFAULT): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putSerializable("attach_type", type)
                }
            }
        }

        // URL sets that decide how the WebView client opens a link
        object ServiceUrls {
            /**
             * Set once per process by the first instance's onCreate and reused by every later
             * instance; reading it before then throws UninitializedPropertyAccessException.
             */
            lateinit var data: Set<String>

            /**
             * Reports whether the lateinit set has been assigned, which lets onCreate skip
             * rebuilding a set that already exists.
             */
            fun isLoaded() = this::data.isInitialized
        }

        /**
         * Checked after ErrorUrls and before GiftUrls in handleUrl, so a URL listed in both error
         * and guide sets behaves as an error URL.
         */
        object GuideUrls {
            lateinit var data: Set<String>

            fun isLoaded() = this::data.isInitialized
        }

        /**
         * Links in this set need an OTT modal URL before they can open, unless this fragment is
         * itself modal.
         */
        object GiftUrls {
            lateinit var data: Set<String>

            fun isLoaded() = this::data.isInitialized
        }

        /**
         * Matching links always return false from handleUrl, so the WebView loads them in place.
         */
        object ErrorUrls {
            lateinit var data: Set<String>

            fun isLoaded() = this::data.isInitialized
        }
    }

    /**
     * Assigned in createView; every WebView and home button access goes through it.
     */
    lateinit var binding: WebViewBinding

    /**
     * Created on first use and scoped to this fragment; the unsynchronized lazy relies on
     * main-thread access.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    /**
     * Set for direct start URLs and cleared by finishPage on any finished or failed load, so
     * loadPendingUrl reloads it only if the page never completed.
     */
    private var pendingUrl: String? = null

    /**
     * Cleared only when render receives initModalUrl, so an OTT start that never got an answer can
     * be retried.
     */
    private var pendingOttUrl: String? = null

    /**
     * Cleared when render receives toModalUrl.
     */
    private var pendingGiftUrl: String? = null

    /**
     * Cleared when render receives toBrowserUrl.
     */
    private var pendingLinkUrl: String? = null

    private val urlArgument by lazy {
        // Throws if the fragment was created without newInstance, because arguments is then null.
        arguments!!.get("url") as String
    }

    private val attachTypeArgument by lazy {
        arguments!!.get("attach_type") as AttachType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebSettings()
        subscribeStates()

        // The pending field is set whether or not the device is online, so an offline start can be
        // repeated later through loadPendingUrl.
        val pageUrl = urlArgument

        // Both OTT types ask the view model for a start URL instead of loading urlArgument as is.
        if (attachTypeArgument == AttachType.MODAL_WITH_OTT || attachTypeArgument == AttachType.WITH_OTT) {
            if (isOnline(context)) {
                intentSubject.onNext(UrlIntent.GetInitUrlWithOttIntent(urlArgument))
            } else {
                handleError(MviError.offline)
            }

            pendingOttUrl = pageUrl
        } else {
            if (isOnline(context)) {
                loadPageWithParams(urlArgument)
            } else {
                handleError(MviError.offline)
            }

            pendingUrl = pageUrl
        }
        setupHomeButton()
        // Only the top page shows the home button; its click handler is attached for every page.
        if (urlArgument == createTakarakujiUrl(this, R.string.url_top)) {
            binding.homeButton.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebSettings() {
        binding.webView.settings.apply {
            // The user agent comes from a string resource and replaces the WebView default.
            javaScriptEnabled = true
            userAgentString = getString(R.string.user_agent)
        }
        setupWebViewClient()
    }

    private fun setupWebViewClient() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                finishPage(view)
                // Callbacks may arrive after the fragment is detached, when context is null and
                // the context!! call below would throw.
                if (isAdded) {
                    // The unread notification state is refreshed only when this fragment hosts the
                    // top page, and only when online.
                    if (urlArgument == createTakarakujiUrl(this@WebViewFragment, R.string.url_top)) {
                        if (!isOnline(context)) {
                            handleError(MviError.offline)
                        } else {
                            intentSubject.onNext(
                                UrlIntent.CallApiGetNotificationUnreadState(
                                    SystemUtil.getAndroidId(context!!)
                                )
                            )
                        }
                    }
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // HTTP errors also count as finished, so the page is shown and pendingUrl is
                // cleared even on failure.
                finishPage(view)
            }

            // The SslErrorHandler goes to a dialog, which cancels the load whichever button is tapped.
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // The handler stays unresolved until the dialog acts on it; the dialog is shown
                // with the parent fragment manager under a fixed tag.
                SslErrorDialogFragment
                    .create(handler)
                    .show(parentFragmentManager, "tag")
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // On N and later the request overload below does the routing, so this overload
                // hands the load back to the WebView.
                if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
                    return false
                }

                return handleUrl(url)
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives a null URL, and handleUrl then returns false.
                val url = request?.url?.toString()

                return handleUrl(url)
            }

            // Returns true when the app took the link itself (dialer, navigation or an OTT
            // request) and false to let the WebView load it. Branch order matters, because a URL
            // that fits several rules takes only the first match. When the fragment is not added,
            // every link returns false.
            private fun handleUrl(url: String?): Boolean {
                var result = false

                val reverseUrl = url?.split("?")?.first()

                if (isAdded && reverseUrl != null) {
                    when {
                        reverseUrl.startsWith("tel:") -> {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            startActivity(intent)
                            // The reload follows the dialer intent, and true stops the WebView
                            // from loading the tel: link.
                            binding.webView.reload()
                            result = true
                        }
                        // These use prefix matching, so any sub-path of the FAQ or campaign top
                        // also matches; in modal mode they load in place.
                        reverseUrl.startsWith(
                            createTakarakujiUrl(this@WebViewFragment, R.string.url_app_contact_faq)
                        ) ||
                                reverseUrl.startsWith(
                                    createTakarakujiUrl(
                                        this@WebViewFragment,
                                        R.string.url_campaign_top
                                    )
                                ) -> {
                            if (attachTypeArgument.isModal()) {
                                result = false
                            } else {
                                // The full URL, query included, gets tracking parameters and opens
                                // as a web modal.
                                openWithParams(url!!)

                                result = true
                            }
                        }
                        ErrorUrls.data.contains(reverseUrl) -> {
                            result = false
                        }
                        GuideUrls.data.contains(reverseUrl) -> {
                            if (attachTypeArgument.isModal()) {
                                result = false
                            } else {
                                openWithParams(url!!)

                                result = true
                            }
                        }
                        GiftUrls.data.contains(reverseUrl) -> {
                            if (attachTypeArgument.isModal()) {
                                result = false
                            } else {
                                // The gift link opens only after render receives toModalUrl;
                                // pendingGiftUrl lets loadPendingUrl resend the request.
                                intentSubject.onNext(UrlIntent.GetModalUrlWithOttIntent(url!!))

                                pendingGiftUrl = url

                                result = true
                            }
                        }
                        // Service links are handled the same way in modal and non-modal mode: with
                        // a login they go through an OTT request, and without one they open
                        // directly.
                        ServiceUrls.data.contains(reverseUrl) -> {
                            if (isUserLoggedIn()) {
                                intentSubject.onNext(UrlIntent.GetBrowserUrlWithOttIntent(url!!))

                                pendingLinkUrl = url
                            } else {
                                openUrlWithFragment(url!!)
                            }

                            result = true
                        }
                        // This substring test runs on the full URL, query included; the activity
                        // check keeps getString from running after detach.
                        activity != null && url!!.contains(
                                getString(R.string.url_error_connections_exceeded)
                            ) -> {
                            result = false
                        }
                        else -> {
                            // Any link that matches no rule opens as a separate web page with
                            // tracking parameters.
                            openUrlWithFragment(url!!)

                            result = true
                        }
                    }
                }

                return result
            }
        }
    }

    private fun setupHomeButton() {
        // A logged-in user emits Clear and everyone else emits Share.
        binding.homeButton.setOnClickListener {
            if (isUserLoggedIn()) {
                navigationController.emit(NavigationEvent.Clear)
            } else {
                navigationController.emit(NavigationEvent.Share)
            }
        }
    }

    private fun finishPage(view: WebView?) {
        pendingUrl = null

        // The safe call allows a null WebView from the client callbacks; visibility and the
        // listener call still run.
        view?.visibility = View.VISIBLE

        (activity as? WebViewListener)?.onPageLoaded()
    }

    private fun loadPageWithParams(url: String) {
        // The parameter string is appended to the URL exactly as returned; the load starts when
        // the Single emits.
        createTrackingParams(url)
            .map {
                binding.webView.loadUrl(url + it)
            }
            .subscribe()
    }

    private fun openWithParams(url: String) {
        createTrackingParams(url)
            .map {
                navigate(NavigationEvent.WebModal(url + it))
            }
            .subscribe()
    }

    private fun openUrlWithFragment(url: String) {
        var fragment = ""
        var urlCopy = url

        if (url.contains("#")) {
            val urlSplit = url.split("#")

            fragment = "#" + urlSplit.last()
            urlCopy = urlSplit.first()
        }

        createTrackingParams(url)
            .map {
                navigate(NavigationEvent.WebPage(urlCopy + it + fragment))
            }
            .subscribe()
    }

    private fun createTrackingParams(url: String): Single<String> {
        // When detached, this emits an empty string, so callers use the URL unchanged.
        return if (context == null) Single.create { it.onSuccess("") } else createGoogleAnalyticsParameters(
            requireContext(),
            url
        )
    }

    /**
     * The next three methods let the host drive the WebView history and reload directly.
     */
    fun goForward() {
        binding.webView.goForward()
    }

    fun goBack() {
        binding.webView.goBack()
    }

    fun reloadPage() {
        binding.webView.reload()
    }

    override fun render(state: WebViewState) {
        super.render(state)

        // A state whose error handleMviError consumes is not rendered any further.
        if (handleMviError(state.error)) {
            return
        }

        // The unread flag is passed to the host activity, which must be a TakarakujiActivity for
        // this cast to succeed.
        if (state.usersGetNotificationUnreadState != null) {
            (activity as TakarakujiActivity).applyNavigationState(
                NavigationEvent.Confirmation.ConfirmYes,
                state.usersGetNotificationUnreadState.unreadState
            )
        }

        // At most one URL field is acted on per state, in this order: initModalUrl, then
        // toModalUrl, then toBrowserUrl.
        if (state.initModalUrl != null) {
            pendingOttUrl = null

            loadPageWithParams(state.initModalUrl)
        } else if (state.toModalUrl != null) {
            pendingGiftUrl = null

            openWithParams(state.toModalUrl)
        } else if (state.toBrowserUrl != null) {
            pendingLinkUrl = null

            openUrlWithFragment(state.toBrowserUrl)
        }
    }

    /**
     * Offline errors are dropped when this fragment is nested in a parent fragment. Expired access
     * or refresh tokens reload the start URL with fresh tracking parameters instead of showing an
     * error.
     */
    override fun handleError(error: MviError) {
        when (error.type) {
            MviErrorType.Offline -> {
                if (parentFragment != null) {
                    return
                }

                super.handleError(error)
            }
            MviErrorType.ExpiredAccessToken, MviErrorType.ExpiredRefreshToken -> {
                loadPageWithParams(urlArgument)
            }
            else -> super.handleError(error)
        }
    }

    /**
     * Refreshes the unread state for the top page, then repeats at most one outstanding request,
     * checking pendingUrl first, then OTT, gift and link.
     */
    fun loadPendingUrl() {
        if (isAdded) {
            if (urlArgument == createTakarakujiUrl(this, R.string.url_top)) {
                if (!isOnline(context)) {
                    handleError(MviError.offline)
                } else {
                    intentSubject.onNext(
                        UrlIntent.CallApiGetNotificationUnreadState(
                            SystemUtil.getAndroidId(requireContext())
                        )
                    )
                }
            }
        }

        when {
            // pendingUrl is loaded directly even when offline; the OTT cases re-send their intents
            // to the view model.
            pendingUrl != null -> loadPageWithParams(pendingUrl!!)
            pendingOttUrl != null -> intentSubject.onNext(UrlIntent.GetInitUrlWithOttIntent(pendingOttUrl!!))
            pendingGiftUrl != null -> intentSubject.onNext(UrlIntent.GetModalUrlWithOttIntent(pendingGiftUrl!!))
            pendingLinkUrl != null -> intentSubject.onNext(UrlIntent.GetBrowserUrlWithOttIntent(pendingLinkUrl!!))
        }
    }

    /**
     * WITH_OTT and MODAL_WITH_OTT start through an OTT intent, and only MODAL and MODAL_WITH_OTT
     * count as modal in handleUrl.
     */
    enum class AttachType {
        DEFAULT, MODAL, MODAL_WITH_OTT, WITH_OTT;

        fun isModal(): Boolean {
            return this == MODAL || this == MODAL_WITH_OTT
        }
    }

    private fun subscribeStates() {
        // Render is subscribed before the intents are connected, and onViewCreated calls this
        // before sending its first intent.
        addDisposables(viewModel.states().subscribe(::render))

        viewModel.acceptIntents(intents())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each set is built only if unset, so the first instance's resolved URLs stay in use for
        // the rest of the process.
        if (!ErrorUrls.isLoaded()) {
            ErrorUrls.data = setOf(
                createTakarakujiUrl(this, R.string.url_app_terms),
                createTakarakujiUrl(this, R.string.url_schedule),
                createTakarakujiUrl(this, R.string.url_error_notfound),
                createTakarakujiUrl(this, R.string.url_error),
                createTakarakujiUrl(this, R.string.url_error_redirect),
                createTakarakujiUrl(this, R.string.url_error_not_available),
                createTakarakujiUrl(this, R.string.url_error_planned_maintenance),
                createTakarakujiUrl(this, R.string.url_error_connections_exceeded),
                createTakarakujiUrl(this, R.string.url_error_sorry)
            )
        }

        if (!GuideUrls.isLoaded()) {
            GuideUrls.data = setOf(
                createTakarakujiUrl(this, R.string.url_app_guide_top),
                createTakarakujiUrl(this, R.string.url_app_guide_service),
                createTakarakujiUrl(this, R.string.url_app_guide_login),
                createTakarakujiUrl(this, R.string.url_app_guide_schedule),
                createTakarakujiUrl(this, R.string.url_app_guide_check),
                createTakarakujiUrl(this, R.string.url_app_guide_map),
                createTakarakujiUrl(this, R.string.url_app_guide_pointcard),
                createTakarakujiUrl(this, R.string.url_app_guide_notification),
                createTakarakujiUrl(this, R.string.url_app_guide_what_mission),
                createTakarakujiUrl(this, R.string.url_app_contact_faq_result),
                createTakarakujiUrl(this, R.string.url_app_contact_form),
                createTakarakujiUrl(this, R.string.url_app_contact_form_confirm),
                createTakarakujiUrl(this, R.string.url_app_contact_form_complete_thanks),
                createTakarakujiUrl(this, R.string.url_app_mypage_kuji_loto_color),
                createTakarakujiUrl(this, R.string.url_app_kuji_numbers_color),
                createTakarakujiUrl(this, R.string.url_app_kuji_game_color),
                createTakarakujiUrl(this, R.string.url_app_kuji_bingo_color),
                createTakarakujiUrl(this, R.string.url_contact_form),
                createTakarakujiUrl(this, R.string.url_contact_tel)
            )
        }

        if (!GiftUrls.isLoaded()) {
            GiftUrls.data = setOf(
                createTakarakujiUrl(this, R.string.url_gift_detail)
            )
        }

        if (!ServiceUrls.isLoaded()) {
            ServiceUrls.data = setOf(
                createTakarakujiUrl(this, R.string.url_top),
                createTakarakujiUrl(this, R.string.url_mypage_info_detail),
                createTakarakujiUrl(this, R.string.url_ec_jumbo),
                createTakarakujiUrl(this, R.string.url_ec_normal),
                createTakarakujiUrl(this, R.string.url_ec_loto7),
                createTakarakujiUrl(this, R.string.url_ec_loto6),
                createTakarakujiUrl(this, R.string.url_ec_miniloto),
                createTakarakujiUrl(this, R.string.url_ec_numbers4),
                createTakarakujiUrl(this, R.string.url_ec_numbers3),
                createTakarakujiUrl(this, R.string.url_ec_kisekae_qoochan),
                createTakarakujiUrl(this, R.string.url_ec_bingo5),
                createTakarakujiUrl(this, R.string.url_ec_group),
                createTakarakujiUrl(this, R.string.url_ec_gift),
                createTakarakujiUrl(this, R.string.url_campaign_detail),
                createTakarakujiUrl(this, R.string.url_campaign_point),
                createTakarakujiUrl(this, R.string.url_campaign_friend),
                createTakarakujiUrl(this, R.string.url_ec_quickone),
                createTakarakujiUrl(this, R.string.url_ec_quickone_bulk),
                createTakarakujiUrl(this, R.string.url_ec_quickone_quantity)
            )
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        // The binding is created here, and every other member that touches the view reads it from
        // this property.
        binding = WebViewBinding.inflate(inflater)

        return binding.root
    }
}
