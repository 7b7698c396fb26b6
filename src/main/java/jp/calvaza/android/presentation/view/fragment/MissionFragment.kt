/*
 * Hosts the mission screen: a ViewPager of three mission lists with tabs, driven by a view model
 * that turns intents into MissionViewState emissions handled by render. onViewCreated wires the
 * tabs and subscribes render, and onResume refreshes the title and may push ResetMissionIntent;
 * render then reacts to each missionProgress step by sending the next intent, storing the lists,
 * showing dialogs or opening the QR screen. The fetched lists and the unreceived count live in the
 * companion, where public getters expose them, while the selected tab and dialog flags live in
 * Environment.mRunTimeInfo. A reward button click records the tapped mission and sets one pending
 * flag, which render clears once the matching result arrives.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import jp.calvaza.android.R
import jp.calvaza.android.data.UsersGetReceivedMissionList
import jp.calvaza.android.data.UsersGetUnreachedMissionList
import jp.calvaza.android.data.UsersGetUnreceivedMissionList
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.activity.SCWMTAP251Activity
import jp.calvaza.android.presentation.view.activity.SCWMXAP211Activity
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.isOnline

import app.injection2.NavigationEvent
import app.ui.adapter.MissionListAdapter
import app.ui.adapter.MissionTabPagerAdapter
import app.ui.adapter.OnButtonClickListener
import app.ui.adapter.ViewClickListener
import app.viewmodel.MissionViewModel
import app.viewstate.MissionProgress
import app.viewstate.MissionViewState
import binding.ScWmtAp131Binding
import dialog.MissionLoginDialog
import dialog.MissionLoginInfo
import dialog.MissionPointReward
import dialog.MissionPointRewardDialog
import dialog.MissionScheduleDialog
import intent.MissionIntent2

class MissionTabFragment : BaseFragment<MissionIntent2, MissionViewState>(), OnButtonClickListener, ViewClickListener {

    /**
     * Created on first access in observeStates; LazyThreadSafetyMode.NONE does no locking, so it
     * must only be reached from one thread.
     */
    private val viewModel: MissionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[MissionViewModel::class.java]
    }
    /**
     * Assigned in createView; every method that touches binding relies on that having run first.
     */
    private lateinit var binding: ScWmtAp131Binding
    /**
     * Built on first use in setupViewPager from childFragmentManager; requireContext throws if the
     * fragment is not attached at that point.
     */
    val pagerAdapter by lazy { MissionTabPagerAdapter(childFragmentManager, requireContext()) }
    /**
     * Set only through setMissionAdapter; a reward button click before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MissionListAdapter
    /**
     * reward, missionId and missionTitle are copied from the tapped row in onButtonClick and
     * reused by requestData, the reward dialog and the QR screen extras.
     */
    private var reward: String? = null
    private var missionId: String? = null
    private var missionTitle: String? = null
    /**
     * After a reward click, at most one of pendingReward and pendingQrCode is true; render clears
     * it once its result has been shown.
     */
    private var pendingReward = false
    private var pendingQrCode = false
    /**
     * mIcon and mRewardLabel are set only by a reward click, and are read only in the QR branch of
     * render, which needs pendingQrCode, so they are set by then.
     */
    private lateinit var mIcon: String
    private lateinit var mRewardLabel: String
    private var originalScreenId: String? = null
    /**
     * Assigned in render when the schedule dialog is shown; the ap231Button branch of
     * onButtonClick dismisses it.
     */
    private lateinit var mDialog: MissionScheduleDialog

    /**
     * Companion fields are static, so they are shared by every instance and survive the fragment's
     * view being recreated.
     */
    companion object {
        private var unreachedMissions: List<UsersGetUnreachedMissionList>? = null
        private var unreceivedMissions: List<UsersGetUnreceivedMissionList>? = null
        private var receivedMissions: List<UsersGetReceivedMissionList>? = null
        private var viewPager: ViewPager? = null
        /**
         * Size of the unreceived list when logged in, otherwise 0; for example, four unreceived
         * missions give 4.
         */
        private var missionCount = 0
        /**
         * Refreshed in onResume and passed to every API intent; if it comes back empty, onResume
         * sends no ResetMissionIntent.
         */
        private var androidId = ""
        fun getMissionCount() = missionCount
        fun getReceivedMissions() = receivedMissions
        fun getUnreachedMissions() = unreachedMissions
        fun getUnreceivedMissions() = unreceivedMissions
    }

    /**
     * SCWMTAP131UnreceivedFragment hands over its adapter here, so a reward button click can read
     * the tapped mission from mAdapter.
     */
    fun setMissionAdapter(adapter: MissionListAdapter) {
        mAdapter = adapter
    }

    /**
     * Stores the page shown in the run-time info, so setupViewPager restores it when the pager is
     * set up again.
     */
    private inner class MissionPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            Environment.mRunTimeInfo.mSelectedMissionTab = position
        }
    }

    /**
     * Runs on every ViewDisplay and handled-error render, reattaching the adapter and restoring
     * the tab saved in mSelectedMissionTab.
     */
    private fun setupViewPager() {
        viewPager = binding.viewPager
        binding.viewPager.adapter = pagerAdapter
        // ViewPager keeps this many pages on each side of the current one, so with three pages the
        // limit is 2 and no page is destroyed while switching.
        binding.viewPager.offscreenPageLimit = pagerAdapter.count - 1
        originalScreenId = Environment.mRunTimeInfo.mOriginalScreenID
        // The tab is restored before the listener is added; the stored value is already the one
        // this selection would have saved.
        binding.viewPager.currentItem = Environment.mRunTimeInfo.mSelectedMissionTab
        binding.viewPager.addOnPageChangeListener(MissionPageChangeListener())
        // Builds the tabs from the pager adapter; tab clicks then reach the listener added in
        // setupTabs.
        binding.tabComment.setupWithViewPager(binding.viewPager)
    }

    /**
     * Turns a progress step into the next intent, but only when online; offline, handleError gets
     * MviError.offline and no intent is sent.
     */
    private fun handleProgress(progress: MissionProgress) {
        when (progress) {
            MissionProgress.GetMissionList -> {
                if (context.isOnline()) {
                    intentSubject.onNext(MissionIntent2.CallApiGetMissionList(androidId))
                } else {
                    handleError(MviError.offline)
                }
            }

            MissionProgress.GetMissionSchedule -> {
                if (context.isOnline()) {
                    intentSubject.onNext(MissionIntent2.ClearMissionIntent)
                } else {
                    handleError(MviError.offline)
                }
            }

            // ViewDisplay and the remaining steps are handled directly in render.
            MissionProgress.ViewDisplay -> Unit
            else -> Unit
        }
    }

    /**
     * Called on each onResume: logged in hides the progress indicator and the title text, logged
     * out shows the title, and the link spans are rebuilt each time.
     */
    private fun updateView() {
        with(binding) {
            val userLoggedIn = isUserLoggedIn()
            if (userLoggedIn) {
                binding.progress.setProgressVisible(false)
                titleContent.visibility = View.GONE
            } else {
                titleContent.visibility = View.VISIBLE
            }
            val titleContentText = getString(R.string.scwmtap131_title_content)
            val titleContentSpan = SpannableString(titleContentText)
            // Two link ranges inside the title text
            titleContentSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(requireContext(), SCWMXAP211Activity::class.java)
                    intent.putExtra("animation_modal", true)
                    startActivity(intent)
                }
            }, 19, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The color span covers the same range so the clickable text is drawn in the link
            // color.
            titleContentSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity as Context, R.color.cmn_link_color)),
                19,
                24,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // The second range, 26 to 30, navigates with NavigationEvent.Retry.
            titleContentSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigate(NavigationEvent.Retry)
                }
            }, 26, 30, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            titleContentSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity as Context, R.color.cmn_link_color)),
                26,
                30,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            titleContent.text = titleContentSpan
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            titleContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The point card click goes to onBottomButtonClick, and the tab listener styles tabs, logs the
     * screen and toggles titleImage.
     */
    private fun setupTabs() {
        binding.pointCard.setOnClickListener {
            onBottomButtonClick(it)
        }
        binding.tabComment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
                // Walks the TabLayout view tree: child 0 is the tab strip, each tab is a
                // LinearLayout and its child 1 is the text; a different tab layout makes these
                // casts throw.
                val tabLayout = binding.tabComment.getChildAt(0) as LinearLayout
                val tabTextRoot = tabLayout.getChildAt(tab.position) as LinearLayout
                val tabTextView = tabTextRoot.getChildAt(1) as TextView
                // Both states keep 18sp and differ only in weight, bold when selected and default
                // when unselected.
                tabTextView.textSize = 18f
                tabTextView.typeface = Typeface.DEFAULT_BOLD

                when(tab.position)
                {
                    // Each branch logs the screen with its tab name and shows titleImage only when
                    // that tab's list is non-empty; tabs 1 and 2 also require login, so a
                    // logged-out user never sees it there.
                    0 -> {
                        logScreenWithParam(
                            R.string.screen_name_mission_list,
                            R.string.screen_class_mission_list,
                            mapOf("tab_name" to "未達成"),
                        )
                        if (!getUnreachedMissions().isNullOrEmpty()) {
                            binding.titleImage.visibility = View.VISIBLE
                        } else {
                            binding.titleImage.visibility = View.GONE
                        }
                    }
                    1 -> {
                        logScreenWithParam(
                            R.string.screen_name_mission_list,
                            R.string.screen_class_mission_list,
                            mapOf("tab_name" to "未受取"),
                        )
                        if (isUserLoggedIn().not() || getUnreceivedMissions().isNullOrEmpty()) {
                            binding.titleImage.visibility = View.GONE
                        } else {
                            binding.titleImage.visibility = View.VISIBLE
                        }
                    }
                    2 -> {
                        logScreenWithParam(
                            R.string.screen_name_mission_list,
                            R.string.screen_class_mission_list,
                            mapOf("tab_name" to "受取済"),
                        )
                        if (isUserLoggedIn().not() || getReceivedMissions().isNullOrEmpty()) {
                            binding.titleImage.visibility = View.GONE
                        } else {
                            binding.titleImage.visibility = View.VISIBLE
                        }
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabLayout = binding.tabComment.getChildAt(0) as LinearLayout
                val tabTextRoot =
                    tabLayout.getChildAt(tab.position) as LinearLayout
                val tabTextView = tabTextRoot.getChildAt(1) as TextView
                tabTextView.textSize = 18f
                tabTextView.typeface = Typeface.DEFAULT
            }
        })
    }

    /**
     * Logged in navigates with Clear, logged out with Share.
     */
    private fun onBottomButtonClick (view: View) {
        if (isUserLoggedIn()) {
            navigate(NavigationEvent.Clear)
        } else {
            navigate(NavigationEvent.Share)
        }
    }

    /**
     * Replays the last request: a pending point update, else a pending QR fetch, else a fresh
     * list; the pending branches rely on onButtonClick having set missionId and reward.
     */
    fun requestData() {
        if (pendingReward) {
            intentSubject.onNext(MissionIntent2.UpdateMissionPoint(missionId!!, reward!!, androidId))
        } else if (pendingQrCode) {
            intentSubject.onNext(MissionIntent2.GetRewardQRCode(missionId!!, androidId))
        } else {
            intentSubject.onNext(MissionIntent2.CallApiGetMissionList(androidId))
        }
    }

    /**
     * Handles two buttons: ap231Button from the schedule dialog and ap131RewardButton from a
     * mission row; other ids are ignored.
     */
    override fun onButtonClick(v: View?, position: Int) {
        val button = v as Button
        if(button.id == R.id.ap231Button) {
            mDialog.dismiss()
            Environment.mRunTimeInfo.mIsDialogShowingFlag = false
            Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMT_AP_231"
            Environment.mRunTimeInfo.mSelectedMissionTab = MissionTabPagerAdapter.MissionTab.UNRECEIVED.ordinal
            // Calling onResume directly reruns updateView and, with the dialog flag now false, can
            // send ResetMissionIntent to reload with the UNRECEIVED tab selected.
            this.onResume()
        }
        if (button.id == R.id.ap131RewardButton) {
            // position indexes mAdapter.items, and every cast requires that row to be a
            // UsersGetUnreceivedMissionList.
            reward = (mAdapter.items[position] as UsersGetUnreceivedMissionList).reward
            missionId = (mAdapter.items[position] as UsersGetUnreceivedMissionList).id
            missionTitle = (mAdapter.items[position] as UsersGetUnreceivedMissionList).title
            mIcon = (mAdapter.items[position] as UsersGetUnreceivedMissionList).icon
            mRewardLabel = (mAdapter.items[position] as UsersGetUnreceivedMissionList).rewardLabel
            // Icon "3" takes the point-update path and any other icon takes the QR path.
            if ((mAdapter.items[position] as UsersGetUnreceivedMissionList).icon == "3") {
                if (context.isOnline()) {
                    intentSubject.onNext(
                        MissionIntent2.UpdateMissionPoint(
                            (mAdapter.items[position] as UsersGetUnreceivedMissionList).id,
                            (mAdapter.items[position] as UsersGetUnreceivedMissionList).reward,
                            androidId,
                        ),
                    )
                } else {
                    handleError(MviError.offline)
                }
                // The pending flag is set even when offline, so requestData can resend the same
                // request later.
                pendingReward = true
                pendingQrCode = false
            } else {
                if (context.isOnline()) {
                    intentSubject.onNext(
                        MissionIntent2.GetRewardQRCode((mAdapter.items[position] as UsersGetUnreceivedMissionList).id, androidId),
                    )
                } else {
                    handleError(MviError.offline)
                }
                pendingReward = false
                pendingQrCode = true
            }
        }
    }

    /**
     * A link click from a mission dialog selects the UNFULFILLED tab and reruns onResume to
     * reload.
     */
    override fun onViewClick(v: View?) {
        Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMT_AP_231"
        Environment.mRunTimeInfo.mSelectedMissionTab = MissionTabPagerAdapter.MissionTab.UNFULFILLED.ordinal
        this.onResume()
    }

    /**
     * Runs for every state emission, in order: loading indicator, progress-driven intents, errors,
     * the ViewDisplay step, then reward results.
     */
    override fun render(state: MissionViewState) {
        super.render(state)
        binding.progress.setProgressVisible(state.loading)
        // Init stops here, so nothing else reacts to the initial state.
        if (state.missionProgress == MissionProgress.Init) return

        if (state.missionProgress == MissionProgress.GetMissionList) {
            handleProgress(MissionProgress.GetMissionList)
        }
        if (state.missionProgress == MissionProgress.GetMissionSchedule) {
            handleProgress(MissionProgress.GetMissionSchedule)
        }

        // When handleMviError returns true, only the first such error while mNoticeFactionFlag is
        // "0" switches to UNFULFILLED; the pager is rebuilt from the stored lists and the rest of
        // render is skipped.
        if (handleMviError(state.error)) {
            if(Environment.mRunTimeInfo.mNoticeFactionFlag == "0"){
                Environment.mRunTimeInfo.mSelectedMissionTab = MissionTabPagerAdapter.MissionTab.UNFULFILLED.ordinal
                Environment.mRunTimeInfo.mNoticeFactionFlag = "1"
            }
            setupViewPager()
            return
        }

        // A schedule error is handled but does not stop the rest of render.
        handleMviError(state.missionScheduleError)
        if (state.missionProgress == MissionProgress.ViewDisplay) {
            Environment.mRunTimeInfo.mNoticeFactionFlag = "1"
            // Logged out, the unreceived and received lists are dropped and the count is 0, so
            // tabs 1 and 2 stay empty whatever the API returned.
            state.missionList?.let {
                unreachedMissions = it.unreachList
                if (isUserLoggedIn()) {
                    unreceivedMissions = it.unreceivedList
                    receivedMissions = it.receivedList
                    missionCount = it.unreceivedList.size
                } else {
                    unreceivedMissions = null
                    receivedMissions = null
                    missionCount = 0
                }
            }
            setupViewPager()

            // The login dialog shows only when logged out and missionLoginFlg is not "1";
            // RetryMissionIntent is sent right after it is shown.
            if (!isUserLoggedIn() && state.missionLoginFlg != "1") {
                logScreen(R.string.screen_name_mission_not_login_popup, R.string.screen_class_mission_not_login_popup)
                MissionLoginDialog(requireContext(), MissionLoginInfo(), activity as TakarakujiActivity).apply {
                    show()
                }
                Environment.mRunTimeInfo.mIsDialogShowingFlag = true
                intentSubject.onNext(MissionIntent2.RetryMissionIntent)
            }

            state.missionSchedule?.let {
                // The schedule dialog shows only when logged in and when the activity's content
                // fragment is this class.
                if (isUserLoggedIn() && (activity as TakarakujiActivity).getContentFragment() is MissionTabFragment) {
                    mDialog = MissionScheduleDialog(requireContext(), it, activity as TakarakujiActivity)
                    mDialog.run {
                        setOnButtonClickListener(this@MissionTabFragment)
                        setOnLinkClickListener(this@MissionTabFragment)
                        show()
                    }
                    Environment.mRunTimeInfo.mIsDialogShowingFlag = true
                }
            }
        }
        // Each pending flag gates its own result and is cleared after use, so a repeated emission
        // of the same state shows nothing twice.
        if (state.missionProgress == MissionProgress.UpdateMissionPoint || state.missionProgress == MissionProgress.GetRewardQRCode) {
            if (state.missionPointUpdateFlag && pendingReward) {
                MissionPointRewardDialog(
                    requireContext(),
                    MissionPointReward(),
                    reward!!,
                    missionId ?: "",
                    missionTitle ?: "",
                    activity as TakarakujiActivity,
                ).apply {
                    setOnLinkClickListener(this@MissionTabFragment)
                }.show()
                Environment.mRunTimeInfo.mIsDialogShowingFlag = true
                pendingReward = false
            }
            if (state.rewardQRCodeFlag && pendingQrCode) {
                // With no rewardQRCodes, pendingQrCode stays true and requestData will fetch the
                // code again.
                state.rewardQRCodes?.let { qrCodes ->
                    val intent = Intent(context, SCWMTAP251Activity::class.java)
                    intent.putExtra("mission_icon", mIcon)
                    intent.putExtra("reward_label", mRewardLabel)
                    intent.putExtra("reward", reward)
                    intent.putExtra("mission_id", missionId)
                    intent.putExtra("mission_title", missionTitle)
                    intent.putExtra("qr_string", qrCodes.qrString)
                    startActivity(intent)
                    pendingQrCode = false
                }
            }
        }
    }

    private fun observeStates() {
        // The subscription is handed to addDisposables and the view model receives the intents
        // stream.
        addDisposables(viewModel.state.subscribe(::render))
        viewModel.bindIntents(intents())
    }

    override fun onDestroyView() {
        // Clears the static pager reference so the companion does not hold the view after it is
        // destroyed.
        viewPager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Removes the page change listeners added by each setupViewPager call.
        binding.viewPager.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        updateView()
        // Reloading waits until no dialog is showing and mIsLoginBtnFlag is false; androidId is
        // fetched only then.
        if (!Environment.mRunTimeInfo.mIsDialogShowingFlag && !Environment.mRunTimeInfo.mIsLoginBtnFlag) {
            androidId = SystemUtil.getAndroidId(requireContext())

            if (androidId.isNotEmpty()) {
                intentSubject.onNext(MissionIntent2.ResetMissionIntent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the flag is set, the shared lists and count are wiped once and the flag is reset,
        // so later view creations keep them.
        if (Environment.mRunTimeInfo.mIsSelectBottomForSCWMTAP131) {
            missionCount = 0
            unreachedMissions = null
            unreceivedMissions = null
            receivedMissions = null
            Environment.mRunTimeInfo.mIsSelectBottomForSCWMTAP131 = false
        }

        setupTabs()
        observeStates()
    }

    override fun createView(inflater: LayoutInflater): View {
        // Must run before any other member touches binding.
        binding = ScWmtAp131Binding.inflate(inflater)
        return binding.root
    }
}

/**
 * The tab fragments, the mission dialogs and the main screen name the mission host after its
 * screen id.
 */
typealias SCWMTAP131Fragment = MissionTabFragment
