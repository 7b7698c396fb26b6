/*
 * Hosts ContentInputFragment under the input-confirm title and keeps a reference to it so that
 * retry requests can be passed on. The cancel button, gated by SystemUtil.onDoubleClick(), shows a
 * confirm dialog tagged "SCWMXAP251". A negative answer with that tag calls
 * openTakarakujiActivity. A positive answer from a dialog tagged "errorDialog" that carries one of
 * three message ids closes every activity through App and starts LoginActivity.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.ContentInputFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP251Activity : BaseBindingActivity(), ConfirmDialogFragment.ConfirmDialogListener {

    override fun onDialogNegative(tag: String?) {
        if (tag == "SCWMXAP251") {
            openTakarakujiActivity()
        }
    }

    override fun onRetryApi() {
        // fragment is assigned only in onCreate. The guard turns a retry that arrives before then
        // into a no-op instead of an UninitializedPropertyAccessException.
        if (!this::fragment.isInitialized) return
        fragment.onRetryApiRequest()
    }

    private fun onConfirmClick(it: View) {
        if (SystemUtil.onDoubleClick()) {
            ConfirmDialogFragment.newInstance("",
                baseContext.getString(R.string.msg_warn_002),
                baseContext.getString(R.string.negative_text),
                baseContext.getString(R.string.positive_text), ""
            ).show(supportFragmentManager, "SCWMXAP251")
        }
    }

    /**
     * Set in onCreate, either to a new instance or to the one restored into the container.
     */
    private lateinit var fragment: ContentInputFragment

    override fun onDialogPositive(tag: String?, messageId: String?) {
        // Example: tag "errorDialog" with "e.mb.O8124" goes to login. Tag "SCWMXAP251", or a null
        // messageId, does nothing.
        if (tag == "errorDialog" && messageId != null) {
            when (messageId) {
                "e.mb.O8122", "e.mb.O8124", "SCWMXAP251" -> {
                    val app = App.currentInstance()!!
                    app.finishAllActivities()

                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("move_to_top", "1")
                    startActivity(intent)
                }
                else -> {
                    // Nothing here.
                }
            }
        }
    }

    override fun usesSlideAnimation(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            fragment = ContentInputFragment.newInstance()
            addFragmentToActivity(supportFragmentManager, fragment, R.id.content_fragment_body)
        } else {
            // On recreation the restored fragment is reused. The cast requires the container to
            // hold a ContentInputFragment.
            fragment = supportFragmentManager.findFragmentById(R.id.content_fragment_body) as ContentInputFragment
        }
        baseBinding.titleText.setText(R.string.scwmxap211_input_confirm_text)
        baseBinding.cancel.setOnClickListener {
            onConfirmClick(it)
        }
    }

    companion object
}
