/*
 * Marks the tutorial as completed when an EditProfileIntent arrives, and exposes the outcome as a
 * TutorialViewState. Intents go from processIntents through intentSubject and are mapped to
 * ReadyRequestA. Each request runs a save on the io scheduler, and the reducer folds the resulting
 * TutorialSaveState values into the view state.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.ReadyRequest
import app.state.TutorialSaveState
import app.viewstate.TutorialViewState
import intent.ProfileIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider

class TutorialViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val dataSource: ApplicationDataSource
) : ViewModel() {

    private val intentSubject = PublishSubject.create<ProfileIntent>()

    /**
     * The chain is created lazily, on the first states() call, and a PublishSubject keeps no
     * backlog, so intents sent before states() is first called never reach the chain.
     */
    fun processIntents(intents: Observable<ProfileIntent>) = intents.subscribe(intentSubject)

    fun states(): Observable<TutorialViewState> = state

    // The chain is built once and shared by every call to states(); autoConnect(0) subscribes it
    // to the subject at once. replay(1) hands late subscribers the latest state.
    private val state: Observable<TutorialViewState> by lazy {
        intentSubject
            .map(intentMapper)
            .compose(actionTransformer())
            .scan(TutorialViewState.empty(), reducer::apply)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    /**
     * Every ProfileIntent maps to ReadyRequestA. The getter builds a new lambda on each read, but
     * the lazy chain reads it only once.
     */
    private val intentMapper: (ProfileIntent) -> ReadyRequest
        get() = { intent ->
            when (intent) {
                ProfileIntent.EditProfileIntent -> ReadyRequest.ReadyRequestA
            }
        }

    /**
     * flatMap starts one save per request and merges the results, so repeated intents can run
     * saves at the same time, and their states can interleave.
     */
    fun actionTransformer(): ObservableTransformer<ReadyRequest, TutorialSaveState> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is ReadyRequest.ReadyRequestA -> actionHandler(action)
                }
            }
        }

    // Saves the tutorial as completed; emits Idle first, then Completed or Failure.
    val actionHandler: (ReadyRequest.ReadyRequestA) -> Observable<TutorialSaveState> = { _ ->
        dataSource
            .saveIsCompletedTutorial()
            .andThen(Observable.just<TutorialSaveState>(TutorialSaveState.Completed))
            .cast(TutorialSaveState::class.java)
            .onErrorReturn { error -> TutorialSaveState.SaveIsCompletedTutorialFailure(error) }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .startWith(TutorialSaveState.Idle)
    }

    companion object {

        /**
         * Idle returns the previous state unchanged, so distinctUntilChanged drops it. Example:
         * empty() is emitted first, Idle adds nothing, and a successful save then emits a copy
         * with isComplete = true, while a failure sets error from its Throwable.
         */
        private fun reduce(
            previousState: TutorialViewState,
            result: TutorialSaveState
        ): TutorialViewState =
            when (result) {
                is TutorialSaveState.Idle -> previousState
                is TutorialSaveState.SaveIsCompletedTutorialFailure -> previousState.copy(error = MviError.create(result.error))
                is TutorialSaveState.Completed -> previousState.copy(isComplete = true)
            }

        private val reducer: BiFunction<TutorialViewState, TutorialSaveState, TutorialViewState> =
            BiFunction { previousState, result -> reduce(previousState, result) }
    }

}
