/*
 * Lists the notifications sent to this device. It binds the view model to the intent stream first,
 * then either requests the list keyed by the Android ID or, when offline, shows a retry dialog.
 * render drives the progress bar and shows the "no announcement" view on error or an empty list.
 * Otherwise it attaches a fresh adapter. Tapping an item whose mission_button_target_tab is
 * non-empty may write the chosen mission tab into the shared Environment.mRunTimeInfo. It then
 * returns RESULT_OK to the host, which must be an SCWMYAP901Activity, and finishes it.
 */
package jp.calvaza.android.presentation.view.fragment

import app.ui.adapter.MissionTabPagerAdapter
import app.ui.adapter.NotificationListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import intent.ApiIntent
import binding.FragmentScWmyAp901Binding
import jp.calvaza.android.R
import jp.calvaza.android.data.UsersGetNotificationList
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.activity.SCWMYAP901Activity
import app.viewstate.NotificationViewState
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.isOnline
import app.viewmodel.NotificationListViewModel

class SCWMYAP901Fragment : BaseFragment<ApiIntent, NotificationViewState>() {

    private lateinit var binding: FragmentScWmyAp901Binding
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(NotificationListViewModel::class.java)
    }
    /**
     * Latest list from a successful response; it stays null until the first one arrives.
     */
    private var notifications: List<UsersGetNotificationList>? = null
    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentScWmyAp901Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        loadOrShowNetworkError()
    }

    /**
     * Sends the same request as loadOrShowNetworkError but skips the connectivity check.
     */
    fun requestLoad() {
        intentSubject.onNext(
            ApiIntent.CallApiGetNotificationList(
                SystemUtil.getAndroidId(
                    requireContext()
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_notice, R.string.screen_class_notice)
    }

    override fun render(state: NotificationViewState) {
        super.render(state)
        binding.progressBar.setProgressVisible(state.isLoading)
        if (handleMviError(state.error)) {
            // 取得にエラーが発生した場合はデータなし扱いとする。
            binding.notificationsList.visibility = View.GONE
            binding.noAnnouncement.visibility = View.VISIBLE
        } else if (state.usersGetNotificationList != null) {
            notifications = state.usersGetNotificationList.notifications
            if (notifications.isNullOrEmpty()) {
                binding.notificationsList.visibility = View.GONE
                binding.noAnnouncement.visibility = View.VISIBLE
            } else {
                binding.notificationsList.visibility = View.VISIBLE
                binding.noAnnouncement.visibility = View.GONE
                // Each render that carries data replaces both the layout manager and the adapter,
                // so clicks always see the newest items.
                binding.notificationsList.layoutManager = LinearLayoutManager(context)
                // The !! holds because the line above has just confirmed the list is non-null and
                // non-empty.
                val adapter = NotificationListAdapter(notifications!!)
                adapter.setOnItemClickListener(object : NotificationListAdapter.OnNotificationClickListener {
                    override fun onClick(view: View?, position: Int) {
                        // An empty target tab makes the tap do nothing. Any non-empty value
                        // finishes the activity with RESULT_OK, but only "04" and "05" also record
                        // a tab.
                        if (adapter.items
                            .get(position).mission_button_target_tab.length > 0
                        ) {
                            // Remember which mission tab to open once this screen closes
                            if (adapter.items[position]
                                .mission_button_target_tab == "04"
                            ) {
                                // "04" selects the UNFULFILLED tab by its ordinal and marks this
                                // screen as the origin.
                                Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMY_AP_901"
                                Environment.mRunTimeInfo
                                    .mSelectedMissionTab = MissionTabPagerAdapter.MissionTab.UNFULFILLED.ordinal
                            } else if (adapter.items.get(position).mission_button_target_tab == "05"
                            ) {
                                // "05" selects UNRECEIVED. Any other non-empty code finishes the
                                // screen without touching mOriginalScreenID or
                                // mSelectedMissionTab.
                                Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMY_AP_901"
                                Environment.mRunTimeInfo
                                    .mSelectedMissionTab = MissionTabPagerAdapter.MissionTab.UNRECEIVED.ordinal
                            }
                            (activity as SCWMYAP901Activity).setResult(Activity.RESULT_OK, Intent())
                            (activity as SCWMYAP901Activity).finish()
                        }
                    }
                })
                binding.notificationsList.adapter = adapter
            }
        }
    }

    /**
     * Offline, no request is sent. The error dialog with a retry button is shown on the parent
     * fragment manager under the tag "errorDialog".
     */
    private fun loadOrShowNetworkError() {
        if (requireContext().isOnline()) {
            intentSubject.onNext(
                ApiIntent.CallApiGetNotificationList(
                    SystemUtil.getAndroidId(
                        requireContext()
                    )
                )
            )
        } else {
            MessageDialogFragment2.newInstance(
                requireContext().getString(R.string.error_title_other),
                getString(R.string.error_message_other_network),
                requireContext().getString(R.string.button_retry)
            ).show(parentFragmentManager, "errorDialog")
        }
    }

    /**
     * The view model is bound through processIntents here.
     */
    private fun bindViewModel() {
        addDisposables(
            viewModel.state.subscribe(::render)
        )
        viewModel.processIntents(intents())
    }

    private val viewModel: NotificationListViewModel
        get() = viewModelLazy.value

    companion object {
        @JvmStatic
        fun newInstance(): SCWMYAP901Fragment {
            // The arguments bundle is attached empty, so the fragment reads nothing from it.
            val fragment = SCWMYAP901Fragment()

            fragment.arguments = Bundle()

            return fragment
        }
    }
}
