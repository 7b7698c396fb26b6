/*
 * Requests the notification-posting runtime permission, but only on API 33 and above and only
 * while it is denied. In that case it also logs a screen-view analytics event for the push-setting
 * popup. That event is sent asynchronously once the app instance ID lookup completes, so it can
 * arrive after the system dialog opens, and it is skipped when no App instance is available.
 */
package jp.calvaza.android.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import jp.calvaza.android.R
import jp.calvaza.android.presentation.App

object NotificationsPermissionUtil {
    private const val permissionNotification = android.Manifest.permission.POST_NOTIFICATIONS
    fun requestNotificationPermission(activity: Activity){
        // Below API 33 the permission does not exist at runtime, so nothing is requested.
        if(Build.VERSION.SDK_INT >= 33) {
            if(ContextCompat.checkSelfPermission(activity, permissionNotification) == PackageManager.PERMISSION_DENIED){
                FirebaseAnalytics.getInstance(activity).getAppInstanceId().addOnCompleteListener { task ->
                    App.currentInstance()?.let {
                        val firebaseAnalyticsScreen = Bundle().apply {
                            putString(FirebaseAnalytics.Param.SCREEN_NAME, it.getString(R.string.screen_name_push_setting_popup))
                            putString(FirebaseAnalytics.Param.SCREEN_CLASS,it.getString(R.string.screen_class_push_setting_popup))
                        }
                        FirebaseAnalytics.getInstance(it).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseAnalyticsScreen)
                    }
                }

                // Request code 1 identifies this request when the result reaches the activity.
                ActivityCompat.requestPermissions(activity, arrayOf(permissionNotification), 1)
            }
        }
    }
}
