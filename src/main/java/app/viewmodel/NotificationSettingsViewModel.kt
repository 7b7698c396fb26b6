/*
 * Turns settings-screen intents into a stream of view states in one loop. Intents given to
 * processIntents flow into intentSubject and are mapped to actions. Each action is run by one of
 * three handlers: one loads the device settings, one posts new notification settings, and one
 * saves the sound-effect flag. Each handler emits a placeholder state first, then a success or
 * error state, with the server and save calls run on the io scheduler and delivered on the ui
 * scheduler. The companion's reducer builds a fresh SettingsViewState from each result, and state
 * replays the latest one to subscribers.
 */
package app.viewmodel

import api.request.DeviceSettingsRequest as SettingsAction
import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import intent.SettingsIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.AppSettings
import jp.calvaza.android.data.NotificationTarget
import jp.calvaza.android.data.Settings
import jp.calvaza.android.data.request.BodySettings
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider
import app.state.BodySettingsSuccess
import app.state.Failure
import app.state.IdleState
import app.state.SettingsEmpty
import app.state.SettingsError
import app.state.SettingsFailure
import app.state.SettingsLoading
import app.state.SettingsState
import app.state.SettingsSuccess
import app.state.SoundEffectState
import app.viewstate.SettingsViewState
import app.viewstate.SplashEffect

/**
 * The scheduler provider supplies the io and ui schedulers used by every handler, and the two data
 * sources hold the local token, device id and sound flag versus the device-settings requests.
 */
