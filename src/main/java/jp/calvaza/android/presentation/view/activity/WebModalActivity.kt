/*
 * Full-screen modal that shows one URL in a WebViewFragment hosted in R.id.content_fragment, with
 * the URL passed through intent extras by Launcher.start. onCreate wires the toolbar buttons and
 * hides the share button for listed pages. onResume attaches the fragment, or picks up the one the
 * fragment manager already holds. Back and forward stay disabled until the fragment reports a
 * loaded page or a navigation button is pressed, and after that they follow the web view's
 * history. The activity slides up when it opens and slides down on finish.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import binding.ActivityWebModalBinding
import jp.calvaza.android.presentation.view.fragment.WebViewFragment
import jp.calvaza.android.utils.addFragmentToActivity
import jp.calvaza.android.utils.createTakarakujiUrl

class WebModalActivity : CommonActivity(), WebViewFragment.WebViewListener {

    /**
     * Read on the first use of url from the extra that Launcher.start stores, so the intent extras
     * must be present by then.
     */
    private val urlLazy by lazy {
        intent.extras!!.get("KEY_URL") as String
    }

    private val needOttLazy by lazy {
        intent.extras!!.get("KEY_NEED_OTT") as Boolean
    }

    private lateinit var binding: ActivityWebModalBinding
    private var webViewFragment: WebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebModalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.animator.slide_up, R.animator.no_animation)

        // Disabled until the history is known; updateNavigationButtons enables them from the web
        // view's state.
        binding.previousButton.isEnabled = false
        binding.previousButton.setOnClickListener(this::onBackClicked)
        binding.nextButton.isEnabled = false
        binding.nextButton.setOnClickListener(this::onForwardClicked)

        // Pages on which the "open in browser" button is hidden
        val urls = setOf(
            createTakarakujiUrl(this, R.string.url_app_guide_point_get_top),
            createTakarakujiUrl(this, R.string.url_app_guide_point_use_top),
            createTakarakujiUrl(this, R.string.url_app_guide_point_feature_top),
            createTakarakujiUrl(this, R.string.url_app_guide_top),
            createTakarakujiUrl(this, R.string.url_app_contact),
            createTakarakujiUrl(this, R.string.url_gift_detail).substringBefore("?"),
            createTakarakujiUrl(this, R.string.url_app_mypage_kuji_loto_color),
            createTakarakujiUrl(this, R.string.url_app_kuji_numbers_color),
            createTakarakujiUrl(this, R.string.url_app_kuji_game_color),
            createTakarakujiUrl(this, R.string.url_app_kuji_bingo_color),
            createTakarakujiUrl(this, R.string.url_what_mission)
        )
        // Matching is by prefix, so sub-pages and query strings of listed pages also hide the
        // button. The gift detail URL has its query cut off, so that page matches whatever query
        // it carries.
        intent.getStringExtra("KEY_URL")?.also { url ->
            if (urls.any { url.startsWith(it) }) {
                binding.shareButton.visibility = View.INVISIBLE
            }
        }
        binding.reloadButton.setOnClickListener(this::onReloadClicked)
        binding.shareButton.setOnClickListener(this::onOpenInBrowserClicked)
        binding.closeButton.setOnClickListener(this::onCloseClicked)

    }

    override fun onResume() {
        super.onResume()
        // After the activity is recreated, the fragment manager restores the fragment, and reusing
        // it here avoids adding a second copy on top.
        if (supportFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            // needOtt chooses MODAL_WITH_OTT over MODAL as the attach type.
            webViewFragment = if (needOtt) {
                WebViewFragment.newInstance(url, WebViewFragment.AttachType.MODAL_WITH_OTT)
            } else {
                WebViewFragment.newInstance(url, WebViewFragment.AttachType.MODAL)
            }
            addFragmentToActivity(
                supportFragmentManager,
                webViewFragment!!,
                R.id.content_fragment
            )
        } else {
            webViewFragment =
                supportFragmentManager.findFragmentById(R.id.content_fragment) as WebViewFragment
        }
    }

    private fun onBackClicked(view: View) {
        webViewFragment?.let {
            it.goBack()
            // Refreshed right after navigating, and again when the fragment calls onPageLoaded.
            updateNavigationButtons()
        }
    }

    private fun onForwardClicked(view: View) {
        webViewFragment?.let {
            it.goForward()
            updateNavigationButtons()
        }
    }

    private fun updateNavigationButtons() {
        webViewFragment?.let {
            // Reads the history straight from the fragment's web view, so the buttons match
            // whatever page it currently shows.
            binding.previousButton.isEnabled = it.binding.webView.canGoBack()
            binding.nextButton.isEnabled = it.binding.webView.canGoForward()
        }
    }

    private fun onReloadClicked(view: View) {
        webViewFragment?.let { it.reloadPage() }
    }

    /**
     * Opens the page the web view is showing now, not the launch URL, and does nothing when the
     * web view has no URL.
     */
    private fun onOpenInBrowserClicked(view: View) {
        webViewFragment?.let { fragment ->
            fragment.binding.webView.url?.let { url ->
                startBrowser(url)
            }
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun onPageLoaded() {
        updateNavigationButtons()
    }

    override fun finish() {
        super.finish()
        // Pairs with the slide_up used in onCreate.
        overridePendingTransition(R.animator.no_animation, R.animator.slide_down)
    }

    private val url: String
        get() = urlLazy

    private val needOtt: Boolean
        get() = needOttLazy

    companion object Launcher {
        /**
         * needOtt defaults to false, which gives a plain MODAL attach.
         */
        fun start(context: Context, url: String, needOtt: Boolean = false) {
            val intent = Intent(context, WebModalActivity::class.java)
            val bundle = Bundle()
            bundle.putString("KEY_URL", url)
            bundle.putBoolean("KEY_NEED_OTT", needOtt)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * The retry is passed to the fragment's loadPendingUrl, and nothing happens before onResume
     * has set the fragment.
     */
    override fun onRetryApi() {
        webViewFragment?.loadPendingUrl()
    }
}
