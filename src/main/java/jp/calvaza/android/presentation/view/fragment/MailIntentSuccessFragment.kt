/*
 * Shows a static success screen: createView inflates the layout binding and returns its root, and
 * onResume logs a screen view with name and class string resources each time the fragment resumes.
 */
package jp.calvaza.android.presentation.view.fragment

import android.view.LayoutInflater
import android.view.View
import binding.FragmentScWmxAp231Binding
import jp.calvaza.android.R

class MailIntentSuccessFragment : BaseFragment2() {

    private lateinit var binding: FragmentScWmxAp231Binding

    override fun onResume() {
        super.onResume()

        logScreen(R.string.screen_name_mail_intent_success, R.string.screen_class_mail_intent_success)
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentScWmxAp231Binding.inflate(inflater)

        return binding.root
    }
}
