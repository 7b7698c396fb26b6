/*
 * Shows SystemErrorFragment under an error title with a close button. The back press and the close
 * button both only finish the activity, the button only when SystemUtil.onDoubleClick() returns
 * true. usesSlideAnimation returns true for this screen.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.SystemErrorFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP281Activity : BaseBindingActivity() {

    override fun usesSlideAnimation(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipping the add when a fragment already sits in the container keeps a restored fragment
        // from being duplicated after recreation.
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            addFragmentToActivity(supportFragmentManager, SystemErrorFragment(), R.id.content_fragment_body)
        }
        baseBinding.titleText.setText(R.string.scwmxap281_error_title)
        baseBinding.cancel.setText(R.string.cmn_close_text)
        baseBinding.cancel.setOnClickListener { onCloseClicked(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only close this activity
        finish()
    }

    private fun onCloseClicked(view: View) {
        if (SystemUtil.onDoubleClick()) {
            // Only close this activity
            finish()
        }
    }

    companion object
}
