/*
 * View, fragment and device-state helpers. Each plain function that takes a Context or
 * FragmentManager has an extension with the same name that calls it. @JvmName keeps each pair
 * apart for Java callers.
 */
package jp.calvaza.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@SuppressLint("CommitTransaction")
fun addFragmentToActivity(fragmentManager: FragmentManager,
                          fragment: Fragment, frameId: Int) {
    // commit() schedules the transaction, so the fragment is not yet attached when this returns.
    fragmentManager.beginTransaction().apply {
        add(frameId, fragment)
    }.commit()
}

@JvmName("addFragmentToActivityOf")
fun FragmentManager.addFragmentToActivity(fragment: Fragment, frameId: Int) = addFragmentToActivity(this, fragment, frameId)

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun isGrantedLocationPermission(context: Context): Boolean {
    // On API 31 and later only coarse location is checked; earlier versions check fine location.
    return PackageManager.PERMISSION_GRANTED == if (Build.VERSION.SDK_INT >= 31)
        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
    else
        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
}

@JvmName("isGrantedLocationPermissionOf")
fun Context.isGrantedLocationPermission(): Boolean = isGrantedLocationPermission(this)

fun isLocationEnabled(context: Context) : Boolean {
    var locationMode = 0;
    // If the setting is missing, the mode stays 0, which equals LOCATION_MODE_OFF, so location
    // counts as disabled.
    try {
        locationMode = Settings.Secure.getInt(
                context.contentResolver, Settings.Secure.LOCATION_MODE)

    } catch (e: Settings.SettingNotFoundException) {
    }
    return locationMode != Settings.Secure.LOCATION_MODE_OFF;
}

@JvmName("isLocationEnabledOf")
fun Context.isLocationEnabled(): Boolean = isLocationEnabled(this)


/**
 * Returns false for a null context or when there is no active network; otherwise it returns
 * whether the active network is connected.
 */
fun isOnline(context: Context?): Boolean {
    var result = false
    if (context != null) {
        val cm = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork != null) {
            result = activeNetwork.isConnected
        }
    }
    return result
}

@JvmName("isOnlineOf")
fun Context?.isOnline(): Boolean = isOnline(this)

/**
 * Sets the content before making the view visible.
 */
fun TextView.show(text: String) {
    this.apply {
        setText(text)
        visibility = View.VISIBLE
    }
}

fun ImageView.show(@DrawableRes resId: Int) {
    this.apply {
        setImageResource(resId)
        visibility = View.VISIBLE
    }
}
