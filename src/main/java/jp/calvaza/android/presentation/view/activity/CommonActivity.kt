/*
 * Base activity that turns navigation events into screen reactions: a maintenance overlay, an
 * error dialog or an external browser. Each of the three event kinds gets its own subscription on
 * the shared event stream. These subscriptions are created in onResume and dropped in onPause, so
 * only the resumed activity reacts to events. When the error dialog closes, this class calls
 * onRetryApi if the device is online, and otherwise shows the offline error again. onDestroy
 * disposes every remaining disposable, including those added through addDisposables.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import jp.calvaza.android.R
import jp.calvaza.android.data.source.FirebaseApiDataSource
import app.injection2.NavigationEvent
import app.injection2.NavigationEvents
import jp.calvaza.android.presentation.view.fragment.BaseFragment
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.MessageDialogFragment2
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.MviErrorType
import jp.calvaza.android.utils.createGoogleAnalyticsParameters
import jp.calvaza.android.utils.isOnline
import javax.inject.Inject

/**
 * Subclasses override onRetryApi to repeat their failed request. They can also pass their own
 * subscriptions to addDisposables so that those end with the activity.
 */
abstract class CommonActivity : DaggerAppCompatActivity(), MessageDialogFragment2.DialogCloseListener {

    /**
     * These three fields hold the current onResume subscriptions so that onPause can remove
     * exactly those. They are reassigned on every resume.
     */
    private lateinit var eventMaintenance: Disposable
    private lateinit var eventErrorDialog: Disposable
    private lateinit var eventWebPage: Disposable
    /**
     * The container for every subscription this activity owns. Once it has been disposed in
     * onDestroy, anything added later is disposed straight away.
     */
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var firebaseApiDataSource: FirebaseApiDataSource
    @Inject
    lateinit var navigationController: NavigationEvents
    /**
     * Lazy, so the maintenance view is inflated and attached only when the first maintenance event
     * arrives. After that, the same instance is reused for the rest of the activity's life.
     */
    private val maintenanceViewHolder by lazy { MaintenanceViewHolder(this) }

    open fun onRetryApi() {
        // Override in child
    }

    fun setCurrentScreen(screenNameId: Int, screenClass: Int) {
        firebaseApiDataSource.setCurrentScreen(this, getString(screenNameId), getString(screenClass))
    }

    /**
     * Unexpected, System, Business and SCWMXAP251 errors get a yes-only confirm dialog with no
     * retry. Every other type gets a MessageDialogFragment2 whose close reaches onCloseDialog.
     */
    private fun showErrorDialog(error: MviError) {
        when (error.type) {
            MviErrorType.Unexpected, MviErrorType.System, MviErrorType.Business, MviErrorType.SCWMXAP251 -> {
                val primaryButton = baseContext.getString(R.string.button_yes)
                val message =
                    if (error.messageId == "e.IS.O8007") baseContext.getString(R.string.error_message_other_network)
                    else error.message
                ConfirmDialogFragment.newInstance(
                    baseContext.getString(error.titleId),
                    message,
                    "",
                    primaryButton,
                    error.messageId
                ).show(supportFragmentManager, TAG_ERROR_DIALOG)
            }
            else -> {
                // A null or empty message falls back to the generic network text, so the dialog is
                // never blank.
                val message = if (TextUtils.isEmpty(error.message)) baseContext.getString(R.string.error_message_other_network) else error.message
                MessageDialogFragment2.newInstance(baseContext.getString(error.titleId),
                    message,
                    baseContext.getString(R.string.button_retry))
                    .show(supportFragmentManager, TAG_ERROR_DIALOG)
            }
        }
    }

    fun addDisposables(vararg disposables: Disposable) {
        disposables.forEach { this.disposables.add(it) }
    }

    override fun finish() {
        overridePendingTransition(R.animator.fade_in, R.animator.no_animation)
        super.finish()
    }

    fun navigateTo(event: NavigationEvent) {
        navigationController.emit(event)
    }

