/*
 * Hosts the app info screen and reacts to its navigation events. A Next event shows the open
 * source license list under the tag "list". An OpenSourceDetail event shows one license under
 * "detail", built from that event's name and text.
 */
package jp.calvaza.android.presentation.view.activity

import android.os.Bundle
import app.fragment.LicenseFragment
import app.fragment.OpenSourceLicenseFragment
import app.injection2.NavigationEvent
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.AppInfoFragment
import jp.calvaza.android.utils.addFragmentToActivity

class AppInfoActivity : ScreenActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (supportFragmentManager.findFragmentById(R.id.content_fragment) == null) {
      val appInfoFragment = AppInfoFragment()
      addFragmentToActivity(supportFragmentManager, appInfoFragment, R.id.content_fragment)
      // The title is set only when the fragment is first added, not when it is restored.
      setTitle(appInfoFragment.getTitleResId())
    }
    addDisposables(
      toNavigate().ofType(NavigationEvent.Next::class.java).subscribe {
        showFragment(OpenSourceLicenseFragment(), "list")
      },
      toNavigate().ofType(NavigationEvent.OpenSourceDetail::class.java).subscribe { event ->
        showFragment(LicenseFragment().also {
          // The event's name and license text go into the fragment arguments under the keys "name"
          // and "text".
          val args = Bundle()
          args.putString("name", event.name)
          args.putString("text", event.licenseText)
          it.arguments = args
        }, "detail")
      }
    )
  }
}
