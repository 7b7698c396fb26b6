/*
 * Handles Firebase push messages and token refreshes, choosing between a system notification and
 * an in-app dialog through shared flags in Environment.mRunTimeInfo. While mIsSplashActivityFlag
 * is set, every message with a notification payload becomes a notification. Otherwise, the
 * progress and achieved click actions go to the dialog path and every other action gets a
 * notification. On the dialog path, the first message sets mIsNotificationShowingFlag. Later
 * messages are queued in mNotificationList while that flag stays set. A refreshed token is saved
 * through applicationDataSource, and a SAVED_TOKEN broadcast follows once the save completes.
 */
package jp.calvaza.android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import jp.calvaza.android.R
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.view.dialog.SCWMTAP211Dialog
import jp.calvaza.android.utils.SystemUtil

class TakarakujiFcmListenerService : FirebaseMessagingService() {
  /**
   * Filled by AndroidInjection in onCreate, before any callback can use it.
   */
  @Inject
  lateinit var applicationDataSource: ApplicationDataSource

  companion object {
    private val TAG: String = TakarakujiFcmListenerService::class.java.simpleName

    /**
     * Shared by every instance of the service in the process; it starts at 0, so the first id
     * handed out is 1.
     */
    private val notificationIdCounter = AtomicInteger(0)

    /**
     * Sent only after the save completes, so receivers learn the token has been stored.
     */
    private fun TakarakujiFcmListenerService.sendSavedTokenBroadcast() {
      with(baseContext) { sendBroadcast(Intent("SAVED_TOKEN")) }
    }
  }

  private fun nextNotificationId(): Int {
    return notificationIdCounter.incrementAndGet()
  }

  private fun showNotification(notification: RemoteMessage.Notification, data: Map<String, String>) {
    val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val builder: NotificationCompat.Builder

    val importance: Int
    val flag: Int

    // Notification channels exist only from API 26; the channel is created on each call under the
    // same fixed id, and older versions pass the id to the builder without creating a channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelId = "my_channel_01"
      val name = getString(R.string.settings_notification_name)
      val description = getString(R.string.settings_notification_description)
      importance = NotificationManager.IMPORTANCE_HIGH

      val mChannel = NotificationChannel(channelId, name, importance).apply {
        this.description = description
        enableLights(true)
        lightColor = Color.RED
        enableVibration(true)
        vibrationPattern = longArrayOf(100, 100, 100, 100, 100)
        this.setShowBadge(false)
      }
      notificationManager.createNotificationChannel(mChannel)

      builder = NotificationCompat.Builder(applicationContext, channelId)
    } else {
      builder = NotificationCompat.Builder(applicationContext, "my_channel_01")
    }

    // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used there;
    // older versions use FLAG_ONE_SHOT, so the intent can fire only once.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      flag = PendingIntent.FLAG_IMMUTABLE
    } else {
      flag =  PendingIntent.FLAG_ONE_SHOT
    }

    val notificationBuilder = builder.setSmallIcon(R.drawable.notification_qoo)
        .setAutoCancel(true)
        .setContentTitle(notification.title)
        .setContentText(notification.body)

    // The action comes from the payload's click action, the intent is limited to this app's
    // package, and each data entry is copied in as a string extra.
    val notificationIntent = Intent(notification.clickAction).apply {
      `package` = this@TakarakujiFcmListenerService.application.packageName
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

      data.keys.forEach {
        putExtra(it, data[it])
      }
    }

    // A new id per message keeps notifications from replacing each other, and using it as the
    // request code keeps their PendingIntents and extras apart.
    val notificationId = nextNotificationId()
    notificationBuilder.setContentIntent(
            PendingIntent.getActivity(applicationContext, notificationId, notificationIntent, flag)
    ).build().apply {
      notificationManager.notify(notificationId, this)
    }
  }

  /**
   * Does nothing while the splash flag is set; FLAG_ACTIVITY_NEW_TASK is needed because the
   * activity is started from a service context.
   */
  private fun showNotificationDialog(notificationType: String) {
    if (Environment.mRunTimeInfo.mIsSplashActivityFlag) {
      return
    }
    val intent = Intent(baseContext, SCWMTAP211Dialog::class.java).apply {
      putExtra("notificationType", notificationType)
      setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
  }

  override fun onCreate() {
    // Injection runs before super.onCreate so that applicationDataSource is set before any message
    // or token callback.
    AndroidInjection.inject(this)
    super.onCreate()
  }

  override fun onMessageReceived(message: RemoteMessage) {
    Log.d(TAG, "onMessageReceived")

    // Messages without a notification payload are dropped without any notification or dialog.
    val notification = message.notification ?: return
    val data = message.data ?: return

    if (Environment.mRunTimeInfo.mIsSplashActivityFlag) {
      showNotification(notification, data)
      return
    }

    // Set for every message that arrives outside the splash state, whatever its action.
    Environment.mRunTimeInfo.mNoticeFactionFlag = "0"
    if (data["notification_click_action"] == "jp.takarakuji-official.action.PROGRESS") {
      // The flag is set before the SystemUtil.onDoubleClick check, so even when that check returns
      // false and no dialog opens, later progress or achieved messages go to the queue.
      if (!Environment.mRunTimeInfo.mIsNotificationShowingFlag) {
        Environment.mRunTimeInfo.mIsNotificationShowingFlag = true
        if (SystemUtil.onDoubleClick()) {
          showNotificationDialog("progress")
        }
      } else {
        // A dialog is already marked as showing, so this type waits in the list.
        Environment.mRunTimeInfo.mNotificationList.add("progress")
      }
    } else if (data["notification_click_action"] == "jp.takarakuji-official.action.ACHIEVED") {
      if (!Environment.mRunTimeInfo.mIsNotificationShowingFlag) {
        Environment.mRunTimeInfo.mIsNotificationShowingFlag = true
        if (SystemUtil.onDoubleClick()) {
          showNotificationDialog("achieved")
        }
      } else {
        Environment.mRunTimeInfo.mNotificationList.add("achieved")
      }
    } else {
      // Any other action, including a missing notification_click_action key, gets a system
      // notification.
      showNotification(notification, data)
    }
  }

  override fun onNewToken(token: String) {
    // Errors in the save are only logged; the broadcast runs only on successful completion.
    applicationDataSource.saveRegistrationToken(token)
        .doOnComplete {
          sendSavedTokenBroadcast()
        }
        .subscribe({}, { e -> Log.e(TAG, "Saving refreshed token failed", e) })
    Log.d(TAG, "Refreshed token: $token")
  }
}
