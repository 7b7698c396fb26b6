/*
 * Application that builds the Dagger graph, tracks every live activity and keeps the sound-effect
 * setting in memory. Activity lifecycle callbacks registered in onCreate fill and empty the
 * activity list, which the finish and lookup methods then read. The stop callback recomputes
 * isBackground, using screenOff so that a screen-off stop skips the next check. canPlaySoundEffect
 * is loaded once at start and reloaded on each change event from RxBus. The static instance stays
 * null until onCreate runs.
 */
package jp.calvaza.android.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import app.di.DaggerAppComponent
import app.di.NetworkModule
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.utils.Events
import jp.calvaza.android.utils.RxBus

open class App : DaggerApplication() {

  /**
   * Holds the startup and event-bus subscriptions so onTerminate can dispose them together.
   */
  private val disposables = CompositeDisposable()
  private val activities: MutableList<Activity> = arrayListOf()
  private var screenOff = false
  private var isBackground = true
  var canPlaySoundEffect = true
    private set

  @Inject
  lateinit var applicationDataSource: ApplicationDataSource

  override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
      DaggerAppComponent.builder().application(this).networkModule(NetworkModule.getModule()).build()

  open fun addActivity(activity: Activity?) {
    // A null activity is ignored rather than stored.
    activity ?: return
    activities.add(activity)
  }

  open fun finishActivitiesOf(className: Class<*>) {
    for (activity in activities) {
      // Matches the exact runtime class, so subclasses of className are not finished.
      if (activity.javaClass == className) {
        activity.finish()
      }
    }
  }

  open fun finishAllActivities() {
    activities.forEach(Activity::finish)
  }

  open fun hasActivity(className: Class<*>): Boolean {
    for (activity in activities) {
      if (activity.javaClass == className) {
        return true
      }
    }
    return false
  }

  private fun isInBackground(): Boolean {
    val manager = (this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
    // If the process list is null or lacks this package, the elvis branch reports background
    // (true).
    return manager.runningAppProcesses?.firstOrNull {
      it.processName == this@App.packageName
    }?.let {
      val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
      val screenOn = powerManager.isInteractive
      if (!screenOn) {
        // Set here and consumed by the next onActivityStopped, which then skips recomputation once
        // and clears the flag.
        this@App.screenOff = true
      }
      // Background when the process is not foreground or the screen is off, e.g. foreground
      // importance with the screen off still yields true.
      return it.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
          !screenOn
    } ?: true
  }

  @SuppressLint("CheckResult")
  override fun onCreate() {
    super.onCreate()
    val canSpec = applicationDataSource.loadCanPlaySoundEffect().toObservable()
    // Set before anything else can ask for currentInstance during startup.
    instance = this
    Environment.init()
    disposables.add(
        canSpec.subscribe {
          canPlaySoundEffect = it
        }
    )
    disposables.add(
        RxBus.stream(Events.ChangeCanPlaySoundEffectEvent::class.java).subscribe {
          // Each change event subscribes to the stored value again and copies the freshly loaded
          // result.
          canSpec.subscribe { canPlaySoundEffect = it }
        }
    )
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(activity: Activity, p1: Bundle?) {
        this@App.addActivity(activity)
      }

      override fun onActivityDestroyed(activity: Activity) {
        this@App.removeActivity(activity)
      }

      override fun onActivityPaused(p0: Activity) {}
      override fun onActivityResumed(p0: Activity) {
        isBackground = false
      }

      override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}
      override fun onActivityStarted(p0: Activity) {}
      override fun onActivityStopped(p0: Activity) {
        if (!screenOff) {
          isBackground = this@App.isInBackground()
        } else {
          screenOff = false
        }
      }
    })
  }

  override fun onTerminate() {
    disposables.dispose()
    super.onTerminate()
  }

  open fun removeActivity(activity: Activity?) {
    activities.remove(activity)
  }

  companion object {
    private var instance: App? = null

    fun instance(): App? = currentInstance()

    fun currentInstance(): App? = instance
  }
}
