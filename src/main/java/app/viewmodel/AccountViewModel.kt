/*
 * Turns browser-drawer intents into one stream of drawer view states. Intents passed to
 * acceptIntents go into a shared subject, where only the first close intent is kept. Each intent
 * is mapped to a token request, and processActions expands that request into a stream of
 * UsersState results from the data sources. The companion reducer folds those results into
 * DrawerViewState, starting from the empty state. The states stream connects during construction
 * and replays its latest value, so a subscriber that arrives late still receives the current
 * state.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.OneTimeTokensRequest
import app.state.UsersState
import app.viewstate.DrawerViewState
import intent.BrowserIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.Users
import jp.calvaza.android.data.request.BodyDevTrkId
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.data.source.takarakuji.local.LocalDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider
import jp.calvaza.android.utils.notOfType

class AccountViewModel @Inject constructor(
    scheduler: SchedulerProvider,
    takarakujiDataSource: TakarakujiDataSource,
    applicationDataSource: ApplicationDataSource
) : ViewModel() {

    private val schedulers = scheduler
    private val remoteDataSource = takarakujiDataSource
    private val appDataSource = applicationDataSource
    private val repository = Repository(scheduler, takarakujiDataSource, applicationDataSource)
    /**
     * Single entry point shared by acceptIntents and the states pipeline; every intent reaches the
     * reducer through it.
     */
    private val intentSubject = PublishSubject.create<BrowserIntent>()
    val states: Observable<DrawerViewState>

    init {
        states = buildStates()
    }

    /**
     * autoConnect(0) subscribes to the subject as soon as init runs, so intents are processed even
     * with no observer, and replay(1) holds the last state for new observers. scan emits
     * DrawerViewState.empty() first, and distinctUntilChanged drops states that compare equal to
     * the previous one.
     */
    private fun buildStates(): Observable<DrawerViewState> = intentSubject
        .compose(intentTransformer())
        .map(intentToStateMapper())
        .compose(actionTransformer())
        .scan(DrawerViewState.empty(), stateReducer)
        .distinctUntilChanged()
        .replay(1)
        .autoConnect(0)

    /**
     * publish shares one upstream subscription between the two branches, so each intent is seen
     * once. Only the first CloseBrowserIntent passes and later ones are dropped, while all other
     * intents pass unchanged.
     */
    private fun splitIntents(intent: Observable<BrowserIntent>) = intent.publish {
        shared ->
        Observable.merge(
            shared.ofType(BrowserIntent.CloseBrowserIntent::class.java).take(1),
            shared.notOfType(BrowserIntent.CloseBrowserIntent::class.java)
        )
    }

    /**
     * Reads the stored access token, then fetches the current user with the registration token as
     * the device id. A null or empty registration token is sent as an empty string. LocalEmpty is
     * emitted first, which makes the reducer reset the view state before the result arrives. Any
     * error becomes a LocalFailure value, so the stream does not terminate.
     */
    val usersLoader = { _: OneTimeTokensRequest.OneTimeTokensEmpty ->
        appDataSource.loadAccessToken().toObservable()
            .flatMap {
                val accessToken = it
                val registrationToken =
                    appDataSource.getAsString(
                        SharedPreferencesKey.REGISTRATION_TOKEN
                    ).let { regToken ->
                        if (regToken.isNullOrEmpty()) {
                            ""
                        } else {
                            regToken
                        }
                    }
                remoteDataSource.getUsersMe(
                    accessToken = accessToken,
                    devTrkId = registrationToken
                ).toObservable().map(UsersResultMapper)
            }
            .cast(UsersState.UsersLocalState::class.java)
            .onErrorReturn(ErrorToResultMapper)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .startWith(UsersState.UsersLocalState.LocalEmpty)
    }

    private object UsersResultMapper : (Users) -> UsersState.UsersLocalState.LocalSuccess {
        override fun invoke(response: Users): UsersState.UsersLocalState.LocalSuccess =
            UsersState.UsersLocalState.LocalSuccess(response)
    }

    private object ErrorToResultMapper : (Throwable) -> UsersState.UsersLocalState {
        override fun invoke(error: Throwable): UsersState.UsersLocalState =
            UsersState.UsersLocalState.LocalFailure(error)
    }

    /**
     * flatMap runs the requests side by side rather than cancelling earlier ones, so results from
     * an older request can still arrive after a newer one starts.
     */
    private fun processActions(actions: Observable<OneTimeTokensRequest>) = actions
        .flatMap {
            when (it) {
                is OneTimeTokensRequest.OneTimeTokensEmpty -> usersLoader(it)

                is OneTimeTokensRequest.OneTimeTokensDefault -> Observable.just<UsersState>(
                    UsersState.UsersIdle)

                is OneTimeTokensRequest.OneTimeTokens -> {
                    val url = it.url
                    val factory = UsersState.UsersApiState.UsersApiStateFactory
                    // Emits ApiLoading first, then a success state carrying the URL with the
                    // one-time token added. The token is requested with the same access-token and
                    // registration-token steps that usersLoader uses.
                    repository.applicationDataSource.loadAccessToken().toObservable()
                        .flatMap {
                            val accessToken = it
                            val registrationToken =
                                repository.applicationDataSource.getAsString(
                                    SharedPreferencesKey.REGISTRATION_TOKEN
                                ).let { regToken ->
                                    if (regToken.isNullOrEmpty()) {
                                        ""
                                    } else {
                                        regToken
                                    }
                                }
                            repository.takarakujiDataSource.postOneTimeTokens(
                                accessToken = accessToken,
                                json = BodyDevTrkId(devTrkId = registrationToken)
                            ).toObservable().map { oneTimeTokens ->
                                // ワンタイムトークンはフラグメント(#以降)の前に付ける
                                var convertUrl = ""
                                // Example: "/page?x=1#top" with token T is split into "/page?x=1"
                                // and "#top" and rebuilt as "/page?x=1&__ott=T#top", while "/page"
                                // becomes "/page?__ott=T".
                                val array = if (url.contains("#")) {
                                    val urlAndMark = url.split("#")
                                    val urlNoMark = urlAndMark.first()
                                    convertUrl = "#" + urlAndMark.last()
                                    urlNoMark
                                } else {
                                    url
                                }
                                // Uses "&" when the URL before the fragment already has a query
                                // string, and "?" when it has none.
                                factory.resolve(
                                    if (array.contains("?")) {
                                        array + "&__ott=${oneTimeTokens.oneTimeToken}" + convertUrl
                                    } else {
                                        array + "?__ott=${oneTimeTokens.oneTimeToken}" + convertUrl
                                    }
                                )
                            }
                        }
                        .cast(UsersState.UsersApiState::class.java)
                        .onErrorReturn { if (true) factory.resolve(url) else factory.fromError(it) }
                        .subscribeOn(repository.scheduler.io())
                        .observeOn(repository.scheduler.ui())
                        .startWith(factory.loading())
                }
            }
        }

    private fun intentTransformer() = ObservableTransformer<BrowserIntent, BrowserIntent> {
        intent -> splitIntents(intent)
    }

    fun actionTransformer() = ObservableTransformer<OneTimeTokensRequest, UsersState> {
        action -> processActions(action)
    }

    private fun intentToStateMapper() = IntentToStateMapper

    /**
     * Close and open-external intents both reload the user, and back intents produce the idle
     * request.
     */
    private object IntentToStateMapper: (BrowserIntent) -> OneTimeTokensRequest {
        override fun invoke(browserIntent: BrowserIntent): OneTimeTokensRequest =
            when (browserIntent) {
                is BrowserIntent.GetUrlWithOneTimeTokenIntent -> {
                    OneTimeTokensRequest.OneTimeTokens(browserIntent.url)
                }

                is BrowserIntent.CloseBrowserIntent -> {

                    OneTimeTokensRequest.OneTimeTokensEmpty
                }

                is BrowserIntent.OpenExternalIntent -> {

                    OneTimeTokensRequest.OneTimeTokensEmpty
                }

                is BrowserIntent.BackBrowserIntent -> {

                    OneTimeTokensRequest.OneTimeTokensDefault
                }
            }
    }

    /**
     * Each call adds another subscription to the same subject, so intents from every observable
     * passed in are merged. A completion or error from any of them ends the subject, and so ends
     * the states stream.
     */
    fun acceptIntents(intents: Observable<BrowserIntent>) {
        intents.subscribe(intentSubject)
    }

    companion object {

        private val stateReducer = BiFunction<DrawerViewState, UsersState, DrawerViewState> {
            viewState, usersState -> reduce(viewState, usersState)
        }

        /**
         * Pure function from the previous view state and one result to the next view state. It is
         * applied once per UsersState by scan.
         */
        private fun reduce(
            viewState: DrawerViewState,
            usersState: UsersState
        ): DrawerViewState =
            when (usersState) {

                is UsersState.UsersIdle -> {
                    // Marks loading as finished with no user, but keeps any URL or error already
                    // in the state.
                    viewState.copy(isLoadCompleted = true, users = null)
                }

                UsersState.UsersLocalState.LocalEmpty -> {
                    // Replaces the whole state, so any earlier URL, error or browser flag is
                    // cleared when a user reload starts.
                    DrawerViewState.empty()
                }

                is UsersState.UsersLocalState.LocalSuccess -> {
                    viewState.copy(isLoadCompleted = true, users = usersState.users)
                }

                is UsersState.UsersLocalState.LocalFailure -> {
                    // A missing stored token is treated as a signed-out user rather than an error.
                    // Every other failure is wrapped in an MviError, and the other fields are left
                    // as they are.
                    when (usersState.error) {
                        is LocalDataSource.NoTokenException -> viewState.copy(
                            isLoadCompleted = true,
                            users = null)
                        else -> viewState.copy(error = usersState.error.let {
                            MviError.create(
                                it
                            )
                        })
                    }
                }

                is UsersState.UsersApiState.ApiLoading -> {
                    // Clears any earlier URL while the token request runs, so a stale URL is not
                    // opened.
                    viewState.copy(
                        isReadyToBrowser = true,
                        toBrowserUrl = null
                    )
                }

                is UsersState.UsersApiState.ApiSuccess -> {
                    // Only the URL changes, so isReadyToBrowser stays as ApiLoading set it.
                    viewState.copy(toBrowserUrl = usersState.url)
                }

                is UsersState.UsersApiState.ApiFailure -> {
                    viewState.copy(error = usersState.error.let {
                        MviError.create(it)
                    })
                }
            }
    }
}
