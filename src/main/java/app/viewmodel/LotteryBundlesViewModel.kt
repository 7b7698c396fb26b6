/*
 * Turns intents from the lottery bundle detail screen into a stream of LotteryDetailViewState
 * values in an MVI loop. Intents pushed through connectIntents enter intentSubject and pass a
 * filter that lets only the first InitialIntent through. Each intent is then mapped to one
 * PageAction, and one of the action lambdas expands it into an Observable of LotteryBundlesState
 * that starts with a loading state and turns errors into failure states. The companion reducer
 * folds those states into the previous view state, and the result is cached so that getState hands
 * back the latest state. Whether an action targets a single lottery or a cooperative group is
 * decided once, in the action mapper, by whether the intent's ids carry a group id.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.PageAction
import app.lottery.model.FilterMode
import app.lottery.model.LotteryBundlesDetailModel
import app.state.LotteryBundlesState
import app.viewstate.LotteryDetailViewState
import intent.ResultIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.LotteryBundlesDetail
import jp.calvaza.android.data.database.CheckedCooperativeLastPage
import jp.calvaza.android.data.database.CheckedLastPage
import jp.calvaza.android.data.request.BodyDevTrkId
import jp.calvaza.android.data.request.BodyLotteryBundlesConfirm
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider
import jp.calvaza.android.utils.notOfType
import okhttp3.ResponseBody

/**
 * Every action lambda uses the SchedulerProvider's io() scheduler for work and its ui() scheduler
 * for delivery. The two data sources are called directly by the lambdas and are also handed to
 * repository, which the one-time token branch reads instead.
 */
