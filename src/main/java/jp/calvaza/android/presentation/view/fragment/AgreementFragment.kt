/*
 * Shows the terms-agreement screen using the inherited MVI plumbing. Checkbox and button events go
 * into intentSubject as NavigationIntent values, and the view model turns that stream into
 * AgreementViewState. render applies each state: the checkbox is enabled once loading completes,
 * the button follows isNextButtonEnable, and a Dismiss event is emitted once the agreement is
 * saved. onViewCreated binds the view model before it sends RetryIntent.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.AgreementViewModel
import app.viewstate.AgreementViewState
import binding.WebViewFragmentBinding
import intent.NavigationIntent
import jp.calvaza.android.R
import app.injection2.NavigationEvent

class AgreementFragment : BaseFragment<NavigationIntent, AgreementViewState>() {

    private lateinit var binding: WebViewFragmentBinding
    /**
     * Built on first access with the injected viewModelFactory, so it must not be touched before
     * injection; NONE skips locking because access stays on the main thread.
     */
    private val viewModel: AgreementViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[AgreementViewModel::class.java]
    }

    /**
     * addDisposables returns Unit, so inside apply the fragment has to be named as
     * this@AgreementFragment; the state subscription is kept in the base class's composite and
     * disposed in onDestroy.
     */
    private fun bindViewModel() = addDisposables(viewModel.state.subscribe(this::render)).apply {
        viewModel.accept(this@AgreementFragment.intents())
    }

    private fun setupClickListeners() {
        binding.run {
            // Checked sends BackIntent and unchecked sends CloseIntent; the view model decides
            // what each means.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                intentSubject.onNext(if (isChecked) NavigationIntent.BackIntent else NavigationIntent.CloseIntent)
            }
            button.setOnClickListener {
                intentSubject.onNext(NavigationIntent.DismissIntent)
            }
        }
    }

    override fun render(state: AgreementViewState) {
        super.render(state)
        binding.run {
            checkBox.isEnabled = state.isLoadCompleted
            button.isEnabled = state.isNextButtonEnable
        }
        // Checked on every render, so each state with isSavedAgree true emits another Dismiss.
        if (state.isSavedAgree) {
            navigationController.emit(NavigationEvent.Dismiss)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreen(
            screenNameId = R.string.screen_name_terms_agreement,
            screenClass = R.string.screen_class_terms_agreement
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        setupClickListeners()
        // Sent last, after the view model has been handed the stream and the listeners exist,
        // because a PublishSubject only delivers to current subscribers.
        intentSubject.onNext(NavigationIntent.RetryIntent)
    }

    override fun createView(inflater: LayoutInflater): View {
        // render and the listeners read this lateinit binding, so they can only run after
        // createView.
        binding = WebViewFragmentBinding.inflate(inflater)
        return binding.root
    }
}
