/*
 * Registers a user, then logs in with the same email and password, and exposes the outcome as a
 * stream of SCWMXAP251ViewState. Intents passed to processIntents enter intentSubject and are
 * mapped to CallApiRegister events. The events are dispatched to actionProcessor, and reduce folds
 * each resulting ApiResult into the current state. The state chain connects while the object is
 * built, so it runs whether or not a view is subscribed, and new subscribers get the latest state.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.RegisterEvent
import app.state.ApiResult
import app.viewstate.SCWMXAP251ViewState
import intent.PostRegisterAction
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.R
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.data.request.BodyUsersRegister
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.MviErrorType
import jp.calvaza.android.utils.SchedulerProvider

class RegisterViewModel @Inject constructor(private val schedulerProvider: SchedulerProvider,
                                            private val takarakujiDataSource: TakarakujiDataSource,
                                            private val applicationDataSource: ApplicationDataSource) : ViewModel() {
    /**
     * createState subscribes to this subject during construction, so it must stay declared above
     * state.
     */
    private val intentSubject: PublishSubject<PostRegisterAction> = PublishSubject.create()
    private val intentMapper: (PostRegisterAction) -> RegisterEvent.CallApiRegister
        get() = RegisterIntentToActionMapper

    /**
     * Runs once per event. Registration goes first, and the login starts only after registration
     * emits. Tokens from the login response are saved before CallApiSuccess is emitted, so success
     * means both calls and the save completed. A login or save failure becomes Loading through the
     * inner onErrorReturn, and a registration failure becomes CallApiFailure through the outer
     * one. startWith makes each run begin with Idle, so a full success yields Idle and then
     * CallApiSuccess.
     */
    val actionProcessor: (RegisterEvent.CallApiRegister) -> Observable<ApiResult> = { action ->
        takarakujiDataSource.postUsersRegister(json = BodyUsersRegister(password = action.password,
                                                                        secretQuestion = action.questionCode,
                                                                        secretQuestionInput = action.question,
                                                                        secretQuestionAnswer = action.answers,
                                                                        email = action.mailAddress,
                                                                        lastName = action.firstName,
                                                                        firstName = action.secondName,
                                                                        lastNameKana = action.firstNameKana,
                                                                        firstNameKana = action.secondNameKana,
                                                                        birthday = action.birthYearMonthDate,
                                                                        sex = action.gender,
                                                                        telephoneNumber = action.phoneNumber,
                                                                        pstl3Code = action.postalCode3,
                                                                        pstl4Code = action.postalCode4,
                                                                        notificationType = action.notificationType,
                                                                        notificationTargets = action.notificationTargets,
                                                                        memberTorokuyoId = action.memberId,
                                                                        deviceId = applicationDataSource.getAsString(SharedPreferencesKey.DEVICE_ID)!!,
                                                                        nativeDeviceId = action.nativeDeviceId,
                                                                        osDivision = "2"
                                                                        ))
                .toObservable()
                .flatMap {
                    // The device ID is read from preferences again here, and !! throws if it is
                    // null. That throw happens inside the outer flatMap, so the outer
                    // onErrorReturn turns it into CallApiFailure.
                    takarakujiDataSource.postUsersLogin(json = BodyLogin(deviceId = applicationDataSource.getAsString(SharedPreferencesKey.DEVICE_ID)!!,
                                                                         email = action.mailAddress,
                                                                         password = action.password,
                                                                         rememberMe = ""))
                        .toObservable()
                        .flatMap { response ->
                            applicationDataSource
                                .saveTokens(response)
                                .andThen(Observable.just(ApiResult.CallApiSuccess(response)))
                        }
                        .cast(ApiResult::class.java)
                        .onErrorReturn(LoginErrorMapper)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                }
                .cast(ApiResult::class.java)
                .onErrorReturn(RegisterErrorResultMapper)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(ApiResult.Idle)
    }

    val transformer: ObservableTransformer<RegisterEvent, ApiResult>
        get() = ObservableTransformer { actions -> processActions(this, actions) }


    /**
     * Subscribers first receive the latest state. Right after construction that is
     * SCWMXAP251ViewState.empty(), because scan emits its seed.
     */
    val state: Observable<SCWMXAP251ViewState> = createState()

    /**
     * Forwards the view's intents into intentSubject. A completion or error from intents is
     * forwarded too and ends the subject, after which no further intents reach the state.
     */
    fun processIntents(intents: Observable<PostRegisterAction>) {
        intents.subscribe(this.intentSubject)
    }

    companion object {
        /**
         * flatMap runs events side by side without cancelling earlier ones, so results of
         * overlapping requests may interleave.
         */
        private fun processActions(viewModel: RegisterViewModel, actions: Observable<RegisterEvent>): ObservableSource<ApiResult> {
            val actionDispatcher = RegisterActionDispatcher(viewModel)
            return actions.flatMap(actionDispatcher)
        }

        private val reducer = BiFunction<SCWMXAP251ViewState, ApiResult, SCWMXAP251ViewState>(RegisterViewModel.Companion::reduce)

        /**
         * Each result changes only error and isInit and keeps the other fields of the previous
         * state. Idle clears the error and sets isInit true, while success clears it and sets
         * isInit false. A registration failure takes error info from its Throwable, and Loading
         * carries a fixed SCWMXAP251 error with the other-error title.
         */
        private fun reduce(previousState: SCWMXAP251ViewState, result: ApiResult): SCWMXAP251ViewState {
            return when (result) {
                is ApiResult.Idle -> previousState.copy(error = null, isInit = true)
                is ApiResult.CallApiSuccess -> previousState.copy(error = null, isInit = false)
                is ApiResult.CallApiFailure -> previousState.copy(error = MviError.setErrorInfo(result.error), isInit = false)
                // the login that follows a successful registration failed
                is ApiResult.Loading -> previousState.copy(error = MviError(MviErrorType.SCWMXAP251, R.string.error_title_other, "", ""), isInit = false)
            }
        }
    }

    /**
     * distinctUntilChanged drops a state equal to the last one, such as a second Idle while
     * already initialized with no error. replay(1) keeps the latest state, and autoConnect(0)
     * subscribes at once.
     */
    private fun createState(): Observable<SCWMXAP251ViewState> {
        return intentSubject
            .map { this.intentMapper(it) }
            .compose(transformer)
            .scan(SCWMXAP251ViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }
}
