/*
 * Shows PointFragment under a login-complete title and turns the toolbar's cancel button into a
 * bold black "go to top" control. That button, when SystemUtil.onDoubleClick() returns true, calls
 * openTakarakujiActivity. The system back press calls it too, so neither path simply finishes back
 * to the previous screen.
 */
package jp.calvaza.android.presentation.view.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.PointFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP271Activity : BaseBindingActivity() {

    override fun usesSlideAnimation(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only when the container is empty, so a fragment the
        // FragmentManager restores after recreation is not added twice.
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null)
            addFragmentToActivity(supportFragmentManager, PointFragment(), R.id.content_fragment_body)
        baseBinding.titleText.setText(R.string.scwmxap271_login_complete_title_text)
        baseBinding.cancel.setText(R.string.scwmxap271_goto_top)
        baseBinding.cancel.setTextColor(ContextCompat.getColor(this, R.color.black))
        baseBinding.cancel.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        baseBinding.cancel.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        if (SystemUtil.onDoubleClick()) {
            openTakarakujiActivity()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        openTakarakujiActivity()

    }

}
