/*
 * Shows a list of point history details, in the limited or unlimited variant chosen by the
 * isLimited argument. LimitedIntent values go through intentSubject to the PointsViewModel bound
 * in observeState. Each LotteryPointHistoryDetailViewState comes back through render, which drives
 * the refresh spinner, the list and the empty-state text. Pull-to-refresh is handed to a parent
 * fragment that implements Callback, while this fragment's own onCompleted and onRetryApiRequest
 * send the refresh intent.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import jp.calvaza.android.presentation.view.view.Callback
import jp.calvaza.android.presentation.view.view.MviView
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.isOnline
import app.ui.adapter.PointDetailAdapter
import app.viewmodel.PointsViewModel
import app.viewstate.LotteryPointHistoryDetailViewState
import binding.FragmentLotteryPointHistoryDetailBinding
import intent.LimitedIntent
import kotlin.LazyThreadSafetyMode

class PointHistoryFragment : BaseFragment<LimitedIntent, LotteryPointHistoryDetailViewState>(), Callback {

    private lateinit var binding: FragmentLotteryPointHistoryDetailBinding
    private val adapter: PointDetailAdapter = PointDetailAdapter()
    private val viewModel: PointsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(PointsViewModel::class.java)
    }

    /**
     * Set from the arguments in onViewCreated and reused by every refresh intent, so refreshes
     * keep the same variant.
     */
    private var isLimited = false

    private fun observeState() {
        addDisposables(viewModel.states().subscribe(this::render))
        viewModel.bindIntents(intents())
    }

    private fun setupViews() {
        binding.apply {
            list.setAdapter(adapter)

            // The swipe does not refresh this list directly; it goes through onParentRefresh.
            refreshLayout.setOnRefreshListener {
                onParentRefresh(it)
            }
        }
    }

    override fun onRetryApiRequest() {
        onCompleted()
    }

    override
    fun onCompleted() {
        when {
            // When offline, no intent is sent and the offline error is handled here instead.
            isOnline(context) -> intentSubject.onNext(LimitedIntent.RefreshIntent(isLimited))
            else -> handleError(MviError.offline)
        }
    }

    /**
     * Asks the parent view to refresh the point detail
     */
    private fun onParentRefresh(direction: SwipyRefreshLayoutDirection?) {
        // With no parent, or a parent that is not a Callback, the swipe has no effect.
        if (null != parentFragment && parentFragment is Callback) {
            (parentFragment as Callback).onCompleted()
        }
    }

    override fun render(state: LotteryPointHistoryDetailViewState) {
        super.render(state)
        binding.refreshLayout.isRefreshing = state.isLoading

        // An error is passed to the parent if it is an MviView, and render returns early, so the
        // list keeps its previous content.
        state.error?.let { error ->
            if (null != parentFragment && parentFragment is MviView)
                (parentFragment as MviView).showError(this, error)
            return
        }

        // The views change only after loading ends; a null pointDetails leaves them as they were,
        // and an empty list shows noneText instead of the list.
        if (state.isInitialized && !state.isLoading) {
            state.pointDetails?.let {
                if (it.isNotEmpty()) {
                    binding.apply {
                        noneText.visibility = View.GONE
                        list.visibility = View.VISIBLE
                    }
                    adapter.replaceItems(it)
                    adapter.notifyDataSetChanged()
                } else {
                    binding.apply {
                        noneText.visibility = View.VISIBLE
                        list.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeState()

        // This must be read before the initial intent below; a missing argument means false.
        isLimited = arguments?.getBoolean("isLimited") ?: false

        when {
            isOnline(context) -> intentSubject.onNext(LimitedIntent.InitialIntent(isLimited))
            else -> handleError(MviError.offline)
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentLotteryPointHistoryDetailBinding.inflate(inflater)
        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(isLimited: Boolean): PointHistoryFragment {
            val pointHistoryFragment = PointHistoryFragment()
            val bundle = Bundle()
            bundle.putBoolean("isLimited", isLimited)
            pointHistoryFragment.arguments = bundle
            return pointHistoryFragment
        }
    }

}
