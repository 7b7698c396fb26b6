/*
 * Works out whether the form's button is enabled from password form actions. Each action becomes a
 * BtnEnableEvent, then a ButtonState, and the reducer folds these into SCWMXAP241ViewState
 * starting from empty(). Repeated equal states are dropped, and the latest state is replayed to
 * each new subscriber.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.state.ButtonState
import app.viewstate.SCWMXAP241ViewState
import intent.PasswordFormAction
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import api.request.BtnEnableEvent

class AnswerViewModel @Inject constructor() : ViewModel() {

    companion object {
        private fun intentMapper(): (PasswordFormAction) -> BtnEnableEvent =
            {
                when (it) {
                    is PasswordFormAction.PasswordFormDisabled -> BtnEnableEvent.Disabled
                    is PasswordFormAction.PasswordFormInput ->
                        BtnEnableEvent.Enabled(
                            password = it.pwd,
                            passwordAgain = it.pwdAgain,
                            question = it.question,
                            answer = it.answer
                        )
                }
            }

        // The button is enabled only when every field is filled in.
        private object ActionHandler : (BtnEnableEvent) -> Observable<out ButtonState> {

            /**
             * question is a Boolean, so it must be true rather than non-empty. Example: password
             * "a", passwordAgain "a", question true and answer "" give BtnEnable(false).
             */
            override fun invoke(action: BtnEnableEvent): Observable<out ButtonState> {
                return when (action) {
                    is BtnEnableEvent.Disabled -> Observable.just(ButtonState.Idle)
                    is BtnEnableEvent.Enabled -> Observable.just(
                        ButtonState.BtnEnable(
                            action.password.isNotEmpty() &&
                                    action.passwordAgain.isNotEmpty() &&
                                    action.question &&
                                    action.answer.isNotEmpty()
                        )
                    )
                }
            }
        }

        /**
         * Each event yields one state that is emitted at once, so states follow the order of the
         * actions.
         */
        private fun actionMapper(): ObservableTransformer<BtnEnableEvent, ButtonState> =
            ObservableTransformer { actions -> actions.flatMap(ActionHandler) }

        private fun reducer(): BiFunction<SCWMXAP241ViewState, ButtonState, SCWMXAP241ViewState> =
            BiFunction { state, result ->
                when (result) {
                    // Idle discards all earlier state, not only the button flag.
                    ButtonState.Idle -> SCWMXAP241ViewState.empty()
                    is ButtonState.BtnEnable -> state.copy(isBtnEnable = result.isEnable
                    )
                }
            }
    }

    private val intentSubject = PublishSubject.create<PasswordFormAction>()

    /**
     * Must stay after intentSubject, which createState reads during initialization.
     */
    val state: Observable<SCWMXAP241ViewState> = createState()

    private fun createState(): Observable<SCWMXAP241ViewState> =
        intentSubject
            .map(intentToAction())
            .compose(actionTransformer())
            .scan(SCWMXAP241ViewState.empty(), reducer())
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)

    private fun intentToAction() = intentMapper()

    private fun actionTransformer() = actionMapper()

    /**
     * If the given stream completes or fails, the subject and the state stream end too.
     */
    fun accept(intents: Observable<PasswordFormAction>) {
        intents.subscribe(intentSubject)
    }
}
