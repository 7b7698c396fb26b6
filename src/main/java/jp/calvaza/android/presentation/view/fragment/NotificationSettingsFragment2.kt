/*
 * Lets the user pick how notifications are received and returns the choice to the host activity.
 * onViewCreated reads a CustomerInfo from the activity's launch intent, restores the radio buttons
 * and the three lottery checkboxes from its notificationType and targets, and only then registers
 * the listeners. Choosing a radio button shows the checkboxes in the all-notifications mode and
 * hides them in the other modes. The apply button writes the selection into customerInfo through
 * saveSelectedTargets and updateTarget, returns it under "key_customer_info" with a result code
 * and finishes the activity, while the abandon button only opens a confirmation dialog.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import binding.NotificationSettingsFragmentBinding
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SCWMXAP254Activity
import app.customer.CustomerInfo
import jp.calvaza.android.presentation.view.activity.info.NotificationTargets
import jp.calvaza.android.utils.ComConstants
import jp.calvaza.android.utils.Notifications
import jp.calvaza.android.utils.SystemUtil

class NotificationSettingsFragment2(
    
    ) : BaseFragment2() {
    
    companion object
    
    /**
     * Assigned in createView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotificationSettingsFragmentBinding
    /**
     * Holds the lottery targets built by updateTarget for as long as this fragment instance lives,
     * so a later save updates the same entries instead of appending. The partial and important
     * modes hand over whatever it holds at that moment, which is an empty list if the all mode was
     * never saved.
     */
    private val targets = ArrayList<NotificationTargets>()
    
    // Notification type codes: "3" all, "2" partial, "1" important only
    private fun saveSelectedTargets() {
        // The buttons are checked in this order, and if none is checked customerInfo is left
        // unchanged. Only the all mode reads the checkboxes: with boxes 1 and 3 ticked, the list
        // becomes 31 enabled, 32 disabled, 33 enabled.
        if (binding.receiveAllNotificationRadioButton.isChecked) {
            customerInfo.notificationType = "3"
            updateTarget("31", binding.lotteryType1CheckBox.isChecked)
            updateTarget("32", binding.lotteryType2CheckBox.isChecked)
            updateTarget("33", binding.lotteryType3CheckBox.isChecked)
            customerInfo.notificationTargets = targets
        } else if (binding.receivePartNotificationRadioButton.isChecked) {
            customerInfo.notificationType = "2"
            customerInfo.notificationTargets = targets
        } else if (binding.receiveImportantNotificationRadioButton.isChecked) {
            customerInfo.notificationType = "1"
            customerInfo.notificationTargets = targets
        }
    }
    
    private fun bindListeners() {
        binding.receiveNotificationRadioGroup.setOnCheckedChangeListener { _, id ->
            binding.receiveNotificationRadioGroup.check(id)
            when (id) {
                // Selecting all re-ticks every checkbox, so per-type choices restored in
                // onViewCreated are reset to enabled.
                R.id.ap254ReceiveAllNotificationRadioButton -> {
                    binding.receiveAllNotificationRadioButton.isChecked = true
                    binding.receivePartNotificationRadioButton.isChecked = false
                    binding.receiveImportantNotificationRadioButton.isChecked = false
                    binding.lotteryType1CheckBox.isChecked = true
                    binding.lotteryType2CheckBox.isChecked = true
                    binding.lotteryType3CheckBox.isChecked = true
                    binding.lotteryType1CheckBox.visibility = View.VISIBLE
                    binding.lotteryType2CheckBox.visibility = View.VISIBLE
                    binding.lotteryType3CheckBox.visibility = View.VISIBLE
                }
                R.id.ap254ReceivePartNotificationRadioButton -> {
                    binding.receiveAllNotificationRadioButton.isChecked = false
                    binding.receivePartNotificationRadioButton.isChecked = true
                    binding.receiveImportantNotificationRadioButton.isChecked = false
                    binding.lotteryType1CheckBox.visibility = View.GONE
                    binding.lotteryType2CheckBox.visibility = View.GONE
                    binding.lotteryType3CheckBox.visibility = View.GONE
                }
                else -> {
                    // Reached for the important-only button and for any other id. The checkboxes
                    // are hidden but keep their checked state.
                    binding.receiveAllNotificationRadioButton.isChecked = false
                    binding.receivePartNotificationRadioButton.isChecked = false
                    binding.receiveImportantNotificationRadioButton.isChecked = true
                    binding.lotteryType1CheckBox.visibility = View.GONE
                    binding.lotteryType2CheckBox.visibility = View.GONE
                    binding.lotteryType3CheckBox.visibility = View.GONE
                }
            }
        }
        binding.reviseReflectButton.setOnClickListener {
            // Continues only when SystemUtil.onDoubleClick() returns true.
            if (SystemUtil.onDoubleClick()) {
                val intent = Intent()
                // Must run before putExtra so the extra carries the updated type and targets. The
                // host is cast to SCWMXAP254Activity, so any other host throws ClassCastException
                // here.
                saveSelectedTargets()
                intent.putExtra("key_customer_info", customerInfo)
                (activity as SCWMXAP254Activity).setResult(
                    ComConstants.RESULT_CODE_SC_WMX_AP_254,
                    intent
                )
                (activity as SCWMXAP254Activity).finish()
            }
        }
        binding.reviseAbandonedButton.setOnClickListener {
            // Only shows the confirmation dialog; nothing is saved or returned to the activity
            // here.
            if (SystemUtil.onDoubleClick()) {
                (activity as SCWMXAP254Activity).showConfirmDialog(
                    mMessage = getString(R.string.msg_warn_003),
                    mNegativeText = getString(R.string.destroy_negative_text),
                    mPositiveText = getString(R.string.continue_positive_text),
                    mTag = "SCWMXAP254FRAGMENT"
                )
            }
        }
    }
    
    // Adds targets until all three are present, then updates the matching entry
    private fun updateTarget(
        type: String,
        isEnable: Boolean,
    ) {
        // Created empty and then filled through apply, so NotificationTargets must expose type and
        // isEnabled as mutable properties.
        val target = NotificationTargets("", false).apply {
            this.type = type
            isEnabled = isEnable
        }
        
        // The first three calls append without checking the type, so they rely on
        // saveSelectedTargets passing 31, 32 and 33 once each. Later calls set isEnabled on every
        // entry whose type matches. For example, a second save with box 2 unticked sets the 32
        // entry to false and leaves the size at 3.
        if (targets.size < 3) {
            targets.add(target)
        } else {
            targets.forEach {
                if (it.type == type) it.isEnabled = isEnable
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is logged each time it becomes visible again, not
        // only on first display.
        logScreen(screenNameId = R.string.screen_name_content_input_notification, screenClass = R.string.screen_class_content_input_notification)
    }
    
    
    
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The launching intent must carry a CustomerInfo under this key; a missing value fails the
        // non-null cast and throws.
        customerInfo = activity?.intent?.extras?.get("key_customer_info") as CustomerInfo
        // Any notificationType other than 1, 2 or 3 leaves the radio buttons and checkboxes as the
        // layout defines them.
        when (customerInfo.notificationType) {
            
            "1" -> {
                binding.receiveAllNotificationRadioButton.isChecked = false
                binding.receivePartNotificationRadioButton.isChecked = false
                binding.receiveImportantNotificationRadioButton.isChecked = true
                binding.lotteryType1CheckBox.visibility = View.GONE
                binding.lotteryType2CheckBox.visibility = View.GONE
                binding.lotteryType3CheckBox.visibility = View.GONE
            }
            
            "2" -> {
                binding.receiveAllNotificationRadioButton.isChecked = false
                binding.receivePartNotificationRadioButton.isChecked = true
                binding.receiveImportantNotificationRadioButton.isChecked = false
                binding.lotteryType1CheckBox.visibility = View.GONE
                binding.lotteryType2CheckBox.visibility = View.GONE
                binding.lotteryType3CheckBox.visibility = View.GONE
            }
            
            "3" -> {
                binding.receiveAllNotificationRadioButton.isChecked = true
                binding.receivePartNotificationRadioButton.isChecked = false
                binding.receiveImportantNotificationRadioButton.isChecked = false
                // Restores each checkbox from the target whose type matches its Notifications
                // code. A box with no matching target keeps its layout default, and a later
                // duplicate overrides an earlier one.
                for (notification in customerInfo.notificationTargets) {
                    if (notification.type == Notifications.N31.code) binding.lotteryType1CheckBox.isChecked =
                        notification.isEnabled
                    if (notification.type == Notifications.N32.code) binding.lotteryType2CheckBox.isChecked =
                        notification.isEnabled
                    if (notification.type == Notifications.N33.code) binding.lotteryType3CheckBox.isChecked =
                        notification.isEnabled
                }
                binding.lotteryType1CheckBox.visibility = View.VISIBLE
                binding.lotteryType2CheckBox.visibility = View.VISIBLE
                binding.lotteryType3CheckBox.visibility = View.VISIBLE
            }
        }
        // Registered after the restore so the isChecked changes above don't run the listener,
        // whose all branch would re-tick every checkbox.
        bindListeners()
    }
    /**
     * Replaced from the intent in onViewCreated. Until then it holds empty strings, zeros and an
     * empty target list.
     */
    private var customerInfo: CustomerInfo = CustomerInfo(
        "", true, 0, "", "", "", "", "", "", "", "", "", 0, "", "", "", "", ArrayList()
    )
    
    override fun createView(inflater: LayoutInflater): View {
        // Sets the lateinit binding that every other method reads; it is inflated without a parent
        // container.
        binding = NotificationSettingsFragmentBinding.inflate(inflater)
        return binding.root
    }
    
    
}
