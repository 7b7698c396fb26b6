/*
 * Hosts a tabbed ViewPager of point-history pages and shows the ordinary, limited and total point
 * counts. Child fragments report errors through showError. An expired access token starts a token
 * refresh, an expired refresh token opens LoginActivity, and other errors go back to the reporting
 * fragment. A successful refresh clears errorShown and calls onCompleted on every Callback page.
 * errorShown and tokensDisposable together decide whether a new error is acted on.
 */
package jp.calvaza.android.presentation.view.fragment

import app.ui.adapter.TabPagerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import binding.FragmentLotteryPointHistoryBinding
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import jp.calvaza.android.R
import jp.calvaza.android.data.PointsHistory
import jp.calvaza.android.data.request.BodyTokens
import jp.calvaza.android.presentation.view.activity.LoginActivity
import jp.calvaza.android.presentation.view.activity.LotteryPointHistoryActivity
import jp.calvaza.android.presentation.view.view.Callback
import jp.calvaza.android.presentation.view.view.MviView
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.MviErrorType
import jp.calvaza.android.utils.decimal
import jp.calvaza.android.utils.isOnline
import retrofit2.HttpException

class PointHistoryFragment2 : BaseFragment2(), Callback, MviView {
    /**
     * Set after any error is handled and cleared only by onTokensRefreshed.
     */
    private var errorShown: Boolean = false

    private lateinit var binding: FragmentLotteryPointHistoryBinding

    /**
     * The token refresh currently in flight, if any. It is disposed before a new refresh starts
     * and in onDestroy.
     */
    private var tokensDisposable: Disposable? = null

    /**
     * Built on first access, which calls requireContext, so it must first be read while the
     * fragment is attached.
     */
    private val pagerAdapterLazy: Lazy<TabPagerAdapter> = lazy {
        TabPagerAdapter(childFragmentManager, requireContext())
    }

    /**
     * Expects the first child fragment to be a LotteryPointHistoryFragment. The index or the cast
     * throws otherwise.
     */
    fun refreshHistoryFragment() {
        (childFragmentManager.fragments[0] as LotteryPointHistoryFragment).loadInitial()
    }

    val pagerAdapter: TabPagerAdapter
        get() = pagerAdapterLazy.value

    /**
     * Selected tab index, updated by the page-change listener.
     */
    private var currentPage: Int = 0

