/*
 * Turns dialog button actions into a stream of view states for a content panel. Actions passed to
 * acceptIntents enter a shared subject, are mapped to SimpleEvent and then to LoadingResult, and
 * the companion reducer folds them into SCWMXAP243ViewState, starting from the empty state. Cancel
 * resets the state, dismiss shows the content and confirm hides it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.SimpleEvent
import app.state.LoadingResult
import app.viewstate.SCWMXAP243ViewState
import intent.DialogAction
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CheckedButtonViewModel @Inject constructor() : ViewModel() {

    private val intentSubject: PublishSubject<DialogAction> = PublishSubject.create()

    /**
     * autoConnect(0) subscribes upstream at once, so intents are reduced even before a view
     * subscribes, and replay(1) hands the newest state to each later subscriber;
     * distinctUntilChanged drops a state equal to the one before it.
     */
    private fun createStates(): Observable<SCWMXAP243ViewState> {
        return intentSubject
            .map { action -> action.toSimpleEvent() }
            .compose(actionTransformer())
            .scan(SCWMXAP243ViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    /**
     * The subject itself is the observer, so a completion or error from intents also ends the
     * subject, and no later intents reach states.
     */
    fun acceptIntents(intents: Observable<DialogAction>) {
        intents.subscribe(intentSubject)
    }

    /**
     * Declared after intentSubject because property initializers run top to bottom and
     * createStates reads the subject right here.
     */
    val states: Observable<SCWMXAP243ViewState> = createStates()

    private fun actionTransformer(): ObservableTransformer<SimpleEvent, LoadingResult> =
        ObservableTransformer { actions ->
            actions.flatMap { mAction ->
                when (mAction) {
                    is SimpleEvent.Confirm -> {
                        Observable.just(LoadingResult.Closed)
                    }
                    is SimpleEvent.Cancel -> {
                        Observable.just(LoadingResult.Pending)
                    }
                    is SimpleEvent.Reset -> {
                        Observable.just(LoadingResult.Ready)
                    }
                }
            }
        }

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
        /**
         * Pending throws away every field by returning the empty state, while Ready and Closed
         * only flip isContentShow; for example, dismiss then confirm emits isContentShow true,
         * then false.
         */
        private val reducer =
            BiFunction<SCWMXAP243ViewState, LoadingResult, SCWMXAP243ViewState> { oldState, result ->
                when (result) {
                    is LoadingResult.Pending -> {
                        SCWMXAP243ViewState.empty()
                    }
                    is LoadingResult.Ready -> {
                        oldState.copy(isContentShow = true)
                    }
                    is LoadingResult.Closed -> {
                        oldState.copy(isContentShow = false)
                    }
                }
            }
    }
}
