/*
 * Turns prefecture-related user intents into a stream of ScheduleViewState using an MVI pipeline.
 * Intents passed to processIntents enter intentSubject. Only the first dismiss intent gets
 * through, and each intent is mapped to a PrefectureAction, routed by resultsTransformer to one of
 * four handlers, and folded by the companion reducer into the view state. Each handler emits
 * Loading first and then one or more result states, and it turns its errors into states so the
 * shared stream keeps running. observeStates connects straight to the PublishSubject, so intents
 * sent before it is called are lost.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import api.request.PrefectureAction
import app.lottery.model.Prefecture2
import app.lottery.model.PrefectureItem
import app.state.PrefectureState
import app.viewstate.ResultStatus
import app.viewstate.ScheduleViewState
import intent.PrefectureIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.GoogleApiDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider
import jp.calvaza.android.utils.notOfType
import retrofit2.HttpException

/**
 * Work runs on schedulerProvider.io() or handlerThread(), and results are delivered on ui(), so
 * reducer output reaches the view on the UI thread.
 */
class ShopScheduleViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationDataSource: ApplicationDataSource,
    private val googleApiDataSource: GoogleApiDataSource
) : ViewModel() {

    /**
     * Handles Close by ignoring the action and reloading every prefecture. startWith puts Loading
     * ahead of the asynchronous result, and onErrorReturn keeps a failed load from terminating the
     * flatMap in resultsTransformer.
     */
    val prefecturesHandler: (PrefectureAction.Close) -> Observable<PrefectureState> = { _ ->
        applicationDataSource.loadPrefectures().toObservable()
            .map { PrefectureState.GetPrefecturesSuccess(it) }
            .cast(PrefectureState::class.java)
            .onErrorReturn { PrefectureState.GetPrefecturesFailure(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(PrefectureState.Loading)
    }

    /**
     * Does no I/O and wraps the chosen id. It still hops through io and ui, so the selection
     * arrives on the UI thread after Loading.
     */
    val idHandler: (PrefectureAction.ChangePrefecture) -> Observable<PrefectureState> = { action ->
        Observable.just(action.prefectureId)
            .map { PrefectureState.SelectedPrefecture(it) }
            .cast(PrefectureState::class.java)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(PrefectureState.Loading)
    }

    /**
     * Handles Cancel by loading the access token and then asking getUsersMe for the user's stored
     * prefecture. The result is reported as SelectedPrefectureByApplication, not as a manual
     * selection.
     */
    val accessTokenHandler: (PrefectureAction.Cancel) -> Observable<PrefectureState> = { _ ->
        applicationDataSource.loadAccessToken().toObservable()
            .flatMap { accessToken ->
                val token = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN).let {
                    // A null or empty registration token is sent as an empty string, so getUsersMe
                    // never receives null.
                    if (it.isNullOrEmpty()) "" else it
                }
                takarakujiDataSource.getUsersMe(accessToken, token).toObservable().map {
                    PrefectureState.SelectedPrefectureByApplication(it.prefectureId)
                }
            }
            .cast(PrefectureState::class.java)
            .onErrorReturn { error ->
                // API error e.IS.O8007 on a 400 response is reported as its own state
                if (error is HttpException && error.code() == HttpURLConnection.HTTP_BAD_REQUEST && MviError.parseApiError(error)?.messageId == "e.IS.O8007") {
                    // Idle is the only state that makes the reducer set isErrorO8007 to true.
                    PrefectureState.Idle
                } else {
                    // Every other failure, including non-HTTP errors and 400s with another
                    // messageId, marks the user setting as failed.
                    PrefectureState.GetUserSettingFailure(error)
                }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(PrefectureState.Loading)
    }

    /**
     * Handles Open by waiting at most 5 seconds for a location fix on the handler thread and
     * reverse-geocoding it. It then maps the address to a prefecture, so every failure here
     * becomes GetPrefecturesFailure.
     */
    val locationHandler: (PrefectureAction.Open) -> Observable<PrefectureState> = { _ ->
        googleApiDataSource.requestLocationUpdates()
            .subscribeOn(schedulerProvider.handlerThread())
            .timeout(5L, TimeUnit.SECONDS, schedulerProvider.handlerThread()).toObservable()
            .flatMap { googleApiDataSource.reverseGeocoding(it).toObservable() }
            .flatMap { address ->
                // Find the prefecture whose name matches the geocoded admin area
                applicationDataSource.loadPrefectures().toObservable().flatMap {
                    // Uses exact string equality, so an adminArea spelled differently from every
                    // prefecture name matches nothing.
                    val prefectures = it.filter { prefecture ->
                        prefecture.name == address.adminArea
                    }
                    if (prefectures.isNullOrEmpty()) {
                        // A throw inside flatMap becomes onError and ends as GetPrefecturesFailure
                        // downstream.
                        throw Throwable("Invalid adminArea...")
                    }
                    // If several prefectures share the name, the first in loaded order is chosen.
                    return@flatMap Observable.just(prefectures[0])
                }
            }
            .map { PrefectureState.SelectedPrefectureByApplication(it.id) }
            .doOnError { error ->
                if (error is TimeoutException) {
                    // Only a timeout removes the location callback, so updates stop after no fix
                    // arrived. The returned stream is subscribed once and its result is ignored.
                    googleApiDataSource.removeLocationCallback().subscribe()
                }
            }
            .cast(PrefectureState::class.java)
            .onErrorReturn { PrefectureState.GetPrefecturesFailure(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .startWith(PrefectureState.Loading)
    }

    /**
     * A PublishSubject keeps no values, so intents it receives while nothing is subscribed are
     * dropped.
     */
    private val intentSubject: Subject<PrefectureIntent> = PublishSubject.create()

    // Lets only the first DismissPrefectureIntent through, all other intents pass unchanged
    private fun intentPublisher(): ObservableTransformer<PrefectureIntent, PrefectureIntent> {
        // publish shares one upstream subscription between the two branches. Once take(1)
        // completes, later dismiss intents are dropped and other intents keep flowing.
        return ObservableTransformer { intent ->
            intent.publish { shared ->
                Observable.merge(
                    shared.ofType(PrefectureIntent.DismissPrefectureIntent::class.java).take(1),
                    shared.notOfType(PrefectureIntent.DismissPrefectureIntent::class.java)
                )
            }
        }
    }

    /**
     * The mapping is not one-to-one by name: dismiss loads the list, confirm loads the user's
     * server setting, back uses the device location, and select keeps the chosen id.
     */
    private fun intentToActionMapper(): (PrefectureIntent) -> PrefectureAction = { intent ->
        when (intent) {
            is PrefectureIntent.DismissPrefectureIntent -> PrefectureAction.Close
            is PrefectureIntent.ConfirmPrefectureIntent -> PrefectureAction.Cancel
            is PrefectureIntent.BackPrefectureIntent -> PrefectureAction.Open
            is PrefectureIntent.SelectedPrefectureIntent -> PrefectureAction.ChangePrefecture(intent.prefectureId)
        }
    }

    /**
     * flatMap runs handlers concurrently, so their states can interleave. For example, a slow
     * location lookup can arrive after a later manual selection and override it.
     */
    fun resultsTransformer(): ObservableTransformer<PrefectureAction, PrefectureState> = ObservableTransformer { actions ->
        actions.flatMap { action ->
            when (action) {
                is PrefectureAction.Close -> prefecturesHandler(action)
                is PrefectureAction.Cancel -> accessTokenHandler(action)
                is PrefectureAction.Open -> locationHandler(action)
                is PrefectureAction.ChangePrefecture -> idHandler(action)
            }
        }
    }

    /**
     * The subject subscribes as an observer, so completion or an error from intents also
     * terminates intentSubject. After that, no more states are produced.
     */
    fun processIntents(intents: Observable<PrefectureIntent>) {
        intents.subscribe(intentSubject)
    }

    /**
     * Each call builds a separate pipeline on the shared subject, and the intent-to-action work
     * runs once per pipeline.
     */
    fun observeStates(): Observable<ScheduleViewState> {
        // scan emits the default state first. distinctUntilChanged suppresses unchanged states,
        // and replay(1) gives a new subscriber the latest state. autoConnect(0) starts the
        // reduction immediately, even before anyone subscribes.
        val viewStates = intentSubject
            .compose(intentPublisher())
            .map(intentToActionMapper())
            .compose(resultsTransformer())
            .scan(ScheduleViewState.defaultState(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)

        return viewStates
    }

    companion object {
        /**
         * isLoading, error and loadUserSetting are reset before every result, so they describe
         * only the latest result, while the other fields carry over. For example, Loading then
         * GetPrefecturesSuccess gives isLoading true and then false with the prefectures filled
         * in.
         */
        private val reducer = BiFunction<ScheduleViewState, PrefectureState, ScheduleViewState> { previousState, result ->
            val reducerState = previousState.copy(
                isLoading = false,
                error = null,
                loadUserSetting = ResultStatus.None)

            // Logs the class of every result that reaches the reducer.
            Log.i("ShopSchedule", "reducer ${result::class.java}")

            // selectPrefecture and userPrefecture exclude each other: each selection result clears
            // the other field. Every result except Idle clears isErrorO8007.
            when (result) {
                is PrefectureState.Loading -> reducerState.copy(
                    isLoading = true,
                    isErrorO8007 = false)
                is PrefectureState.GetPrefecturesSuccess ->
                    reducerState.copy(
                        isInitialized = true,
                        prefectures = result.prefectures.map { PrefectureItem.fromPrefecture(it) },
                        isErrorO8007 = false)
                is PrefectureState.GetPrefecturesFailure ->
                    reducerState.copy(
                        error = MviError.create(result.error),
                        prefectures = listOf(),
                        isErrorO8007 = false)
                is PrefectureState.SelectedPrefecture ->
                    reducerState.copy(
                        selectPrefecture = Prefecture2(result.prefectureId),
                        userPrefecture = null,
                        isErrorO8007 = false)
                is PrefectureState.GetUserSettingFailure ->
                    reducerState.copy(loadUserSetting = ResultStatus.Failure,
                        isErrorO8007 = false)
                is PrefectureState.SelectedPrefectureByApplication ->
                    reducerState.copy(
                        selectPrefecture = null,
                        userPrefecture = Prefecture2(result.prefectureId),
                        isErrorO8007 = false)
                is PrefectureState.Idle -> reducerState.copy(
                    isLoading = false,
                    isErrorO8007 = true)
            }
        }
    }
}
