/*
 * Relays events passed to emit to every current subscriber of observeEvents through one shared
 * subject.
 */
package app.injection2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import jp.calvaza.android.utils.SchedulerProvider

class NavigationEventsImpl(private val schedulerProvider: SchedulerProvider) : NavigationEvents {
    /**
     * A PublishSubject keeps no history, so events emitted before subscribing are lost.
     */
    private val subject: PublishSubject<NavigationEvent> = PublishSubject.create()

    override fun observeEvents(): Observable<NavigationEvent> = subject
        .observeOn(schedulerProvider.ui())

    override fun emit(event: NavigationEvent) = subject.onNext(event)
}
