/*
 * Shows the app information screen: a fixed version label, the support ID delivered by
 * DeviceIdViewModel, three underlined links that each open a web page from a string resource, and
 * an open-source label that navigates to the next screen. On view creation the fragment subscribes
 * render to the view model's state and binds its intents(). Only after that does it push
 * DialogDismissIntent. render leaves the support ID untouched while a state is still loading.
 */
package jp.calvaza.android.presentation.view.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import intent.DialogIntent
import binding.AppInfoBinding
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.ScreenActivity
import app.viewstate.AppInfoViewState
import app.injection2.NavigationEvent.Next
import app.injection2.NavigationEvent.WebPage
import app.viewmodel.DeviceIdViewModel

class AppInfoFragment :
    BaseFragment<DialogIntent, AppInfoViewState>(),
    ScreenActivity.TitleProvider {

    override fun getTitleResId(): Int {
        return R.string.title_app_info
    }

    private lateinit var binding: AppInfoBinding
    /**
     * Built on first access of viewModel without locking, which is enough for main-thread-only
     * use; ViewModelProvider scoped to this fragment hands back the same instance after
     * configuration changes.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(DeviceIdViewModel::class.java)
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = AppInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel()
        bindViews()
        intentSubject.onNext(DialogIntent.DialogDismissIntent)
    }

    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_app_info, R.string.screen_class_app_info)
    }

    override fun render(state: AppInfoViewState) {
        super.render(state)

        // A loading state keeps whatever support ID text was shown before.
        if (state.isLoading) {
            return
        }

        binding.supportId.text = state.supportId
    }

    private fun bindViews() {
        binding.appVersion.text = "1.8.2"
        binding.textLinkMessageOne.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.textLinkMessageTwo.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.textLinkMessageThree.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        binding.labelOpenSource.setOnClickListener {
            navigate(Next)
        }

        binding.textLinkMessageOne.setOnClickListener {
            navigate(WebPage(getString(R.string.url_app_guide_link_one)))
        }

        binding.textLinkMessageTwo.setOnClickListener {
            navigate(WebPage(getString(R.string.url_app_guide_link_two)))
        }

        binding.textLinkMessageThree.setOnClickListener {
            navigate(WebPage(getString(R.string.url_app_guide_link_three)))
        }
    }

    /**
     * The state subscription goes into the base class's disposables, and the intent stream is
     * connected afterwards.
     */
    private fun bindViewModel() {
        addDisposables(
            viewModel.state.subscribe(::render)
        )
        viewModel.bindIntents(intents())
    }

    private val viewModel: DeviceIdViewModel
        get() = viewModelLazy.value
}
