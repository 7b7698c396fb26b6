/*
 * Shows NotLoginFragment full-screen. The base toolbar is set to GONE, so it takes no layout space
 * and no title or close button is set up. The fragment is added only when the container is still
 * empty.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.NotLoginFragment
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP301Activity : BaseBindingActivity() {

    override fun usesSlideAnimation(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding.toolbar.visibility = View.GONE

        if(supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            addFragmentToActivity(supportFragmentManager, NotLoginFragment(), R.id.content_fragment_body)
        }
    }
}