    private fun setupViewPager() {
        binding.viewPager.adapter = pagerAdapter
        // Keeps every page alive. With 3 tabs the limit is 2, so no tab is destroyed when it goes
        // off screen.
        binding.viewPager.offscreenPageLimit = pagerAdapter.count - 1
        binding.viewPager.currentItem = 0
        // Cleared first so that calling setupViewPager again does not stack listeners.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })

        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Loads the refresh and remember-me tokens together, posts them to get new tokens, saves
     * those, and emits them. Work runs on the io scheduler and results arrive on the UI thread.
     */
    private fun refreshTokensAndRetry(fragment: BaseFragment<*, *>) {
        // When offline, the reporting fragment gets the offline error and no request is made.
        if (!isOnline(context)) {
            fragment.handleError(MviError.offline)
            return
        }

        // Drops any earlier refresh so that only one is ever in flight.
        tokensDisposable?.dispose()
        val observable = Single.zip(
            applicationDataSource.loadRefreshToken(),
            applicationDataSource.loadRememberMe(),
            { token, rememberMe ->
                buildBodyTokens(
                    token,
                    rememberMe
                )
            }
        )
            .toObservable()
            .flatMap { bodyTokens ->
               Log.d("MviCommon", "bodyTokens:" + bodyTokens)
                takarakujiDataSource.postTokens(bodyTokens)
                    .toObservable()
                    .flatMap { newTokens ->
                        return@flatMap applicationDataSource.saveTokens(newTokens)
                            .andThen(Observable.just(newTokens))
                    }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        // The emitted tokens are not used here. Success only triggers onTokensRefreshed.
        tokensDisposable = observable.subscribe(
            {
                onTokensRefreshed()
            },

            { error ->
               Log.w("MviCommon", "onErrorExpiredAccessToken Error:" + error)

                // Only HTTP 400, 403 and 500 become ExpiredRefreshToken. The message comes from
                // the parsed API error and may be null. Every other failure is wrapped by
                // MviError.create.
                if (error is HttpException) {
                    // These codes are treated as an expired refresh token
                    if (error.code() == 400 || error.code() == 403 || error.code() == 500) {
                        val mviError = MviError.parseApiError(error)
                        fragment.handleError(
                            MviError(
                                MviErrorType.ExpiredRefreshToken,
                                R.string.error_title_expired_refresh_token,
                                mviError?.message
                            )
                        )
                    } else {
                        fragment.handleError(MviError.create(error))
                    }
                } else {
                    fragment.handleError(MviError.create(error))
                }
            }
        )
    }

    /**
     * Clearing the flag lets the next error be acted on, then the pages are notified.
     */
    fun onTokensRefreshed() {
        errorShown = false
        onCompleted()
    }

    @SuppressLint("SetTextI18n")
    override fun onPointsHistoryUpdated(pointHistory: PointsHistory) {
        // Total is ordinary plus limited, formatted with decimal(). For example 1200 and 300 give
        // a total of 1500.
        binding.totalPoint.text =
            (pointHistory.ordinaryTotalPoints + pointHistory.limitedTimeTotalPoints).decimal()
        binding.normalPoint.text = pointHistory.ordinaryTotalPoints.decimal()
        binding.limitedPoint.text = pointHistory.limitedTimeTotalPoints.decimal()
        // The same three values are logged as plain unformatted strings.
        logScreenWithParam(
            R.string.screen_name_lottery_point_history,
            R.string.screen_class_lottery_point_history,
            mapOf(
                "total_point_cd" to (pointHistory.ordinaryTotalPoints + pointHistory.limitedTimeTotalPoints).toString(),
                "normal_point_cd" to pointHistory.ordinaryTotalPoints.toString(),
                "limited_time_point_cd" to pointHistory.limitedTimeTotalPoints.toString()
            )
        )
        // Each user property is set only while the fragment has an activity.
        activity?.let {
            FirebaseAnalytics.getInstance(it).setUserProperty(
                "total_point",
                (pointHistory.ordinaryTotalPoints + pointHistory.limitedTimeTotalPoints).toString()
            )
        }
        activity?.let {
            FirebaseAnalytics.getInstance(it).setUserProperty(
                "normal_point",
                pointHistory.ordinaryTotalPoints.toString()
            )
        }
        activity?.let {
            FirebaseAnalytics.getInstance(it).setUserProperty(
                "limited_time_point",
                pointHistory.limitedTimeTotalPoints.toString()
            )
        }
    }

    /**
     * Looks up each page by index. Pages that do not implement Callback are skipped.
     */
    override fun onCompleted() {
        for (i in 0 until pagerAdapter.count) {
            val fragment = pagerAdapter.getFragmentAt(binding.viewPager, i)
            (fragment as? Callback)?.onCompleted()
        }
    }

    /**
     * When errorShown is set and the error is ExpiredAccessToken, the check passes if
     * tokensDisposable is null or disposed. It returns early only while a refresh is still
     * running.
     */
    override fun showError(fragment: BaseFragment<*, *>, error: MviError) {
        // Only the first error is acted on until onTokensRefreshed clears the flag, except that an
        // expired access token still starts a refresh when none is in flight.
        if (errorShown && (error.type != MviErrorType.ExpiredAccessToken || tokensDisposable?.isDisposed == false)) {
            return
        }
        when (error.type) {
            MviErrorType.ExpiredAccessToken -> {
                refreshTokensAndRetry(fragment)
            }
            // The cast requires the host to be LotteryPointHistoryActivity.
            MviErrorType.ExpiredRefreshToken -> {
                (activity as LotteryPointHistoryActivity).startActivity(
                    Intent(
                        requireContext(),
                        LoginActivity::class.java
                    )
                )
            }
            else -> fragment.handleError(error)
        }

        // Set after every branch, including a refresh that has only started.
        errorShown = true
    }

    /**
     * Disposes the in-flight refresh so its callbacks cannot reach a destroyed fragment.
     */
    override fun onDestroy() {
        tokensDisposable?.dispose()
        binding.viewPager.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding =
            FragmentLotteryPointHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun createInstance(): PointHistoryFragment2 {
            // Created with an empty arguments Bundle.
            return PointHistoryFragment2().apply {
                arguments = Bundle()
            }
        }

        private fun buildBodyTokens(
            token: String,
            rememberMeToken: String
        ): BodyTokens {
            return BodyTokens(token, rememberMeToken)
        }
    }

    /**
     * Sets the title and builds the pager once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.title_point_history)
        setupViewPager()
    }
}
