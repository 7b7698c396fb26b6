/*
 * Turns screen intents into a stream of lottery-list view states in a model-view-intent loop.
 * Intents passed to bindIntents are mapped to actions, and each action runs its own Rx chain
 * against the data sources. Most of those chains emit a placeholder result first and then a
 * success or failure result. The companion reducer folds every result into the previous state. The
 * stream is connected as soon as the view model is built, and it replays the latest state to each
 * new subscriber. The action properties and the repository are declared after state, but they are
 * read only when an action arrives, so intents should be bound only after construction has
 * finished.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.BundleAction
import app.state.UiState
import app.viewstate.LotteryListViewState
import intent.CollectiveIntent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.LotteryBundle
import jp.calvaza.android.data.OneTimeToken
import jp.calvaza.android.data.request.BodyDevTrkId
import jp.calvaza.android.data.request.BodyLotteryBundlesConfirm
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.data.totalWinningPrice
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider
import jp.calvaza.android.utils.isWaitConfirmation

class LotteryViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationDataSource: ApplicationDataSource
) : ViewModel() {

    /**
     * This is the single entry point for intents. Because state is connected at construction, the
     * subject has a subscriber from the start, so intents sent early are not dropped.
     */
    private val intentSubject: PublishSubject<CollectiveIntent> = PublishSubject.create()

    /**
     * This is built during field initialisation. The lambdas it later calls are looked up only
     * when an action flows through it.
     */
    val state: Observable<LotteryListViewState> = createState()

    /**
     * The subject also forwards completion and error, so if the passed stream terminates, the
     * state stream ends with it and later intents are ignored.
     */
    fun bindIntents(intents: Observable<CollectiveIntent>) {
        intents.subscribe(intentSubject)
    }

    /**
     * Intent to action, action to results, and results folded into state, starting from the empty
     * state. distinctUntilChanged relies on the state's equals to suppress repeated states.
     * replay(1) with autoConnect(0) connects at once, so the seed state is held and late
     * subscribers still receive the newest state.
     */
    private fun createState(): Observable<LotteryListViewState> {
        return intentSubject
            .map(intentMapper())
            .compose(actionTransformer())
            .scan(LotteryListViewState.empty(), intentReducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    /**
     * InitialIntent and RefreshIntent both request page 1, and only LoadPageIntent carries its own
     * page. The page size and the state filter always come from the intent's type.
     */
    private fun intentMapper(): (CollectiveIntent) -> BundleAction = { intent ->
        when (intent) {
            is CollectiveIntent.InitialIntent -> BundleAction.GetLotteryBundles(1, intent.type.perPage, intent.type.stateName)
            is CollectiveIntent.RefreshIntent -> BundleAction.GetLotteryBundles(1, intent.type.perPage, intent.type.stateName)
            is CollectiveIntent.LoadPageIntent -> BundleAction.GetLotteryBundles(
                intent.page,
                intent.type.perPage,
                intent.type.stateName
            )
            is CollectiveIntent.CollectiveConfirmationIntent -> BundleAction.PostLotteryBundlesConfirm(intent.lotteryBundles)
            is CollectiveIntent.WinningAggregateIntent -> BundleAction.AggregateWinningPrice(intent.lotteryBundles)
            is CollectiveIntent.CloseCollectiveConfirmationIntent -> BundleAction.CloseCollectiveConfirmation(
                intent.isInFolder
            )
            // ResetIntent leads to reading the folder and tutorial flags through
            // tutorialStatusAction. RetryIntent leads to saving the tutorial-completed flag
            // through saveTutorialAction.
            CollectiveIntent.ResetIntent -> BundleAction.Reset
            CollectiveIntent.RetryIntent -> BundleAction.Refresh
            is CollectiveIntent.GetUrlWithOneTimeTokenIntent -> BundleAction.CallApiOneTimeTokens(intent.url)
        }
    }

    /**
     * flatMap runs the action chains concurrently. Results from different actions interleave, and
     * the reducer sees them in arrival order rather than in intent order.
     */
    fun actionTransformer(): ObservableTransformer<BundleAction, UiState> = ObservableTransformer { actions ->
        actions.flatMap { action ->
            when (action) {
                is BundleAction.CloseCollectiveConfirmation -> if (action.isInFolder) saveAddedAction() else Observable.just(UiState.Initial)
                is BundleAction.AggregateWinningPrice -> loadStatsAction(action)
                is BundleAction.GetLotteryBundles -> loadBundlesAction(action)
                is BundleAction.PostLotteryBundlesConfirm -> confirmAction(action)
                is BundleAction.Reset -> tutorialStatusAction(action)
                is BundleAction.Refresh -> saveTutorialAction(action)
                is BundleAction.CallApiOneTimeTokens -> {
                    // The CallApiOneTimeTokens branch reaches its sources through the repository
                    // rather than through the constructor fields, and the Factory builds the
                    // loading, success and error results.
                    val factory = UiState.UrlResult.Factory
                    val url = action.url
                    // when set, a failed token request still hands out the plain url
                    val fallbackToUrl = false
                    // An empty or missing registration token is sent as an empty device id.
                    repository.applicationDataSource.loadAccessToken()
                        .toObservable()
                        .flatMap { accessToken ->
                            val registrationToken =
                                repository.applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                            repository.takarakujiDataSource.postOneTimeTokens(
                                accessToken,
                                BodyDevTrkId(if (registrationToken.isNullOrEmpty()) "" else registrationToken)
                            )
                                .toObservable()
                                .map { response: OneTimeToken ->
                                    var baseUrl = url
                                    // The url is split at "#" so that the token can be appended to
                                    // the query. For "a/b?c=1#top" the base is "a/b?c=1" and the
                                    // fragment is "#top", which gives "a/b?c=1&__ott=T#top". With
                                    // several "#" characters, only the first and last pieces are
                                    // kept: "p#x#y" becomes base "p" and fragment "#y".
                                    val fragment: String
                                    if (url.contains("#")) {
                                        val parts = url.split("#")
                                        fragment = "#" + parts.last()
                                        baseUrl = parts.first()
                                    } else {
                                        fragment = ""
                                    }
                                    // the one-time token joins the query, ahead of any fragment
                                    factory.resolve(
                                        if (baseUrl.contains("?")) baseUrl + "&__ott=" + response.oneTimeToken + fragment
                                        else baseUrl + "?__ott=" + response.oneTimeToken + fragment
                                    )
                                }
                        }
                        .cast(UiState.UrlResult::class.java)
                        .onErrorReturn { error -> if (fallbackToUrl) factory.resolve(url) else factory.fromError(error) }
                        .subscribeOn(repository.scheduler.io())
                        .observeOn(repository.scheduler.ui())
                        .startWith(factory.loading())
                }
            }
        }
    }

    /**
     * This marks the folder as added and then reports Initial. There is no start item, and a
     * failure is reported as WinningResult.Failure, which also closes the confirmation in the
     * reducer.
     */
    val saveAddedAction: () -> Observable<UiState> = {
        applicationDataSource.saveIsAddedFolder()
            .andThen(Observable.just(UiState.Initial))
            .cast(UiState::class.java)
            .onErrorReturn { error -> UiState.WinningResult.Failure(error = error) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
    /**
     * Idle is emitted first, and the reducer leaves the state unchanged for it. The totals come
     * from BundleStatsMapper on the io scheduler.
     */
    val loadStatsAction: (BundleAction.AggregateWinningPrice) -> Observable<UiState> = { action ->
        Observable.just(action.lotteryBundles)
            .flatMap<UiState>(BundleStatsMapper)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(UiState.WinningResult.Idle)
    }

    /**
     * Each of the four sources emits exactly one value when subscribed. zip pairs those values
     * into a single Success.
     */
    private object BundleStatsMapper : (List<LotteryBundle>) -> Observable<UiState.WinningResult> {
        override fun invoke(lotteryBundles: List<LotteryBundle>): Observable<UiState.WinningResult> {
            // This sums price times count over the winning lotteries of bundles awaiting
            // confirmation, and a null list counts as none. For example, lotteries of (300, count
            // 2) and (1000, count 1) give 600 + 1000 = 1600.
            val aggregateWinningPrice = Observable.create<Long> { emitter: ObservableEmitter<Long> ->
                var total = 0L
                lotteryBundles.filter(ConfirmationPredicate).forEach { bundle ->
                    (bundle.winningLotteries ?: emptyList()).forEach { lottery ->
                        total += lottery.winningPrice * lottery.count
                    }
                }
                emitter.onNext(total)
            }
            // Only cooperative bundles awaiting confirmation contribute here, and a null dividend
            // counts as 0.
            val aggregateDividendPrice = Observable.create<Long> { emitter: ObservableEmitter<Long> ->
                emitter.onNext(lotteryBundles.filter(ConfirmationPredicate).mapNotNull {
                    if (it.isCooperative)
                        it.dividendTotalPrice ?: 0L
                    else null
                }.sum())
            }
            // Unlike the other three sources, this one folds over every bundle, not only those
            // awaiting confirmation. A null total counts as 0, so an empty list gives 0.
            val maxWinningPrice = Observable.create<Long> { emitter: ObservableEmitter<Long> ->
                emitter.onNext(lotteryBundles.fold(0L) { max, bundle -> maxOf(max, bundle.totalWinningPrice() ?: 0L) })
            }
            // true when a bundle awaiting confirmation won 10,000,000 or more
            val isWinningExtreme = Observable.create<Boolean> { emitter: ObservableEmitter<Boolean> ->
                emitter.onNext(
                    lotteryBundles.filter(ConfirmationPredicate).firstOrNull {
                        10000000L <= ((if (it.isCooperative) it.dividendTotalPrice else it.totalWinningPrice()) ?: 0L)
                    } != null
                )
            }
            return Observable.zip(
                aggregateWinningPrice,
                aggregateDividendPrice,
                maxWinningPrice,
                isWinningExtreme,
                Function4<Long, Long, Long, Boolean, UiState.WinningResult> { totalWinningPrice, totalDividendPrice, maxWinningPrice, isWinningExtreme ->
                    UiState.WinningResult.Success(totalWinningPrice, totalDividendPrice, maxWinningPrice, isWinningExtreme)
                })
        }
    }

    /**
     * The page number is carried into InFlight so that the reducer can record the requested page
     * before the response arrives. startWith comes after observeOn, so InFlight is emitted at once
     * on subscription.
     */
    val loadBundlesAction: (BundleAction.GetLotteryBundles) -> Observable<UiState.LotteryResult> = { action ->
        applicationDataSource.loadAccessToken()
            .toObservable()
            .flatMap { accessToken ->
                applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN).let { token ->
                    takarakujiDataSource.getLotteryBundles(accessToken, action.page, action.perPage, action.state, if (token.isNullOrEmpty()) "" else token)
                        .toObservable()
                        .map { response -> UiState.LotteryResult.Success(lotteryBundles = response) }
                }
            }
            .cast(UiState.LotteryResult::class.java)
            .onErrorReturn { error -> UiState.LotteryResult.Failure(error = error) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(UiState.LotteryResult.InFlight(page = action.page))
    }

    /**
     * On success, the result echoes the bundles that were sent rather than anything from the
     * response body. Idle comes first and opens an empty confirmation in the reducer.
     */
    val confirmAction: (BundleAction.PostLotteryBundlesConfirm) -> Observable<UiState.BundleResult> = { action ->
        applicationDataSource.loadAccessToken()
            .toObservable()
            .flatMap { accessToken ->
                applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN).let { token ->
                    takarakujiDataSource.postLotteryBundlesConfirm(
                        accessToken,
                        BodyLotteryBundlesConfirm.Builder()
                            .addLotteryBundles(action.lotteryBundles)
                            .addDevTrkId(
                                if (token.isNullOrEmpty()) "" else token
                            )
                            .build()
                    )
                        .toObservable()
                        .map { _ -> UiState.BundleResult.Success(lotteryBundles = action.lotteryBundles) }
                }
            }
            .cast(UiState.BundleResult::class.java)
            .onErrorReturn { error -> UiState.BundleResult.Failure(error = error) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(UiState.BundleResult.Idle)
    }

    /**
     * If the folder has not been added, the tutorial-completed flag is not read and is reported as
     * false.
     */
    val tutorialStatusAction: (BundleAction.Reset) -> Observable<UiState.FetchResult> = { _ ->
        applicationDataSource.loadIsAddedFolder()
            .toObservable()
            .flatMap { isAddedFolder ->
                if (isAddedFolder) {
                    applicationDataSource.loadIsCompletedTutorialFolder()
                        .toObservable()
                        .map { isCompletedTutorialFolder ->
                            UiState.FetchResult.Success(
                                state = LotteryListViewState.TutorialState(
                                    isAddedFolder = true,
                                    isCompletedTutorialFolder = isCompletedTutorialFolder
                                )
                            )
                        }
                } else {
                    Observable.just(
                        UiState.FetchResult.Success(
                            state = LotteryListViewState.TutorialState(
                                isAddedFolder = false,
                                isCompletedTutorialFolder = false
                            )
                        )
                    )
                }
            }
            .cast(UiState.FetchResult::class.java)
            .onErrorReturn { error -> UiState.FetchResult.Failure(error = error) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(UiState.FetchResult.Idle)
    }

    /**
     * This saves the tutorial-completed flag. Completed then sets isCompletedTutorialFolder only
     * if a tutorial state already exists.
     */
    val saveTutorialAction: (BundleAction.Refresh) -> Observable<UiState.SubmitResult> = { _ ->
        applicationDataSource.saveIsCompletedTutorialFolder()
            .andThen(Observable.just(UiState.SubmitResult.Completed))
            .cast(UiState.SubmitResult::class.java)
            .onErrorReturn { error -> UiState.SubmitResult.Failure(error = error) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(UiState.SubmitResult.Idle)
    }
    /**
     * This is initialised after state and the action lambdas, in declaration order. It is read
     * only inside the one-time-token branch at action time.
     */
    private val repository = Repository(
        this.schedulerProvider,
        takarakujiDataSource = this@LotteryViewModel.takarakujiDataSource,
        applicationDataSource = this@LotteryViewModel.applicationDataSource
    )

    companion object {
        // The reducer is stateless and shared. Every result first clears lotteryBundles,
        // toBrowserUrl and error, so these act as one-shot values that appear in only one emitted
        // state. For example, a LotteryResult.Success followed by WinningResult.Idle emits the
        // bundles once and then null.
        private val intentReducer =
            BiFunction<LotteryListViewState, UiState, LotteryListViewState> { previousState, result ->
                previousState.copy(
                    lotteryBundles = null,
                    toBrowserUrl = null,
                    error = null
                ).let {
                    // For Initial, the folder flag is derived from the snapshot that is being
                    // closed. A previous snapshot count above 0 gives true, and a missing snapshot
                    // gives 0 and so false.
                    when (result) {
                        is UiState.LotteryResult.Failure -> it.copy(
                            isLoadingLotteryBundles = false,
                            error = MviError.create(result.error)
                        )
                        is UiState.LotteryResult.InFlight -> it.copy(
                            isLoadingLotteryBundles = true,
                            page = result.page
                        )
                        is UiState.LotteryResult.Success -> it.copy(
                            isLoadingLotteryBundles = false,
                            totalPages = result.lotteryBundles.totalPages,
                            lotteryBundles = result.lotteryBundles
                        )
                        is UiState.Initial -> it.copy(
                            collectiveConfirmation = null,
                            tutorialState = previousState.tutorialState?.copy(
                                isAddedFolder = (previousState.collectiveConfirmation?.aggregateWinningPrice?.count
                                    ?: 0L) > 0L
                            )
                        )
                        // BundleResult.Idle is the only result that creates a confirmation. The
                        // Success results below copy onto the previous confirmation, so a result
                        // that arrives while it is null is dropped.
                        UiState.BundleResult.Idle -> it.copy(
                            collectiveConfirmation = LotteryListViewState.CollectiveConfirmation(
                                postConfirmItems = null,
                                aggregateWinningPrice = null
                            ), isFailedCollectiveConfirmation = false
                        )
                        is UiState.BundleResult.Success -> it.copy(
                            collectiveConfirmation = previousState.collectiveConfirmation?.copy(
                                postConfirmItems = result.lotteryBundles
                            )
                        )
                        is UiState.BundleResult.Failure -> it.copy(
                            collectiveConfirmation = null,
                            error = MviError.create(result.error),
                            isFailedCollectiveConfirmation = true
                        )
                        // The aggregate Success needs the confirmation opened by
                        // BundleResult.Idle. Without it, the snapshot is discarded.
                        UiState.WinningResult.Idle -> it
                        is UiState.WinningResult.Success -> it.copy(
                            collectiveConfirmation = previousState.collectiveConfirmation?.copy(
                                aggregateWinningPrice = LotteryListViewState.ResultSnapshot(result)
                            )
                        )
                        is UiState.WinningResult.Failure -> it.copy(
                            collectiveConfirmation = null,
                            error = MviError.create(result.error)
                        )
                        // SubmitResult.Idle leaves the state unchanged. Completed below updates
                        // only an existing tutorial state and leaves a null one as null.
                        UiState.SubmitResult.Idle -> it
                        UiState.SubmitResult.Completed -> it.copy(
                            tutorialState = previousState.tutorialState?.copy(
                                isCompletedTutorialFolder = true
                            )
                        )
                        is UiState.SubmitResult.Failure -> it.copy(
                            error = MviError.create(result.error)
                        )
                        // Idle marks the browser as ready and clears any earlier url.
                        UiState.UrlResult.Idle -> it.copy(
                            isReadyToBrowser = true,
                            toBrowserUrl = null
                        )
                        is UiState.UrlResult.Success -> it.copy(
                            toBrowserUrl = result.url
                        )
                        is UiState.UrlResult.Failure -> it.copy(
                            error = MviError.create(result.error)
                        )
                        // A Reset cycles isInitialized from false on Idle to true on Success. Both
                        // Success branches store the fetched tutorial state, and only the first
                        // fetch has to set the flag.
                        UiState.FetchResult.Idle -> it.copy(isInitialized = false)
                        is UiState.FetchResult.Success -> if (previousState.isInitialized) it.copy(tutorialState = result.state) else it.copy(
                            isInitialized = true,
                            tutorialState = result.state
                        )
                        is UiState.FetchResult.Failure -> it.copy(
                            isInitialized = false,
                            error = MviError.create(result.error)
                        )
                    }
                }
            }
    }

    /**
     * This predicate selects the bundles awaiting confirmation for the aggregate and extreme-win
     * calculations.
     */
    private object ConfirmationPredicate : (LotteryBundle) -> Boolean {
        override fun invoke(bundle: LotteryBundle): Boolean = bundle.isWaitConfirmation
    }
}
