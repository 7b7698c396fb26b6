package app.viewmodel

import androidx.lifecycle.ViewModel
import core.Outcome
import api.request.TokenEvent
import app.state.ApiUrlResult
import app.viewstate.BrowserViewState
import intent.UrlTokenIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.OneTimeToken
import jp.calvaza.android.data.request.BodyDevTrkId
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider

class OneTimeTokenViewModel @Inject constructor(
    scheduler: SchedulerProvider,
    takarakujiDataSource: TakarakujiDataSource,
    applicationDataSource: ApplicationDataSource
) : ViewModel() {
    /**
     * Receives every intent forwarded by processIntents and feeds the single state pipeline built
     * in states.
     */
    private val intentSubject = PublishSubject.create<UrlTokenIntent>()

    private val intentMapper: (UrlTokenIntent) -> TokenEvent.CallApiOneTimeTokens =
        { intent ->
            when (intent) {
                is UrlTokenIntent.GetUrlWithOneTimeTokenIntent -> {
                    TokenEvent.CallApiOneTimeTokens(intent.url)
                }
            }
        }

    private val repository: Repository =
        Repository(scheduler, takarakujiDataSource, applicationDataSource)

    /**
     * flatMap starts each token request as soon as its event arrives, so results from overlapping
     * requests can interleave instead of being queued.
     */
    private val actionTransformer = ObservableTransformer<TokenEvent, ApiUrlResult> { actions ->
        actions.flatMap { action ->
            when (action) {
                is TokenEvent.CallApiOneTimeTokens ->
                    repository.oneTimeTokenUrl(action.url, ApiUrlResult.Factory)
            }
        }
    }

    companion object {
        /**
         * Folds each result into the previous state. Idle marks a request in progress, and both
         * finishing cases clear isLoading. A failure sets error and clears the url, while a
         * success does the reverse.
         */
        private val reducer =
            BiFunction { previousState: BrowserViewState, result: ApiUrlResult ->
                when (result) {
                    is ApiUrlResult.Idle -> previousState.copy(
                        isLoading = true,
                        error = null,
                        toBrowserUrl = null
                    )
                    is ApiUrlResult.CallApiFailure -> previousState.copy(
                        isLoading = false,
                        error = MviError.setErrorInfo(result.error),
                        toBrowserUrl = null
                    )
                    is ApiUrlResult.CallApiSuccessOneTimeTokens -> previousState.copy(
                        isLoading = false,
                        error = null,
                        toBrowserUrl = result.url
                    )
                }
            }
    }

    /**
     * scan emits the default state first, then one reduced state per result. autoConnect(0) starts
     * the chain at construction, so intents sent before any state() subscriber are still reduced.
     * replay(1) gives each new subscriber the latest state.
     */
    private val states =
        intentSubject.map(intentMapper)
            .compose(actionTransformer)
            .scan<BrowserViewState>(BrowserViewState.defaultState(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)

    /**
     * Once the given stream completes or errors, intentSubject terminates too, so intents from any
     * later call are ignored.
     */
    fun processIntents(intents: Observable<UrlTokenIntent>) {
        intents.subscribe(intentSubject)
    }

    /**
     * Returns the same shared stream on every call, so all subscribers see one sequence of states.
     */
    fun state(): Observable<BrowserViewState> = states
}

/**
 * Appends a one-time token to url. The view models that open pages with a token share this; each
 * passes the factory of its own result type. Emits factory.loading() first.
 */
internal fun <R : Outcome> Repository.oneTimeTokenUrl(url: String, factory: UrlResolver<R>): Observable<R> {
    val repository = this
    // While this is false, any failure in loading the access token or posting the request becomes
    // factory.fromError(error) instead of resolving the bare url.
    val returnUrlOnError = false
    // The token calls run on the io scheduler and their results arrive on ui. startWith puts
    // factory.loading() ahead of them without waiting for that work.
    return repository.applicationDataSource.loadAccessToken()
        .toObservable()
        .flatMap { accessToken: String ->
            val registrationToken = repository.applicationDataSource
                .getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)
            // A missing registration token is sent as an empty id rather than failing the request.
            val devTrkId =
                if (registrationToken.isNullOrEmpty()) "" else registrationToken
            repository.takarakujiDataSource
                .postOneTimeTokens(accessToken, BodyDevTrkId(devTrkId))
                .toObservable()
                .map { response: OneTimeToken ->
                    // Append the one-time token as a query parameter, keeping any fragment at the end
                    var baseUrl = url
                    val fragment: String
                    // For example, /p?a=1#top splits into base /p?a=1 and fragment #top, which
                    // gives /p?a=1&__ott=T#top.
                    if (url.contains("#")) {
                        val parts = url.split("#")
                        fragment = "#" + parts.last()
                        baseUrl = parts.first()
                    } else {
                        fragment = ""
                    }
                    // The separator depends only on whether a ? remains in the base after the
                    // fragment is removed, so /p#top yields /p?__ott=T#top.
                    factory.resolve(
                        if (baseUrl.contains("?")) {
                            baseUrl + "&__ott=" + response.oneTimeToken + fragment
                        } else {
                            baseUrl + "?__ott=" + response.oneTimeToken + fragment
                        }
                    )
                }
        }
        .onErrorReturn { error: Throwable ->
            if (returnUrlOnError) factory.resolve(url) else factory.fromError(error)
        }
        .subscribeOn(repository.scheduler.io())
        .observeOn(repository.scheduler.ui())
        .startWith(factory.loading())
}
