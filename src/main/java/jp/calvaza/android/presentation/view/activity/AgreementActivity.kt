/*
 * Shows the agreement fragment above a WebView that loads the app terms URL. Once the page loads,
 * the fragment gets a refresh intent. When the fragment emits a Dismiss navigation, the activity
 * starts TutorialActivity with the same extras and closes itself.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import intent.NavigationIntent
import app.injection2.NavigationEvent
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.fragment.AgreementFragment
import jp.calvaza.android.presentation.view.fragment.WebViewFragment
import jp.calvaza.android.utils.addFragmentToActivity
import jp.calvaza.android.utils.createTakarakujiUrl

class AgreementActivity
  : CommonActivity(), WebViewFragment.WebViewListener {
  private lateinit var agreementFragment: AgreementFragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_agreement)
    Environment.mRunTimeInfo.mIsSplashActivityFlag = false
    // After recreation the fragment manager has already restored the fragment, so it is reused
    // instead of adding a duplicate.
    if (supportFragmentManager.findFragmentById(R.id.content_fragment) == null) {
      agreementFragment = AgreementFragment()
      addFragmentToActivity(supportFragmentManager, agreementFragment, R.id.content_fragment)
    } else {
      // Assumes the restored fragment in this container is an AgreementFragment; anything else
      // throws ClassCastException.
      agreementFragment =
          supportFragmentManager.findFragmentById(R.id.content_fragment) as AgreementFragment
    }
    // The restored WebView fragment is left alone; only a fresh start adds one.
    if (supportFragmentManager.findFragmentById(R.id.webViewFragmentContainer) == null) {
      WebViewFragment.newInstance(this.createTakarakujiUrl(R.string.url_app_terms),
          WebViewFragment.AttachType.DEFAULT).also {
        addFragmentToActivity(supportFragmentManager, it, R.id.webViewFragmentContainer)
      }
    }
    addDisposables(
        toNavigate().ofType(NavigationEvent.Dismiss::class.java).map {
          val intent = Intent(baseContext, TutorialActivity::class.java)
          // Forwards whatever extras started this activity so the tutorial receives them
          // unchanged.
          this@AgreementActivity.intent?.extras?.let(intent::putExtras)
          intent
        }.subscribe {
          startActivity(it)
          // Finishing removes the agreement screen from the back stack, so back from the tutorial
          // does not return here.
          finish()
        }
    )
  }

  // Tells the agreement fragment that the terms page has loaded, which enables its checkbox.
  override fun onPageLoaded() {
    agreementFragment.intentSubject.onNext(NavigationIntent.RefreshIntent)
  }
}
