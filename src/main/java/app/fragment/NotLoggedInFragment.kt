/*
 * Shows the screen for users who are not logged in and routes its buttons. Taps on the login
 * button, the guide link and the point card emit Retry, WebPage and Share events through the
 * injected NavigationEvents. The membership button starts SCWMXAP211Activity directly. Each
 * onResume logs a SCREEN_VIEW event to Firebase Analytics, and the guide link stays visible only
 * when the "showGuide" argument is true.
 */
package app.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SCWMXAP211Activity
import jp.calvaza.android.utils.createTakarakujiUrl

import binding.NotLoginBinding
import app.injection2.NavigationEvent
import app.injection2.NavigationEvents

class NotLoggedInFragment : DaggerFragment() {

    private lateinit var binding: NotLoginBinding

    @Inject
    lateinit var navigationController: NavigationEvents

    /**
     * This is read once, on first use. It is false when there are no arguments or no "showGuide"
     * key, since Bundle.getBoolean defaults to false.
     */
    private val isShowGuide by lazy {
        arguments?.getBoolean("showGuide") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding must exist before onViewCreated wires the click listeners onto it.
        binding = NotLoginBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from SCWMXAP211Activity logs the screen view
        // again.
        val bundle = Bundle()
        val screenName = getString(R.string.screen_name_not_login2)
        val screenClass = getString(R.string.screen_class_not_login2)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        // No event is logged while the fragment has no activity.
        activity?.let {
            FirebaseAnalytics.getInstance(it).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupSecondaryClick()
    }

    private fun setupClickListeners() {

        binding.loginButton.setOnClickListener(this::onLoginClick)

        if (isShowGuide) {
            binding.guideLink.setOnClickListener(this::onUrlClick)
            // Adds underline while keeping the other paint flags on that view.
            binding.winningNumberInfoLink.paint.flags =
                binding.winningNumberInfoLink.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            // GONE also takes the link out of the layout, so it leaves no empty space.
            binding.guideLink.visibility = View.GONE
        }

        binding.memberShipLoginButton.setOnClickListener(this::onOpenActivityClick)


    }

    private fun onLoginClick(view: View) {
        navigationController.emit(NavigationEvent.Retry)
    }


    private fun onUrlClick(view: View) {
        // createTakarakujiUrl builds the target URL from the url_check string resource.
        navigationController.emit(NavigationEvent.WebPage(createTakarakujiUrl(R.string.url_check)))
    }

    private fun onOpenActivityClick(view: View) {

        val intent = Intent(requireContext(), SCWMXAP211Activity::class.java)
        // The extras are a Boolean and a String, so the receiving activity must read them with
        // getBooleanExtra and getStringExtra.
        intent.putExtra("animation_modal", true)
        intent.putExtra("needAnimationDown", "1")
        startActivity(intent)

    }

    private fun setupSecondaryClick() {
        binding.pointCard.setOnClickListener { onSecondaryClick(it) }
    }

    private fun onSecondaryClick(view: View) {

        navigationController.emit(NavigationEvent.Share)
    }

    companion object {
    }

}