class NotificationSettingsViewModel @Inject
constructor(private val scheduler: SchedulerProvider,
            private val takarakujiDataSource: TakarakujiDataSource,
            private val applicationDataSource: ApplicationDataSource) : ViewModel() {

    // Single entry point for intents. createState subscribes to it while the view model is being
    // built, so an intent pushed later is not dropped for lack of a subscriber.
    private val intentSubject = PublishSubject.create<SettingsIntent>()

    // Loads the access token (defaulting to empty) together with the device id and the sound flag.
    // Any failure becomes a Failure, and IdleState is emitted first so the view is reset
    // before the result arrives.
    @SuppressLint("CheckResult")
    val loadHandler: (SettingsAction.DeviceSettingsDefault) -> Observable<SettingsState> = { _ ->
        val applicationData = applicationDataSource.loadAccessToken("")
        val device = applicationDataSource.loadDeviceId()
        val sound = applicationDataSource.loadCanPlaySoundEffect()
        val settings = Single.zip(applicationData, device, BiFunction { t1: String, t2: String -> loadSettings(t1, t2) })
                .flatMap { it }
        Single.zip(settings, sound, { responseSettings, canPlaySoundEffect ->
            SettingsSuccess(responseSettings,
                    canPlaySoundEffect) as SettingsState
        })
                .toObservable()
                .onErrorReturn { throwable -> Failure(throwable) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .startWith(IdleState)
    }

    // An empty access token is sent as no token at all
    private fun loadSettings(accessToken: String,
                             deviceId: String): Single<Settings> =
            Observable.just(true)
                    .run { takarakujiDataSource.getDevicesSettings(if (accessToken == "") null else accessToken, deviceId) }

    // Threading, the loading state and error mapping are applied inside postDevices. This
    // handler waits for the token and the device id and maps their failures to SettingsFailure.
    val postDevicesHandler: (SettingsAction.PostDevicesSettings) -> Observable<SettingsState> = { settings ->
        val applicationData = applicationDataSource.loadAccessToken("")
        val device = applicationDataSource.loadDeviceId()
        Single.zip(applicationData, device, BiFunction { t1: String, t2: String -> postDevices(settings, t1, t2) })
                .toObservable()
                .flatMap { source: Observable<SettingsState> -> source }
                .onErrorReturn { throwable -> SettingsFailure(throwable) }
    }

    // Success is reported with the settings that were sent, not with anything read back from the
    // response. SettingsLoading reaches the view only after the token and device id have loaded.
    // The cast widens the stream type so onErrorReturn can emit SettingsFailure.
    private fun postDevices(settings: SettingsAction.PostDevicesSettings, accessToken: String, deviceId: String) =
            takarakujiDataSource.postDevicesSettings(if (accessToken == "") null else accessToken, deviceId, settings.settings)
                    .toObservable()
                    .map { _ -> BodySettingsSuccess(settings.settings) }
                    .cast(SettingsState::class.java)
                    .onErrorReturn { throwable -> SettingsFailure(throwable) }
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .startWith(SettingsLoading)

    // andThen delays SoundEffectState until the save Completable completes, so a failed save
    // yields only SettingsEmpty followed by SettingsError.
    val saveSoundEffectHandler: (SettingsAction.UpdateCanPlaySoundEffect) -> Observable<SettingsState> = { updateCanPlaySoundEffect ->
        applicationDataSource.saveCanPlaySoundEffect(updateCanPlaySoundEffect.canPlaySoundEffect)
                .andThen(Observable.just(SoundEffectState(updateCanPlaySoundEffect.canPlaySoundEffect)))
                .cast(SettingsState::class.java)
                .onErrorReturn { throwable -> SettingsError(throwable) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .startWith(SettingsEmpty)

    }

    // onErrorReturn sits inside the per-intent flatMap, so a throw from the mapper ends only that
    // intent's stream and not the whole state stream. Because flatMap merges, results of
    // overlapping intents can interleave. autoConnect(0) connects at once without waiting for a
    // subscriber, and replay(1) hands the newest view state to anyone who subscribes later.
    private fun createState(): Observable<SettingsViewState> =
            intentSubject
                    .flatMap { intent ->
                        Observable.fromCallable { createIntentMapper().invoke(intent) }
                                .compose(actionTransformer)
                                .onErrorReturn { throwable -> SettingsFailure(throwable) }
                    }
                    .scan(SettingsViewState.createDefault(), stateReducer)
                    .distinctUntilChanged()
                    .replay(1)
                    .autoConnect(0)

    // Each intent kind maps to exactly one action. Only PostDevicesIntent can throw here, through
    // toBodySettings.
    private fun createIntentMapper(): (SettingsIntent) -> SettingsAction = { intent ->
        when (intent) {
            is SettingsIntent.ResetSettingsIntent -> SettingsAction.DeviceSettingsDefault
            is SettingsIntent.PostDevicesIntent -> SettingsAction.PostDevicesSettings(toBodySettings(intent))
            is SettingsIntent.PlaySoundEffectIntent -> SettingsAction.UpdateCanPlaySoundEffect(intent.isMusicSe)
        }
    }

    // The getter builds a new transformer on each access. Each action is sent to its handler, and
    // the resulting state streams are merged.
    val actionTransformer: ObservableTransformer<SettingsAction, SettingsState>
        get() = ObservableTransformer { actions ->
            actions.flatMap { action: SettingsAction ->
                when (action) {
                    is SettingsAction.DeviceSettingsDefault -> loadHandler.invoke(action)
                    is SettingsAction.PostDevicesSettings -> postDevicesHandler.invoke(action)
                    is SettingsAction.UpdateCanPlaySoundEffect -> saveSoundEffectHandler.invoke(action)
                }
            }
        }

    fun processIntents(intents: Observable<SettingsIntent>) {
        // An error or completion from intents is forwarded to intentSubject and terminates it.
        // After that, no further intent produces a state.
        intents.subscribe(intentSubject)
    }

    // This must stay below intentSubject and the handler properties, because createState runs
    // during construction and reads intentSubject at that moment.
    val state: Observable<SettingsViewState> = createState()


    // Encodes the notification type as a string code, e.g. All becomes "3". Empty has no code and
    // throws, and the state stream turns the throw into a SettingsFailure.
    private fun toBodySettings(intent: SettingsIntent.PostDevicesIntent): BodySettings {
        return BodySettings
                .Creator()
                .create(notificationType = when (intent.notificationType) {
                    AppSettings.NotificationType.Important -> "1"
                    AppSettings.NotificationType.Other -> "2"
                    AppSettings.NotificationType.All -> "3"
                    AppSettings.NotificationType.Empty -> throw IllegalArgumentException("notification type ${intent.notificationType}")
                }, isJumbo = intent.isJumbo, isNumber = intent.isNumber, isOther = intent.isOther)

    }

    companion object {
        /**
         * The previous view state is ignored. Each result builds a new SettingsViewState, and any
         * field not passed takes the constructor's default. For example, after a
         * BodySettingsSuccess, isMusicSe is not carried over from an earlier SettingsSuccess. The
         * when has no else branch, so every SettingsState kind must be listed here.
         */
        private val stateReducer = BiFunction<SettingsViewState, SettingsState, SettingsViewState> { _, current ->
            when (current) {

                is SettingsSuccess -> SettingsViewState(
                        effect = SplashEffect.GetAppSettings,
                        settings = createBodySettings(current.settings),
                        isMusicSe = current.canPlaySoundEffect
                )

                is Failure -> SettingsViewState(
                        error = MviError.create(current.error),
                        effect = SplashEffect.GetAppSettings
                )
                is BodySettingsSuccess -> SettingsViewState(
                        settings = current.settings,
                        isNotificationSuccess = true,
                        effect = SplashEffect.PostDevices
                )
                is SoundEffectState -> {
                    // isMusicSuccess set to true together with the saved flag tells the view the
                    // save completed.
                    SettingsViewState(
                            isMusicSe = current.canPlaySoundEffect,
                            isMusicSuccess = true,
                            effect = SplashEffect.PlaySoundEffect
                    )
                }
                is SettingsError -> SettingsViewState(
                        error = MviError.create(current.error)
                        , isMusicSuccess = false
                        , effect = SplashEffect.PlaySoundEffect
                )
                is SettingsFailure -> SettingsViewState(
                        error = MviError.create(error = current.error)
                        , isNotificationSuccess = false
                        , effect = SplashEffect.PostDevices
                )
                // The three placeholder states each reset the view to the default state, with no
                // error and no effect.
                IdleState -> SettingsViewState()
                SettingsEmpty -> SettingsViewState()
                SettingsLoading -> SettingsViewState()
            }
        }

        /**
         * The server's notificationType is passed through unchanged. Each flag comes from the
         * notification target with the matching type code, "31" for isJumbo, "32" for isNumber and
         * "33" for isOther.
         */
        private fun createBodySettings(settings: Settings): BodySettings {
            return BodySettings.Creator().create(
                    notificationType = settings.notificationType,
                    isJumbo = isTargetEnabled(settings.notificationTargets, "31"),
                    isNumber = isTargetEnabled(settings.notificationTargets, "32"),
                    isOther = isTargetEnabled(settings.notificationTargets, "33")
            )
        }

        /**
         * The first target with a matching type wins, and a missing target counts as disabled. For
         * example, for targets [("31", true), ("31", false)], looking up "31" gives true and
         * looking up "33" gives false.
         */
        private fun isTargetEnabled(targets: List<NotificationTarget>, targetType: String) =
                targets.firstOrNull { it.type == targetType }?.isEnabled ?: false
    }
}
