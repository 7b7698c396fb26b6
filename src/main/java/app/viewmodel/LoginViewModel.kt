/*
 * Turns password-confirmation input into view states that differ only in whether the confirm
 * button is enabled. Intents passed to acceptIntents enter a subject, become submitted form
 * events, are checked for completeness, and are folded into the previous state. The state stream
 * starts at construction, replays its latest state to new subscribers and drops repeats.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.PasswordFormEvent
import app.state.ButtonEnabledMode
import app.viewstate.PasswordViewState2
import intent.PasswordConfirmAction
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LoginViewModel @Inject constructor() : ViewModel() {

    private val intentSubject = PublishSubject.create<PasswordConfirmAction>()
    val states: Observable<PasswordViewState2>

    companion object {

        // Copies the previous state so every field except isBtnEnable carries over unchanged.
        private val reducer = BiFunction<PasswordViewState2, ButtonEnabledMode, PasswordViewState2> { previousState, result ->
            when (result) {
                is ButtonEnabledMode.BtnEnable -> {
                    previousState.copy(isBtnEnable = result.isEnable)
                }
            }
        }

        private fun processActions(actions: Observable<PasswordFormEvent>): ObservableSource<ButtonEnabledMode> =
            actions.flatMap(ActionProcessor)

    }

    init {
        states = createStates()
    }

    /**
     * scan emits the default state first, so a subscriber sees a state before any intent arrives.
     * autoConnect(0) connects during init, so intents sent before the UI subscribes still update
     * the state. replay(1) hands late subscribers the latest state. distinctUntilChanged
     * suppresses a state equal to the last one, so repeated enabled results emit once.
     */
    private fun createStates() =
        intentSubject
            .map(intentMapper())
            .compose(actionTransformer())
            .scan(PasswordViewState2.defaultState(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)

    private fun intentMapper(): (PasswordConfirmAction) -> PasswordFormEvent.Submitted =
        IntentMapper

    private object IntentMapper : Function1<PasswordConfirmAction, PasswordFormEvent.Submitted> {
        override fun invoke(intent: PasswordConfirmAction): PasswordFormEvent.Submitted =
            when (intent) {
                is PasswordConfirmAction.PasswordConfirmInput -> {
                    PasswordFormEvent.Submitted(
                        intent.pwd,
                        intent.pwdAgain,
                        intent.question,
                        intent.answer
                    )
                }
            }
    }

    private fun actionTransformer():
            ObservableTransformer<PasswordFormEvent, ButtonEnabledMode> =
        ObservableTransformer { actions -> processActions(actions) }

    private object ActionProcessor :
        Function1<PasswordFormEvent, ObservableSource<out ButtonEnabledMode>> {
        override fun invoke(action: PasswordFormEvent): ObservableSource<out ButtonEnabledMode> =
            when (action) {
                is PasswordFormEvent.Submitted -> {
                    // The button is enabled only when every field is filled in and the flag is set
                    val isPasswordConfirmInput = action.password.isNotEmpty() &&
                            action.passwordAgain.isNotEmpty() &&
                            action.question &&
                            action.answer.isNotEmpty()
                    // One result per event, emitted synchronously, so results keep intent order.
                    // For example, an empty answer or a false question gives BtnEnable(false).
                    Observable.just(ButtonEnabledMode.BtnEnable(isPasswordConfirmInput))
                }
            }

    }

    fun acceptIntents(intents: Observable<PasswordConfirmAction>) {
        // The subject receives completion and error from the source as well, so either one ends
        // the state stream for all subscribers.
        intents.subscribe(intentSubject)
    }


}
