/*
 * Shows a mail-address confirmation screen whose text field starts with the "key_mail" extra from
 * the hosting activity's intent, and sends the edited address to UsersGuideMailViewModel.
 * onViewCreated must run its steps in order: create the loading dialog, fill the field, subscribe
 * render to the view model's state and hand it intents(), then attach the click listeners. Confirm
 * and retry both show the dialog and push a MailSendParams built from the current field text and
 * the Android ID into intentSubject. render dismisses the dialog and, when no error is handled and
 * the state is not the initial one, opens SCWMXAP231Activity.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import jp.calvaza.android.R
import app.viewmodel.UsersGuideMailViewModel
import app.viewstate.SCWMXAP221ViewState
import binding.FragmentScWmxAp221Binding
import dialog.LoadingDialog
import intent.PostMailSendAction
import jp.calvaza.android.presentation.view.activity.SCWMXAP221Activity
import jp.calvaza.android.presentation.view.activity.SCWMXAP231Activity
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.isOnline

class SCWMXAP221Fragment : BaseFragment<PostMailSendAction, SCWMXAP221ViewState>() {
    /**
     * Lazy with NONE is not synchronized, so first access must stay on one thread; in this class
     * that is subscribeViewModel, called from onViewCreated.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(UsersGuideMailViewModel::class.java)
    }
    private lateinit var binding: FragmentScWmxAp221Binding
    /**
     * Assigned in onViewCreated before the state subscription exists, because render,
     * onConfirmClick and onRetryApiRequest all read it.
     */
    private lateinit var mLoadingDialog: LoadingDialog


    companion object {
        @JvmStatic
        fun newInstance(): SCWMXAP221Fragment {
            val fragment = SCWMXAP221Fragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mLoadingDialog = LoadingDialog.showLoading(requireContext())
        // binding is set in createView(inflater), which has to have run before this point.
        binding.textMail.setText(requireActivity().intent.getStringExtra("key_mail"))
        subscribeViewModel()
        setupClickListeners()
    }

    private fun subscribeViewModel() {
        // render is subscribed and handed to addDisposables before processIntents connects
        // intents() to the view model.
        val disposeBag =
            arrayOf(
                viewModel.state.subscribe(::render),
            )
        addDisposables(*disposeBag)
        viewModel.processIntents(intents())
    }

    private fun setupClickListeners() {
        binding.commitButton.setOnClickListener {
            onConfirmClick(it)
        }
        binding.backButton.setOnClickListener {
            onCancelClick(it)
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentScWmxAp221Binding.inflate(inflater)
        return binding.root
    }

    private fun onConfirmClick(view: View) {
        // A false result from SystemUtil.onDoubleClick drops the tap; the back button uses the
        // same guard.
        if (!SystemUtil.onDoubleClick()) {
            return
        }
        if (context.isOnline()) {
            mLoadingDialog.show()
            // The address is read from the field at click time, so edits made after the prefill
            // are what gets sent.
            intentSubject.onNext(
                PostMailSendAction.MailSendParams(
                    binding.textMail.text.toString(),
                    SystemUtil.getAndroidId(requireContext()),
                ),
            )
        } else {
            handleError(
                MviError.offline,
            )
        }
    }

    private fun onCancelClick(view: View) {
        if (!SystemUtil.onDoubleClick()) {
            return
        }
        (activity as SCWMXAP221Activity).finish()
    }

    /**
     * Params are rebuilt rather than cached, so a retry sends whatever the field holds now; render
     * dismisses the dialog shown here.
     */
    override fun onRetryApiRequest() {
        mLoadingDialog.show()
        intentSubject.onNext(
            PostMailSendAction.MailSendParams(
                binding.textMail.text.toString(),
                SystemUtil.getAndroidId(requireContext()),
            ),
        )
    }

    override fun render(state: SCWMXAP221ViewState) {
        super.render(state)
        // Dismisses only a showing dialog, so states that arrive without a pending request leave
        // it alone.
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
        // handleMviError always runs. Navigation happens only when it reports nothing handled and the
        // state is not the initial one. needAnimationDown is passed on as is, and is null if the
        // incoming intent lacks it.
        if (!handleMviError(state.error) && !state.isInit) {
            startActivity(
                Intent(requireContext(), SCWMXAP231Activity::class.java).apply {
                    putExtra(
                        "needAnimationDown",
                        requireActivity().intent.getStringExtra("needAnimationDown"),
                    )
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_mail_address_admire, R.string.screen_class_mail_address_admire)
    }
}
