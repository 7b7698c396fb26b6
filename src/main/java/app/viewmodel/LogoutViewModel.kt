/*
 * Turns logout intents into logout view states. Intents go from bindIntents into a subject and are
 * mapped to one request type. ActionDispatcher sends each request to a handler that posts the
 * logout with the stored credentials and then deletes the stored tokens and cookies. The handler
 * emits EmptyState first, then IdleState on success or CallApiFailure on error. The companion
 * reducer folds these results into LogoutViewState. intentSubject must be declared before state,
 * because state subscribes to it while the object is being built.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.StatusRequest
import app.state.CallApiState
import app.viewstate.LogoutViewState
import intent.LogoutViewIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import jp.calvaza.android.data.request.BodyLogout
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.SchedulerProvider
import okhttp3.ResponseBody
import javax.inject.Inject

class LogoutViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationDataSource: ApplicationDataSource
) : ViewModel() {
    /**
     * Receives the view's intents. Intents that arrive here before the state chain subscribes at
     * construction are not delivered to it.
     */
    private val intentSubject: PublishSubject<LogoutViewIntent> = PublishSubject.create()

    /**
     * Turns an error into a failure state, so the failure reaches the reducer as data.
     */
    private inner class LogoutErrorMapper : (Throwable) -> CallApiState {
        override fun invoke(it: Throwable): CallApiState {
            return CallApiState.CallApiFailure(it)
        }

    }

    private inner class LogoutActionHandler : (StatusRequest.StatusRequestA) -> Observable<CallApiState> {
        override fun invoke(action: StatusRequest.StatusRequestA): Observable<CallApiState> {
            // The access token and device ID must already be stored, because both are
            // force-unwrapped. The remember-me value may be null and is passed on as it is. The
            // response body is ignored. IdleState is emitted only after deleteTokensAndCookies
            // completes. cast widens the type so onErrorReturn can return a failure. Because the
            // error is caught on this inner stream, one failed logout does not end the outer state
            // stream.
            return takarakujiDataSource.postUsersLogout(
                applicationDataSource.getAsString(SharedPreferencesKey.ACCESS_TOKEN)!!,
                BodyLogout(
                    applicationDataSource.getAsString(SharedPreferencesKey.DEVICE_ID)!!,
                    applicationDataSource.getAsString(SharedPreferencesKey.REMEMBER_ME)
                )
            ).toObservable().flatMap { _: ResponseBody ->
                applicationDataSource.deleteTokensAndCookies()
                    .andThen(
                        Observable.just(CallApiState.IdleState)
                    )
            }.cast(CallApiState::class.java).onErrorReturn(LogoutErrorMapper())
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .startWith(CallApiState.EmptyState)
        }

    }


    /**
     * This is the handler that ActionDispatcher calls for each logout request.
     */
    val logoutAction: (StatusRequest.StatusRequestA) -> Observable<CallApiState> = LogoutActionHandler()


    /**
     * Used as the flatMap mapper in bindActions. Results from logouts that overlap are merged in
     * whatever order they arrive.
     */
    private inner class ActionDispatcher : (StatusRequest) -> Observable<out CallApiState> {
        override fun invoke(action: StatusRequest): Observable<out CallApiState> {
            return when (action) {
                is StatusRequest.StatusRequestA -> {
                    logoutAction(action)
                }
            }
        }
    }

    /**
     * Each Logout intent becomes the single logout request value.
     */
    private object IntentMapper : (LogoutViewIntent) -> StatusRequest {
        override fun invoke(intent: LogoutViewIntent): StatusRequest {
            return when (intent) {
                is LogoutViewIntent.Logout -> {
                    StatusRequest.StatusRequestA
                }
            }
        }

    }


    private fun bindActions(actions: Observable<StatusRequest>): Observable<CallApiState> {
        return actions.flatMap(
            ActionDispatcher()
        )
    }


    /**
     * Each read of this property builds a new transformer around bindActions.
     */
    val actionTransformer: ObservableTransformer<StatusRequest, CallApiState>
        get() = ObservableTransformer { actions ->
            bindActions(actions)
        }


    /**
     * autoConnect(0) starts the chain as soon as the ViewModel is built, so intents are reduced
     * even before anyone subscribes to state. replay(1) gives late subscribers the latest state. scan
     * emits the initial state first, and distinctUntilChanged drops states equal to the previous
     * one.
     */
    val state: Observable<LogoutViewState> = intentSubject
        .map(IntentMapper)
        .compose(actionTransformer)
        .scan(
            LogoutViewState.empty(),
            reducer
        ).distinctUntilChanged()
        .replay(1)
        .autoConnect(0)


    /**
     * The subject subscribes to the given stream. If that stream completes or errors, the subject
     * terminates and ignores any stream bound later.
     */
    fun bindIntents(intents: Observable<LogoutViewIntent>) {
        intents.subscribe(intentSubject)
    }


    companion object {
        /**
         * Each result changes one field of the previous state and keeps the rest. For example,
         * EmptyState followed by IdleState yields isInitialized = true and then also isLogout =
         * true.
         */
        private val reducer = BiFunction<LogoutViewState, CallApiState, LogoutViewState> { previousState, result ->
            when (result) {

                // Only a logout whose tokens were deleted sets isLogout; a failed one leaves the
                // member logged in.
                CallApiState.EmptyState -> previousState.copy(isInitialized = true)
                is CallApiState.CallApiFailure -> previousState.copy(
                    isLogout = false
                )
                is CallApiState.IdleState -> previousState.copy(
                    isLogout = true
                )

            }
        }
    }

}
