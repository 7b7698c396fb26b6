/*
 * Turns device intents into check requests, runs each one and folds the results into a splash view
 * state. Intents enter through handleIntents into a shared subject. The state stream maps them to
 * requests, dispatches them through actionTransformer and reduces the results with the reducer.
 * URL checks run on the io scheduler and deliver on the ui scheduler. A failed check becomes a
 * result instead of ending the stream.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.CheckRequest
import app.state.CallResult
import app.viewstate.FirebaseSplashViewState
import intent.DeviceIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.request.BodyCheckURLValid
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider
import okhttp3.ResponseBody
import retrofit2.HttpException

class TakarakujiViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationDataSource: ApplicationDataSource
) : ViewModel() {
    private val intentSubject: PublishSubject<DeviceIntent> = PublishSubject.create()
    private val intentMapper = IntentToActionMapper
    /**
     * flatMap lets several URL checks run at once, so their results may arrive in a different
     * order from the requests.
     */
    val actionTransformer = ObservableTransformer<CheckRequest, CallResult> { actions ->
        actions.flatMap { action ->
            when (action) {
                is CheckRequest.UrlCheck -> actionHandler(action)
                is CheckRequest.DeviceIdCheck -> Observable.just(CallResult.DeviceIdRequest(deviceId = action.androidId))
            }
        }
    }

    /**
     * Only URL check results clear isInit; a device id result sets deviceId and leaves the rest of
     * the state unchanged.
     */
    private val reducer = BiFunction<FirebaseSplashViewState, CallResult, FirebaseSplashViewState> { state, result ->
        when (result) {
            is CallResult.CallApiResult -> state.copy(isInit = false, isSuccess = result.isSuccess)
            is CallResult.SpecialMessage -> state.copy(isInit = false, messageId = result.messageId, message = result.message)
            is CallResult.DeviceIdRequest -> state.copy(deviceId = result.deviceId)
        }
    }

    /**
     * Starts from FirebaseSplashViewState.empty() and drops states equal to the last one.
     * autoConnect(0) connects at construction, so intents are reduced even with no subscriber, and
     * replay(1) hands the latest state to late subscribers.
     */
    val state: Observable<FirebaseSplashViewState> = intentSubject
        .map(intentMapper::invoke)
        .compose(actionTransformer)
        .scan(FirebaseSplashViewState.empty(), reducer)
        .distinctUntilChanged()
        .replay(1).autoConnect(0)

    /**
     * The response body is ignored, so any successful post yields CallApiResult("1").
     * onErrorReturn turns any error into a single result, so a failed check does not terminate the
     * state stream.
     */
    val actionHandler: (CheckRequest.UrlCheck) -> Observable<CallResult> = { action: CheckRequest.UrlCheck ->
        takarakujiDataSource.postCheckURLValid(BodyCheckURLValid(action.memberId, action.urlId))
                .toObservable()
                .flatMap(UrlValidResponseMapper::invoke)
                .cast(CallResult::class.java)
                .onErrorReturn(UrlCheckErrorMapper::invoke)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
    }

    /** Get Device Id**/
    private val deviceId = applicationDataSource.getAsString(SharedPreferencesKey.DEVICE_ID)!!

    fun handleIntents(intents: Observable<DeviceIntent>) {
        // The subject also takes on the source's completion or error, and once either arrives,
        // intents from later calls are not emitted.
        intents.subscribe(intentSubject)
    }

    /** Maps a failed URL check to a result; known message ids are passed on as special messages. */
    private object UrlCheckErrorMapper {
        /**
         * For an HttpException whose parsed messageId is "e.mb.O8139", the result is a
         * SpecialMessage carrying the parsed message. "e.mb.O8140" gives an empty message. Any
         * other id, a null parse or a non-HTTP error gives CallApiResult("0").
         */
        operator fun invoke(error: Throwable): CallResult {
            return if (error is HttpException) {
                val e = MviError.parseApiError(error)
                when (e?.messageId) {
                    "e.mb.O8140" -> CallResult.SpecialMessage("e.mb.O8140", "")
                    "e.mb.O8139" -> CallResult.SpecialMessage("e.mb.O8139", e.message!!)
                    else -> CallResult.CallApiResult("0")
                }
            } else {
                CallResult.CallApiResult("0")
            }
        }
    }

    private object UrlValidResponseMapper {
        /**
         * The body is never read; reaching this mapper alone marks the check as successful.
         */
        operator fun invoke(it: ResponseBody): Observable<CallResult.CallApiResult> {
            return Observable.just(CallResult.CallApiResult("1"))
        }
    }

    /**
     * Each DeviceIntent kind maps to the CheckRequest kind carrying the same fields.
     */
    private object IntentToActionMapper {
        operator fun invoke(  intent: DeviceIntent): CheckRequest {
            return when (intent) {
                is DeviceIntent.UrlCheck -> CheckRequest.UrlCheck(intent.memberId, intent.urlId)
                is DeviceIntent.DeviceIdCheck -> CheckRequest.DeviceIdCheck(intent.androidId)
            }
        }
    }
}
