/*
 * Process-wide event bus. post delivers any object to current subscribers, and stream filters
 * events by class. postOnce completes the subject, so every later post reaches no one.
 */
package jp.calvaza.android.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val subject: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) {
        subject.onNext(event)
    }

    /**
     * 1回だけ投稿する
     */
    fun postOnce(event: Any) {
        subject.onNext(event)
        subject.onComplete()
    }

    fun <T : Any> stream(event: Class<T>): Observable<T> = subject.hide().ofType(event)
}
