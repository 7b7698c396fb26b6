/*
 * Turns each form input intent into the next button's enabled flag and keeps that flag in
 * SCWMXAP242ViewState. bindIntents feeds intentSubject. buildState maps each intent to a BtnEnable
 * event, computes the flag and folds it into the state, starting from SCWMXAP242ViewState.empty().
 * replay(1).autoConnect(0) subscribes at construction and hands the latest state to each new
 * observer.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.PersonalInfoEvent
import app.state.ButtonEnabledFlag
import app.viewstate.SCWMXAP242ViewState
import intent.PersonalInfoInputAction
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Customer details input (SCWMXAP242): the next button is enabled only when all eight fields are
 * filled in. Same rule as FormViewModel, for the input screen's own intent and state types.
 */
class ProfileFormViewModel @Inject constructor() : ViewModel() {

    private val intentSubject = PublishSubject.create<PersonalInfoInputAction>()

    /**
     * Must stay declared after intentSubject, because buildState runs during construction and
     * reads it.
     */
    private val states: Observable<SCWMXAP242ViewState> = buildState()

    /**
     * Infix, so a view can write viewModel bindIntents intents. Each call adds one more source
     * into the same subject.
     */
    infix fun bindIntents(intents: Observable<PersonalInfoInputAction>) = intents.subscribe(intentSubject)

    fun states(): Observable<SCWMXAP242ViewState> = states

    /**
     * Example: all eight fields filled gives true. Typing more keeps true, which
     * distinctUntilChanged drops. Clearing zipCode2 gives false, which is emitted.
     */
    private fun buildState(): Observable<SCWMXAP242ViewState> =
        intentSubject
            .map(intentMapper())
            .compose(actionTransformer())
            .scan(SCWMXAP242ViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)

    /**
     * The when is exhaustive over PersonalInfoInputAction, so each new action type needs a branch.
     * The values are passed by position in BtnEnable's parameter order. A field holding only
     * spaces is not empty, so it counts as filled.
     */
    private fun intentMapper(): (PersonalInfoInputAction) -> PersonalInfoEvent.BtnEnable =
        { intent ->
            when (intent) {
                is PersonalInfoInputAction.PersonalInfoInput -> PersonalInfoEvent.BtnEnable(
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
    private fun actionTransformer(): ObservableTransformer<PersonalInfoEvent.BtnEnable, ButtonEnabledFlag> =
        ObservableTransformer { actions ->
            actions.map { action ->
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
            }
        }

    companion object {
        /**
         * Only isBtnEnable ever changes; every other field keeps the value
         * SCWMXAP242ViewState.empty() gave it.
         */
        private val reducer: BiFunction<SCWMXAP242ViewState, ButtonEnabledFlag, SCWMXAP242ViewState> =
            BiFunction { previousState, result ->
                when (result) {
                    is ButtonEnabledFlag.BtnEnable -> previousState.copy(isBtnEnable = result.isEnable)
                }
            }
    }
}
