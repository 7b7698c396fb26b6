/*
 * Turns dialog intents into a view state that holds a formatted support ID. Intents from
 * bindIntents enter intentSubject, pass a filter that lets one dismiss through, become a load
 * action, and each load emits pending followed by success or failure. The reducer folds these
 * results into AppInfoViewState, starting from its default. autoConnect(0) subscribes at
 * construction, so state must stay declared after intentSubject and actionProcessor, because
 * property initializers run in declaration order.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.DeviceAction
import app.state.DeviceIdState
import app.viewstate.AppInfoViewState
import intent.DialogIntent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.utils.SchedulerProvider
import jp.calvaza.android.utils.notOfType

class DeviceIdViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val applicationDataSource: ApplicationDataSource
) : ViewModel() {

    /**
     * Hot subject, so an intent is seen only if the pipeline is already subscribed; autoConnect(0)
     * makes sure it is.
     */
    private val intentSubject: PublishSubject<DialogIntent> = PublishSubject.create()

    /**
     * The when has a single branch, so every DialogIntent becomes LoadDeviceIdAction.
     */
    private val intentMapper: (DialogIntent) -> DeviceAction.LoadDeviceIdAction
        get() = { intent ->
            when (intent) {
                DialogIntent.DialogDismissIntent -> DeviceAction.LoadDeviceIdAction
            }
        }

    private val intentTransformer: ObservableTransformer<DialogIntent, DialogIntent>
        get() = ObservableTransformer { upstream -> publishIntents(upstream) }

    /**
     * The action itself is ignored. Each call starts a new load, emits DeviceIdPending first
     * through startWith, and delivers the result on the ui scheduler.
     */
    val actionProcessor: (DeviceAction) -> Observable<DeviceIdState> = { _ ->
        applicationDataSource
            .loadDeviceId()
            .toObservable()
            .map { deviceId -> DeviceIdState.DeviceIdSuccess(formatDeviceId(deviceId)) }
            .cast(DeviceIdState::class.java)
            .onErrorReturn { error ->
                android.util.Log.e("loadDeviceId", "loadDeviceId に失敗", error)
                // Errors become DeviceIdFailure, so a failed load never terminates the state stream.
                DeviceIdState.DeviceIdFailure(error)
            }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .startWith(DeviceIdState.DeviceIdPending)
    }

    val actionTransformer: ObservableTransformer<DeviceAction, DeviceIdState>
        get() = ObservableTransformer { upstream -> processActions(upstream) }

    companion object {
        /**
         * Only DeviceIdSuccess changes supportId, so after a failure the previous supportId is
         * kept while isLoading is cleared.
         */
        private val reducer = BiFunction { previousState: AppInfoViewState, result: DeviceIdState ->
            when (result) {
                is DeviceIdState.DeviceIdPending -> {
                    previousState.copy(isLoading = true)
                }
                is DeviceIdState.DeviceIdSuccess -> {
                    previousState.copy(
                        isLoading = false,
                        supportId = result.deviceId
                    )
                }
                is DeviceIdState.DeviceIdFailure -> {
                    previousState.copy(isLoading = false)
                }
            }
        }
    }

    val state: Observable<AppInfoViewState> = createState()

    /**
     * The subject also receives completion or error from intents, and either one ends state for
     * good.
     */
    fun bindIntents(intents: Observable<DialogIntent>) {
        intents.subscribe(intentSubject)
    }

    // Lets only the first dismiss intent through; all other intents pass unchanged.
    private fun publishIntents(intent: Observable<DialogIntent>): ObservableSource<DialogIntent> {
        return intent.publish { shared ->
            Observable.merge(
                shared
                    .ofType(DialogIntent.DialogDismissIntent::class.java)
                    .take(1),
                shared.notOfType(DialogIntent.DialogDismissIntent::class.java))
        }
    }

    private fun processActions(actions: Observable<DeviceAction>): ObservableSource<DeviceIdState> {
        // Because this is flatMap, overlapping loads run concurrently and their results may
        // interleave.
        return actions.flatMap {
            when (it) {
                DeviceAction.LoadDeviceIdAction -> actionProcessor(it)
            }
        }
    }

    /**
     * Example: one dismiss gives Pending and then Success("ab"), so state emits default,
     * isLoading=true, and then isLoading=false with supportId "ab". distinctUntilChanged drops
     * states equal to the previous one, and replay(1) hands the latest state to late subscribers.
     */
    private fun createState(): Observable<AppInfoViewState> {
        return intentSubject
            .compose(intentTransformer)
            .map(intentMapper)
            .compose(actionTransformer)
            .scan<AppInfoViewState>(AppInfoViewState.createDefault(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    // A 32-character ID is split into two lines of 16 characters.
    private fun formatDeviceId(deviceId: String): String {
        // A 32-character input becomes 16 characters, a newline, and 16 characters; any other
        // length, including zero, is returned unchanged.
        return if (deviceId.length == 32) {
            val halfIndex = 16
            val firstHalf = deviceId.substring(0, halfIndex)
            val secondHalf = deviceId.substring(halfIndex)
            "$firstHalf\n$secondHalf"
        } else {
            deviceId
        }
    }
}
