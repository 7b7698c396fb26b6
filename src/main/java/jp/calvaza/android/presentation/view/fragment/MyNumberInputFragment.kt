/*
 * Shows the four-digit number entry step, marks step 2 of the header as current, and turns the
 * typed digits into a navigation event. Input is capped at four digits and masked by default. A
 * checkbox toggles the masking, the back button emits a cancel event, and the next button
 * validates the field before emitting the entered text.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import binding.MyNumberInputBinding
import jp.calvaza.android.R
import jp.calvaza.android.utils.createHideSoftKeyboardListener
import app.injection2.NavigationEvent

/**
 * マイナンバー入力画面
 */
class MyNumberInputFragment : BaseFragment2() {

    companion object {
        @JvmStatic
        fun newInstance(): MyNumberInputFragment {
            val args = Bundle()
            val fragment = MyNumberInputFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in createView, which BaseFragment2 calls from onCreateView, so it is set before
     * onViewCreated reads it.
     */
    private lateinit var binding: MyNumberInputBinding

    override fun onResume() {
        super.onResume()

        logScreen(R.string.screen_name_my_number_input, R.string.screen_class_my_number_input)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.myNumberHeader.myNumberStep1.isSelected = false
        binding.myNumberHeader.myNumberStep2.isSelected = true
        binding.myNumberHeader.myNumberStep3.isSelected = false
        binding.myNumberHeader.myNumberStep4.isSelected = false
        binding.myNumberInputEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Input stops at four characters, and onSubmitClicked rejects fewer than four, so only
        // exactly four digits pass.
        binding.myNumberInputEdit.filters = arrayOf(
            InputFilter.LengthFilter(4),
        )
        // Null when the fragment is detached, which leaves no focus listener.
        binding.myNumberInputEdit.onFocusChangeListener = context?.createHideSoftKeyboardListener()
        binding.myNumberInputTypeCheck.setOnCheckedChangeListener { button, isChecked ->
            setPasswordVisible(button, isChecked)
        }
        binding.myNumberInputReturnButton.setOnClickListener {
            onBackButtonClicked(it)
        }
        binding.myNumberInputNextButton.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = MyNumberInputBinding.inflate(inflater)

        return binding.root
    }

    private fun setPasswordVisible(button: CompoundButton, value: Boolean) {
        // Checked drops the password variation so the digits show, and unchecked masks them. The
        // number class is kept either way, so the keyboard stays numeric.
        binding.myNumberInputEdit.inputType = (if (value) {
            0
        } else {
            InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }) or InputType.TYPE_CLASS_NUMBER
    }

    private fun onBackButtonClicked(v: View) {
        navigate(NavigationEvent.ReaderResultDetail.Cancel)
    }

    private fun onSubmitClicked(v: View) {
        val text = binding.myNumberInputEdit.text

        // The checks run in order. Empty input shows the required message, one to three characters
        // show the length message, and four characters clear any error and navigate with the text
        // as a String. Example: "12" fails with the length message.
        when {
            TextUtils.isEmpty(text) -> {
                binding.myNumberInputEdit.error = getString(R.string.validation_my_number_input_edit_required)
            }
            text.length < 4 -> {
                binding.myNumberInputEdit.error = getString(R.string.validation_my_number_input_edit_length)
            }
            else -> {
                binding.myNumberInputEdit.error = null
                navigate(NavigationEvent.ReaderResultDetail.Reader(text.toString()))
            }
        }
    }
}
