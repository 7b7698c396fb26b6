package jp.calvaza.android.utils

import io.reactivex.Scheduler

/**
 * Allow providing different types of [Scheduler]s.
 */
interface SchedulerProvider {
    /**
     * Which thread backs each Scheduler depends on the implementation.
     */
    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler

    fun handlerThread(): Scheduler

    fun newThread(): Scheduler
}
