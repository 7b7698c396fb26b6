/*
 * Drives the startup screen as a one-way pipeline: intents given to bindIntents become requests
 * through ActionMapper, each request starts one of five sources, and every OnboardingState they
 * emit is folded by the reducer into a SplashViewState. Sources read and write stored settings
 * through ApplicationDataSource and call the remote API through TakarakujiDataSource, working on
 * the io scheduler and delivering on the ui scheduler. The state stream connects while the view
 * model is built and replays its latest value to each new observer.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import api.request.StaticRequest
import app.state.Dismissed
import app.state.OnboardingFailure
import app.state.OnboardingState
import app.state.ResultSuccess
import app.viewstate.SplashStep
import app.viewstate.SplashViewState
import intent.SessionIntent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.request.BodyRegistrationToken
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider
import kotlin.math.max

class StartupViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationDataSource: ApplicationDataSource
) : ViewModel() {

    /**
     * Runs on each SummaryRequest: when the stored auto-login flag is false (it defaults to true
     * if absent), token and cookie deletion is started without waiting for it to finish.
     */
    private val expressFlgSource: () -> Observable<OnboardingState> =
        {
            when (applicationDataSource.getAsBoolean(SharedPreferencesKey.AUTO_LOGIN_FLAG, true)) {
                true -> Unit
                else -> applicationDataSource.deleteTokensAndCookies().subscribe()
            }
            applicationDataSource.getAsString(SharedPreferencesKey.ACCESS_TOKEN).let {
                // With no access token, or an empty one, this falls through to the agreement
                // check; otherwise the stored express flag is loaded and reduced to GetExpressFlg.
                when (it.isNullOrEmpty()) {
                    true -> agreementSource()
                    else -> applicationDataSource.loadExpressFlg()
                        .toObservable()
                        .map(ExpressFlgMapper)
                        .cast(OnboardingState::class.java)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                }
            }
        }
    /**
     * A stored device id means the device is registered, so Loading is emitted and the reducer
     * moves on to CheckVersion; with no id and no registration token, Done makes the reducer wait
     * for the token.
     */
    private val deviceSource: () -> Observable<out OnboardingState.OnboardingStep> =
        {
            when (applicationDataSource.getAsString(SharedPreferencesKey.DEVICE_ID) != null) {
                true -> Observable.just(OnboardingState.OnboardingStep.Loading)
                else -> {
                    when (val token = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN)) {
                        null -> Observable.just(OnboardingState.OnboardingStep.Done)
                        else -> {
                            // Registers the device with the stored token and saves the returned id
                            // before reporting Loading; errors become a Failure step, and Idle is
                            // emitted first so loading shows while the call runs.
                            takarakujiDataSource
                                .postDevices(BodyRegistrationToken(token))
                                .toObservable()
                                .flatMap { device ->
                                    applicationDataSource.setAsString(
                                        SharedPreferencesKey.DEVICE_ID,
                                        device.deviceId
                                    )
                                    Observable.just(OnboardingState.OnboardingStep.Loading)
                                }
                                .cast(OnboardingState.OnboardingStep::class.java)
                                .onErrorReturn(DeviceErrorMapper)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .startWith(OnboardingState.OnboardingStep.Idle)
                        }
                    }
                }
            }
        }
    /**
     * Compares the hard-coded app version with the versions published for android; Dismissed is
     * emitted first to show loading, and any error, including a non-numeric part thrown by
     * compareVersionNumbers, becomes an OnboardingFailure.
     */
    private val versionSource: () -> Observable<OnboardingState> =
        {
            takarakujiDataSource.getVersions("android")
                .toObservable()
                .flatMap { version ->
                    Log.d("Version", "app:1.8.2 req:${version.requiredVersion} las:${version.latestVersion}")
                    when {
                        // A result of -1 means the running version is older than the required one;
                        // equal or newer falls through to the latest-version check.
                        compareVersionNumbers("1.8.2", version.requiredVersion) == -1 -> {
                            Observable.just(ResultSuccess(OnboardingState.UpdateCheck.ForceUpdate))
                        }
                        compareVersionNumbers("1.8.2", version.latestVersion) == -1 -> {
                            // Only request an update once per newly published latest version
                            applicationDataSource.loadLatestVersion().toObservable()
                                .flatMap { data ->
                                    when (compareVersionNumbers(data, version.latestVersion)) {
                                        // A stored latest version equal to the published one means
                                        // this version was already prompted, so no update is
                                        // asked; a different value is saved first and then the
                                        // prompt is requested.
                                        0 -> Observable.just(ResultSuccess(OnboardingState.UpdateCheck.NoUpdate))
                                        else -> applicationDataSource.saveLatestVersion(version.latestVersion)
                                            .andThen(Observable.just(ResultSuccess(OnboardingState.UpdateCheck.RequestUpdate)))
                                    }
                                }.onErrorReturn {
                                    // If the stored latest version cannot be read, the new one is
                                    // saved without waiting and the update is still requested.
                                    applicationDataSource.saveLatestVersion(version.latestVersion)
                                        .subscribe()
                                    ResultSuccess(OnboardingState.UpdateCheck.RequestUpdate)
                                }
                        }
                        else -> {
                            Observable.just(ResultSuccess(OnboardingState.UpdateCheck.NoUpdate))
                        }
                    }
                }
                .cast(OnboardingState::class.java)
                .onErrorReturn(ErrorToResultMapper)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(Dismissed)
        }
    /**
     * Also reached from expressFlgSource when there is no access token.
     */
    private val agreementSource: () -> Observable<OnboardingState> =
        {
            applicationDataSource.loadIsAgreed()
                .toObservable()
                .map(AgreementMapper)
                .cast(OnboardingState::class.java)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    private val tutorialSource: () -> Observable<OnboardingState> =
        {
            applicationDataSource.loadIsCompletedTutorial()
                .toObservable()
                .map(TutorialMapper)
                .cast(OnboardingState::class.java)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    /**
     * compose subscribes to this while the view model is built, so every intent it receives later
     * flows through the pipeline.
     */
    private val intentSubject: PublishSubject<SessionIntent> = PublishSubject.create()

    /**
     * Must stay declared after intentSubject, because property initializers run in order and
     * compose reads intentSubject at once.
     */
    val state = compose()

    /**
     * Folds each result into the state, starting from SplashViewState.empty();
     * distinctUntilChanged drops a state equal to the last one, and replay(1) with autoConnect(0)
     * connects at once, so results are reduced even with no observer and a new observer first gets
     * the latest state.
     */
    private fun compose() =
        intentSubject.map(getIntentToActionMapper())
            .compose(getActionTransformer())
            .scan(SplashViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)

    /**
     * flatMap runs each request's source concurrently and merges their results, and each source
     * lambda is invoked per request, so stored settings are read afresh every time.
     */
    private fun processActions(actions: Observable<StaticRequest>): ObservableSource<OnboardingState> =
        actions.flatMap {
            when (it) {
                StaticRequest.StatusRequest -> deviceSource()
                StaticRequest.ResetRequest -> versionSource()
                StaticRequest.OverviewRequest -> agreementSource()
                StaticRequest.HistoryRequest -> tutorialSource()
                StaticRequest.SummaryRequest -> expressFlgSource()
            }
        }

    private fun getIntentToActionMapper(): (SessionIntent) -> StaticRequest = ActionMapper

    private fun getActionTransformer(): ObservableTransformer<StaticRequest, OnboardingState> =
        ObservableTransformer { actions -> processActions(actions) }

    // Compares dotted numeric versions part by part; missing parts count as 0. Returns -1, 0 or 1.
    private fun compareVersionNumbers(versionA: String, versionB: String): Int {
        val versionPartsA = versionA.split(".")
        val versionPartsB = versionB.split(".")
        // Example: "1.8" against "1.8.0" pads the shorter list with 0 and returns 0; "1.8.2"
        // against "1.10" returns -1 at the second part, because parts compare as numbers, not
        // text.
        val maxLength = max(versionPartsA.size, versionPartsB.size)

        for (i in 0 until maxLength) {
            // toInt throws NumberFormatException for a part that is not a plain integer, such as
            // the empty part in "1..2".
            val partA = if (i < versionPartsA.size) versionPartsA[i].toInt() else 0
            val partB = if (i < versionPartsB.size) versionPartsB[i].toInt() else 0

            if (partA < partB) return -1
            if (partA > partB) return 1
        }

        return 0
    }

    /**
     * Each call adds another subscription feeding the same subject; if the given stream completes
     * or errors, the subject ends the same way and the state stream takes no more intents.
     */
    fun bindIntents(intents: Observable<SessionIntent>) {
        intents.subscribe(intentSubject)
    }

    companion object {
        /**
         * Each branch copies the previous state, so fields it does not name, such as expressFlg in
         * most branches, carry over unchanged.
         */
        private val reducer = BiFunction<SplashViewState, OnboardingState, SplashViewState> { previousState, result ->
            when (result) {
                is OnboardingState.OnboardingStep.Idle -> previousState.copy(isLoading = true, error = null)
                is OnboardingState.OnboardingStep.Loading -> previousState.copy(
                    isLoading = false,
                    progress = SplashStep.CheckVersion
                )
                is OnboardingState.OnboardingStep.Done -> previousState.copy(
                    isLoading = false,
                    progress = SplashStep.WaitRegistrationToken
                )
                is OnboardingState.OnboardingStep.Failure -> previousState.copy(
                    isLoading = false,
                    progress = SplashStep.GetDeviceId,
                    error = MviError.create(result.error)
                )
                is Dismissed -> previousState.copy(isLoading = true, error = null)
                is ResultSuccess -> {
                    // Maps the update decision to a splash step and carries that decision's value
                    // into badgeCount.
                    val step = when (result.result) {
                        OnboardingState.UpdateCheck.ForceUpdate -> SplashStep.DeniedAppVersion
                        OnboardingState.UpdateCheck.RequestUpdate -> SplashStep.ConfirmedAppVersion
                        OnboardingState.UpdateCheck.NoUpdate -> SplashStep.LatestAppVersion
                    }
                    previousState.copy(
                        isLoading = false,
                        progress = step,
                        badgeCount = result.result.value
                    ).also {
                        Log.d("Version", "versionType:${result.result}")
                    }
                }
                is OnboardingFailure -> previousState.copy(
                    isLoading = false,
                    error = MviError.create(result.error)
                )
                is OnboardingState.AgreementResult -> {
                    // Agreement and tutorial results leave isLoading as it was and always clear
                    // expressFlg.
                    val step = if (result.isAgreed) SplashStep.ConfirmedAgreement else SplashStep.AgreementRequired
                    previousState.copy(progress = step, expressFlg = false)
                }
                is OnboardingState.TutorialResult -> {
                    val step = if (result.isComplete) SplashStep.AlreadyTutorial else SplashStep.TutorialRequired
                    previousState.copy(progress = step, expressFlg = false)
                }
                is OnboardingState.ExpressFlagLoad.LoadExpressFlag -> previousState.copy(
                    isLoading = false,
                    progress = SplashStep.GetExpressFlg,
                    expressFlg = result.ExpressFlag
                )
            }
        }
    }
}
