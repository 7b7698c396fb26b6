/*
 * Sends the guide mail for an address and device ID and keeps the outcome as SCWMXAP221ViewState,
 * using the same chain shape as the register flow but with a single request.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.MailAction
import app.state.ProcessResult
import app.viewstate.SCWMXAP221ViewState
import intent.PostMailSendAction
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.request.BodyUsersGuideMailSend
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider

/**
 * Send flow for the user's guide mail. Intents become actions, actions become results, and results
 * are folded into one SCWMXAP221ViewState.
 */
class UsersGuideMailViewModel @Inject constructor(private val schedulerProvider: SchedulerProvider,
                                                  private val takarakujiDataSource: TakarakujiDataSource,
                                                  private val applicationDataSource: ApplicationDataSource) : ViewModel() {
    /**
     * createState subscribes to this subject during construction, so it must stay declared above
     * state.
     */
    private val intentSubject: PublishSubject<PostMailSendAction> = PublishSubject.create()
    private val intentMapper: (PostMailSendAction) -> MailAction.CallApiSendMail
        get() = IntentToActionMapper

    /**
     * Each send emits Stopped first, then Idle on success or CallApiFailure on error. The request
     * runs on the io scheduler, and results are delivered on the ui scheduler.
     */
    val actionProcessor: (MailAction.CallApiSendMail) -> Observable<ProcessResult> = { action ->
        takarakujiDataSource.postUsersGuideMailSend(json = BodyUsersGuideMailSend(email = action.mailAddress, nativeDeviceId = action.androidId, osDivision = "2"))
            .toObservable()
            .flatMap(MailSentResultMapper)
            .cast(ProcessResult::class.java)
            .onErrorReturn(MailErrorResultMapper)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(ProcessResult.Stopped)
    }

    val transformer: ObservableTransformer<MailAction, ProcessResult>
        get() = ObservableTransformer { actions -> processActions(this, actions) }


    val state: Observable<SCWMXAP221ViewState> = createState()

    /**
     * Links the view's intents to intentSubject. A completion or error from them ends the subject
     * for good.
     */
    fun processIntents(intents: Observable<PostMailSendAction>) {
        intents.subscribe(this.intentSubject)
    }

    companion object {
        /**
         * flatMap lets overlapping sends run together, so their results can interleave.
         */
        private fun processActions(viewModel: UsersGuideMailViewModel, actions: Observable<MailAction>): ObservableSource<ProcessResult> {
            val actionDispatcher = ActionDispatcher(viewModel)
            return actions.flatMap(actionDispatcher)
        }

        private val reducer = BiFunction<SCWMXAP221ViewState, ProcessResult, SCWMXAP221ViewState>(UsersGuideMailViewModel.Companion::reduce)

        /**
         * Only error and isInit change. Stopped resets to an initial state with no error, and
         * Idle, the success result, clears the error and sets isInit false. A failure stores error
         * info derived from its Throwable.
         */
        private fun reduce(previousState: SCWMXAP221ViewState, result: ProcessResult): SCWMXAP221ViewState {
            return when (result) {
                ProcessResult.Stopped -> previousState.copy(error = null, isInit = true)
                is ProcessResult.Idle -> previousState.copy(error = null, isInit = false)
                is ProcessResult.CallApiFailure -> previousState.copy(error = MviError.setErrorInfo(result.error), isInit = false)
            }
        }
    }

    /**
     * scan starts from SCWMXAP221ViewState.empty() and distinctUntilChanged skips equal states.
     * replay(1) with autoConnect(0) starts the chain during construction and hands late
     * subscribers the latest state.
     */
    private fun createState(): Observable<SCWMXAP221ViewState> {
        return intentSubject
            .map { this.intentMapper(it) }
            .compose(transformer)
            .scan(SCWMXAP221ViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }
}
