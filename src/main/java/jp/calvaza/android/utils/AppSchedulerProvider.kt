/*
 * Supplies RxJava schedulers through SchedulerProvider, each method returning a standard RxJava or
 * RxAndroid scheduler.
 */
package jp.calvaza.android.utils

import android.os.HandlerThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {
    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun handlerThread(): Scheduler {
        // Each call starts its own thread, and start() comes first because the looper is only
        // available once the thread is running.
        val handlerThread = HandlerThread("handlerThread")
        handlerThread.start()
        return AndroidSchedulers.from(handlerThread.looper)
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun newThread(): Scheduler {
        return Schedulers.newThread()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
