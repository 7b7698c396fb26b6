/*
 * Shows the paged point history in a list through an MVI loop: user actions become PagingIntent
 * values pushed into intentSubject, the view model answers with LotteryPointHistoryViewState
 * values, and render applies each one to the list, the empty text and the refresh spinner. The
 * refreshing flag is set whenever a request goes out and cleared by the next non-loading state,
 * and while set it blocks further page requests. currentPage and totalPages come from the latest
 * response and decide whether reaching the bottom asks for another page. Errors and history
 * updates go up to the parent when it implements MviView.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.AbsListView.OnScrollListener
import app.viewstate.LotteryPointHistoryViewState
import binding.LotteryPointHistoryBinding
import intent.PagingIntent
import app.ui.adapter.PointHistoryAdapter
import app.viewmodel.PointsViewModel2
import jp.calvaza.android.presentation.view.view.Callback
import jp.calvaza.android.presentation.view.view.MviView
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.isOnline
import androidx.lifecycle.ViewModelProvider

class LotteryPointHistoryFragment : BaseFragment<PagingIntent,
        LotteryPointHistoryViewState>(), Callback {

    private val adapter = PointHistoryAdapter()

    // View model initializer
    private val viewModel: PointsViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        // Read only from subscribeToViewModel, which onViewCreated calls on the main thread.
        ViewModelProvider(this, viewModelFactory).get(PointsViewModel2::class.java)
    }

    // Binding instance
    private lateinit var binding: LotteryPointHistoryBinding
    
    // Touches throttler
    private var scrolling: Boolean = false
    private var refreshing: Boolean = false
    
    // Pagination results
    private var currentPage: Long = 0
    private var totalPages: Long = 0

    /** Subscribe to VIEW MODEL states */
    private fun subscribeToViewModel() {
        // The state subscription is made before the intents are handed over, and onViewCreated
        // sends its first intent only after this runs.
        addDisposables(viewModel.states().subscribe(::render))
        viewModel.accept(intents())
    }

    private fun setupListViews() {
        binding.list.adapter = adapter
        // A pull calls the parent's onCompleted, not this fragment's; if the parent is not a
        // Callback, the pull sends nothing.
        binding.refreshLayout.setOnRefreshListener { direction ->
            val fragment = parentFragment
            if (fragment is Callback) {
                fragment.onCompleted()
            }
        }
        binding.list.setOnScrollListener(object : OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                // Only touch scrolling or a fling counts, so onScroll calls caused by adapter
                // changes alone cannot trigger paging.
                scrolling = (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ||
                        scrollState == OnScrollListener.SCROLL_STATE_FLING)
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int,
                                  visibleItemCount: Int, totalItemCount: Int) {
                if (scrolling && !refreshing && totalPages > currentPage && totalItemCount > 0) {
                    // True when the last item is visible: with 20 items, first visible 12 and 8
                    // visible, 12 + 8 = 20, so with currentPage 2 and totalPages 5 page 3 is
                    // requested.
                    if (totalItemCount == firstVisibleItem + visibleItemCount) {
                        refreshing = true
                        intentSubject.onNext(PagingIntent.NextPageIntent(currentPage + 1))
                    }
                }
            }
        })
    }

    /** Retries by refreshing the list */
    override fun onRetryApiRequest() {
        onCompleted()
    }

    override fun onCompleted() {
        refreshing = true
        if (isOnline(context)) {
            intentSubject.onNext(PagingIntent.LastPageIntent)
        } else {
            handleError(MviError.offline)
        }
    }

    fun loadInitial() {
        intentSubject.onNext(PagingIntent.BackPageIntent)
    }

    /** Reflect a new VIEW STATE instance in the view */
    override fun render(state: LotteryPointHistoryViewState) {
        super.render(state)
        // A still-loading state leaves refreshing set, so the spinner keeps showing.
        if (!state.isLoading) {
            refreshing = false
        }
        binding.refreshLayout.isRefreshing = refreshing
        val fragment = parentFragment
        val error = state.error
        if (error != null) {
            // On error the list and the paging counters stay as they were.
            if (fragment is MviView) {
                fragment.showError(this, error)
            }
            return
        } else if (state.isInitialized && !state.isLoading) {
            val pointHistory = state.pointHistory
            pointHistory ?: return
            if (fragment is MviView) {
                fragment.onPointsHistoryUpdated(pointHistory)
            }
            totalPages = pointHistory.totalPages.toLong()
            // currentPage moves forward, except that a page 1 response (a refresh) resets it: with
            // currentPage 3, a response for page 1 sets it to 1.
            if (currentPage < pointHistory.page.toLong() || pointHistory.page == 1.toLong()) {
                currentPage = pointHistory.page.toLong()
            }
            // Pages reached by scrolling (isNextPage) never switch the empty text, so an empty
            // later page leaves the shown list visible.
            if (pointHistory.history.isNotEmpty()) {
                if (!state.isNextPage) {
                    binding.emptyText.visibility = View.GONE
                    binding.list.visibility = View.VISIBLE
                }
                // A page 1 response replaces the rows when the adapter already has some; every
                // other page is appended.
                if (pointHistory.page == 1.toLong() && adapter.count > 0) {
                    adapter.replaceHistories(pointHistory.history)
                } else {
                    adapter.addHistories(pointHistory.history)
                }
                adapter.notifyDataSetChanged()
            } else if (!state.isNextPage) {
                binding.emptyText.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListViews()
        subscribeToViewModel()
        // Set before the request so the spinner shows and scroll paging stays blocked until the
        // first state arrives.
        refreshing = true
        if (isOnline(context)) {
            intentSubject.onNext(PagingIntent.PreviousPageIntent)
        } else {
            handleError(MviError.offline)
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        // setupListViews and render read binding, so it must be assigned here before they run.
        binding = LotteryPointHistoryBinding.inflate(inflater)
        return binding.root
    }

}
