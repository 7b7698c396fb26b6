/*
 * Reads a My Number card with a PIN passed in as a fragment argument, then navigates based on the
 * result. onCreate builds the reader helper and ties it to the lifecycle. onResume starts a read
 * and onPause disposes it, so a read runs only while the screen is resumed. A successful read
 * navigates with name, gender and birthday. A MyNumberException instead shows an error dialog, and
 * that dialog, like the back button, closes the flow.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import binding.MyNumberReaderBinding
import io.reactivex.disposables.Disposable
import jp.co.renriza.mnb.card.access.data.entity.mnb.BasicInfoEntity
import jp.calvaza.android.R
import jp.calvaza.android.utils.MnbCardReaderHelper
import app.injection2.NavigationEvent

class MyNumberReaderFragment : BaseFragment2(), MyNumberErrorDialogFragment.ErrorDialogListener {

    private var readSubscription: Disposable? = null

    private lateinit var binding: MyNumberReaderBinding

    private lateinit var cardReaderHelper: MnbCardReaderHelper

    private val pinArgument: String by lazy {
        // Throws if arguments or the PIN are absent, so the fragment must be created through
        // newInstance.
        arguments!!.get(ARGUMENTS_KEY_PIN) as String
    }

    private fun getPin(): String = pinArgument

    private fun showMyNumberError(error: Throwable) {
        // Errors of any other type are dropped without showing anything.
        if (error is MnbCardReaderHelper.MyNumberException) {
            val fragment = MyNumberErrorDialogFragment.newInstance(error)
            fragment.show(childFragmentManager, "MyNumberErrorFragment")
        }
    }

    /**
     * ユーザー情報を画面遷移する
     */
    private fun showUserInfo(result: BasicInfoEntity) {
        navigate(NavigationEvent.ReaderResultDetail.Result(result.name, result.gender, result.birthday))
    }

    private fun onCancelClick(view: View) {
        navigate(NavigationEvent.ReaderResultDetail.Close)
    }

    /**
     * Every error type leads to the same close navigation.
     */
    override fun onErrorTypeSelected(errorType: MnbCardReaderHelper.MyNumberException.ErrorType) {
        navigate(NavigationEvent.ReaderResultDetail.Close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardReaderHelper = MnbCardReaderHelper(requireActivity(), schedulerProvider)
        lifecycle.addObserver(cardReaderHelper)
    }

    override fun onPause() {
        // Stops an in-flight read from delivering results while paused. Nulling it makes a
        // repeated pause do nothing.
        readSubscription?.dispose()
        readSubscription = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a fresh read, so coming back to the screen retries with the same PIN.
        readSubscription = cardReaderHelper.read(getPin())
                .subscribe(
                        { showUserInfo(it) },
                        { showMyNumberError(it) }
                )
        logScreen(R.string.screen_name_my_number_reader, R.string.screen_class_my_number_reader)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the third of the four header steps as the current one.
        binding.viewMyNumberHeader.myNumberStep1.isSelected = false
        binding.viewMyNumberHeader.myNumberStep2.isSelected = false
        binding.viewMyNumberHeader.myNumberStep3.isSelected = true
        binding.viewMyNumberHeader.myNumberStep4.isSelected = false
        binding.backButton.setOnClickListener { onCancelClick(it) }
    }

    override fun createView(inflater: LayoutInflater): View {
        // onViewCreated reads binding, so this assignment must happen before it.
        binding = MyNumberReaderBinding.inflate(inflater)
        return binding.root
    }

    companion object Factory {
        /**暗証番号用キー*/
        private const val ARGUMENTS_KEY_PIN = "arguments_key_pin"

        @JvmStatic
        fun newInstance(pin: String) =
                MyNumberReaderFragment().apply {
                    // Stores the PIN under the key that pinArgument later reads back.
                    arguments = Bundle().apply {
                        putString(ARGUMENTS_KEY_PIN, pin)
                    }
                }
    }
}
