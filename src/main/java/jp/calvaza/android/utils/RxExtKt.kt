package jp.calvaza.android.utils

import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport

/**
 * Observable拡張Helper
 * Filters only the items that are not of a given type [U].
 * @param [U] The type of the items to discard from the current sequence.
 * @return Some elements of the source sequence without items of type U.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T, U> Observable<T>.notOfType(clazz: Class<U>): Observable<T> {
    // Drops instances of clazz and its subclasses. For example, notOfType(Number::class.java) also
    // drops Int items.
    return this
            .filter {
                !clazz.isInstance(it)
            }
}
