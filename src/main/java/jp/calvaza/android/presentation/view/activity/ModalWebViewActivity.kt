/*
 * Shows a web page in a modal screen. launch puts a title resource id and a URL into the intent,
 * and onCreate sets the title from it. onResume attaches a modal WebViewFragment or reuses the one
 * already in the container. A retry request is passed to that fragment so it loads its pending
 * URL.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.WebViewFragment
import jp.calvaza.android.utils.addFragmentToActivity

class ModalWebViewActivity : ScreenActivity() {
    private var webFragment: WebViewFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(intent.getIntExtra("KEY_TITLE_ID", 0))
    }

    override fun onResume() {
        super.onResume()

        // The lookup runs on every resume, so after recreation the restored fragment is reused
        // instead of a second one being added.
        webFragment = if (supportFragmentManager.findFragmentById(R.id.content_fragment) == null) {
            // Throws if the activity was started without the URL extra, which launch always puts.
            val url = intent.getStringExtra("KEY_URL")!!
            val fragment = WebViewFragment.newInstance(url, WebViewFragment.AttachType.MODAL)
            addFragmentToActivity(supportFragmentManager, fragment, R.id.content_fragment)
            fragment
        } else {
            supportFragmentManager.findFragmentById(R.id.content_fragment) as WebViewFragment
        }
    }

    override fun onRetryApi() {
        webFragment?.loadPendingUrl()
    }

    companion object ModalWebViewActivityCompanion {
        fun launch(context: Context, titleId: Int, url: String) {
            val intent = Intent(context, ModalWebViewActivity::class.java)
            intent.putExtra("KEY_TITLE_ID", titleId)
            intent.putExtra("KEY_URL", url)
            context.startActivity(intent)
        }
    }
}
