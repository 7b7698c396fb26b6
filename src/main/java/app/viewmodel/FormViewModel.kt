/*
 * Turns personal-info form input into whether the submit button is enabled. Each action sent to
 * processIntents passes through intentSubject, becomes a Submit event and then an enable flag, and
 * the companion's reducer folds that flag into a ButtonViewState2. The state stream is built once
 * at construction and shared by every caller of state().
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.PersonalInfoSubmitEvent
import app.state.ButtonEnabledFlag
import app.viewstate.ButtonViewState2
import intent.PersonalInfoConfirmAction
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class FormViewModel @Inject constructor() : ViewModel() {

    private val intentSubject = PublishSubject.create<PersonalInfoConfirmAction>()

    /**
     * Must stay below intentSubject, because buildState reads that subject while the object is
     * being built; swapping the two would hand it a null.
     */
    private val states: Observable<ButtonViewState2> = buildState()

    /**
     * The subject subscribes to the given stream, so a completion or error from that stream also
     * ends the state stream; the returned Disposable detaches it.
     */
    fun processIntents(intents: Observable<PersonalInfoConfirmAction>) = intents.subscribe(intentSubject)

    fun state(): Observable<ButtonViewState2> = states

    private fun buildState(): Observable<ButtonViewState2> {

        // replay(1) hands each subscriber the latest state, starting with defaultState(), which scan
        // emits as soon as the chain connects.
        val state = intentSubject
            .map(intentMapper())
            .compose(actionTransformer())
            .scan(ButtonViewState2.defaultState(), reducer::apply)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)

        return state
    }

    /**
     * Copies all eight field values unchanged into a Submit event; the when has a single branch,
     * so every action takes it.
     */
    private fun intentMapper(): (PersonalInfoConfirmAction) -> PersonalInfoSubmitEvent.Submit =
        { intent ->
            when (intent) {
                is PersonalInfoConfirmAction.PersonalInfoConfirmInput -> PersonalInfoSubmitEvent.Submit(
                    intent.surname,
                    intent.name,
                    intent.surnameKana,
                    intent.nameKana,
                    intent.birthday,
                    intent.telephoneNumber,
                    intent.zipCode1,
                    intent.zipCode2
                )
            }
        }

    // The button is enabled only when every field is filled in.
    fun actionTransformer(): ObservableTransformer<PersonalInfoSubmitEvent, ButtonEnabledFlag> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is PersonalInfoSubmitEvent.Submit -> Observable.just<ButtonEnabledFlag>(
                        ButtonEnabledFlag.BtnEnable(
                            action.surname.isNotEmpty()
                                    && action.name.isNotEmpty()
                                    && action.surnameKana.isNotEmpty()
                                    && action.nameKana.isNotEmpty()
                                    && action.birthday.isNotEmpty()
                                    && action.telephoneNumber.isNotEmpty()
                                    && action.zipCode1.isNotEmpty()
                                    && action.zipCode2.isNotEmpty()
                        )
                    )
                }
            }
        }

    companion object {

        /**
         * A flag overwrites only isBtnEnable and keeps the other fields. Example: an input with
         * zipCode2 "" gives BtnEnable(false), so isBtnEnable becomes false; a whitespace-only
         * field counts as filled, since isNotEmpty checks length only.
         */
        private fun reduce(
            previousState: ButtonViewState2,
            result: ButtonEnabledFlag
        ): ButtonViewState2 {
            return when (result) {
                is ButtonEnabledFlag.BtnEnable -> previousState.copy(isBtnEnable = result.isEnable)
            }
        }

        private val reducer: BiFunction<ButtonViewState2, ButtonEnabledFlag, ButtonViewState2> =
            BiFunction { previousState, result -> reduce(previousState, result) }
    }
}
