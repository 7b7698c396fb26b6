/*
 * Completion screen after the mail is sent: it hosts MailIntentSuccessFragment and relabels the
 * cancel button as close. Closing by button or by back finishes this activity. It also asks the
 * App instance to finish SCWMXAP221Activity and SCWMXAP211Activity, so the earlier mail screens
 * close as well.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import jp.calvaza.android.R
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.fragment.MailIntentSuccessFragment
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.addFragmentToActivity

class SCWMXAP231Activity : BaseBindingActivity() {
    override fun usesSlideAnimation(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            addFragmentToActivity(supportFragmentManager, MailIntentSuccessFragment(),
                R.id.content_fragment_body)
        }

        baseBinding.titleText.setText(R.string.scwmxap231_sendmail_complete_title_text)
        baseBinding.cancel.setText(R.string.cmn_close_text)
        baseBinding.cancel.setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                finishWithAnimation()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWithAnimation()
    }

    private fun finishWithAnimation() {
        finish()
        App.currentInstance()?.finishActivitiesOf(SCWMXAP221Activity::class.java)
        App.currentInstance()?.finishActivitiesOf(SCWMXAP211Activity::class.java)

        // The slide-down exit runs only when needAnimationDown is exactly "1"; otherwise the
        // default transition applies.
        if (intent?.getStringExtra("needAnimationDown") == "1") {
            overridePendingTransition(R.animator.no_animation, R.animator.slide_down)
        }
    }
}
