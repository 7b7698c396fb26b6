/*
 * Contract for publishing navigation events and observing them as an RxJava stream.
 */
package app.injection2

import io.reactivex.Observable

interface NavigationEvents{
    fun observeEvents(): Observable<NavigationEvent>

    fun emit(event: NavigationEvent)
}
