/*
 * Turns mission-screen intents into view states through one RxJava loop: intents pushed into
 * intentSubject are mapped to MissionAction values, each action runs one data-source request whose
 * results are merged, and the reducer folds every result into a MissionViewState. Most action
 * pipelines emit Idle before their request and turn any error into a result instead of an Rx
 * error, so the loop never terminates on a failed call. The state stream is connected when the
 * ViewModel is built and replays the latest state to each new subscriber. Views feed it through
 * bindIntents and read it through state.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.MissionAction
import intent.MissionIntent2
import app.state.MissionResult
import app.viewstate.MissionProgress
import app.viewstate.MissionViewState
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.request.BodyGetMissionSchedule
import jp.calvaza.android.data.request.BodyGetRewardQRCode
import jp.calvaza.android.data.request.BodyUpdateMissionPoint
import jp.calvaza.android.data.request.BodyUsersGetMissionList
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider

/***
 *
 * ミッション関連のインテントを処理するViewModel
 *
 */
class MissionViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationDataSource: ApplicationDataSource,
) : ViewModel() {

    /**
     * Kept in the companion because the reducer reads no instance fields and only depends on its
     * two arguments.
     */
    companion object {

        /**
         * Builds each next state by copying the previous one, so any field a branch does not name
         * carries over unchanged, for example missionList survives a schedule success or failure.
         * The when has no else branch, so a new MissionResult subtype needs its own branch here.
         */
        private val reducer = BiFunction<MissionViewState, MissionResult, MissionViewState> { previousState,
                                           result ->
            when (result) {
                is MissionResult.Idle -> {
                    // Idle comes before most requests. It turns loading on and clears both
                    // one-shot flags and both errors, so a QR code or point-update flag set by the
                    // last result is not seen again by the next request.
                    previousState.copy(
                        error = null,
                        missionScheduleError = null,
                        rewardQRCodeFlag = false,
                        missionPointUpdateFlag = false,
                        loading = true,
                        missionProgress = MissionProgress.Init
                    )
                }
                is MissionResult.LoadMissionLoginFlag -> {
                    // After the stored login flag is read, progress moves to GetMissionList, which
                    // is the step where the view is expected to request the list.
                    previousState.copy(
                        error = null,
                        missionScheduleError = null,
                        missionLoginFlg = result.MissionLoginFlag,
                        loading = false,
                        missionProgress = MissionProgress.GetMissionList
                    )
                }
                is MissionResult.CallApiGetLoginFlagFailure -> {
                    // A failed flag read is handled like a successful read of a null flag: the
                    // error is dropped and progress still moves to GetMissionList.
                    previousState.copy(
                        error = null,
                        missionScheduleError = null,
                        missionLoginFlg = null,
                        loading = false,
                        missionProgress = MissionProgress.GetMissionList
                    )
                }
                is MissionResult.CallApiGetMissionListSuccess -> {
                    // Picks the next step from noticeFlag: "1" leads to GetMissionSchedule, and
                    // any other value, null included, goes straight to ViewDisplay. The old
                    // schedule is cleared so it is never shown next to a new list.
                    previousState.copy(
                        error = null,
                        missionScheduleError = null,
                        missionList = result.usersGetMissionList,
                        missionSchedule = null,
                        loading = false,
                        missionProgress = if (result.usersGetMissionList.noticeFlag == "1")
                            MissionProgress.GetMissionSchedule
                        else
                            MissionProgress.ViewDisplay
                    )
                }
                is MissionResult.CallApiFailure -> {
                    // The fatal failure branch clears the list, the schedule and both flags, so
                    // the view has only the error to show.
                    previousState.copy(
                        error = MviError.setErrorInfo(result.error),
                        missionScheduleError = null,
                        rewardQRCodeFlag = false,
                        missionPointUpdateFlag = false,
                        missionList = null,
                        missionSchedule = null,
                        loading = false,
                        missionProgress = MissionProgress.Error
                    )
                }
                is MissionResult.CallApiGetMissionScheduleSuccess -> {
                    // A schedule success keeps the list loaded earlier and only adds the schedule.
                    previousState.copy(
                        error = null,
                        missionScheduleError = null,
                        missionSchedule = result.usersGetMissionSchedule,
                        loading = false,
                        missionProgress = MissionProgress.ViewDisplay
                    )
                }
                is MissionResult.CallApiGetMissionScheduleFailure -> {
                    // A schedule failure is kept apart from error and leaves missionList alone, so
                    // the list can still be displayed with progress ViewDisplay.
                    previousState.copy(
                        error = null,
                        missionScheduleError = MviError.setErrorInfo(result.getMissionScheduleError),
                        loading = false,
                        missionProgress = MissionProgress.ViewDisplay
                    )
                }
                is MissionResult.Stopped -> {
                    // Stopped is what a successful point update produces. Its flag stays true
                    // until the next Idle resets it.
                    previousState.copy(
                        error = null,
                        missionScheduleError = null,
                        missionPointUpdateFlag = true,
                        loading = false,
                        missionProgress = MissionProgress.UpdateMissionPoint
                    )
                }
                is MissionResult.GetRewardQRCodeSuccess -> {
                    // Stores the returned QR code data and raises rewardQRCodeFlag, which the next
                    // Idle clears again.
                    previousState.copy(
                        error = null,
                        missionScheduleError = null,
                        rewardQRCodeFlag = true,
                        rewardQRCodes = result.QrCode,
                        loading = false,
                        missionProgress = MissionProgress.GetRewardQRCode
                    )
                }
            }
        }
    }

    /**
     * Hot subject that every bound intent stream feeds. createState subscribes to it when the
     * ViewModel is built, so intents arriving later are not lost.
     */
    private val intentSubject: PublishSubject<MissionIntent2> = PublishSubject.create()

    /**
     * Maps intents to actions: ClearMissionIntent leads to the schedule request,
     * ResetMissionIntent to reading the login flag, and RetryMissionIntent to saving the login
     * flag.
     */
    private val intentMapper : (MissionIntent2) -> MissionAction = {
        when (it) {
            is MissionIntent2.CallApiGetMissionList -> {
                MissionAction.CallApiGetMissionList(
                    it.androidId
                )
            }
            is MissionIntent2.ClearMissionIntent -> {
                MissionAction.Back
            }
            is MissionIntent2.ResetMissionIntent -> {
                MissionAction.Retry
            }
            is MissionIntent2.RetryMissionIntent -> {
                MissionAction.Dismiss
            }
            is MissionIntent2.UpdateMissionPoint -> {
                MissionAction.UpdateMissionPoint(
                    it.missionId,
                    it.nativeDeviceId,
                    it.points
                )
            }
            is MissionIntent2.GetRewardQRCode -> {
                MissionAction.GetRewardQRCode(
                    it.missionId,
                    it.nativeDeviceId
                )
            }
        }
    }

    /**
     * Loads the access token without failing and reads the user code from REGISTRATION_TOKEN,
     * using "" when none is stored. Then it requests the mission list and wraps the response in
     * CallApiGetMissionListSuccess.
     */
    val loadAccessTokenAction: (MissionAction.CallApiGetMissionList)
        -> Observable<MissionResult> = { action ->
        applicationDataSource.loadAccessTokenWithoutError()
            .toObservable()
            .flatMap { accessToken ->
                val userCode = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                    ?.ifEmpty {
                        ""
                    } ?: ""
                // A non-empty token calls the logged-in endpoint with the token. An empty token
                // calls the not-logged-in endpoint with the same body.
                if (accessToken.isNotEmpty()) {
                    takarakujiDataSource.postUsersGetMissionList(
                        accessToken,
                        BodyUsersGetMissionList(
                            action.androidId,
                            "2",
                            userCode
                        )
                    )
                        .toObservable()
                        .map { missionList ->
                            MissionResult.CallApiGetMissionListSuccess(missionList)
                        }
                } else {
                    takarakujiDataSource.postUsersNotLoginGetMissionList(
                        BodyUsersGetMissionList(
                            action.androidId,
                            "2",
                            userCode
                        )
                    )
                        .toObservable()
                        .map { missionList ->
                            MissionResult.CallApiGetMissionListSuccess(missionList)
                        }
                }
            }
            .cast(MissionResult::class.java)
            .onErrorReturn {
                // Turns any error into a result, so this inner stream completes normally and the
                // outer flatMap and scan keep running.
                MissionResult.CallApiFailure(it)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(MissionResult.Idle)
    }

    /**
     * Requests the mission schedule with the loaded token, which is passed on even when empty, and
     * the same user code lookup.
     */
    private val loadMissionListAction: (MissionAction.Back) -> Observable<MissionResult> = { _ ->
        applicationDataSource.loadAccessTokenWithoutError()
            .toObservable()
            .flatMap { accessToken ->
                val userCode = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                    ?.ifEmpty {
                        ""
                    } ?: ""
                takarakujiDataSource.postUsersGetMissionSchedule(
                    accessToken,
                    BodyGetMissionSchedule(userCode)
                )
                    .toObservable()
                    .map { missionSchedule ->
                        MissionResult.CallApiGetMissionScheduleSuccess(missionSchedule)
                    }
            }
            .cast(MissionResult::class.java)
            .onErrorReturn {
                // Errors here become the schedule-specific failure, so the reducer keeps the
                // mission list instead of taking the fatal path.
                MissionResult.CallApiGetMissionScheduleFailure(it)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(MissionResult.Idle)
    }

    /**
     * Saves "1" as the login flag and then emits a single Idle. If the save fails, the chain
     * completes empty and the state is left as it was. No other result follows the Idle, so the
     * loading and Init values it sets stay until a later action changes them.
     */
    val loginFlagAction: (MissionAction.Dismiss)
        -> Observable<MissionResult.Idle> = { _ ->
        applicationDataSource.saveMissionLoginFlag("1")
            .andThen(Observable.just(MissionResult.Idle))
            .onErrorResumeNext(Observable.empty<MissionResult.Idle>())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }


    /**
     * Reads the stored login flag. Both success and failure lead the reducer to GetMissionList.
     */
    val missionLoginFlagAction: (MissionAction.Retry)
        -> Observable<MissionResult> = { _ ->
        applicationDataSource.loadMissionLoginFlag()
            .toObservable()
            .map { missionLoginFlg ->
                MissionResult.LoadMissionLoginFlag(missionLoginFlg)
            }
            .cast(MissionResult::class.java)
            .onErrorReturn {
                MissionResult.CallApiGetLoginFlagFailure(it)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(MissionResult.Idle)
    }

    /**
     * Uses loadAccessToken rather than the no-error variant, so a token-load failure also reaches
     * onErrorReturn and becomes CallApiFailure.
     */
    private val updateMissionPointAction: (MissionAction.UpdateMissionPoint) -> Observable<MissionResult> = { action ->
        applicationDataSource.loadAccessToken()
            .toObservable()
            .flatMap { accessToken ->
                val userCode =
                    applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
                        ?.ifEmpty { "" } ?: ""
                takarakujiDataSource.postUpdateMissionPoint(
                    accessToken,
                    BodyUpdateMissionPoint(
                        action.missionId,
                        action.nativeDeviceId,
                        action.points,
                        "2",
                        userCode
                    )
                )
                    .toObservable()
                    .map{
                        // The response body is ignored, and any success becomes Stopped.
                        MissionResult.Stopped
                    }
            }
            .cast(MissionResult::class.java)
            .onErrorReturn {
                MissionResult.CallApiFailure(it)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(MissionResult.Idle)
    }

    /**
     * Unlike the other pipelines, the user code is read when the action is handled, on the calling
     * thread, before subscribeOn moves the request to the io scheduler.
     */
    val rewardQRCodeAction: (MissionAction.GetRewardQRCode) -> Observable<MissionResult> = { action ->
        val userCode =
            applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)?.ifEmpty {
                ""
            } ?: ""
        applicationDataSource.loadAccessToken()
            .toObservable()
            .flatMap { accessToken ->
                takarakujiDataSource.postGetRewardQRCode(
                    accessToken,
                    BodyGetRewardQRCode(
                        action.missionId,
                        action.nativeDeviceId,
                        "2",
                        userCode
                    )
                )
                    .toObservable()
                    .map { qrCode ->
                        MissionResult.GetRewardQRCodeSuccess(qrCode)
                    }
            }
            .cast(MissionResult::class.java)
            .onErrorReturn {
                MissionResult.CallApiFailure(it)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(MissionResult.Idle)
    }

    /**
     * Wraps handleActions so it can be passed to compose in createState.
     */
    private val actionTransformer = ObservableTransformer<MissionAction, MissionResult> { actions ->
        handleActions(actions)
    }

    /**
     * Subscribes the subject to the given stream. If that stream completes or errors, the subject
     * terminates too and ignores every later intent, from any stream.
     */
    fun bindIntents(intents: Observable<MissionIntent2>) {
        intents.subscribe(intentSubject)
    }

    /**
     * Must stay below intentSubject, intentMapper and actionTransformer: createState uses them
     * while this property is initialised, and they would still be null if declared later.
     */
    val state: Observable<MissionViewState> = createState()

    /**
     * flatMap runs actions concurrently and merges their results, so a new request does not cancel
     * an earlier one, and results from overlapping requests can interleave in the state.
     */
    private fun handleActions(actions: Observable<MissionAction>) = actions
        .flatMap { action ->
            when (action) {
                is MissionAction.CallApiGetMissionList -> loadAccessTokenAction(action)
                is MissionAction.Back -> loadMissionListAction(action)
                is MissionAction.Retry -> missionLoginFlagAction(action)
                is MissionAction.Dismiss -> loginFlagAction(action)
                is MissionAction.UpdateMissionPoint -> updateMissionPointAction(action)
                is MissionAction.GetRewardQRCode -> rewardQRCodeAction(action)
            }
        }

    /**
     * scan emits MissionViewState.empty() first, and distinctUntilChanged drops states equal to
     * the previous one. replay(1) keeps the latest state for each new subscriber, and
     * autoConnect(0) connects at once, so the scan's accumulated state lasts as long as the
     * ViewModel, whoever is subscribed.
     */
    private fun createState(): Observable<MissionViewState> {
        return intentSubject
            .map(intentMapper)
            .compose(actionTransformer)
            .scan(MissionViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }
}
