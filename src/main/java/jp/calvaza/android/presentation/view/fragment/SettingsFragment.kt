/*
 * Shows and edits notification preferences and a sound-effect switch, sending each change to a
 * view model as intents and applying the view states that come back. On view creation it first
 * draws the settings cached in the companion object, then subscribes render to the view model's
 * state stream and, when online, asks for fresh settings with ResetSettingsIntent. User changes
 * pass through saveNotificationSettings, which records analytics properties and posts a
 * PostDevicesIntent. A successful save or sound toggle locks the controls and back press, shows a
 * toast, and unlocks them after a delay.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.NotificationSettingsViewModel
import app.viewstate.SplashEffect as SettingsEffectType
import app.viewstate.SettingsViewState
import binding.SettingsBinding
import intent.SettingsIntent
import jp.calvaza.android.R
import jp.calvaza.android.data.AppSettings
import jp.calvaza.android.data.request.BodySettings
import jp.calvaza.android.presentation.view.activity.SettingsActivity
import jp.calvaza.android.utils.Events
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.RxBus
import jp.calvaza.android.utils.isOnline
import app.injection2.NavigationEvent
import toast.CustomToast

class SettingsFragment : BaseFragment<SettingsIntent, SettingsViewState>() {
    /**
     * Assigned in onViewCreated before subscribeViewModel runs, so it already exists when render
     * calls show on a success state.
     */
    lateinit var mToast: CustomToast

    private lateinit var binding: SettingsBinding
    /**
     * Built on first access, in subscribeViewModel; LazyThreadSafetyMode.NONE skips locking, so
     * that first access must not race across threads.
     */
    private val viewModel: NotificationSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel::class.java)
    }
    /**
     * Last type chosen by the user or drawn by renderSettings. It is null only before the first
     * render, and saveNotificationSettings then falls back to the cached settings.
     */
    private var notificationType: AppSettings.NotificationType? = null
    /**
     * Bound to the main looper, so the restore runnable runs on the UI thread where widgets may be
     * changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so a pending restore can be cancelled when a new one is scheduled.
     */
    private var hideToastRunnable: Runnable? = null

    /**
     * Only All shows linearAdvantage and gives allArea the bottom selector drawable. Important,
     * Other and any other value hide the panel and restore the default drawable.
     */
    private fun applyNotificationType(notificationType: AppSettings.NotificationType) {
        if (notificationType == AppSettings.NotificationType.All) {
            binding.linearAdvantage.visibility = View.VISIBLE
            setBottomBackground()
        } else {
            binding.linearAdvantage.visibility = View.GONE
            setDefaultBackground()
        }
    }

    private fun loadSettingsView() {
        renderSettings()
    }

    /**
     * Reads the current widget state for both analytics and the intent. If jumbo and other are
     * checked but number is not, kujiCatName becomes the jumbo label, a comma, then the other
     * label. With nothing checked it stays empty. A comma is added only when a label already
     * precedes.
     */
    private fun saveNotificationSettings() {
        // analysis tool
        val typeName = when (notificationType) {
            AppSettings.NotificationType.Important -> "重要なお知らせのみ"
            AppSettings.NotificationType.Other -> "重要なお知らせとお客さまへの個別のお知らせ"
            AppSettings.NotificationType.All -> "すべて"
            else -> ""
        }
        firebaseApiDataSource.setUserProperty("notification_type", typeName)
        var kujiCatName = ""
        if (binding.jumboCheckBox.isChecked) {
            kujiCatName += "ジャンボ宝くじ"
        }
        if (binding.numberCheckBox.isChecked) {
            if (kujiCatName.isNotEmpty()) {
                kujiCatName += ","
            }
            kujiCatName += "数字選択式宝くじ・着せかえクーちゃん"
        }
        if (binding.otherCheckBox.isChecked) {
            if (kujiCatName.isNotEmpty()) {
                kujiCatName += ","
            }
            kujiCatName += "その他"
        }
        firebaseApiDataSource.setUserProperty("notification_kuji", kujiCatName)
        firebaseApiDataSource.logCustomEvent(
            mapOf(
                "notification_receive_type_cd" to typeName,
                "notification_receive_kuji_cd" to kujiCatName
            ),
            "notification_setting_change"
        )
        // logics
        if (isOnline(context)) {
            // The three flags come straight from the check boxes, so the request matches what the
            // user sees.
            intentSubject.onNext(
                SettingsIntent.PostDevicesIntent(
                    notificationType
                        ?: settings.notificationType,
                    binding.jumboCheckBox.isChecked,
                    binding.numberCheckBox.isChecked,
                    binding.otherCheckBox.isChecked
                )
            )
        } else {
            // While offline nothing is posted, and the widgets keep the user's changes until the
            // next render.
            handleError(MviError.offline)
        }
    }

    /**
     * All checks every category and Important or Other unchecks them all, followed by exactly one
     * save. Setting isChecked in code does not fire the check boxes' click listeners, so no extra
     * saves happen.
     */
    private fun setNotificationType(type: AppSettings.NotificationType, isCheckMail: Boolean) {
        notificationType = type
        // view
        applyNotificationType(type)
        binding.jumboCheckBox.isChecked = isCheckMail
        binding.numberCheckBox.isChecked = isCheckMail
        binding.otherCheckBox.isChecked = isCheckMail
        saveNotificationSettings()
    }

    /**
     * The cast requires the host to be SettingsActivity, whose cancel button is locked together
     * with the form.
     */
    private fun setControlsEnabled(isEnable: Boolean) {
        binding.allRadioButton.isEnabled = isEnable
        binding.otherRadioButton.isEnabled = isEnable
        binding.importantRadioButton.isEnabled = isEnable
        binding.jumboCheckBox.isEnabled = isEnable
        binding.numberCheckBox.isEnabled = isEnable
        binding.otherCheckBox.isEnabled = isEnable
        binding.musicSeSwitch.isEnabled = isEnable
        (activity as SettingsActivity).baseBinding.cancel.isEnabled = isEnable
    }

    // Re-enables the controls three seconds after a successful save
    private fun scheduleRestoreControls() {
        // Cancelling the earlier runnable means repeated successes within the delay restart the
        // timer rather than stacking restores.
        hideToastRunnable?.let { handler.removeCallbacks(it) }
        hideToastRunnable = Runnable {
            // A detached fragment has no activity, so this check fails and no widget is touched.
            if (activity is SettingsActivity) {
                (activity as SettingsActivity).setBackPressBlocked(false)
                setControlsEnabled(true)
            }
        }
        handler.postDelayed(hideToastRunnable!!, (1000 * (1 + 2)).toLong())
    }

    private fun setBottomBackground() {
        binding.allArea.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.selector_radio_button_background_edit_text_bottom,
            null
        )
    }

    private fun setDefaultBackground() {
        binding.allArea.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.selector_radio_button_background_edit_text,
            null
        )
    }

    private fun bindListeners() {
        // Every selection change calls setNotificationType, which saves, so each change posts one
        // intent.
        binding.notificationRadioGroup.setOnCheckedChangeListener { _, id ->
            binding.notificationRadioGroup.check(id)
            when (id) {
                R.id.allRadioButton ->
                    setNotificationType(AppSettings.NotificationType.All, true)
                R.id.importantRadioButton ->
                    setNotificationType(AppSettings.NotificationType.Important, false)
                R.id.otherRadioButton ->
                    setNotificationType(AppSettings.NotificationType.Other, false)
            }
        }
        binding.helpButton.setOnClickListener {
            navigate(NavigationEvent.Logout)
        }
        // Click listeners fire only on user taps, after the box has toggled, so the save reads the
        // new value.
        binding.jumboCheckBox.setOnClickListener {
            saveNotificationSettings()
        }
        binding.numberCheckBox.setOnClickListener {
            saveNotificationSettings()
        }
        binding.otherCheckBox.setOnClickListener {
            saveNotificationSettings()
        }
        // The sound switch sends its own intent and does not go through saveNotificationSettings.
        binding.musicSeSwitch.setOnClickListener {
            val isMusicSe = binding.musicSeSwitch.isChecked
            intentSubject.onNext(SettingsIntent.PlaySoundEffectIntent(isMusicSe))
        }
        // The area rows forward taps to the radio group, whose change listener then performs the
        // save.
        binding.importantArea.setOnClickListener {
            binding.notificationRadioGroup.check(R.id.importantRadioButton)
        }
        binding.otherArea.setOnClickListener {
            binding.notificationRadioGroup.check(R.id.otherRadioButton)
        }
        binding.allArea.setOnClickListener {
            binding.notificationRadioGroup.check(R.id.allRadioButton)
        }
    }

    /**
     * render is subscribed before processIntents receives the intent stream, so states caused by
     * the first intents already have a subscriber.
     */
    private fun subscribeViewModel() {
        val disposables = arrayOf(
            viewModel.state
                .subscribe(this::render)
        )
        addDisposables(*disposables)
        viewModel.processIntents(intents())
    }

    /**
     * Removes the listeners that would save on changes made in code. The area listeners stay,
     * since they only respond to taps.
     */
    private fun clearListeners() {
        binding.notificationRadioGroup.setOnCheckedChangeListener(null)
        binding.helpButton.setOnClickListener(null)
        binding.jumboCheckBox.setOnClickListener(null)
        binding.numberCheckBox.setOnClickListener(null)
        binding.otherCheckBox.setOnClickListener(null)
        binding.musicSeSwitch.setOnClickListener(null)
    }

    /**
     * Listeners are rebound only at the end, so the check calls and isChecked assignments below do
     * not trigger saves or intents.
     */
    private fun renderSettings() {
        clearListeners()

        when (settings.notificationType) {
            AppSettings.NotificationType.Important ->
                binding.notificationRadioGroup.check(binding.importantRadioButton.id)
            AppSettings.NotificationType.Other ->
                binding.notificationRadioGroup.check(binding.otherRadioButton.id)
            AppSettings.NotificationType.All ->
                binding.notificationRadioGroup.check(binding.allRadioButton.id)
            else -> binding.notificationRadioGroup.check(0)
        }
        applyNotificationType(settings.notificationType)
        binding.jumboCheckBox.isChecked = settings.isNotificationTargetJumbo
        binding.numberCheckBox.isChecked = settings.isNotificationTargetNumber
        binding.otherCheckBox.isChecked = settings.isNotificationTargetOther

        binding.musicSeSwitch.isChecked = settings.canPlaySoundEffect

        notificationType = settings.notificationType

        bindListeners()
    }

    /**
     * When handleMviError reports an error, the widgets are redrawn from the cached settings,
     * dropping any unsaved edits the user made.
     */
    override fun render(state: SettingsViewState) {
        super.render(state)

        if (handleMviError(state.error)) {
            renderSettings()
            return
        }

        when (state.effect) {
            // Server settings replace the cache when present, and the sound flag is taken from the
            // state, before the full redraw.
            SettingsEffectType.GetAppSettings -> {
                state.settings?.let {
                    settings.setSettings(it)
                }
                settings.canPlaySoundEffect = state.isMusicSe
                renderSettings()
            }
            // Only the cache is updated here, since the widgets already show the user's choice.
            SettingsEffectType.PostDevices -> {
                state.settings?.let {
                    settings.setSettings(it)
                }

                if (state.isNotificationSuccess) {
                    (activity as SettingsActivity).setBackPressBlocked(true)
                    setControlsEnabled(false)
                    mToast.show()
                    scheduleRestoreControls()
                }
            }
            // The bus event is posted whether or not the change succeeded, so listeners pick up
            // the new canPlaySoundEffect value.
            SettingsEffectType.PlaySoundEffect -> {
                settings.canPlaySoundEffect = state.isMusicSe
                if (state.isMusicSuccess) {
                    (activity as SettingsActivity).setBackPressBlocked(true)
                    setControlsEnabled(false)
                    mToast.show()
                    scheduleRestoreControls()
                }
                RxBus.post(Events.ChangeCanPlaySoundEffectEvent)
            }
            // Interim states carry no effect.
            SettingsEffectType.None -> Unit
        }
    }

    /**
     * Retrying repeats the same settings fetch that onViewCreated sends.
     */
    override fun onRetryApiRequest() {
        intentSubject.onNext(SettingsIntent.ResetSettingsIntent)
    }

    override fun onResume() {
        super.onResume()
        logScreen(
            R.string.screen_name_settings,
            R.string.screen_class_settings
        )
    }

    /**
     * The toast is built before subscribing, and the cached settings are drawn before the fetch,
     * so the form is filled at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mToast = CustomToast.makeToast(
            requireContext(),
            getString(R.string.scwmxap101_toast_text),
            layoutInflater
        )

        loadSettingsView()
        subscribeViewModel()

        // logic
        if (isOnline(context)) {
            intentSubject.onNext(SettingsIntent.ResetSettingsIntent)
        } else {
            handleError(MviError.offline)
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        // Every other method reads binding, so none of them may run before createView.
        binding = SettingsBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        /**
         * As a companion property this cache is shared by every instance of the fragment and
         * outlives view and fragment recreation. It starts with all three category flags true.
         */
        private var settings = AppSettings(
            BodySettings.Creator().create(
                notificationType = "3",
                isOther = true,
                isNumber = true,
                isJumbo = true
            ),
            true
        )
    }
}
