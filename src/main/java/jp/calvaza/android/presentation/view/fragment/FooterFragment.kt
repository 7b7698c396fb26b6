package jp.calvaza.android.presentation.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.fragment.NotLoggedInFragment
import app.injection2.NavigationEvent
import app.viewmodel.LogoutViewModel2
import app.viewstate.FooterViewState
import binding.FragmentFooterBinding
import intent.MissionIntent
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createTakarakujiUrl

/**
 * The footer tabs of the main screen. Each section puts its fragment in R.id.content_fragment, and
 * detail events open their fragment on top of it. The view model keeps the badges: the count of
 * lotteries waiting for confirmation and the mission unread state.
 */
class FooterFragment : BaseFragment<MissionIntent, FooterViewState>() {

    enum class Section(val itemId: Int, val scheme: NavigationEvent.Confirmation) {
        Home(R.id.footer_home, NavigationEvent.Confirmation.ConfirmYes),
        Lottery(R.id.footer_lottery, NavigationEvent.Confirmation.ConfirmNo),
        Mission(R.id.footer_mission, NavigationEvent.Confirmation.ConfirmLater),
        Schedule(R.id.footer_schedule, NavigationEvent.Confirmation.ConfirmRetry),
        Shop(R.id.footer_shop, NavigationEvent.Confirmation.ConfirmCancel);

        companion object {
            fun of(scheme: NavigationEvent.Confirmation): Section =
                values().firstOrNull { it.scheme == scheme } ?: Home

            fun ofItemId(itemId: Int): Section? = values().firstOrNull { it.itemId == itemId }
        }
    }

    private lateinit var binding: FragmentFooterBinding

    private val viewModel: LogoutViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(LogoutViewModel2::class.java)
    }

    // Set while the selection is changed from code, so the listener does not navigate again
    private var isSelectingFromCode = false

    /**
     * "SET_BADGE_ACTION" carries the count from the lottery list; "UPDATE_BADGE_ACTION" asks for a
     * reload of both badges.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "SET_BADGE_ACTION" -> showLotteryBadge(intent.getIntExtra("count", 0))
                "UPDATE_BADGE_ACTION" -> loadBadges()
            }
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentFooterBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            if (!isSelectingFromCode) {
                Section.ofItemId(item.itemId)?.let { navigate(it.scheme) }
            }
            true
        }

        addDisposables(viewModel.state.subscribe(::render))
        viewModel.bindIntents(intents())
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter().apply {
            addAction("SET_BADGE_ACTION")
            addAction("UPDATE_BADGE_ACTION")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(badgeReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(badgeReceiver, filter)
        }
        loadBadges()
    }

    override fun onStop() {
        requireContext().unregisterReceiver(badgeReceiver)
        super.onStop()
    }

    override fun render(state: FooterViewState) {
        super.render(state)
        showLotteryBadge(state.badgeCount)
        val missionBadge = binding.bottomNavigation.getOrCreateBadge(R.id.footer_mission)
        missionBadge.isVisible = state.getMissionUnreadState?.unreadState == "1"
    }

    private fun loadBadges() {
        intentSubject.onNext(MissionIntent.RefreshMissionIntent)
        intentSubject.onNext(MissionIntent.CallApiGetMissionUnreadState(SystemUtil.getAndroidId(requireContext())))
    }

    private fun showLotteryBadge(count: Int) {
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.footer_lottery)
        badge.number = count
        badge.isVisible = count > 0
    }

    /**
     * Reached through selectFooterPosition. While the main screen handles a section event it has
     * set mIsSelectBottomNavigation, and only the tab is marked; from any other screen this
     * switches to the section as a tap on its tab does.
     */
    fun selectTab(section: Section) {
        if (Environment.mRunTimeInfo.mIsSelectBottomNavigation) {
            Environment.mRunTimeInfo.mIsSelectBottomNavigation = false
            if (!this::binding.isInitialized) return
            isSelectingFromCode = true
            binding.bottomNavigation.selectedItemId = section.itemId
            isSelectingFromCode = false
        } else {
            navigate(section.scheme)
        }
    }

    /**
     * Puts the fragment of the section in the content area and applies the section to the toolbar. A main screen
     * under another one (its state saved) follows the app's navigation too, so the change may be lost with that state.
     */
    fun showTab(scheme: NavigationEvent.Confirmation) {
        val section = Section.of(scheme)
        val fragment: Fragment = when (section) {
            Section.Home -> WebViewFragment.newInstance(createTakarakujiUrl(R.string.url_top))
            Section.Lottery -> if (isUserLoggedIn()) LotteryListFragment() else createNotLoggedInFragment()
            Section.Mission -> MissionTabFragment()
            Section.Schedule -> ScheduleFragment()
            Section.Shop -> ShopSearchFragment()
        }
        parentFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, fragment, section.name)
            .commitAllowingStateLoss()
        (activity as? TakarakujiActivity)?.currentNavigation = scheme
        // The mission badge follows the server on each change of section: missions once listed are no longer new.
        if (this::binding.isInitialized) {
            intentSubject.onNext(MissionIntent.CallApiGetMissionUnreadState(SystemUtil.getAndroidId(requireContext())))
        }
    }

    private fun createNotLoggedInFragment(): Fragment = NotLoggedInFragment().apply {
        arguments = Bundle().apply { putBoolean("showGuide", true) }
    }

    /**
     * Opens the detail screen of the event on top of the current content.
     */
    fun openEvent(detail: NavigationEvent.Detail) {
        val fragment: Fragment = when (detail) {
            is NavigationEvent.Detail.ShopDetail -> ShopDetailFragment.newInstance(detail.id)
            is NavigationEvent.Detail.LotteryDetail -> LotteryDetailFragment().apply { arguments = detail.bundle }
            is NavigationEvent.Detail.PastWinningLotteryDetail -> WinListDetailFragment().apply { arguments = detail.bundle }
            is NavigationEvent.Detail.SCWMTAP161 -> SCWMTAP161Fragment.newInstance(detail.missionId, detail.status)
            NavigationEvent.Detail.ShopList -> WonLotteryListFragment()
        }
        parentFragmentManager.beginTransaction()
            .add(R.id.content_fragment, fragment, fragment.javaClass.simpleName)
            .commit()
        (activity as? TakarakujiActivity)?.applyNavigationState(detail, "")
    }

    /**
     * Clears the stored tokens and cookies (the footer's logout); the badges then show a guest.
     */
    fun requestRefresh() {
        intentSubject.onNext(MissionIntent.CloseMissionIntent)
    }
}
