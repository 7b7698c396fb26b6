/*
 * Gives fragments a shared MVI base: a subject of user intents, lifecycle-bound disposal of
 * subscriptions, a resumed flag and the last rendered state. handleError maps each MviErrorType to
 * an error dialog, a started activity or an access-token refresh. The refresh loads the stored
 * refresh token and remember-me flag, posts them, saves the returned tokens, and then calls the
 * overridable onRetryApiRequest. A refresh failure with HTTP 400, 403 or 500 is re-raised as
 * ExpiredRefreshToken, which sends the user to LoginActivity. Subclasses must call super.render so
 * lastState stays current.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Intent
import android.util.Log
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.R
import jp.calvaza.android.data.request.BodyTokens
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.presentation.App
import jp.calvaza.android.presentation.view.activity.LoginActivity
import jp.calvaza.android.presentation.view.activity.SCWMXAP281Activity
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.MviErrorType
import jp.calvaza.android.utils.isOnline
import app.injection2.NavigationEvent
import mvi.ViewState
import retrofit2.HttpException

/**
 *
 * MVIバターンの共通機能を提供します
 *
 */
abstract class BaseFragment<I : Any, S : ViewState> : BaseFragment2() {

    /**
     * Subclasses pass this injected factory to ViewModelProvider, so it must be set before any
     * view model is requested.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Disposed in onDestroy; in RxJava, a disposable added after that point is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Items are delivered only to observers already subscribed, so intents sent before the view
     * model subscribes are lost.
     */
    val intentSubject = PublishSubject.create<I>()
    /**
     * Kept apart from the composite so that starting a new refresh can cancel the previous one.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Assigned only in render; reading it before the first render throws.
     */
    open lateinit var lastState: S
    /**
     * True between onResume and onPause; only this class can change it.
     */
    protected var isScreenResumed = false
        private set

    override fun onResume() {
        super.onResume()
        isScreenResumed = true
    }

    override fun onPause() {
        super.onPause()
        isScreenResumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        refreshDisposable?.dispose()
    }

    fun addDisposables(vararg disposables: Disposable) {
        // map is used only for its side effect of adding each disposable.
        disposables.map { compositeDisposable.add(it) }
    }

    open fun intents(): Observable<I> {
        return this.intentSubject
    }

    /**
     * ビューの再描画を行う
     * @param state 描画データ
     */
    @CallSuper
    open fun render(state: S) {
        lastState = state
    }

    open fun handleError(error: MviError) {
        // Types with no branch fall to else and are ignored.
        when (error.type) {
            MviErrorType.Offline -> navigate(
                NavigationEvent.ErrorDialog(
                    error.copy(
                        message = getString(R.string.error_message_other_network)
                    )
                )
            )
            MviErrorType.Maintenance -> navigate(NavigationEvent.Maintenance(this))
            // An expired access token triggers a silent refresh instead of showing anything.
            MviErrorType.ExpiredAccessToken -> refreshAccessToken()
            MviErrorType.ExpiredRefreshToken -> {
                val isRunningInstance = App.currentInstance()?.hasActivity(
                    TakarakujiActivity::class.java
                )!!
                // When hasActivity reports TakarakujiActivity, login opens with CLEAR_TOP for a
                // result with request code 1; otherwise it is simply started. Both carry the same
                // two extras.
                if (isRunningInstance) {
                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("key_error_type", "ExpiredRefreshToken")
                    intent.putExtra("move_to_top", "1")
                    startActivityForResult(intent, 1)
                } else {
                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    intent.putExtra("key_error_type", "ExpiredRefreshToken")
                    intent.putExtra("move_to_top", "1")
                    startActivity(intent)
                }
            }
            MviErrorType.System -> {
                startActivity(Intent(requireContext(), SCWMXAP281Activity::class.java))
            }
            MviErrorType.Business -> navigate(NavigationEvent.ErrorDialog(error))
            // activity?.getString yields a null message when the fragment is detached.
            MviErrorType.Unexpected -> {
                navigate(NavigationEvent.ErrorDialog(error.copy(message = activity?.getString(R.string.error_unexpected))))
            }
            MviErrorType.Other -> navigate(NavigationEvent.ErrorDialog(error.copy(message = activity?.getString(R.string.error_message_other_network))))
            // Overrides both the message and the messageId of the error.
            MviErrorType.SCWMXAP251 -> navigate(
                NavigationEvent.ErrorDialog(
                    error.copy(
                        message = activity?.getString(R.string.msg_error_016),
                        messageId = "SCWMXAP251"
                    )
                )
            )
            else -> Unit
        }
    }

    /**
     * Hook that runs after a successful token refresh; subclasses override it to repeat their
     * request, and the base only logs.
     */
    open fun onRetryApiRequest() {
        Log.w("MviCommonFragment", "onRetryApiRequest $lastState")
    }

    private fun refreshAccessToken() {
        // When offline, no request is made and the offline error is shown instead.
        if (!isOnline(context)) {
            handleError(MviError.offline)
            return
        }
        // Cancels any refresh still in flight so that only one runs at a time.
        refreshDisposable?.dispose()
        // zip waits for both stored values and combines them into one request body.
        refreshDisposable = Single.zip(
            applicationDataSource.loadRefreshToken(),
            applicationDataSource.loadRememberMe(),
            { refreshToken, rememberMe -> BodyTokens(refreshToken, rememberMe) }
        ).toObservable()
            .flatMap { request ->
                Log.d("MviCommon", "bodyTokens")
                // andThen re-emits the response only after saveTokens completes, so the retry runs
                // with the new tokens already persisted.
                takarakujiDataSource.postTokens(request).toObservable()
                    .flatMap { applicationDataSource.saveTokens(it).andThen(Observable.just(it)) }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // Connectivity is checked again, because the network may have dropped during the
                // refresh.
                if (isOnline(context)) {
                    onRetryApiRequest()
                } else {
                    handleError(MviError.offline)
                }
            }, { throwable ->
                Log.w("MviCommon", "onErrorExpiredAccessToken Error:$throwable")
                // Null for any error that is not an HttpException, so those errors take the
                // generic branch.
                val status = (throwable as? HttpException)?.code()
                // For example, a 403 becomes ExpiredRefreshToken using the parsed API message if
                // there is one, while a 401 goes to MviError.create.
                if (status == 400 || status == 403 || status == 500) {
                    val err = MviError.parseApiError(throwable as HttpException)
                    val error = MviError(
                        MviErrorType.ExpiredRefreshToken,
                        R.string.error_title_expired_refresh_token,
                        err?.message
                    )
                    handleError(error)
                } else {
                    handleError(MviError.create(throwable))
                }
            })
    }

    /**
     * Returns true whenever an error was passed, however it was routed; null shows nothing and
     * returns false.
     */
    fun handleMviError(mviError: MviError?): Boolean {
        if (mviError != null) {
            // this message id is shown as a network error
            if (mviError.messageId == "e.IS.O8007") {
                navigate(
                    NavigationEvent.ErrorDialog(
                        mviError.copy(
                            message = activity?.getString(R.string.error_message_other_network)
                        )
                    )
                )
            } else {
                handleError(mviError)
            }
        }
        return mviError != null
    }

    fun hasAccessToken(): Boolean {
        val accessToken = applicationDataSource.getAsString(SharedPreferencesKey.ACCESS_TOKEN)
        // True only when the stored access token is neither null nor empty.
        return accessToken.isNullOrEmpty().not()
    }
}
