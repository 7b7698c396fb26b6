/*
 * Drives a login screen as one reactive stream: intents pushed in through processIntents become
 * requests, each request becomes a stream of token results, and a reducer folds those results into
 * one view state that states() exposes. A login posts the credentials with the stored device id
 * and remember-me flag, saves the returned tokens and reports success or failure. A cancel deletes
 * the tokens and cookies. The state pipeline is built and connected in the constructor, so intents
 * sent before any observer subscribes still update the state.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.AuthRequest
import app.state.TokenState
import app.viewstate.LoginViewState
import intent.LoginIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.request.BodyLogin
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider

class LoginViewModel2 @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val remoteDataSource: TakarakujiDataSource,
    private val appDataSource: ApplicationDataSource
) : ViewModel() {

    /**
     * Feeds the caller's intent streams into the state pipeline; it must be initialized before
     * state, because createState subscribes to it during construction.
     */
    private val intentSubject = PublishSubject.create<LoginIntent>()

    /**
     * Built once per instance; autoConnect(0) starts it at once, and replay(1) hands each new
     * observer the latest state.
     */
    private val state: Observable<LoginViewState> = createState()

    /**
     * A device id must already be stored, or the !! throws when the request is mapped. The leading
     * TokenUnauthorized switches the state to loading before the call returns. Errors become
     * CallApiFailure values, so a failed login does not end the shared state stream.
     */
    val loginFunction: (AuthRequest.LoginRequest) -> Observable<TokenState> =
        { action ->
            val deviceId = appDataSource.getAsString(SharedPreferencesKey.DEVICE_ID)!!
            val rememberMe = appDataSource.getAsString(SharedPreferencesKey.REMEMBER_ME)
            remoteDataSource.postUsersLogin(
                BodyLogin(
                    deviceId = deviceId,
                    email = action.email,
                    password = action.password,
                    rememberMe = rememberMe
                )
            ).toObservable()
                .flatMap { tokens ->
                    appDataSource.saveTokens(tokens)
                        .andThen(Observable.just(TokenState.CallApiSuccess(tokens)))
                }
                .cast(TokenState::class.java)
                .onErrorReturn { error -> TokenState.CallApiFailure(error) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(TokenState.TokenUnauthorized)
        }

    /**
     * Emits one TokenUnauthorized only after the tokens and cookies are deleted; the reducer
     * handles it like the start of a login, setting isLoading and clearing error.
     */
    private val logoutFunction: (AuthRequest.CancelLogin) -> Observable<TokenState.TokenUnauthorized> =
        { _ ->
            appDataSource.deleteTokensAndCookies()
                .andThen(Observable.just(TokenState.TokenUnauthorized))
                .cast(TokenState.TokenUnauthorized::class.java)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

    private fun createState(): Observable<LoginViewState> {
        val intentMapper = getIntentMapper()
        // For a successful login, the state goes from empty to isLoading true, then to isLoading
        // false with isLogin true. distinctUntilChanged drops results that leave the state equal,
        // such as a repeated toggle pair cancelling out only across two emissions.
        return intentSubject
            .map(intentMapper)
            .compose(getActionsTransformer())
            .scan(LoginViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }


    private fun getIntentMapper(): (LoginIntent) -> AuthRequest = { intent ->
        when (intent) {
            is LoginIntent.PushLoginButtonIntent -> {
                AuthRequest.LoginRequest(
                    intent.mailAddress,
                    intent.password
                )
            }
            is LoginIntent.LoginCancelIntent -> AuthRequest.CancelLogin
        }
    }

    // Turns each request into the stream of results that the reducer folds into the state
    fun getActionsTransformer(): ObservableTransformer<AuthRequest, TokenState> =
        ObservableTransformer { actions ->
            actions.flatMap { action ->
                when (action) {
                    is AuthRequest.LoginRequest -> loginFunction(action)
                    is AuthRequest.TogglePassword -> Observable.just(TokenState.TokenMissing)
                    is AuthRequest.TogglePasswordAgain -> Observable.just(TokenState.TokenExpired)
                    is AuthRequest.CancelLogin -> logoutFunction(action)
                }
            }
        }

    companion object {
        /**
         * TogglePassword and TogglePasswordAgain reuse TokenMissing and TokenExpired only as
         * signals that flip the two password-visibility flags.
         */
        private val reducer = BiFunction<LoginViewState, TokenState, LoginViewState> { previousState, result ->
            when (result) {
                TokenState.TokenUnauthorized -> {
                    previousState.copy(isLoading = true, error = null)
                }
                is TokenState.TokenMissing -> {
                    previousState.copy(isPwdShow = !previousState.isPwdShow)
                }
                is TokenState.TokenExpired -> {
                    previousState.copy(isPwdAgainShow = !previousState.isPwdAgainShow)
                }
                is TokenState.CallApiSuccess -> {
                    previousState.copy(
                            isLoading = false,
                            isLogin = true,
                            error = null)
                }
                is TokenState.CallApiFailure -> {
                    // isLogin is left as it was, so an earlier success stays set after a later
                    // failure.
                    previousState.copy(
                            isLoading = false,
                            error = MviError.setErrorInfo(result.error)
                    )
                }
            }
        }
    }

    /**
     * The subject also receives the source's completion or error, which ends the state stream for
     * every observer.
     */
    fun processIntents(intents: Observable<LoginIntent>) {
        intents.subscribe(intentSubject)
    }

    fun states(): Observable<LoginViewState> = state
}
