/*
 * Turns paging intents into a stream of point-history view states. Intents passed to accept enter
 * intentSubject and are filtered so that only the first PreviousPageIntent survives. They are then
 * mapped to page requests or a reset request, run against the data sources, and folded by the
 * reducer into a LotteryPointHistoryViewState. The state chain is built lazily on the first
 * states() call. Because intentSubject is a PublishSubject, intents sent before that call are not
 * seen, so states() must be called before intents arrive.
 */
package app.viewmodel

import api.request.PointsHistoryRequest
import androidx.lifecycle.ViewModel
import app.state.PointsHistoryResult
import app.viewstate.LotteryPointHistoryViewState
import intent.PagingIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider
import jp.calvaza.android.utils.notOfType

internal class PointsViewModel2 @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationDataSource: ApplicationDataSource,
) : ViewModel() {
    private val intentSubject: Subject<PagingIntent> = PublishSubject.create()

    /**
     * Handles the reset request. It clears stored tokens and cookies on the io scheduler, then
     * emits one Idle, which the reducer turns into isLoading = true while keeping every other
     * field.
     */
    private val logoutHandler: (action: PointsHistoryRequest.PointsHistoryInitial) -> Observable<PointsHistoryResult.Idle> = {
        applicationDataSource.deleteTokensAndCookies()
            .andThen(Observable.just(PointsHistoryResult.Idle))
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
        }

    /**
     * Each page request loads the access token first, then fetches the page with it. Idle is
     * emitted first, then either CallApiSuccess or CallApiFailure. Because onErrorReturn turns
     * errors into values, a failed call does not end the shared states chain.
     */
    val pointsHandler: (action: PointsHistoryRequest.PointsHistoryPage) -> Observable<PointsHistoryResult> =
        { action ->
            applicationDataSource.loadAccessToken()
                .toObservable()
                .flatMap {
                    val type = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                    // A missing or empty registration token is sent as an empty string, never as
                    // null.
                    val requestBody = if (type.isNullOrEmpty()) "" else type
                    takarakujiDataSource.getUserMePointsHistory(it, action.page, action.perPage, requestBody)
                        .toObservable()
                        .map {
                            // isNextPage is carried over from the request, so the reducer can tell
                            // NextPageIntent results (true) from page-1 reloads (false).
                            PointsHistoryResult.CallApiSuccess(it, action.isNextPage)
                        }
                }
                .cast(PointsHistoryResult::class.java)
                .onErrorReturn { PointsHistoryResult.CallApiFailure(it) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
            .startWith(PointsHistoryResult.Idle)
        }

    /**
     * The chain on intentSubject is built once and shared by every call, and autoConnect(0) starts
     * it at once. replay(1) gives late subscribers the latest state.
     */
    fun states(): Observable<LotteryPointHistoryViewState> = statesObservable

    /**
     * Because this is lazy, the subscription to intentSubject starts at the first states() call,
     * not at construction.
     */
    private val statesObservable: Observable<LotteryPointHistoryViewState> by lazy {
        // distinctUntilChanged drops a state equal to the one before it. For example, an Idle that
        // arrives while isLoading is already true emits nothing.
        intentSubject
            .compose(intentTransformer())
            .map(intentMapper())
            .compose(actionTransformer())
            .scan(LotteryPointHistoryViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    fun accept(intents: Observable<PagingIntent>) {
        // Every source passed here feeds the same subject. If a source completes or fails, that
        // end is passed on to the subject, and after that no further intents are taken from any
        // source.
        intents.subscribe(intentSubject)
    }

    /**
     * PreviousPageIntent and LastPageIntent both reload page 1 with 100 items and isNextPage =
     * false. NextPageIntent with nextPage = 3 becomes page 3, 100 items, isNextPage = true.
     * BackPageIntent becomes the reset request handled by logoutHandler.
     */
    private fun intentMapper(): (PagingIntent) -> PointsHistoryRequest =
        { intent: PagingIntent ->
            when (intent) {
                is PagingIntent.PreviousPageIntent,
                PagingIntent.LastPageIntent -> PointsHistoryRequest.PointsHistoryPage(
                    page = FIRST_PAGE,
                    perPage = ITEMS_PER_PAGE,
                    isNextPage = false,
                )
                is PagingIntent.NextPageIntent -> PointsHistoryRequest.PointsHistoryPage(
                    page = intent.nextPage,
                    perPage = ITEMS_PER_PAGE,
                    isNextPage = true,
                )
                is PagingIntent.BackPageIntent -> PointsHistoryRequest.PointsHistoryInitial
            }
        }

    /**
     * flatMap subscribes to each request's handler without cancelling earlier ones. Results of
     * overlapping requests therefore reach the reducer in the order they finish.
     */
    fun actionTransformer(): ObservableTransformer<PointsHistoryRequest, PointsHistoryResult> =
        ObservableTransformer<PointsHistoryRequest, PointsHistoryResult> { actions ->
            actions.flatMap { action ->
                when (action) {
                    is PointsHistoryRequest.PointsHistoryPage -> pointsHandler(action)
                    is PointsHistoryRequest.PointsHistoryInitial -> logoutHandler(action)
                }
            }
        }

    // Lets only the first PreviousPageIntent through; all other intents pass unchanged.
    private fun intentTransformer(): ObservableTransformer<PagingIntent, PagingIntent> = ObservableTransformer<PagingIntent, PagingIntent> { intentObservable ->
        intentObservable.publish { intent ->
            Observable.merge(
                intent.ofType(PagingIntent.PreviousPageIntent::class.java).take(VALID_INTENTS),
                intent.notOfType(PagingIntent.PreviousPageIntent::class.java)
            )
        }
    }

    companion object {
        /**
         * Idle only sets isLoading. A success replaces pointHistory and isNextPage and clears
         * error. A failure drops pointHistory, sets isInitialized to false and keeps isNextPage
         * from the last success.
         */
        private val reducer =
            BiFunction<LotteryPointHistoryViewState, PointsHistoryResult, LotteryPointHistoryViewState> { previousState, result ->
                when (result) {
                is PointsHistoryResult.Idle -> {
                    previousState.copy(isLoading = true)
                }

                is PointsHistoryResult.CallApiSuccess -> {
                    previousState.copy(
                        isInitialized = true,
                        isLoading = false,
                        pointHistory = result.pointsHistory,
                        isNextPage = result.isNextPage,
                        error = null,
                    )
                }

                is PointsHistoryResult.CallApiFailure -> {
                    previousState.copy(
                        isInitialized = false,
                        isLoading = false,
                        pointHistory = null,
                        error = MviError.create(result.error),
                    )
                }
            } as LotteryPointHistoryViewState
        }


        /**
         * This is the take count for PreviousPageIntent in intentTransformer. After one such
         * intent that branch completes, while the merge keeps passing the other intents. publish
         * lets both branches share one subscription to the intents.
         */
        private const val VALID_INTENTS = 1L
        private const val FIRST_PAGE = 1L
        private const val ITEMS_PER_PAGE = 100L
    }
}
