/*
 * Shows the broken-page layout and logs the system-error screen each time the fragment resumes; it
 * has no other behavior.
 */
package jp.calvaza.android.presentation.view.fragment

import android.view.LayoutInflater
import android.view.View
import binding.BrokenPageBinding
import jp.calvaza.android.R

class SystemErrorFragment : BaseFragment2() {

  private lateinit var binding: BrokenPageBinding

  override fun createView(inflater: LayoutInflater): View {
    binding = BrokenPageBinding.inflate(inflater)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    logScreen(R.string.screen_name_system_error, R.string.screen_class_system_error)
  }

}
