/*
 * Decides where an external launch goes, then finishes itself in onResume. When the intent carries
 * a member id, the id goes to SplashActivity if the tutorial flag is unset, and to
 * MyNumberActivity otherwise. Without it, the notification extras are logged as a push_open event
 * and SplashActivity opens with a navigation scheme taken from the intent action. Each target
 * starts in a new, cleared task. On API 26 and above the start is posted to the main looper rather
 * than run at once.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.di.StorageModule
import jp.calvaza.android.data.source.Environment
import java.util.Locale

class ReceiveActivity : CommonActivity() {
    override fun onResume() {
        super.onResume()
        // Only the presence of this extra selects the member id path; its value is just copied on.
        if (intent.getStringExtra("shokaiRenkeiMemberTorokuyoID") != null) {
            val module = StorageModule()
            val pref = module.provideSharedPreferences(baseContext)
            val key = "HAS_COMPLETED_APPS_TUTORIAL".lowercase(Locale.getDefault())
            // A missing key reads as false, so the splash path is taken until the flag has been
            // stored.
            val hasCompletedTutorial = pref.getBoolean(key, false)
            if (!hasCompletedTutorial) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    openSplashWithMemberId()
                } else {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post { openSplashWithMemberId() }
                }
                // finish runs at once, before any posted start executes; the posted task still
                // runs later on the main looper.
                finish()
                return
            }
            val intent = Intent(baseContext, MyNumberActivity::class.java)
            intent.putExtra(
                    "shokaiRenkeiMemberTorokuyoID",
                    getIntent().getStringExtra("shokaiRenkeiMemberTorokuyoID"))
            // CLEAR_TASK together with NEW_TASK removes the task's existing activities, so the
            // target becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // On API 26 and above the activity is started from a posted task
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                startActivity(intent)
            } else {
                val handler = Handler(Looper.getMainLooper())
                handler.post { startActivity(intent) }
            }
            finish()
            return
        }
        handleLaunch()
        finish()
    }

    private fun openSplashWithMemberId() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra(
                "shokaiRenkeiMemberTorokuyoID",
                getIntent().getStringExtra("shokaiRenkeiMemberTorokuyoID"))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun handleLaunch() {
        logPushOpen()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            openSplashWithScheme()
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post { openSplashWithScheme() }
        }
    }

    private fun openSplashWithScheme() {
        val intentOpen = Intent(this, SplashActivity::class.java)
        intentOpen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // pass scheme
        intent?.action?.let { action ->
            val path = action.split(".")
            val scheme = path.last()
            // Both steps run only when the intent has an action.
            Environment.init()
            Environment.mRunTimeInfo.mNoticeFactionFlag = "0"
            intentOpen.putExtra("navigationScheme", scheme.lowercase(Locale.ROOT))
        }
        startActivity(intentOpen)
    }

    private fun logPushOpen() {
        val intent = this.intent
        if (intent != null) {
            val bundle = intent.extras
            bundle?.let {
                // getString returns null for extras that are not strings, so such values log as
                // null.
                for (key in it.keySet()) {
                    Log.d("open notification", key + ":" + it.getString(key))
                }
                // Keys missing from the extras are stored as null in the event parameters.
                val params = Bundle()
                params.putString("n_title", it.getString("notification_title"))
                params.putString("n_body", it.getString("notification_body"))
                params.putString("n_click_action", it.getString("notification_click_action"))
                params.putString("d_push_mode", it.getString("push_mode"))
                params.putString("d_push_article_id", it.getString("push_article_id"))
                params.putString("d_push_group_id", it.getString("push_group_id"))
                params.putString("d_push_send", it.getString("push_send"))
                params.putString("d_push_time", it.getString("push_time"))
                Log.d("open notification", "params: $params")
                firebaseApiDataSource.logEvent("push_open", params)
            }
        }
    }
}
