/*
 * Sends app analytics to FirebaseAnalytics. Every event helper builds a Bundle of string
 * parameters and passes it through logEvent, so all events reach Firebase through that one call.
 * The user id and user properties are set on FirebaseAnalytics directly instead of being logged as
 * events.
 */
package jp.calvaza.android.data.source.takarakuji.firebase

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import jp.calvaza.android.data.source.FirebaseApiDataSource

class FirebaseDataSource(private val mFirebaseAnalytics: FirebaseAnalytics) : FirebaseApiDataSource {
    override fun logEvent(name: String, params: Bundle) {
        mFirebaseAnalytics.logEvent(name, params)
    }

    override fun setCurrentScreen(activity: Activity, screenName: String, screenClassOverride: String?) {
        val event = Bundle()
        event.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        // A null screenClassOverride is stored as a null value under the screen-class key.
        event.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassOverride)

        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, event)
    }

    override fun setCurrentScreenWithParam(activity: Activity, screenName: String, screenClassOverride: String?,
                                           map: Map<String, String>?) {
        val event = Bundle()
        event.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        event.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassOverride)
        // Extra entries are added after the screen name and class. A map key equal to either of
        // those parameter names overwrites it.
        map?.forEach { (key, value) ->
            event.putString(key, value)
        }

        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, event)
    }

    override fun logButtonClickEvent(category: String, action: String, label: String?) {
        val event = Bundle()
        event.putString("data_gacat", category)
        event.putString("data_gaact", action)
        // A null label becomes an empty string, so the label key is present on every button event.
        event.putString("data_galbl", label ?: "")

        logEvent("button_click", event)
    }

    override fun logSelectContentClickEvent(type: String, id: String) {
        val event = Bundle()
        event.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        event.putString(FirebaseAnalytics.Param.ITEM_ID, id)

        logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, event)
    }

    override fun logCustomEvent(data: Map<String, String>?, event: String) {
        val bundle = Bundle()
        // A null map gives an event with no parameters.
        data?.forEach { (key, value) ->
            bundle.putString(key, value)
        }
        logEvent(event, bundle)
    }

    override fun setUserId(userId: String) {
        // The id is stored as the user property "member_id", not through FirebaseAnalytics' own
        // user-id setting.
        mFirebaseAnalytics.setUserProperty("member_id", userId)
    }

    override fun setUserProperty(event: String, value: String) {
        mFirebaseAnalytics.setUserProperty(event, value)
    }
}
