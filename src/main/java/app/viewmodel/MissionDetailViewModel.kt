/*
 * Loads one mission's details from the data source and exposes the outcome as a stream of view
 * states. Each list intent becomes a CallApiGetMissionDetail action, which is sent as a request on
 * the io scheduler. Its response or error becomes a MissionInfoResult, observed on the ui
 * scheduler. The companion reducer folds these results into MissionDetailViewState, starting from
 * the empty state, and the latest state is cached for late subscribers.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.MissionDetailAction
import app.state.MissionInfoResult
import app.viewstate.MissionDetailViewState
import intent.MissionDetailListAction
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.MissionInfo
import jp.calvaza.android.data.request.BodyGetMissionDetail
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider

class MissionDetailViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource
) : ViewModel() {

    private val intentSubject = PublishSubject.create<MissionDetailListAction>()

    /**
     * autoConnect(0) subscribes upstream at once, so requests run even with no view attached, and
     * replay(1) gives the newest state to each new subscriber.
     */
    private fun createStates(): Observable<MissionDetailViewState> {
        return intentSubject
            .map { action -> action.toMissionDetailViewAction() }
            .compose(actionTransformer())
            .scan(MissionDetailViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    /**
     * The subject is the observer here, so completion or error of intents ends the subject and the
     * state stream along with it.
     */
    fun acceptIntents(intents: Observable<MissionDetailListAction>) {
        intents.subscribe(intentSubject)
    }

    val states: Observable<MissionDetailViewState> = createStates()

    /**
     * flatMap runs requests side by side, so the results of overlapping requests can reach the
     * reducer interleaved and in either finish order.
     */
    private fun actionTransformer(): ObservableTransformer<MissionDetailAction, MissionInfoResult> =
        ObservableTransformer { actions ->
            actions.flatMap { mListAction ->
                when (mListAction) {

                    is MissionDetailAction.CallApiGetMissionDetail -> {
                        actionProcessor(mListAction)
                    }

                }
            }
        }

    /**
     * This is declared after states, but the transformer reads it only when an action arrives, and
     * by then this property is set. The cast widens CallApiSuccess to MissionInfoResult so that
     * onErrorReturn can emit a CallApiFailure in its place. A failed request therefore becomes a
     * result instead of ending the state stream.
     */
    val actionProcessor: (MissionDetailAction.CallApiGetMissionDetail) -> Observable<MissionInfoResult> =
        { action: MissionDetailAction.CallApiGetMissionDetail ->
            takarakujiDataSource.postUsersGetMissionDetail(BodyGetMissionDetail(action.missionId, action.nativeDeviceId, "2"))
                .toObservable()
                .map { response -> response.toMissionDetailInfoResult() }
                .cast(MissionInfoResult::class.java)
                .onErrorReturn { throwable ->
                    throwable.toMissionDetailInfoResult()
                }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                // emitted first so the view shows loading until the request completes
                .startWith(MissionInfoResult.Idle)
        }


    /**
     * Only one list action kind exists, so every intent becomes a detail request carrying its
     * missionId and nativeDeviceId.
     */
    private fun MissionDetailListAction.toMissionDetailViewAction(): MissionDetailAction.CallApiGetMissionDetail =
        when (this) {
            is MissionDetailListAction.CallApiGetMissionDetailList -> {
                MissionDetailAction.CallApiGetMissionDetail(
                    missionId = this.missionId,
                    nativeDeviceId = this.nativeDeviceId,
                )
            }
        }


    private fun MissionInfo.toMissionDetailInfoResult() =
        MissionInfoResult.CallApiSuccess(this)

    private fun Throwable.toMissionDetailInfoResult() =
        MissionInfoResult.CallApiFailure(this)

    companion object {
        // Idle marks loading and clears any error. Success stores the mission and clears the
        // error. Failure sets the error but keeps the previous missionInfo. For a single request
        // the view sees loading true, then loading false with either data or an error. A repeated
        // Idle on a state that is already loading with no error yields an equal state, which
        // distinctUntilChanged drops.
        private val reducer =
            BiFunction<MissionDetailViewState, MissionInfoResult, MissionDetailViewState> { oldState, result ->
                when (result) {

                    is MissionInfoResult.Idle ->
                        oldState.copy(
                            isLoading = true,
                            error = null
                        )


                    is MissionInfoResult.CallApiSuccess ->
                        oldState.copy(
                            missionInfo = result.usersGetDetail,
                            error = null,
                            isLoading = false,
                        )


                    is MissionInfoResult.CallApiFailure ->
                        oldState.copy(
                            error = MviError.setErrorInfo(result.error),
                            isLoading = false,
                        )


                }
            }
    }
}