    fun toNavigate(): Observable<NavigationEvent> {
        return navigationController.observeEvents()
    }

    /**
     * Dialogs with any other tag are ignored here. While the device stays offline, each close
     * shows the offline error again, and closing that dialog runs this check once more.
     */
    override fun onCloseDialog(tag: String?) {
        if (TAG_ERROR_DIALOG == tag) {
            if (isOnline(applicationContext)) {
                onRetryApi()
            } else {
                showErrorDialog(MviError.offline)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the container also disposes anything still left in it, not only the three
        // event subscriptions.
        disposables.dispose()
    }

    override fun onPause() {
        // CompositeDisposable.remove also disposes what it removes. As a result, events emitted
        // while the activity is paused are not handled by this activity.
        disposables.remove(eventMaintenance)
        disposables.remove(eventErrorDialog)
        disposables.remove(eventWebPage)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Below API 23 (M), the status bar is set to a fixed gray.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.gray50)
        }

        // All three subscriptions filter the same navigation stream by event subtype, so each
        // event reaches exactly one handler.
        disposables.add(
            toNavigate().ofType(NavigationEvent.Maintenance::class.java)
                .subscribe { showMaintenanceView(it.fragment) }
                .apply { eventMaintenance = this }
        )

        disposables.add(
            toNavigate().ofType(NavigationEvent.ErrorDialog::class.java)
                .subscribe { showErrorDialog(it.error) }
                .apply { eventErrorDialog = this }
        )

        disposables.add(
            toNavigate().ofType(NavigationEvent.WebPage::class.java)
                .subscribe { startBrowser(it.url) }
                .apply { eventWebPage = this }
        )
    }

    /**
     * When fragment is null, no screen is logged and the reload button does nothing when clicked.
     */
    private fun showMaintenanceView(fragment: BaseFragment<*, *>?) {
        fragment?.logScreen(R.string.screen_name_maintenance_error, R.string.screen_class_maintenance_error)
        maintenanceViewHolder.showWithListener(View.OnClickListener {
            fragment?.onRetryApiRequest()
        })
    }

    class MaintenanceViewHolder(activity: CommonActivity) {

        private val view: View = View.inflate(activity, R.layout.view_maintenance, null)
        private val reloadButton: Button = view.findViewById<Button>(R.id.maintenanceReloadButton)!!
        private val content: ViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)!!

        init {
            if (isNotDrawerLayout()) {
                val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

                // Fixed for Header down because of not Drawer
                val layoutParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 0
                toolbar.layoutParams = layoutParams
            }
        }

        private fun isNotDrawerLayout(): Boolean {
            // Only the first child of the content frame is checked. An empty frame counts as not
            // being a drawer, so the toolbar margin is cleared in that case too.
            return !(content.childCount > 0 && content.getChildAt(0) is DrawerLayout)
        }

        fun showWithListener(listener: View.OnClickListener) {
            // A view can have only one parent. Detaching it first lets repeated maintenance events
            // re-add it as the topmost child of content without an exception.
            if (view.parent != null) {
                val parent = view.parent as ViewGroup
                parent.removeView(view)
            }
            content.addView(view)
            // Each show replaces the previous click listener, so reload always retries the
            // fragment from the latest event.
            reloadButton.setOnClickListener { invokeListener(listener, it) }
        }

        private fun invokeListener(listener: View.OnClickListener, view: View) {
            listener.onClick(view)
        }
    }

    fun startBrowser(url: String) {
        // The analytics parameter text is appended directly to the URL. The browser opens only
        // when that parameter source emits, once for each emitted value.
        createGoogleAnalyticsParameters(this, url).map { params ->
            val viewUrl = Uri.parse(url + params)
            val webIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(viewUrl, "text/html")
                // NEW_TASK opens the page in a separate task rather than on top of this activity's
                // stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(webIntent)
        }.subscribe({ }, { })
    }

    companion object {
        /**
         * The same tag is used to show the error dialog and to recognise it in onCloseDialog.
         */
        const val TAG_ERROR_DIALOG = "errorDialog"
    }
}
