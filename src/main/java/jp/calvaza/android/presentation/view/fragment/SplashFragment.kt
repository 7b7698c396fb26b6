/*
 * Runs the app's startup sequence as a loop between this fragment and StartupViewModel. render
 * receives each SplashViewState and, once loading has finished, hands its SplashStep to
 * processProgress. That method turns the step into the next SessionIntent pushed into
 * intentSubject (which the view model consumes through bindIntents), or into a navigation event or
 * dialog. Steps that need the network check connectivity first and report an offline error
 * instead, and onRetryApiRequest replays the last step. A broadcast receiver and a delayed
 * runnable are created during the fragment's life and both are released in onDestroy.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import binding.SplashBinding
import app.fragment.UpdateConfirmDialog
import intent.SessionIntent
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.LotteryPointActivity
import jp.calvaza.android.presentation.view.activity.SplashActivity
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.getGaCid
import jp.calvaza.android.utils.isOnline
import app.injection2.NavigationEvent
import app.viewmodel.StartupViewModel
import app.viewstate.SplashStep
import app.viewstate.SplashViewState

class SplashFragment : BaseFragment<SessionIntent, SplashViewState>() {
    companion object {
        private const val TAG = "SplashFragment"
    }

    private lateinit var binding: SplashBinding

    /**
     * Built on first access, which happens in subscribeStates from onViewCreated, so
     * viewModelFactory must be ready by then.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(StartupViewModel::class.java)
    }
    private val viewModel by viewModelLazy

    private var handler = Handler(Looper.getMainLooper())
    /**
     * Holds at most one delayed navigation, so a repeated AlreadyTutorial step or onDestroy can
     * cancel it.
     */
    private var pendingRunnable: Runnable? = null

    private fun subscribeStates() {
        addDisposables(
            viewModel.state
                .subscribe(::render)
        )

        viewModel.bindIntents(intents())

        // Each "SAVED_TOKEN" broadcast reruns the GetDeviceId step; the receiver is unregistered
        // in onDestroy. From API 33 a receiver must say whether it is exported; this one hears
        // only the app's own broadcast.
        this.activity?.run {
            IntentFilter().apply {
                addAction("SAVED_TOKEN")
            }.also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(deviceIdReceiver, it, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    registerReceiver(deviceIdReceiver, it)
                }
            }
        }
    }

    private fun setupViews() {
    }

    /**
     * Each step either sends the next intent, navigates or shows a dialog; steps not listed are
     * ignored. For example, CheckVersion sends SettingsIntent while online, but calls
     * handleError(MviError.offline) and sends nothing while offline.
     */
    private fun processProgress(progress: SplashStep) {
        when (progress) {
            SplashStep.GetDeviceId -> {
                if (context.isOnline()) {
                    intentSubject.onNext(SessionIntent.HelpIntent)
                } else {
                    handleError(MviError.offline)
                }
            }
            SplashStep.CheckVersion -> {
                if (context.isOnline()) {
                    intentSubject.onNext(SessionIntent.SettingsIntent)
                } else {
                    handleError(MviError.offline)
                }
            }
            SplashStep.DeniedAppVersion -> {
                navigate(NavigationEvent.LeadStoreDialog("アップデートが必要です。"))
            }
            SplashStep.ConfirmedAppVersion -> {
                val updateDialog = UpdateConfirmDialog()
                // The target fragment lets the update dialog report back through onActivityResult
                // below.
                updateDialog.setTargetFragment(this, 1)
                updateDialog.show(parentFragmentManager, "updateDialog")
            }
            SplashStep.LatestAppVersion -> {
                if (context.isOnline()) {
                    intentSubject.onNext(SessionIntent.TermsIntent)
                } else {
                    handleError(MviError.offline)
                }
            }
            SplashStep.GetExpressFlg -> {
                intentSubject.onNext(SessionIntent.LogoutIntent)
            }
            SplashStep.AgreementRequired -> {
                navigate(NavigationEvent.Back)
            }
            SplashStep.ConfirmedAgreement -> {
                intentSubject.onNext(SessionIntent.PrivacyIntent)
            }
            SplashStep.TutorialRequired -> {
                navigationController.emit(NavigationEvent.Dismiss)
            }
            // The cast throws if the host is not SplashActivity. With no "navigationScheme" extra,
            // it submits at once. With one, it waits 600 ms, first cancelling any earlier runnable
            // so that repeated states give a single navigation.
            SplashStep.AlreadyTutorial -> {
                val activity: SplashActivity = this.activity as SplashActivity
                val bundle = activity.intent.getStringExtra("navigationScheme")
                if (bundle.isNullOrEmpty()) {
                    navigationController.emit(NavigationEvent.Submit)
                }
                else {
                    // Remove pending runnable
                    pendingRunnable?.let(handler::removeCallbacks)

                    pendingRunnable = Runnable { navigateToNextScreen() }
                    handler.postDelayed(pendingRunnable!!, 600)
                }
            }
            else -> {
            }
        }
    }

    private fun navigateToNextScreen() {
        navigationController.emit(NavigationEvent.Submit)
    }

    /**
     * After an offline error at LatestAppVersion, for example, a retry checks connectivity again
     * and then sends TermsIntent.
     */
    override fun onRetryApiRequest() {
        processProgress(lastState.progress)
    }

    /**
     * States carrying an error stop after handleMviError. When expressFlg is set and the activity
     * has no "navigationScheme" extra, LotteryPointActivity starts and processProgress is skipped;
     * with the extra, the state falls through to normal step handling. Loading states are never
     * processed, so a step acts only once its request has finished.
     */
    override fun render(state: SplashViewState) {
        super.render(state)

        if (handleMviError(state.error)) {
            Log.d(TAG, "An error occurred while ${state.progress} progress")
            return
        }

        state.run {
            if (expressFlg) {
                val activity: SplashActivity = this@SplashFragment.activity as SplashActivity
                val bundle = activity.intent.getStringExtra("navigationScheme")
                if (bundle.isNullOrEmpty()) {
                    //Express screen is next screen
                    val intent = Intent(context, LotteryPointActivity::class.java)
                    intent.putExtra("screen_code", "SC_WMX_AP_001")
                    startActivity(intent)
                    return
                }
            }
            if (!isLoading) {
                processProgress(progress)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeStates()
    }

    override fun onResume() {
        super.onResume()
        // Sends the same intent as the GetDeviceId step, so every resume restarts the sequence
        // from that request.
        intentSubject.onNext(SessionIntent.HelpIntent)

        // The instance id arrives asynchronously and is stored as a user property in
        // setAppInstanceId.
        this.activity?.let {
            FirebaseAnalytics.getInstance(it)
                .appInstanceId
                .addOnCompleteListener(::setAppInstanceId)
        }

        // client_id is set only when there is an activity and getGaCid returns a non-null value.
        this.activity?.let(::getGaCid)?.also {
            firebaseApiDataSource.setUserProperty("client_id", it)
        }

        logScreen(R.string.screen_name_splash, R.string.screen_class_splash)
    }

    @Deprecated("Deprecated in Java", ReplaceWith("publish.onNext(SplashViewIntent.CheckAgreementIntent)", "jp.calvaza.android.presentation.viewmodel.intent.SplashViewIntent"))
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        intentSubject.onNext(SessionIntent.LogoutIntent)
    }

    override fun onDestroy() {
        // Releases the receiver registered in subscribeStates and cancels the delayed navigation
        // so it cannot fire after the fragment is gone; with no activity, unregistering is
        // skipped.
        this.activity?.unregisterReceiver(deviceIdReceiver)
        pendingRunnable?.let(handler::removeCallbacks)
        pendingRunnable = null

        super.onDestroy()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = SplashBinding.inflate(inflater)
        return binding.root
    }

    private fun setAppInstanceId(task: Task<String>) {
        // A failed task leaves the user property unchanged.
        if (!task.isSuccessful) return
        firebaseApiDataSource.setUserProperty("fb_app_instance_id", task.result.toString())
    }

    /**
     * A BroadcastReceiver that restarts the device id step when the saved token broadcast arrives.
     */
    private val deviceIdReceiver = object : BroadcastReceiver() {
        // Registered without a handler, so this runs on the main thread and goes through the same
        // offline check as the normal step.
        override fun onReceive(context: Context, intent: Intent) {
            processProgress(SplashStep.GetDeviceId)
        }
    }
}
