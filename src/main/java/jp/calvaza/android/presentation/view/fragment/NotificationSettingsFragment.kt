/*
 * Lets the user pick one of three notification settings and forwards the choice to
 * SCWMXAP251Activity; the lottery setting also has three sub-option checkboxes. Radio changes push
 * DialogAction values into intentSubject, and CheckedButtonViewModel receives them through
 * intents(). Its SCWMXAP243ViewState flows back into render, where isContentShow decides whether
 * the checkboxes are shown. On the next button, proceedToNextScreen takes the CustomerInfo passed
 * to the host activity, writes the type code and selectedTargets into it and starts the next
 * activity with it.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SCWMXAP251Activity
import jp.calvaza.android.presentation.view.activity.info.NotificationTargets
import jp.calvaza.android.utils.SystemUtil
import app.customer.CustomerInfo
import app.viewmodel.CheckedButtonViewModel
import app.viewstate.SCWMXAP243ViewState
import binding.FragmentNotificationBinding
import intent.DialogAction
import kotlin.LazyThreadSafetyMode

class NotificationSettingsFragment : BaseFragment<DialogAction, SCWMXAP243ViewState>() {

    private lateinit var binding: FragmentNotificationBinding
    /**
     * Kept across presses of the next button: the first lottery submission adds three entries, and
     * later submissions only change their isEnabled flags, so this same list is what CustomerInfo
     * receives.
     */
    private val selectedTargets = ArrayList<NotificationTargets>()
    private val viewModel: CheckedButtonViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(CheckedButtonViewModel::class.java)
    }

    private fun observeState() {
        addDisposables(viewModel.states.subscribe(this::render))
        viewModel.acceptIntents(intents())
    }

    private fun proceedToNextScreen() {
        // The cast requires the host activity's extras to hold a CustomerInfo under this key; if
        // the extra is missing, this line throws.
        val customerInfo = activity?.intent?.extras?.get("key_customer_info") as CustomerInfo
        // At most one branch runs; if no radio button is checked, CustomerInfo is forwarded with
        // its type and targets as received.
        binding.apply { when {
            ap243LotteryTypeRadioButton.isChecked -> {
                customerInfo.notificationType = "3"
                // Each checkbox maps to a fixed target code; with boxes 1 and 3 checked, the list
                // holds 31=true, 32=false, 33=true.
                if (ap243LotteryType1CheckBox.isChecked) updateTargets("31", true) else updateTargets("31", false)
                if (ap243LotteryType2CheckBox.isChecked) updateTargets("32", true) else updateTargets("32", false)
                if (ap243LotteryType3CheckBox.isChecked) updateTargets("33", true) else updateTargets("33", false)
                customerInfo.notificationTargets = selectedTargets
            }
            ap243Setting2RadioButton.isChecked -> {
                customerInfo.notificationType = "2"
                // The list is empty here unless the lottery setting was submitted earlier, in
                // which case those three entries are sent along.
                customerInfo.notificationTargets = selectedTargets
            }
            ap243Setting1RadioButton.isChecked -> {
                customerInfo.notificationType = "1"
                customerInfo.notificationTargets = selectedTargets
            }
        } }
        val intent = Intent(activity as Context, SCWMXAP251Activity::class.java)
        intent.putExtra("key_customer_info", customerInfo)
        startActivity(intent)
    }

    private val onRadioChecked = RadioGroup.OnCheckedChangeListener { _, _ -> binding.apply {
        // Reads the group's current selection instead of the listener arguments and sets all three
        // buttons so only one stays checked; the lottery button sends DialogDismiss and the other
        // two send DialogConfirm.
        when (ap243RadioGroup.checkedRadioButtonId) {
            ap243LotteryTypeRadioButton.id -> {
                ap243LotteryTypeRadioButton.isChecked = true
                ap243Setting2RadioButton.isChecked = false
                ap243Setting1RadioButton.isChecked = false
                intentSubject.onNext(DialogAction.DialogDismiss)
            }
            ap243Setting2RadioButton.id -> {
                ap243Setting2RadioButton.isChecked = true
                ap243LotteryTypeRadioButton.isChecked = false
                ap243Setting1RadioButton.isChecked = false
                intentSubject.onNext(DialogAction.DialogConfirm)
            }
            ap243Setting1RadioButton.id -> {
                ap243Setting1RadioButton.isChecked = true
                ap243LotteryTypeRadioButton.isChecked = false
                ap243Setting2RadioButton.isChecked = false
                intentSubject.onNext(DialogAction.DialogConfirm)
            }
        }
    }}

    private fun setupListeners() {
        binding.apply {
            ap243RadioGroup.setOnCheckedChangeListener(onRadioChecked)
            // The screen only advances when SystemUtil.onDoubleClick() returns true for this
            // click.
            ap243NextButton.setOnClickListener { if (SystemUtil.onDoubleClick()) proceedToNextScreen() }
        }
    }

    private fun updateTargets(type: String, isEnable: Boolean) {
        // A new entry is built on every call but is only stored while the list has fewer than
        // three items.
        val target = NotificationTargets("", false)
        target.type = type
        target.isEnabled = isEnable
        // The first three calls fill the list; later calls update the entry of the same type
        if (selectedTargets.size < 3) selectedTargets.add(target)
        else selectedTargets.forEach { if (it.type == type) it.isEnabled = isEnable }
    }

    /**
     * Showing a box also checks it and hiding one unchecks it, so a hidden option is collected as
     * disabled; the shared layout background is switched on each call.
     */
    private fun setCheckBoxVisibility(checkBox: CheckBox, isShow: Boolean) {
        if (isShow) {
            checkBox.visibility = View.VISIBLE
            checkBox.isChecked = true
            binding.ap243LotteryTypeLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.selector_radio_button_background_edit_text_bottom, null)
        } else {
            checkBox.visibility = View.GONE
            checkBox.isChecked = false
            binding.ap243LotteryTypeLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.selector_radio_button_background_edit_text, null)
        }
    }

    override fun render(state: SCWMXAP243ViewState) {
        super.render(state)
        binding.apply { when {
            state.isContentShow -> {
                setCheckBoxVisibility(ap243LotteryType1CheckBox, true)
                setCheckBoxVisibility(ap243LotteryType2CheckBox, true)
                setCheckBoxVisibility(ap243LotteryType3CheckBox, true)
            }
            else -> {
                setCheckBoxVisibility(ap243LotteryType1CheckBox, false)
                setCheckBoxVisibility(ap243LotteryType2CheckBox, false)
                setCheckBoxVisibility(ap243LotteryType3CheckBox, false)
            }
        } }
    }

    // ------- Life Cycle -------

    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_member_info_notification, R.string.screen_class_member_info_notification)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent before the listeners are set and before observeState hands intents() to the view
        // model.
        intentSubject.onNext(DialogAction.DialogCancel)
        setupListeners()
        observeState()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentNotificationBinding.inflate(inflater)
        return binding.root
    }
}
