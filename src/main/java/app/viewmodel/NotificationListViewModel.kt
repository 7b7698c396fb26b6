/*
 * Turns ApiIntent events into a stream of NotificationViewState through a one-way RxJava pipeline.
 * Callers push intents through processIntents into a shared PublishSubject. buildStateStream maps
 * each intent to a NotificationListEvent and runs the notification-list request for it. It then
 * folds the resulting Loading, success and failure results through stateReducer. The stream is
 * built and connected during construction, so intents can arrive before anyone observes state, and
 * each new observer first receives the latest state.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.NotificationListEvent
import app.state.NotificationsResult
import app.viewstate.NotificationViewState
import intent.ApiIntent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.Notifications
import jp.calvaza.android.data.request.BodyUsersGetNotificationList
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider

class NotificationListViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationDataSource: ApplicationDataSource,
) : ViewModel() {


    private val intentSubject: PublishSubject<ApiIntent> = PublishSubject.create()

    /**
     * The subject is subscribed directly to the source, so a completion or error from that source
     * is forwarded to the subject and ends the state stream for every observer.
     */
    fun processIntents(intents: Observable<ApiIntent>) {
        intents.subscribe(intentSubject)
    }

    /**
     * This is built during construction, after intentSubject has been assigned. actionHandler is
     * declared later, but it is only read inside lambdas that run once events arrive.
     */
    val state: Observable<NotificationViewState> = buildStateStream()

    /**
     * Runs one request per event. The response is wrapped as CallApiSuccess, and any error becomes
     * CallApiFailure, so the outer stream keeps running. Loading comes first, and because
     * startWith sits after observeOn, Loading is delivered on the subscribing thread rather than
     * the ui scheduler.
     */
    val actionHandler: (NotificationListEvent.CallApiGetNotificationList) -> Observable<NotificationsResult> =
        { action ->
            takarakujiDataSource.postUsersGetNotificationList(
                BodyUsersGetNotificationList(
                    nativeDeviceId = action.androidId,
                    osDivision = "2"
                )
            )
                .toObservable()
                .flatMap { LoadedMapper(it) }
                .cast(NotificationsResult::class.java)
                .onErrorReturn(ErrorMapper)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .startWith(NotificationsResult.Loading)
        }


    private fun getActionTransformer():
            ObservableTransformer<NotificationListEvent, NotificationsResult> {
        return ObservableTransformer { actions -> applyIntentTransform(actions) }
    }

    private fun applyIntentTransform(
        actions: Observable<NotificationListEvent>
    ): Observable<NotificationsResult> {
        // flatMap does not cancel earlier requests, so overlapping requests run concurrently and
        // their results may reach the reducer interleaved.
        return actions.flatMap { action ->
            when (action) {
                is NotificationListEvent.CallApiGetNotificationList ->
                    actionHandler(action)
            }
        }
    }


    private fun getIntentMapper(): (ApiIntent) -> NotificationListEvent.CallApiGetNotificationList {
        return IntentToActionMapper
    }

    private object IntentToActionMapper :
        (ApiIntent) -> NotificationListEvent.CallApiGetNotificationList {

        override fun invoke(
            intent: ApiIntent
        ): NotificationListEvent.CallApiGetNotificationList {
            return when (intent) {
                is ApiIntent.CallApiGetNotificationList ->
                    NotificationListEvent.CallApiGetNotificationList(
                        androidId = intent.androidId
                    )
            }
        }
    }

    private object LoadedMapper :
        (Notifications) -> ObservableSource<out NotificationsResult.CallApiSuccess> {

        override fun invoke(
            notifications: Notifications
        ): ObservableSource<NotificationsResult.CallApiSuccess> {
            return Observable.just(NotificationsResult.CallApiSuccess(notifications))
        }
    }

    private object ErrorMapper :
        (Throwable) -> NotificationsResult {
        override fun invoke(error: Throwable): NotificationsResult {
            return NotificationsResult.CallApiFailure(error)
        }
    }

    companion object {
        /**
         * The notification list is kept on Loading and on failure, and is replaced only on
         * success. For example, Loading followed by CallApiFailure leaves isLoading false, an
         * error set and the old list intact.
         */
        private val stateReducer: BiFunction<NotificationViewState, NotificationsResult, NotificationViewState> =
            BiFunction { previousState, result ->
                when (result) {
                    is NotificationsResult.Loading -> {
                        previousState.copy(
                            isLoading = true,
                            error = null
                        )
                    }
                    is NotificationsResult.CallApiFailure -> {
                        previousState.copy(
                            isLoading = false,
                            error = MviError.setErrorInfo(result.error)
                        )
                    }
                    is NotificationsResult.CallApiSuccess -> {
                        previousState.copy(
                            isLoading = false,
                            error = null,
                            usersGetNotificationList = result.usersGetNotificationList
                        )
                    }
                }
            }
    }

    private fun buildStateStream(): Observable<NotificationViewState> {
        // The scan seed is the first state. distinctUntilChanged drops results that leave the
        // state equal, such as a second Loading while already loading with no error. replay(1)
        // keeps the newest state for late observers, and autoConnect(0) connects at once.
        return intentSubject
            .map(getIntentMapper())
            .compose(getActionTransformer())
            .scan(
                NotificationViewState.defaultState(),
                stateReducer
            )
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

}
