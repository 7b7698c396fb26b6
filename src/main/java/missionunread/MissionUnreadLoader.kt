/*
 * Turns one unread-state request into an Rx stream for the view model. The request runs on the io
 * scheduler, and its reply or its error becomes an Outcome that is delivered on the ui scheduler.
 * The stream never ends with an error of its own.
 */
package missionunread

import api.request.LoadMissionUnreadStateAction
import app.state.UnreadStateResult
import io.reactivex.Observable
import jp.calvaza.android.data.request.BodyUsersGetNotificationUnreadState
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.SchedulerProvider

/**
 * Loads the mission unread state for the footer badge. Idle comes first, then Success or Failure.
 */
fun missionUnreadLoader(
    applicationDataSource: ApplicationDataSource,
    takarakujiDataSource: TakarakujiDataSource,
    schedulerProvider: SchedulerProvider,
    action: LoadMissionUnreadStateAction
): Observable<UnreadStateResult.Outcome> {
    // The cast widens Success to the Outcome type so that onErrorReturn can supply a Failure. An
    // error therefore ends the stream with a Failure value, not with onError. startWith sits after
    // observeOn, so Idle is emitted on the subscribing thread as soon as the caller subscribes.
    return takarakujiDataSource.postMissionGetMissionUnreadState(
        BodyUsersGetNotificationUnreadState(action.androidId, "2")
    ).toObservable()
        .map { UnreadStateResult.Outcome.Success(it) }
        .cast(UnreadStateResult.Outcome::class.java)
        .onErrorReturn { UnreadStateResult.Outcome.Failure(it) }
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .startWith(UnreadStateResult.Outcome.Idle)
}
