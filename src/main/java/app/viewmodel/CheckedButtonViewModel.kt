package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.SimpleEvent
import app.state.SCWMXAP243ViewResult
import app.viewstate.ContentViewState
import intent.DialogAction
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CheckedButtonViewModel @Inject constructor() : ViewModel() {

    private val intentSubject: PublishSubject<DialogAction> = PublishSubject.create()

    private fun createStates(): Observable<ContentViewState> {
        // autoConnect(0) reduces dialog actions before anything subscribes, and replay(1) gives
        // late subscribers the latest state. distinctUntilChanged drops an action that leaves the
        // state equal, such as a second confirm.
        return intentSubject
            .map { action -> action.toSimpleEvent() }
            .compose(actionTransformer())
            .scan(ContentViewState.initialState(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    fun acceptIntents(intents: Observable<DialogAction>) {
        intents.subscribe(intentSubject)
    }

    /**
     * Must stay below intentSubject, which createStates reads during initialization.
     */
    val states: Observable<ContentViewState> = createStates()

    private fun actionTransformer(): ObservableTransformer<SimpleEvent, SCWMXAP243ViewResult> =
        ObservableTransformer { actions ->
            actions.flatMap { mAction ->
                when (mAction) {
                    is SimpleEvent.Confirm -> {
                        Observable.just(SCWMXAP243ViewResult.UnCheckedButton)
                    }
                    is SimpleEvent.Cancel -> {
                        Observable.just(SCWMXAP243ViewResult.InFlight)
                    }
                    is SimpleEvent.Reset -> {
                        Observable.just(SCWMXAP243ViewResult.CheckedButton)
                    }
                }
            }
        }

    /**
     * Confirm ends with the content hidden, dismiss with it shown, and cancel resets the whole
     * state.
     */
    private fun DialogAction.toSimpleEvent(): SimpleEvent =
        when (this) {
            is DialogAction.DialogCancel -> {
                SimpleEvent.Cancel
            }
            is DialogAction.DialogDismiss -> {
                SimpleEvent.Reset
            }
            is DialogAction.DialogConfirm -> {
                SimpleEvent.Confirm
            }
        }

    companion object {
        private val reducer =
            BiFunction<ContentViewState, SCWMXAP243ViewResult, ContentViewState> { oldState, result ->
                when (result) {
                    is SCWMXAP243ViewResult.InFlight -> {
                        // Resets every field to its initial value, not only isContentShow.
                        ContentViewState.initialState()
                    }
                    is SCWMXAP243ViewResult.CheckedButton -> {
                        oldState.copy(isContentShow = true)
                    }
                    is SCWMXAP243ViewResult.UnCheckedButton -> {
                        oldState.copy(isContentShow = false)
                    }
                }
            }
    }
}
