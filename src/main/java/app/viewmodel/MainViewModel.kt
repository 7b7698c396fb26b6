/*
 * Turns URL intents from the web view screens into one stream of WebViewState. acceptIntents feeds
 * intents into intentSubject. intentMapper turns each intent into an AccountStateRequest, and
 * actionTransformer runs it either as a token request through the repository or as the
 * unread-state call. The reducer then folds every UrlOpenState into the previous WebViewState,
 * starting from WebViewState.empty(). The chain ends in replay(1).autoConnect(0), so it subscribes
 * as soon as the view model is built, and a late observer gets the latest state at once.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.AccountStateRequest
import app.state.UrlOpenState
import app.viewstate.WebViewState
import intent.UrlIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.request.BodyUsersGetNotificationUnreadState
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider

/**
 * View model of the web view screens: pages that need a one-time token get it here (the URL comes
 * back as initModalUrl, toModalUrl or toBrowserUrl), and the top page asks for the unread state of
 * the notices.
 */
class MainViewModel @Inject constructor(
    scheduler: SchedulerProvider,
    takarakujiDataSource: TakarakujiDataSource,
    applicationDataSource: ApplicationDataSource
) : ViewModel() {

    /**
     * The unread-state loader reaches the data source and the schedulers through this repository,
     * because the constructor parameters are not kept as properties.
     */
    private val repository = Repository(scheduler, takarakujiDataSource, applicationDataSource)

    /**
     * A PublishSubject keeps no history. Once any bound source completes or errors, the subject
     * ends and later intents are dropped.
     */
    private val intentSubject = PublishSubject.create<UrlIntent>()

    /**
     * Maps one intent to one request: each token intent keeps its URL and the unread intent keeps
     * its androidId. The when is exhaustive, so a new UrlIntent case needs a branch here.
     */
    private val intentMapper: (UrlIntent) -> AccountStateRequest = { intent ->
        when (intent) {
            is UrlIntent.GetInitUrlWithOttIntent -> AccountStateRequest.CallApiOneTimeTokensForInit(intent.url)
            is UrlIntent.GetModalUrlWithOttIntent -> AccountStateRequest.CallApiOneTimeTokensForModal(intent.url)
            is UrlIntent.GetBrowserUrlWithOttIntent -> AccountStateRequest.CallApiOneTimeTokensForBrowser(intent.url)
            is UrlIntent.CallApiGetNotificationUnreadState ->
                AccountStateRequest.CallApiGetNotificationUnreadState(intent.androidId)
        }
    }

    // Idle first, then the unread state or the error; an error does not end the state stream.
    private val unreadStateLoader: (AccountStateRequest.CallApiGetNotificationUnreadState) -> Observable<UrlOpenState> =
        { action ->
            repository.takarakujiDataSource
                .postUsersGetNotificationUnreadState(
                    BodyUsersGetNotificationUnreadState(nativeDeviceId = action.androidId, osDivision = "2")
                )
                .toObservable()
                .map<UrlOpenState> { UrlOpenState.CallApiSuccess(it) }
                .onErrorReturn { UrlOpenState.CallApiFailure(it) }
                .subscribeOn(repository.scheduler.io())
                .observeOn(repository.scheduler.ui())
                .startWith(UrlOpenState.Idle)
        }

    /**
     * The three token requests differ only in the factory, which decides the field the URL lands
     * in. flatMap runs requests concurrently.
     */
    private val actionTransformer = ObservableTransformer<AccountStateRequest, UrlOpenState> { actions ->
        actions.flatMap { action ->
            when (action) {
                is AccountStateRequest.CallApiOneTimeTokensForInit ->
                    repository.oneTimeTokenUrl(action.url, UrlOpenState.InitFactory)
                is AccountStateRequest.CallApiOneTimeTokensForModal ->
                    repository.oneTimeTokenUrl(action.url, UrlOpenState.ModalFactory)
                is AccountStateRequest.CallApiOneTimeTokensForBrowser ->
                    repository.oneTimeTokenUrl(action.url, UrlOpenState.ToBrowserFactory)
                is AccountStateRequest.CallApiGetNotificationUnreadState -> unreadStateLoader(action)
            }
        }
    }

    /**
     * Success branches leave error as it was, so an earlier error stays until the next Idle clears
     * it. For example, Idle gives isLoading true with all URLs null, and a following SuccessModal
     * with url u gives isLoading false and toModalUrl u. The two failure kinds build their error
     * through different MviError methods.
     */
    companion object {
        /**
         * Idle clears the three URLs, so a URL is handled by one state only and the next result
         * never carries an older one.
         */
        private val reducer =
            BiFunction { previousState: WebViewState, result: UrlOpenState ->
                when (result) {
                    is UrlOpenState.Idle -> previousState.copy(
                        isLoading = true,
                        initModalUrl = null,
                        toModalUrl = null,
                        toBrowserUrl = null,
                        error = null
                    )
                    is UrlOpenState.SuccessInit -> previousState.copy(isLoading = false, initModalUrl = result.url)
                    is UrlOpenState.SuccessModal -> previousState.copy(isLoading = false, toModalUrl = result.url)
                    is UrlOpenState.SuccessBrowser -> previousState.copy(isLoading = false, toBrowserUrl = result.url)
                    is UrlOpenState.Failure -> previousState.copy(
                        isLoading = false,
                        error = MviError.setErrorInfo(result.error)
                    )
                    is UrlOpenState.CallApiSuccess -> previousState.copy(
                        isLoading = false,
                        usersGetNotificationUnreadState = result.usersGetNotificationUnreadState
                    )
                    is UrlOpenState.CallApiFailure -> previousState.copy(
                        isLoading = false,
                        error = MviError.create(result.error)
                    )
                }
            }
    }

    /**
     * Declared after intentSubject, intentMapper and actionTransformer because it is built during
     * construction and reads them. distinctUntilChanged drops a state equal to the previous one,
     * such as a second Idle while nothing has loaded.
     */
    private val states =
        intentSubject.map(intentMapper)
            .compose(actionTransformer)
            .scan<WebViewState>(WebViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)

    /**
     * Each call adds one more source into the same subject, so intents from several bindings merge
     * into one state stream. Each subscription lasts until its source ends.
     */
    fun acceptIntents(intents: Observable<UrlIntent>) {
        intents.subscribe(intentSubject)
    }

    /**
     * Every caller gets the same shared stream, which replays the latest state before later ones.
     */
    fun states(): Observable<WebViewState> = states
}
