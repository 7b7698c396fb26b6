/*
 * Shows an expired-link message whose middle part is a clickable, coloured and underlined link to
 * the login flow of the host activity. onViewCreated builds and styles the text using the binding
 * set in createView. onResume logs a screen view each time the fragment resumes.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import binding.FragmentScWmxAp232Binding
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SCWMXAP232Activity
import jp.calvaza.android.utils.SystemUtil

class UrlExpiredFragment : BaseFragment2() {
    private lateinit var binding: FragmentScWmxAp232Binding

    override fun onResume() {
        super.onResume()

        logScreen((R.string.screen_name_url_expired), R.string.screen_class_url_expired)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tip1Text = getString(R.string.scwmxap232_valid_period_broken_tips1_text)
        val tip2Text = getString(R.string.scwmxap232_valid_period_broken_tips2_text)
        val linkText = getString(R.string.scwmxap232_member_logon_link_text)
        // The parts are joined as first tip, link text, second tip, and the spans below index into
        // this combined string.
        val messageText = tip1Text + linkText + tip2Text

        val spannableString = SpannableString(messageText)

        // The link occupies the fixed character range 10..13 of the message
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Navigation happens only when SystemUtil.onDoubleClick returns true. The cast
                // throws if the host is not a SCWMXAP232Activity.
                if (SystemUtil.onDoubleClick()) {
                    (activity as SCWMXAP232Activity).navigateToLogin()
                }
            }
        }, 10, 13,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Colour and underline cover the same range as the click span.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity as Context, R.color.cmn_link_color)),
                10, 13,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), 10, 13,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.messageText.text = spannableString
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpan.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentScWmxAp232Binding.inflate(inflater)

        return binding.root
    }
}
