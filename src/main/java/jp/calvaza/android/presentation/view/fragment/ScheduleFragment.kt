package jp.calvaza.android.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import app.lottery.model.PrefectureItem
import app.viewmodel.ShopScheduleViewModel
import app.viewstate.ResultStatus
import app.viewstate.ScheduleViewState
import binding.ScheduleBinding
import intent.PrefectureIntent
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.LotteryPointActivity
import jp.calvaza.android.presentation.view.activity.SCWMXAP301Activity
import jp.calvaza.android.utils.createTakarakujiUrl

/**
 * Schedule section of the footer: the schedule web page of one prefecture (its id in the page's query). The
 * prefecture comes from the spinner, from the member's profile, or from the current location.
 */
class ScheduleFragment : BaseFragment<PrefectureIntent, ScheduleViewState>() {

    private lateinit var binding: ScheduleBinding

    private val viewModel: ShopScheduleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(ShopScheduleViewModel::class.java)
    }

    // Id of the prefecture whose page is shown, so the same page is not loaded twice
    private var shownPrefectureId: String? = null

    override fun createView(inflater: LayoutInflater): View {
        binding = ScheduleBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pointCardButton.setOnClickListener {
            // Members open their point card, guests the point card registration.
            val activityClass = if (isUserLoggedIn()) LotteryPointActivity::class.java else SCWMXAP301Activity::class.java
            startActivity(Intent(requireContext(), activityClass))
        }
        binding.prefectureSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = parent?.getItemAtPosition(position) as? PrefectureItem ?: return
                if (item.getId() != shownPrefectureId) {
                    intentSubject.onNext(PrefectureIntent.SelectedPrefectureIntent(item.getId()))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        addDisposables(viewModel.observeStates().subscribe(::render))
        viewModel.processIntents(intents())

        // The list first, then the member's prefecture. Without a stored login the profile read
        // fails, and render falls back to the current location.
        intentSubject.onNext(PrefectureIntent.DismissPrefectureIntent)
        intentSubject.onNext(PrefectureIntent.ConfirmPrefectureIntent)
    }

    override fun render(state: ScheduleViewState) {
        super.render(state)
        if (handleMviError(state.error)) {
            return
        }

        if (state.prefectures.isNotEmpty() && binding.prefectureSpinner.adapter == null) {
            binding.prefectureSpinner.adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                state.prefectures
            )
        }

        // The member's prefecture could not be read: fall back to the current location.
        if (state.loadUserSetting == ResultStatus.Failure) {
            intentSubject.onNext(PrefectureIntent.BackPrefectureIntent)
        }

        (state.selectPrefecture ?: state.userPrefecture)?.let { prefecture ->
            val index = state.prefectures.indexOfFirst { it.getId() == prefecture.getId() }
            if (index >= 0) {
                binding.prefectureSpinner.setSelection(index)
            }
            showSchedule(prefecture.getId())
        }
    }

    private fun showSchedule(prefectureId: String) {
        if (prefectureId == shownPrefectureId) return
        shownPrefectureId = prefectureId
        childFragmentManager.beginTransaction()
            .replace(
                binding.webViewFragmentContainer.id,
                WebViewFragment.newInstance("${createTakarakujiUrl(this, R.string.url_schedule)}?prefecture=$prefectureId")
            )
            .commit()
    }
}
