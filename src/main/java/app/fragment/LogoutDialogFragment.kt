/*
 * Shows a confirmation dialog that the user cannot cancel and that asks whether to log out. It
 * sends the user's choice to LogoutViewModel as an intent stream and draws each state the view
 * model sends back. In onCreate it subscribes to the state and binds the intents. Yes pushes a
 * Logout intent, and when render then sees isLogout it logs analytics, emits navigation events and
 * closes itself. No only disposes and dismisses.
 */
package app.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.LogoutViewModel
import app.viewstate.LogoutViewState
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatDialogFragment
import intent.LogoutViewIntent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.R
import jp.calvaza.android.presentation.App
import app.injection2.NavigationEvent
import app.injection2.NavigationEvents

class LogoutDialogFragment(private val memberId: String = "") : DaggerAppCompatDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigationController: NavigationEvents

    /**
     * A PublishSubject does not replay, so intents are only seen once bindIntents has subscribed;
     * onCreate binds it before onCreateDialog creates the buttons.
     */
    private val intentSubject: PublishSubject<LogoutViewIntent> = PublishSubject.create()

    /**
     * The view model is first touched in subscribeToState during onCreate, by which point
     * dagger-android has injected viewModelFactory in onAttach.
     */
    private val viewModel: LogoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(LogoutViewModel::class.java)
    }

    val intents: Observable<LogoutViewIntent>
        get() = intentSubject


    private val disposables = CompositeDisposable()

    private fun subscribeToState() {
        // The state is subscribed before the intents are bound, so any state the view model
        // produces in response to them reaches render.
        disposables.add(viewModel.state.subscribe { render(it) })
        viewModel.bindIntents(intents)
    }

    /**
     * The dialog stays open here; it closes only when render receives a state with isLogout set.
     */
    private fun onPositiveClick(di: DialogInterface, i: Int) {
        intentSubject.onNext(LogoutViewIntent.Logout)
    }

    private fun onNegativeClick(di: DialogInterface, i: Int) {
        dismissAndDispose()
    }

    private fun dismissAndDispose() {
        // Any throwable from disposing or from dismiss is swallowed, so neither the button
        // handler nor render ever sees it.
        try {
            // Disposing first stops further states reaching render after dismissal, including when
            // render itself calls this from inside the subscription.
            disposables.dispose()
            dismiss()
        } catch (ignore: Throwable) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToState()
        // Back presses and outside taps do not close the dialog, so it closes only through the two
        // buttons or a logout state.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context)
        builder.setTitle(R.string.dialog_title_logout)
                .setMessage(R.string.dialog_message_logout)
                .setPositiveButton(R.string.button_yes, this::onPositiveClick)
                .setNegativeButton(R.string.button_no, this::onNegativeClick)
        return builder.create()
    }


    fun render(state: LogoutViewState) {
        if (state.isLogout) {
            // Analytics is skipped when App.currentInstance() is null. member_id is overwritten with
            // "logged out" rather than cleared.
            App.currentInstance()?.let { FirebaseAnalytics.getInstance(it).logEvent("logout", Bundle()) }
            App.currentInstance()?.let { FirebaseAnalytics.getInstance(it).setUserProperty("member_id", "logged out") }
            // These three events are emitted in this fixed order before the dialog disposes its
            // subscriptions.
            navigationController.emit(NavigationEvent.Confirmation.ConfirmYes)
            navigationController.emit(NavigationEvent.Refresh)
            navigationController.emit(NavigationEvent.Open)
            dismissAndDispose()
        }
    }

}
