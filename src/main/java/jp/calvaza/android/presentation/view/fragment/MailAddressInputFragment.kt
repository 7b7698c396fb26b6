/*
 * Collects and checks an email address before passing it on to SCWMXAP221Activity. The submit
 * button is enabled only while the agreement checkbox is ticked and the field has non-blank text,
 * and the checkbox and text listeners each recompute that rule. On submit, the text is checked
 * first for length and then against a pattern, and the failing check shows its message with a red
 * border. On success, the address is lowercased and sent in the "key_mail" extra. onViewCreated
 * builds a tips text with a clickable span that opens a question dialog, then wires the listeners,
 * which all read the binding set in createView.
 */
package jp.calvaza.android.presentation.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import jp.calvaza.android.R
import app.injection2.NavigationEvent
import binding.FragmentScWmxAp211Binding
import dialog.AskQuestionDialog
import dialog.AskQuestionInfo
import jp.calvaza.android.presentation.view.activity.SCWMXAP221Activity
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createTakarakujiUrl
import java.util.Locale

class MailAddressInputFragment : BaseFragment2() {
    private lateinit var binding: FragmentScWmxAp211Binding
    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentScWmxAp211Binding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupListeners() {
        // The button is enabled only when the agreement box is checked and the field holds some
        // non-whitespace text.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.inputEmailButton.isEnabled =
                isChecked && binding.mailInputEdit.text.toString().trim().isNotEmpty()
        }
        // Tapping the label flips the box, which fires the checked-change listener above and so
        // updates the button too.
        binding.memberAgree.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
        // Gaining focus gives a blue border. Losing focus trims the text, then picks red if an
        // error is showing and gray otherwise.
        binding.mailInputEdit.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.mailInputEdit.background =
                    activity?.let { ContextCompat.getDrawable(it, R.drawable.shape_edit_text_blue) }
            } else {
                if (!b) {
                    // Going through setText also runs the TextWatcher, so the button state is
                    // re-evaluated on the trimmed text.
                    binding.mailInputEdit.setText(binding.mailInputEdit.text.toString().trim())
                    if (binding.mailError.visibility == View.VISIBLE) {
                        binding.mailInputEdit.background =
                            activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.shape_edit_text_red
                                )
                            }
                    } else {
                        binding.mailInputEdit.background =
                            activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.shape_edit_text_gray
                                )
                            }
                    }
                }
            }
        }
        binding.mailInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Mirrors the checkbox rule so that either change keeps the button in step; for
            // example, "   " trims to empty and the button stays disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.inputEmailButton.isEnabled =
                    binding.checkBox.isChecked && s!!.trim().isNotEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        binding.inputEmailButton.setOnClickListener {
            // The handler body runs only when SystemUtil.onDoubleClick returns true.
            if (SystemUtil.onDoubleClick()) {
                // Measures the raw, untrimmed text. A 257-character entry stops here with
                // msg_error_002, filled with the field name and the 256 limit, and the pattern is
                // never checked.
                if (binding.mailInputEdit.text.length > 256) {
                    binding.mailInputEdit.background = activity?.getDrawable(R.drawable.shape_edit_text_red)
                    binding.mailError.visibility = View.VISIBLE
                    binding.mailError.text = SystemUtil.getMessage(
                        getString(R.string.msg_error_002),
                        getString(R.string.param_mail_address),
                        getString(R.string.param_two_hundred_fifty_six)
                    )
                } else {
                    if (!SystemUtil.checkPattern(
                            binding.mailInputEdit.text.toString(),
                            "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
                        )
                    ) {
                        binding.mailInputEdit.background =
                            activity?.getDrawable(R.drawable.shape_edit_text_red)
                        binding.mailError.visibility = View.VISIBLE
                        binding.mailError.text = SystemUtil.getMessage(
                            getString(R.string.msg_error_005),
                            getString(R.string.param_mail_address)
                        )
                    } else {
                        binding.mailError.visibility = View.GONE
                        binding.mailInputEdit.background =
                            activity?.getDrawable(R.drawable.shape_edit_text_gray)
                        // Locale.ROOT keeps the lowercasing independent of the device language, so
                        // letters such as 'I' map the same way everywhere.
                        val mailAddress =
                            binding.mailInputEdit.text.toString().lowercase(Locale.ROOT)
                        val intent = Intent(context, SCWMXAP221Activity::class.java)
                        intent.putExtra("key_mail", mailAddress)
                        // Passes on the host activity's "needAnimationDown" string extra
                        // unchanged, or null when that activity lacks it.
                        intent.putExtra(
                            "needAnimationDown",
                            activity?.intent?.getStringExtra("needAnimationDown")
                        )
                        startActivity(intent)
                    }
                }
            }
        }
        binding.memberAgreeLink.setOnClickListener {
            if (SystemUtil.onDoubleClick()) {
                // The membership terms link is opened by emitting a WebPage event whose URL is
                // built from url_member_ship.
                navigationController.emit(
                    NavigationEvent.WebPage(
                        createTakarakujiUrl(R.string.url_member_ship)
                    )
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is logged again each time the user comes back to it.
        logScreen(R.string.screen_name_mail_address_input, R.string.screen_class_mail_address_input)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tips3Text = getString(R.string.scwmxap211_mail_address_input_tips3_text)
        val tips4Text = getString(R.string.scwmxap211_mail_address_input_tips4_text)
        val problemText = getString(R.string.scwmxap211_problem_link_text)
        // The spans below use fixed offsets 25 to 32, end exclusive. They land on problemText only
        // while tips3Text is 25 characters long and problemText is 7.
        val ssb = SpannableString(tips3Text + problemText + tips4Text)
        // Fixed character range of the problem link within the combined text
        ssb.setSpan(object : ClickableSpan() {
            // Each tap creates a fresh default AskQuestionInfo and shows a new AskQuestionDialog
            // for it.
            override fun onClick(p0: View) {
                val context = context!!
                val info = AskQuestionInfo()
                AskQuestionDialog(context, info).show()
            }
        }, 25, 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val color = ContextCompat.getColor(activity!!, R.color.cmn_link_color)
        ssb.setSpan(
            ForegroundColorSpan(color),
            25,
            32,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            UnderlineSpan(),
            25,
            32,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.underLine.text = ssb
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.underLine.movementMethod = LinkMovementMethod.getInstance()
        // Assigning replaces every flag on linkSource's paint with the underline flag alone.
        binding.linkSource.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Called last, once the binding and the span text are in place.
        setupListeners()
    }
}
