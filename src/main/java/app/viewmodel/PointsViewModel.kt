package app.viewmodel

import androidx.lifecycle.ViewModel
import app.state.PointsResult
import app.viewstate.LotteryPointHistoryDetailViewState
import intent.LimitedIntent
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

/**
 * Loads the user's points for one tab of the point history: ordinary points, or limited-time
 * points when the intent's isLimited is true.
 */
class PointsViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationDataSource: ApplicationDataSource,
) : ViewModel() {

    private val intentSubject: Subject<LimitedIntent> = PublishSubject.create()

    /**
     * Idle is emitted before the request so the reducer marks loading first. Errors become
     * Failure, so a failed call never ends the state stream.
     */
    private val pointsHandler: (isLimited: Boolean) -> Observable<PointsResult> = { isLimited ->
        applicationDataSource.loadAccessToken()
            .toObservable()
            .flatMap { accessToken ->
                // A missing registration token is sent as an empty string.
                val registrationToken = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN) ?: ""
                takarakujiDataSource.getUsersMePoints(accessToken, POINTS_FILTER, registrationToken)
                    .toObservable()
                    .map { points -> PointsResult.Outcome.Success(isLimited, points) }
            }
            .cast(PointsResult::class.java)
            .onErrorReturn { PointsResult.Outcome.Failure(it) }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .startWith(PointsResult.Outcome.Idle)
    }

    /**
     * Both intents load the same data; only the first InitialIntent passes, so a view that binds
     * again does not reload.
     */
    private fun intentTransformer(): ObservableTransformer<LimitedIntent, LimitedIntent> =
        ObservableTransformer { intents ->
            intents.publish { shared ->
                Observable.merge(
                    shared.ofType(LimitedIntent.InitialIntent::class.java).take(1),
                    shared.notOfType(LimitedIntent.InitialIntent::class.java)
                )
            }
        }

    fun states(): Observable<LotteryPointHistoryDetailViewState> = statesObservable

    private val statesObservable: Observable<LotteryPointHistoryDetailViewState> by lazy {
        intentSubject
            .compose(intentTransformer())
            .flatMap { intent ->
                when (intent) {
                    is LimitedIntent.InitialIntent -> pointsHandler(intent.isLimited)
                    is LimitedIntent.RefreshIntent -> pointsHandler(intent.isLimited)
                }
            }
            .scan(LotteryPointHistoryDetailViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    fun bindIntents(intents: Observable<LimitedIntent>) {
        intents.subscribe(intentSubject)
    }

    companion object {
        /**
         * The points2 filter the point card screen (ExpressViewModel) sends.
         */
        private const val POINTS_FILTER = "is_virtual_point_card_number"

        /**
         * A success shows the detail list of the tab's kind of points.
         */
        private val reducer =
            BiFunction<LotteryPointHistoryDetailViewState, PointsResult, LotteryPointHistoryDetailViewState> { previousState, result ->
                when (result) {
                    is PointsResult.Outcome.Idle -> previousState.copy(isLoading = true)
                    is PointsResult.Outcome.Success -> previousState.copy(
                        isInitialized = true,
                        isLoading = false,
                        pointDetails = if (result.isLimited) result.points.limitedTimePointDetails else result.points.ordinaryPointDetails,
                        error = null
                    )
                    is PointsResult.Outcome.Failure -> previousState.copy(
                        isLoading = false,
                        error = MviError.create(result.error)
                    )
                }
            }
    }
}
