/*
 * Declares the analytics calls: user identity and properties, raw and prebuilt events, and screen
 * tracking. Several parameters are nullable, namely a label, a class override and a parameter map,
 * so callers may omit them.
 */
package jp.calvaza.android.data.source

import android.app.Activity
import android.os.Bundle

interface FirebaseApiDataSource {
    fun setUserId(userId: String)

    fun setUserProperty(event: String, value: String)

    fun logEvent(name: String, params: Bundle)

    fun logButtonClickEvent(category: String, action: String, label: String?)

    fun logSelectContentClickEvent(type: String, id: String)

    fun setCurrentScreen(activity: Activity, screenName: String, screenClassOverride: String?)

    fun setCurrentScreenWithParam(activity: Activity, screenName: String, screenClassOverride: String?, map: Map<String, String>?)

    fun logCustomEvent(data: Map<String, String>?, event: String)
}