class LotteryBundlesViewModel @Inject constructor(
        private val schedulerProvider: SchedulerProvider,
        private val takarakujiDataSource: TakarakujiDataSource,
        private val applicationDataSource: ApplicationDataSource
    ) :
    ViewModel() {

    /**
     * Read only by the CallApiOneTimeTokens branch of createActionTransformer; every other action
     * calls the constructor's data sources directly.
     */
    private val repository = Repository(
        schedulerProvider,
        takarakujiDataSource,
        applicationDataSource
    )

    /**
     * Entry point for all intents. buildState reads this field while the class is being
     * constructed, so it has to stay declared above stateObservable.
     */
    private val intentSubject: PublishSubject<ResultIntent> =
        PublishSubject.create()

    /**
     * Built once at construction and connected at once through autoConnect(0) in buildState, so
     * intents are reduced even before getState has a subscriber. The action lambdas declared below
     * are only read when an action arrives, which is after construction has finished.
     */
    private val stateObservable = buildState()

    /**
     * Gives the filter value sent with detail and group requests: FilterMode.ALL becomes "is_all"
     * and every other mode becomes "is_won".
     */
    private fun filterModeKey(state: FilterMode): String{
        return when(state){
            FilterMode.ALL -> {
                "is_all"
            }
            else -> {
                "is_won"
            }
        }
    }

    /**
     * Loads one lottery's detail. The access token is loaded first, then the registration token is
     * read from shared preferences, with null becoming an empty string, and both go into the
     * request. With the IS_WON filter the response alone becomes the won success state. With any
     * other filter it is zipped with the saved last page and the tutorial flag, so success appears
     * only after all three have emitted. An error from any source becomes CallApiFailure, and
     * LotteryBundlesLoadingState always comes first.
     */
    val loadBundlesDetailAction: (PageAction.GetLotteryBundlesDetail) -> Observable<LotteryBundlesState> =
        { action ->
            val detailObservable = applicationDataSource.loadAccessToken()
                .toObservable()
                .flatMap { accessToken ->
                    val devTrkId = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                        .let { str -> if (str.isNullOrEmpty()) ""
                        else str }
                    takarakujiDataSource.getLotteryBundlesDetail(
                        accessToken,
                        action.id,
                        action.detailId,
                        filterModeKey(action.state),
                        devTrkId
                    )
                        .toObservable()
                }
            val resultObservable = if (action.state == FilterMode.IS_WON) {
                // Won results skip the saved page and the tutorial flag; for this state the
                // reducer marks all lotteries and treats both tutorials as completed.
                detailObservable.map { LotteryBundlesState.GetLotteryWonBundlesDetailSuccess(it) }
            } else {
                // zip subscribes to all three sources together and pairs their first items. The
                // saved page's lastPage and isShownResult are handed on to the reducer's
                // fromDetailWithResults.
                Observable.zip<LotteryBundlesDetail, CheckedLastPage, Boolean, LotteryBundlesState>(
                    detailObservable,
                    applicationDataSource.loadCheckedLastPage(action.id, action.detailId)
                        .toObservable(),
                    applicationDataSource.loadIsCompletedTutorialDetail().toObservable(),
                    Function3 { response: LotteryBundlesDetail, page: CheckedLastPage, isCompletedTutorial: Boolean ->
                        LotteryBundlesState.GetLotteryBundlesDetailSuccess(
                            response,
                            page.lastPage,
                            page.isShownResult,
                            isCompletedTutorial
                        )
                    })
            }
            resultObservable
                .cast(LotteryBundlesState::class.java)
                .onErrorReturn { error -> LotteryBundlesState.CallApiFailure(error) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(LotteryBundlesState.LotteryBundlesLoadingState)
        }

    /**
     * Same flow as loadBundlesDetailAction, but for a cooperative group. The request is keyed by
     * groupId alone, and the saved page is the CheckedCooperativeLastPage for that groupId. The
     * success states are the cooperative variants, which the reducer builds with isCooperative =
     * true.
     */
    val loadBundlesGroupsAction: (PageAction.GetLotteryBundlesCooperativeDetail) -> Observable<LotteryBundlesState> =
        { action ->
            val detailObservable = applicationDataSource.loadAccessToken()
                .toObservable()
                .flatMap { accessToken ->
                    val devTrkId = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                        .let { str -> if (str.isNullOrEmpty()) ""
                        else str }
                    takarakujiDataSource.getLotteryBundlesGroups(
                        accessToken,
                        action.groupId,
                        filterModeKey(action.state),
                        devTrkId
                    )
                        .toObservable()
                }
            val resultObservable = if (action.state == FilterMode.IS_WON) {
                // This cast, together with the one after the if, widens both branches to
                // LotteryBundlesState, so the two branches share one stream type.
                detailObservable.map { LotteryBundlesState.GetLotteryWonBundlesCooperativeDetailSuccess(it) }
                    .cast(LotteryBundlesState::class.java)
            } else {
                Observable.zip<LotteryBundlesDetail, CheckedCooperativeLastPage, Boolean, LotteryBundlesState>(
                    detailObservable,
                    applicationDataSource.loadCheckedCooperativeLastPage(action.groupId)
                        .toObservable(),
                    applicationDataSource.loadIsCompletedTutorialDetail().toObservable(),
                    Function3 { response: LotteryBundlesDetail, page: CheckedCooperativeLastPage, isCompletedTutorial: Boolean ->
                        LotteryBundlesState.GetLotteryBundlesCooperativeDetailSuccess(
                            response,
                            page.lastPage,
                            page.isShownResult,
                            isCompletedTutorial
                        )
                    })
            }
            resultObservable
                .cast(LotteryBundlesState::class.java)
                .onErrorReturn { error -> LotteryBundlesState.CallApiFailure(error) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(LotteryBundlesState.LotteryBundlesLoadingState)
        }

    /**
     * Confirms a lottery's bundles. zip subscribes to the confirm POST and to the local delete of
     * the saved CheckedLastPage together, so the delete runs alongside the request rather than
     * after it. LotteryBundlesEmptyState is emitted only when both finish without error, and the
     * reducer turns it into isConfirmedSuccess = true. An error from either side becomes
     * CallApiFailure, which also clears detail.
     */
    val deleteLastPageAction: (PageAction.ConfirmLotteryBundles) -> Observable<LotteryBundlesState> = { action ->
        applicationDataSource.loadAccessToken()
            .toObservable()
            .let { Observable.zip(
                it.flatMap { accessToken ->
                    val devTrkId = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                        .let { str -> if (str.isNullOrEmpty()) ""
                        else str }
                    // The body names the lottery by id and detail id and carries the registration
                    // token, which is empty if none is stored.
                    takarakujiDataSource.postLotteryBundlesConfirm(accessToken,
                        BodyLotteryBundlesConfirm.Builder().addLotteryBundle(action.id, action.detailId)
                            .addDevTrkId(devTrkId)
                        .build())
                    .toObservable()},
               applicationDataSource.deleteCheckedLastPage(
                    action.id,
                    action.detailId
                ).andThen(Observable.just(Unit)),
                BiFunction {
                        // deleteCheckedLastPage emits no item, so andThen(Observable.just(Unit))
                        // gives zip one item to pair with the response. Both values are discarded,
                        // because zip is used only to wait for both sides.
                        _: ResponseBody, _: Unit ->
                    LotteryBundlesState.LotteryBundlesEmptyState
                }) }.cast(LotteryBundlesState::class.java)
           .onErrorReturn { error -> LotteryBundlesState.CallApiFailure(error) }
           .subscribeOn(schedulerProvider.io())
           .observeOn(schedulerProvider.ui())
           .startWith(LotteryBundlesState.LotteryBundlesLoadingState)
    }

    /**
     * Cooperative version of deleteLastPageAction: the body carries only the group id and the
     * registration token, and the local delete removes that group's CheckedCooperativeLastPage.
     */
    val deleteCooperativeLastPageAction:
            (PageAction.ConfirmLotteryCooperativeBundles) -> Observable<LotteryBundlesState> = { action ->
        applicationDataSource.loadAccessToken()
            .toObservable()
            .let { Observable.zip(
                it.flatMap { accessToken ->
                    val devTrkId = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                        .let { str -> if (str.isNullOrEmpty()) ""
                        else str }
                    takarakujiDataSource.postLotteryBundlesConfirm(accessToken,
                        BodyLotteryBundlesConfirm.Builder().addGroupId(action.groupId)
                            .addDevTrkId(devTrkId)
                            .build()).toObservable() },
                    applicationDataSource.deleteCheckedCooperativeLastPage(
                        action.groupId).andThen(Observable.just(Unit)),
                    BiFunction { _: ResponseBody, _: Unit ->
                        LotteryBundlesState.LotteryBundlesEmptyState
                    }) }.cast(LotteryBundlesState::class.java)
            .onErrorReturn { error -> LotteryBundlesState.CallApiFailure(error) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(LotteryBundlesState.LotteryBundlesLoadingState)
    }


    /**
     * Stores the page reached in a single lottery. For both the idle result and the failure
     * result, the reducer returns the previous view state unchanged.
     */
    val saveLastPageAction: (PageAction.SaveCheckedLastPage) -> Observable<LotteryBundlesState> =
        { action ->
            applicationDataSource.saveCheckedLastPage(action.checkedLastPage)
                .andThen(Observable.just(LotteryBundlesState.SaveCheckedLastPageIdleState))
                .cast(LotteryBundlesState::class.java)
                .onErrorReturn { error -> LotteryBundlesState.SaveCheckedLastPageFailure(error) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(LotteryBundlesState.LotteryBundlesLoadingState)
        }

    /**
     * Same as saveLastPageAction for a cooperative group: it saves a CheckedCooperativeLastPage
     * and reuses the same idle and failure states.
     */
    val saveCooperativeLastPageAction:
            (PageAction.SaveCheckedCooperativeLastPage) -> Observable<LotteryBundlesState> =
        { action ->
            applicationDataSource.saveCheckedCooperativeLastPage(action.checkedCooperativeLastPage)
                .andThen(Observable.just(LotteryBundlesState.SaveCheckedLastPageIdleState))
                .cast(LotteryBundlesState::class.java)
                .onErrorReturn { error -> LotteryBundlesState.SaveCheckedLastPageFailure(error) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(LotteryBundlesState.LotteryBundlesLoadingState)
        }

    /**
     * Runs for PageAction.Idle, which the action mapper builds from ClearIntent. It takes no input
     * and only records the added-folder flag.
     */
    val addFolderAction: () -> Observable<LotteryBundlesState> =
        {
            applicationDataSource.saveIsAddedFolder()
                .andThen(Observable.just(LotteryBundlesState.SaveAddFolderIdleState))
                .cast(LotteryBundlesState::class.java)
                .onErrorReturn { error -> LotteryBundlesState.SaveAddFolderFailure(error) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(LotteryBundlesState.LotteryBundlesLoadingState)
        }

    /**
     * Runs on Dismiss and records that the detail tutorial is done. On success the reducer sets
     * isCompletedTutorial, clears detail and stops loading; on failure it keeps the previous
     * state.
     */
    val saveTutorialDetailAction: (PageAction.Dismiss) -> Observable<LotteryBundlesState> =
        { _ ->
            applicationDataSource.saveIsCompletedTutorialDetail()
                .andThen(Observable.just(LotteryBundlesState.SaveTutorialIdleState))
                .cast(LotteryBundlesState::class.java)
                .onErrorReturn { error -> LotteryBundlesState.SaveIsCompletedTutorialDetailFailure(error) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(LotteryBundlesState.LotteryBundlesLoadingState)
        }

    /**
     * Saves through the same saveCheckedLastPage as saveLastPageAction, but the mapper always
     * builds this page with isShownResult true. It reports through the ShownResult idle and
     * failure states, which the reducer also leaves unchanged.
     */
    val saveLastPageShownAction: (PageAction.SaveShownResult) -> Observable<LotteryBundlesState> =
        { action ->
            applicationDataSource.saveCheckedLastPage(action.checkedLastPage)
                .andThen(Observable.just(LotteryBundlesState.SaveShownResultIdleState))
                .cast(LotteryBundlesState::class.java)
                .onErrorReturn { error -> LotteryBundlesState.SaveShownResultFailure(error) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(LotteryBundlesState.LotteryBundlesLoadingState)
        }

    /**
     * Cooperative counterpart of saveLastPageShownAction; it saves a CheckedCooperativeLastPage
     * whose isShownResult is true.
     */
    val saveCooperativeLastPageShownAction:
            (PageAction.SaveCooperativeShownResult) -> Observable<LotteryBundlesState> =
        { action ->
            applicationDataSource.saveCheckedCooperativeLastPage(action.checkedCooperativeLastPage)
                .andThen(Observable.just(LotteryBundlesState.SaveShownResultIdleState))
                .cast(LotteryBundlesState::class.java)
                .onErrorReturn { error -> LotteryBundlesState.SaveShownResultFailure(error) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(LotteryBundlesState.LotteryBundlesLoadingState)
        }

    companion object {
        /**
         * Folds each LotteryBundlesState into the previous view state through copy, so any field a
         * branch does not name carries over. The when is the lambda's returned value, so it has to
         * cover every LotteryBundlesState case, and a new state needs a branch here. Loading
         * clears error and toBrowserUrl, so a previous failure or browser URL does not carry into
         * a new request's state.
         */
        private val reducer =
            BiFunction<LotteryDetailViewState, LotteryBundlesState, LotteryDetailViewState> { previousState: LotteryDetailViewState, result: LotteryBundlesState ->
                when (result) {
                    is LotteryBundlesState.LotteryBundlesLoadingState -> previousState.copy(
                        isLoading = true,
                        error = null,
                        toBrowserUrl = null
                    )

                    is LotteryBundlesState.GetLotteryBundlesDetailSuccess -> previousState.copy(
                        isLoading = false,
                        detail = LotteryBundlesDetailModel.fromDetailWithResults(
                            detail = result.lotteryBundlesDetail,
                            isCooperative = false,
                            lastPage = result.lastPage,
                            isShownResult = result.isShownResult
                        ),
                        isCompletedTutorial = result.isCompletedTutorial
                    )

                    is LotteryBundlesState.GetLotteryWonBundlesDetailSuccess -> previousState.copy(
                        isLoading = false,
                        detail = LotteryBundlesDetailModel.fromDetail(
                            result.lotteryBundlesDetail,
                            false
                        ).apply {
                            // markAllLotteries runs on the newly built model inside apply, and
                            // apply returns that same model as detail.
                            markAllLotteries()
                        },
                        isCompletedTutorial = true,
                        isCompletedTutorialFolder = true
                    )

                    is LotteryBundlesState.GetLotteryBundlesCooperativeDetailSuccess -> previousState.copy(
                        isLoading = false,
                        detail = LotteryBundlesDetailModel.fromDetailWithResults(
                            detail = result.lotteryBundlesDetail,
                            isCooperative = true,
                            lastPage = result.lastPage,
                            isShownResult = result.isShownResult
                        ),
                        isCompletedTutorial = result.isCompletedTutorial
                    )

                    is LotteryBundlesState.GetLotteryWonBundlesCooperativeDetailSuccess -> previousState.copy(
                        isLoading = false,
                        detail = LotteryBundlesDetailModel.fromDetail(
                            result.lotteryBundlesDetail,
                            true
                        ).apply {
                            // Same marking as in the single-lottery won case, applied to a model
                            // built with isCooperative true.
                            markAllLotteries()
                        },
                        isCompletedTutorial = true,
                        isCompletedTutorialFolder = true

                    )

                    is LotteryBundlesState.CallApiFailure -> previousState.copy(
                        isLoading = false,
                        error = MviError.create(result.error),
                        detail = null,
                        toBrowserUrl = null
                    )

                    is LotteryBundlesState.LotteryBundlesEmptyState -> previousState.copy(
                        isLoading = false,
                        isConfirmedSuccess = true
                    )

                    is LotteryBundlesState.SaveCheckedLastPageIdleState,
                    is LotteryBundlesState.SaveCheckedLastPageFailure,
                    is LotteryBundlesState.SaveShownResultIdleState,
                    is LotteryBundlesState.SaveShownResultFailure,
                    LotteryBundlesState.SaveAddFolderIdleState,
                    is LotteryBundlesState.SaveAddFolderFailure -> previousState

                    is LotteryBundlesState.SaveTutorialIdleState -> previousState.copy(
                        isLoading = false,
                        detail = null,
                        isCompletedTutorial = true
                    )

                    is LotteryBundlesState.SaveIsCompletedTutorialDetailFailure -> previousState

                    is LotteryBundlesState.CallApiSuccessOneTimeTokens -> previousState.copy(
                        isLoading = false,
                        error = null,
                        toBrowserUrl = result.url
                    )
                }
            }
    }

    /**
     * Subscribes intentSubject to the given stream. A subject also receives terminal events, so if
     * an intent stream completes or errors, intentSubject is finished for good and intents from
     * any later call are ignored.
     */
    fun connectIntents(intents: Observable<ResultIntent>) {
        intents.subscribe(intentSubject)
    }

    /**
     * publish shares one upstream subscription between the two branches, so each intent reaches
     * exactly one of them. Once the first InitialIntent has passed, a reload has to come as a
     * RefreshIntent.
     */
    private fun createIntentTransformer(): ObservableTransformer<ResultIntent, ResultIntent> {
        return ObservableTransformer{ intent ->
            // Only the first InitialIntent is let through; all other intents pass unchanged.
            intent.publish { shared ->
                Observable.merge(
                    shared.ofType(ResultIntent.InitialIntent::class.java).take(1),
                    shared.notOfType(ResultIntent.InitialIntent::class.java)
                )
            } }
    }

    /**
     * Maps each intent to exactly one PageAction. When ids has a group id, the cooperative action
     * is chosen and only the group id is read. Otherwise the lottery id and detail id must both be
     * present: !! throws inside map, and map sits outside the per-action onErrorReturn, so the
     * throw would end the whole state stream.
     */
    private fun createActionMapper(): (ResultIntent) -> PageAction {
        return {intent ->
            when(intent) {
                is ResultIntent.InitialIntent -> {
                    if (intent.ids.hasGroupId()) {
                        PageAction.GetLotteryBundlesCooperativeDetail(intent.ids.getGroupId()!!, intent.state)
                    } else {
                        PageAction.GetLotteryBundlesDetail(intent.ids.getLotteryId()!!, intent.ids.getDetailId()!!, intent.state)
                    }
                }
                is ResultIntent.RefreshIntent -> {
                    // Builds the same load actions as InitialIntent, but the intent filter does
                    // not limit RefreshIntent to its first occurrence.
                    if (intent.ids.hasGroupId()) {
                        PageAction.GetLotteryBundlesCooperativeDetail(intent.ids.getGroupId()!!, intent.state)
                    } else {
                        PageAction.GetLotteryBundlesDetail(intent.ids.getLotteryId()!!, intent.ids.getDetailId()!!, intent.state)
                    }
                }
                is ResultIntent.AllConfirmedIntent -> {
                    // Confirm actions carry no filter state, and the cooperative one needs only
                    // the group id.
                    if (intent.ids.hasGroupId()) {
                        PageAction.ConfirmLotteryCooperativeBundles(intent.ids.getGroupId()!!)
                    } else {
                        PageAction.ConfirmLotteryBundles(intent.ids.getLotteryId()!!, intent.ids.getDetailId()!!)
                    }
                }
                // ClearIntent becomes Idle, which createActionTransformer runs as addFolderAction.
                ResultIntent.ClearIntent -> {
                    PageAction.Idle
                }
                is ResultIntent.DismissIntent -> {
                    // Dismiss leads to saveTutorialDetailAction.
                    PageAction.Dismiss
                }
                is ResultIntent.ScreenMoveIntent -> {
                    // Example: ids with group id 7 and lastPage 3 give
                    // SaveCheckedCooperativeLastPage for group 7, page 3, carrying the intent's
                    // own isShownResult.
                    if (intent.ids.hasGroupId()) {
                        PageAction.SaveCheckedCooperativeLastPage(
                            CheckedCooperativeLastPage.create(intent.ids.getGroupId()!!, intent.lastPage, intent.isShownResult)
                        )
                    } else {
                        PageAction.SaveCheckedLastPage(
                            CheckedLastPage.create(intent.ids.getLotteryId()!!, intent.ids.getDetailId()!!, intent.lastPage, intent.isShownResult)
                        )
                    }
                }
                is ResultIntent.ShownResultIntent -> {
                    // Unlike ScreenMoveIntent, isShownResult is always true here.
                    if (intent.ids.hasGroupId()) {
                        PageAction.SaveCooperativeShownResult(
                            CheckedCooperativeLastPage.create(intent.ids.getGroupId()!!, intent.lastPage, true)
                        )
                    } else {
                        PageAction.SaveShownResult(
                            CheckedLastPage.create(intent.ids.getLotteryId()!!, intent.ids.getDetailId()!!, intent.lastPage, true)
                        )
                    }
                }
                is ResultIntent.GetUrlWithOneTimeTokenIntent -> {
                    // Only the target URL is passed on; the one-time token is added in
                    // createActionTransformer.
                    PageAction.CallApiOneTimeTokens(intent.url)
                }
            }
        }
    }

    /**
     * flatMap runs each action's observable as soon as the action arrives and merges their states.
     * Overlapping loads are therefore not cancelled, and their states reach the reducer in
     * whatever order they finish.
     */
    fun createActionTransformer():
                ObservableTransformer<PageAction, LotteryBundlesState> {
        return ObservableTransformer{ actions ->
            actions.flatMap { action ->
                when(action){
                    is PageAction.GetLotteryBundlesDetail -> loadBundlesDetailAction.invoke(action)
                    is PageAction.GetLotteryBundlesCooperativeDetail -> loadBundlesGroupsAction.invoke(action)
                    is PageAction.ConfirmLotteryBundles -> deleteLastPageAction.invoke(action)
                    is PageAction.ConfirmLotteryCooperativeBundles -> deleteCooperativeLastPageAction.invoke(action)
                    is PageAction.SaveCheckedLastPage -> saveLastPageAction.invoke(action)
                    is PageAction.SaveCheckedCooperativeLastPage -> saveCooperativeLastPageAction.invoke(action)
                    PageAction.Idle -> addFolderAction.invoke()
                    is PageAction.Dismiss -> saveTutorialDetailAction.invoke(action)
                    is PageAction.SaveShownResult -> saveLastPageShownAction.invoke(action)
                    is PageAction.SaveCooperativeShownResult -> saveCooperativeLastPageShownAction.invoke(action)
                    is PageAction.CallApiOneTimeTokens -> {
                        // Unlike the other actions, this branch builds its states through
                        // LotteryBundlesFactory, and it reads data sources and schedulers from
                        // repository.
                        val factory = LotteryBundlesState.LotteryBundlesFactory
                        val url = action.url
                        // Fixed at false, so a token error always reaches the reducer as
                        // factory.fromError rather than the untouched url.
                        val isIgnoreError = false
                        // Steps in order: the access token, then the registration token (empty if
                        // none), then the one-time token POST, whose oneTimeToken is added to url.
                        repository.applicationDataSource.loadAccessToken()
                            .toObservable()
                            .flatMap { accessToken ->
                                val devTrkId = repository.applicationDataSource
                                    .getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                                    .let { str -> if (str.isNullOrEmpty()) ""
                                    else str }
                                repository.takarakujiDataSource.postOneTimeTokens(accessToken, BodyDevTrkId(devTrkId))
                                    .toObservable()
                                    .map { response ->
                                        // The one-time token goes into the query, ahead of any fragment.
                                        var baseUrl = url
                                        val fragment: String
                                        // Example: url "p?x=1#top" with token T gives fragment
                                        // "#top" and base "p?x=1", and so "p?x=1&__ott=T#top"; url
                                        // "p" gives "p?__ott=T". With more than one '#', the base
                                        // is the text before the first '#' and the fragment only
                                        // the text after the last, so "a#b#c" gives base "a" and
                                        // fragment "#c".
                                        if (baseUrl.contains("#")) {
                                            val parts = url.split("#")
                                            fragment = "#" + parts.last()
                                            baseUrl = parts.first()
                                        } else {
                                            fragment = ""
                                        }
                                        // Only the base is checked for '?'. If one is present, the
                                        // token joins the existing parameters with '&'; otherwise
                                        // it starts the query.
                                        factory.resolve(
                                            if (baseUrl.contains("?"))
                                                baseUrl + "&__ott=" + response.oneTimeToken + fragment
                                            else
                                                baseUrl + "?__ott=" + response.oneTimeToken + fragment
                                        )
                                    }
                            }
                            .cast(LotteryBundlesState::class.java)
                            .onErrorReturn { error ->
                                if (isIgnoreError) factory.resolve(url) else factory.fromError(error)
                            }
                            .subscribeOn(repository.scheduler.io())
                            .observeOn(repository.scheduler.ui())
                            .startWith(factory.loading())
                    }
                }
            }
        }
    }

    /**
     * Chains the pipeline once: intent filter, action mapper, action transformer, then the reducer
     * scan. autoConnect(0) connects at once, without waiting for a subscriber.
     */
    private fun buildState(): Observable<LotteryDetailViewState> {
        // This local shadows the field of the same name and holds the filtered intents, not the
        // subject itself.
        val intentSubject = intentSubject
            .compose(createIntentTransformer())

        // Despite its name, this holds LotteryBundlesState results produced by the action
        // transformer.
        val actionSubject = intentSubject
            .map(createActionMapper())
            .compose(createActionTransformer())

        // scan emits LotteryDetailViewState.empty() first. distinctUntilChanged drops copies
        // equal to the last state, and replay(1) hands each new subscriber the latest state.
        return actionSubject
            .scan(LotteryDetailViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    /**
     * Every call returns the same shared stream. A new subscriber first gets the latest cached
     * state, which is LotteryDetailViewState.empty() until some action has produced a state.
     */
    fun getState(): Observable<LotteryDetailViewState> {
        return stateObservable
    }
}
