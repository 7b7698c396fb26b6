/*
 * Hosts a drawer, toolbar, footer fragment and content fragment, and keeps the toolbar, options
 * menu and footer in step with navigation events. onCreate inflates the binding, sets up the
 * drawer toggle, subscribes to the navigation stream, then maps the "navigationScheme" extra to a
 * starting Confirmation and navigates to it. applyNavigationState is where every toolbar change
 * happens: drawer lock, up indicator, which options menu group is visible (through currentMenuId,
 * invalidateOptionsMenu and onPrepareOptionsMenu) and the title and buttons. The back key and the
 * toolbar arrow both go through handleBackPress, which is gated by isResumed and
 * allowBackNavigation, removes the content fragment and restores the matching toolbar state.
 * Footer selection and mission entry also write shared fields on Environment.mRunTimeInfo.
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import binding.ActivityTakarakujiBinding
import app.ui.adapter.MissionTabPagerAdapter
import jp.calvaza.android.R
import jp.calvaza.android.data.LotteryBundleType
import jp.calvaza.android.data.Users
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.fragment.BaseFragment
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.FooterFragment
import jp.calvaza.android.presentation.view.fragment.LotteryDetailFragment
import jp.calvaza.android.presentation.view.fragment.MissionTabFragment
import jp.calvaza.android.presentation.view.fragment.SCWMTAP131Fragment
import jp.calvaza.android.presentation.view.fragment.SCWMTAP161Fragment
import jp.calvaza.android.presentation.view.fragment.ShopDetailFragment
import jp.calvaza.android.presentation.view.fragment.WinListDetailFragment
import jp.calvaza.android.presentation.view.fragment.WonLotteryListFragment
import jp.calvaza.android.utils.NotificationsPermissionUtil
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createTakarakujiUrl
import app.injection2.NavigationEvent

/**
 * Implements ConfirmDialogListener so that confirm dialog results arrive at onDialogPositive and
 * onDialogNegative.
 */
class TakarakujiActivity : CommonActivity(), ConfirmDialogFragment.ConfirmDialogListener {

    companion object

    /**
     * Inflated in onCreate; anything that reads it, including the lazy drawer toggle, must run
     * after that.
     */
    private lateinit var binding: ActivityTakarakujiBinding

    // flag
    private var isResumed = false

    // user
    var user: Users? = null

    /**
     * Replace the current NavigationState and apply it to the toolbar
     */
    var currentNavigation: NavigationEvent.Confirmation = NavigationEvent.Confirmation.ConfirmYes
        set(value) {
            field = value
            // Every assignment repaints the toolbar with an empty unread state, so the home
            // notification icon is drawn without its badge.
            applyNavigationState(value, "")
        }

    /**
     * Lazy because binding is lateinit; the first access is in setupToolbar, after onCreate has
     * inflated the binding.
     */
    private val actionBarDrawerToggle by lazy {
        ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.appBarMain.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
    }
    /**
     * Read by onPrepareOptionsMenu; applyNavigationState overwrites it on every call, including
     * the one made when onCreate assigns currentNavigation.
     */
    private var currentMenuId: Int = R.id.menu_group_point_help
    /**
     * The groups onPrepareOptionsMenu toggles; any group outside this list keeps whatever
     * visibility the menu resource gives it.
     */
    private val expandingActionMenuIds = listOf(
        R.id.menu_group_point_help,
        R.id.menu_group_lottery_detail_loto,
        R.id.menu_group_lottery_detail_numbers,
        R.id.menu_group_lottery_detail_game,
        R.id.menu_group_lottery_detail_bingo
    )

    /**
     * Implemented by navigation events that want a lottery-specific options menu group;
     * applyNavigationState asks for the group only when the event implements this interface.
     */
    interface MenuGroupProvider {
        // Options menu group shown for the lottery type, 0 for none
        fun getMenuGroupId(): Int {
            // The flags are checked in order and the first match wins, so a type reporting both
            // isLoto and isNumbers gets the loto group.
            return when {
                type.isLoto -> R.id.menu_group_lottery_detail_loto
                type.isNumbers -> R.id.menu_group_lottery_detail_numbers
                type.isKisekaeQoo -> R.id.menu_group_lottery_detail_game
                type.isBingo5 -> R.id.menu_group_lottery_detail_bingo
                else -> 0
            }
        }

        val type: LotteryBundleType
    }

    /**
     * Only the error code "e.IS.O8007" leads to any action: the footer is asked to refresh and
     * LoginActivity starts with move_to_top set to "1". Any other code, including null, does
     * nothing, and dialogTag is not read.
     */
    override fun onDialogPositive(dialogTag: String?, errorCode: String?) {
        if (errorCode == "e.IS.O8007") {
            findFooterFragment()?.requestRefresh()
            val intent = Intent(this@TakarakujiActivity, LoginActivity::class.java)
            intent.putExtra("move_to_top", "1")
            startActivity(intent)
        }
    }

    override fun onDialogNegative(dialogTag: String?) {

    }

    /**
     * The as? cast yields null when the container is empty or holds another fragment type, so
     * callers use ?. and then skip the work.
     */
    private fun findFooterFragment(): FooterFragment? =
        supportFragmentManager.findFragmentById(R.id.footerFragment) as? FooterFragment

    /**
     * Returns whatever fragment currently sits in the content container, or null when it is empty;
     * handleBackPress and onRetryApi branch on its runtime type.
     */
    fun getContentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.content_fragment)


    /**
     * Registers four subscriptions on the toNavigate() stream, each filtered to one event type,
     * and passes all of them to addDisposables. Confirmation events update only the footer and
     * never currentNavigation or the toolbar.
     */
    private fun initNavigation() {
        addDisposables(
            toNavigate()
                .filter { it is NavigationEvent.Confirmation }
                .cast(NavigationEvent.Confirmation::class.java)
                .subscribe { scheme ->
                    syncFooterSelection(scheme)
                    // onSchemeChanged calls syncFooterSelection again, so each Confirmation event
                    // selects the footer position twice.
                    onSchemeChanged(scheme)
                },
            toNavigate()
                .filter { it is NavigationEvent.Detail }
                .cast(NavigationEvent.Detail::class.java)
                .subscribe { navigationState ->
                    findFooterFragment()?.openEvent(navigationState)
                },
            toNavigate()
                .filter { it is NavigationEvent.Previous }
                .subscribe {
                    // currentNavigation changes only through its setter, so Previous returns to
                    // the scheme last assigned to that property, not to the last Confirmation
                    // event received.
                    navigateTo(currentNavigation)
                },
            toNavigate()
                .filter { it is NavigationEvent.Refresh }
                .subscribe {
                    binding.drawerLayout.closeDrawers()
                }
        )
    }

    private fun setupToolbar() {
        // Must run after the binding is inflated, because the toolbar and the lazy toggle both
        // come from it.
        setSupportActionBar(binding.appBarMain.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The toggle calls this listener for toolbar navigation clicks while its drawer indicator
        // is disabled, which applyNavigationState does for Detail states. Those clicks then act
        // like the back key.
        actionBarDrawerToggle.setToolbarNavigationClickListener { handleBackPress() }

        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)
        // Brings the indicator into line with the drawer's current open or closed state.
        actionBarDrawerToggle.syncState()
    }

    private fun resolveNavigationScheme(): NavigationEvent.Confirmation {
        // A missing extra gives null, which falls to the else branch and ConfirmYes, the same as
        // "top".
        val s = intent.getStringExtra("navigationScheme")

        val initialEvent = when (s) {
            "shop" -> NavigationEvent.Confirmation.ConfirmCancel
            "lottery" -> NavigationEvent.Confirmation.ConfirmNo
            "progress" -> {
                // "progress" and "achieved" write the same screen id and differ only in the
                // mission tab ordinal. For example, "achieved" stores UNRECEIVED.ordinal and
                // starts on ConfirmLater.
                Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMT_AP_211"
                Environment.mRunTimeInfo.mSelectedMissionTab =
                    MissionTabPagerAdapter.MissionTab.UNFULFILLED.ordinal
                NavigationEvent.Confirmation.ConfirmLater
            }
            "achieved" -> {
                Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMT_AP_211"
                Environment.mRunTimeInfo.mSelectedMissionTab =
                    MissionTabPagerAdapter.MissionTab.UNRECEIVED.ordinal
                NavigationEvent.Confirmation.ConfirmLater
            }
            "schedule" -> NavigationEvent.Confirmation.ConfirmRetry
            "top" -> NavigationEvent.Confirmation.ConfirmYes

            else -> NavigationEvent.Confirmation.ConfirmYes
        }

        // Selects the footer position before returning; onCreate then assigns the result to
        // currentNavigation, which paints the toolbar.
        syncFooterSelection(initialEvent)

        return initialEvent
    }

    private fun syncFooterSelection(event: NavigationEvent.Confirmation) {
        // Set before the footer position changes.
        Environment.mRunTimeInfo.mIsSelectBottomNavigation = true
        // Any Confirmation subtype not listed falls back to the Home section.
        findFooterFragment()?.selectFooterPosition(
            when (event) {
                NavigationEvent.Confirmation.ConfirmYes -> FooterFragment.Section.Home
                NavigationEvent.Confirmation.ConfirmNo -> FooterFragment.Section.Lottery
                NavigationEvent.Confirmation.ConfirmLater -> FooterFragment.Section.Mission
                NavigationEvent.Confirmation.ConfirmRetry -> FooterFragment.Section.Schedule
                NavigationEvent.Confirmation.ConfirmCancel -> FooterFragment.Section.Shop
                else -> FooterFragment.Section.Home
            }
        )
    }

    /**
     * Written only by setScreenEnabled in the code shown; while it is false, handleBackPress
     * swallows the back key.
     */
    var allowBackNavigation = true

    /**
     * Blocks touches and the back key while a fragment runs something that must not be
     * interrupted.
     */
    fun setScreenEnabled(isEnable: Boolean) {
        // The flag and the window's touch blocking change together, so touches and back presses
        // are blocked or allowed at the same time.
        allowBackNavigation = isEnable
        if (isEnable) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            // FLAG_NOT_TOUCHABLE makes the window ignore all touch events until clearFlags removes
            // it.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Handle back button pressed on this activity
     * Only works while the activity is resumed
     */
    fun handleBackPress(): Boolean {
        // Returning false lets onKeyDown fall through to the default back handling.
        if (!isResumed) {
            return false
        }

        if (!allowBackNavigation) {
            // Returning true consumes the back key so nothing else handles it while the screen is
            // disabled.
            return true
        }

        val fragment = getContentFragment() ?: return false

        // Maps the fragment being closed to the state to show afterwards. Any fragment type not
        // listed gives null, and the method returns false so default handling runs.
        val targetState = when (fragment) {
            is WinListDetailFragment -> NavigationEvent.Detail.ShopList
            is LotteryDetailFragment -> NavigationEvent.Confirmation.ConfirmNo
            is WonLotteryListFragment -> NavigationEvent.Confirmation.ConfirmNo
            is ShopDetailFragment -> NavigationEvent.Confirmation.ConfirmCancel
            is SCWMTAP161Fragment -> NavigationEvent.Confirmation.ConfirmLater
            else -> null
        } ?: return false

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        // commit() only schedules the removal, so the removed fragment can still be in
        // fragmentManager.fragments below, and the tag comparison skips it.
        transaction.commit()

        // Searches newest first for another fragment in the same container and calls its onStart
        // directly so the screen underneath refreshes. When both tags are null the comparison
        // fails and no fragment is restarted.
        fragmentManager.fragments
            .asReversed()
            .firstOrNull { it.id == fragment.id && it.tag != fragment.tag }
            ?.onStart()

        // Repaints the toolbar for the state below without changing currentNavigation.
        applyNavigationState(targetState, "")

        // Returning from SCWMTAP161Fragment calls onResume directly on the most recently added
        // SCWMTAP131Fragment; the break stops after the first one found from the end.
        if (fragment is SCWMTAP161Fragment && targetState is NavigationEvent.Confirmation.ConfirmLater) {
            for (i in supportFragmentManager.fragments.size - 1 downTo 0) {
                if (supportFragmentManager.fragments[i] is SCWMTAP131Fragment) {
                    (supportFragmentManager.fragments[i] as SCWMTAP131Fragment).onResume()
                    break
                }
            }
        }

        return true
    }

    /**
     * Runs in three steps: drawer and up indicator by event category, then the options menu group,
     * then title and buttons per event. Events that are neither Confirmation nor Detail leave the
     * drawer untouched but still reset the menu and reach the empty else branch.
     */
    fun applyNavigationState(event: NavigationEvent, unreadState: String?) {
        if (event is NavigationEvent.Confirmation) {
            // Confirmation states show the hamburger menu icon and let the drawer be swiped open.
            actionBarDrawerToggle.isDrawerIndicatorEnabled = true
            supportActionBar?.setHomeAsUpIndicator(R.drawable.menu_black)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else if (event is NavigationEvent.Detail) {
            // Detail screens lock the drawer closed. SCWMTAP161 gets a left arrow, and 0 falls
            // back to the theme's default up indicator.
            actionBarDrawerToggle.isDrawerIndicatorEnabled = false
            if (event is NavigationEvent.Detail.SCWMTAP161) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_left)
            } else {
                supportActionBar?.setHomeAsUpIndicator(0)
            }
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        // Events that do not implement MenuGroupProvider get 0, which hides all five groups.
        val newMenuId = if (event is MenuGroupProvider) event.getMenuGroupId() else 0

        // The placeholder is visible only while no menu group is shown.
        binding.appBarMain.menuPlaceholder.visibility = if (newMenuId == 0) View.VISIBLE else View.GONE
        currentMenuId = newMenuId
        // currentMenuId must be set before invalidateOptionsMenu, because onPrepareOptionsMenu
        // reads it when the menu is rebuilt.
        invalidateOptionsMenu()

        when (event) {
            is NavigationEvent.Confirmation.ConfirmYes -> {
                // Only the exact string "1" shows the badge; null, "" or any other value shows the
                // plain icon.
                if (unreadState == "1") {
                    binding.appBarMain.notificationButton.setImageResource(R.drawable.notification_baji)
                } else {
                    binding.appBarMain.notificationButton.setImageResource(R.drawable.notification)
                }
                binding.appBarMain.titleText.setText(R.string.cmn_home_text)
                binding.appBarMain.notificationButton.visibility = View.VISIBLE
                // A tap clears the badge locally before the Expand event is emitted.
                binding.appBarMain.notificationButton.setOnClickListener {
                    binding.appBarMain.notificationButton.setImageResource(R.drawable.notification)
                    navigationController.emit(NavigationEvent.Expand)
                }
                binding.appBarMain.missionHelpButton.visibility = View.GONE
                binding.appBarMain.detailHeader.visibility = View.GONE
            }

            is NavigationEvent.Confirmation.ConfirmNo -> {
                binding.appBarMain.titleText.setText(R.string.cmn_lottery_text)
                binding.appBarMain.notificationButton.visibility = View.GONE
                binding.appBarMain.missionHelpButton.visibility = View.GONE
                binding.appBarMain.detailHeader.visibility = View.GONE
            }

            is NavigationEvent.Confirmation.ConfirmLater -> {
                binding.appBarMain.titleText.setText(R.string.cmn_mission_text)
                binding.appBarMain.notificationButton.visibility = View.GONE
                binding.appBarMain.missionHelpButton.visibility = View.VISIBLE
                binding.appBarMain.detailHeader.visibility = View.GONE
                // Each call replaces the previous click listener, so repeated calls do not add
                // more listeners.
                binding.appBarMain.missionHelpButton.setOnClickListener {
                    if (SystemUtil.onDoubleClick()) {
                        navigateTo(NavigationEvent.WebModal(url = createTakarakujiUrl(R.string.url_what_mission)))
                    }
                }
            }

            is NavigationEvent.Confirmation.ConfirmRetry -> {
                binding.appBarMain.titleText.setText(R.string.cmn_schedule_text)
                binding.appBarMain.notificationButton.visibility = View.GONE
                binding.appBarMain.missionHelpButton.visibility = View.GONE
                binding.appBarMain.detailHeader.visibility = View.GONE
            }

            is NavigationEvent.Confirmation.ConfirmCancel -> {
                binding.appBarMain.titleText.setText(R.string.cmn_shop_text)
                binding.appBarMain.notificationButton.visibility = View.GONE
                binding.appBarMain.missionHelpButton.visibility = View.GONE
                binding.appBarMain.detailHeader.visibility = View.GONE
            }

            is NavigationEvent.Detail.ShopDetail -> {
                binding.appBarMain.missionHelpButton.visibility = View.GONE
                binding.appBarMain.notificationButton.visibility = View.GONE
                // Detail states clear the text title and show detailHeader in its place; the four
                // branches below are identical.
                binding.appBarMain.titleText.setText("")
                binding.appBarMain.detailHeader.visibility = View.VISIBLE
            }

            is NavigationEvent.Detail.LotteryDetail -> {
                binding.appBarMain.missionHelpButton.visibility = View.GONE
                binding.appBarMain.notificationButton.visibility = View.GONE
                binding.appBarMain.titleText.setText("")
                binding.appBarMain.detailHeader.visibility = View.VISIBLE
            }

            is NavigationEvent.Detail.ShopList -> {
                binding.appBarMain.missionHelpButton.visibility = View.GONE
                binding.appBarMain.notificationButton.visibility = View.GONE
                binding.appBarMain.titleText.setText("")
                binding.appBarMain.detailHeader.visibility = View.VISIBLE
            }

            is NavigationEvent.Detail.PastWinningLotteryDetail -> {
                binding.appBarMain.missionHelpButton.visibility = View.GONE
                binding.appBarMain.notificationButton.visibility = View.GONE
                binding.appBarMain.titleText.setText("")
                binding.appBarMain.detailHeader.visibility = View.VISIBLE
            }

            is NavigationEvent.Detail.SCWMTAP161 -> {
                // SCWMTAP161 keeps the mission help button, wired to the same page as
                // ConfirmLater, and uses a string title instead of detailHeader.
                binding.appBarMain.missionHelpButton.visibility = View.VISIBLE
                binding.appBarMain.notificationButton.visibility = View.GONE
                binding.appBarMain.titleText.setText(
                    baseContext.getString(R.string.cmn_mission_content_text)
                )
                binding.appBarMain.detailHeader.visibility = View.GONE
                binding.appBarMain.missionHelpButton.setOnClickListener {
                    if (SystemUtil.onDoubleClick()) {
                        navigateTo(NavigationEvent.WebModal(url = createTakarakujiUrl(R.string.url_what_mission)))
                    }
                }
            }

            else -> { }
        }
    }

    /**
     * Changes only the footer selection and its tab; the toolbar and currentNavigation stay as
     * they are.
     */
    fun onSchemeChanged(scheme: NavigationEvent.Confirmation) {
        syncFooterSelection(scheme)
        findFooterFragment()?.showTab(scheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initialize param.
        Environment.mRunTimeInfo.mIsSplashActivityFlag = false
        // Makes the hardware volume keys adjust the music stream while this activity is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC

        binding = ActivityTakarakujiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: the binding exists before setupToolbar, and the navigation subscriptions
        // are registered before the first navigateTo call.
        setupToolbar()
        initNavigation()

        val initialScheme = resolveNavigationScheme()
        // The setter paints the toolbar for the starting scheme before navigateTo runs.
        currentNavigation = initialScheme

        navigateTo(currentNavigation)

        // 通知の設定
        NotificationsPermissionUtil.requestNotificationPermission(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates every group; onPrepareOptionsMenu then decides which group is visible.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys other than back go straight to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }

        // If handleBackPress declines (paused, no content fragment, or an unmapped fragment type),
        // the key falls through to the default handling.
        if (handleBackPress()) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each known item emits a WebModal event for its guide page; other ids do nothing here.
        when (item.itemId) {
            R.id.menu_gather_point -> {
                navigationController.emit(NavigationEvent.WebModal(url = createTakarakujiUrl(R.string.url_app_guide_point_get_top)))
            }

            R.id.menu_use_point -> {
                navigationController.emit(NavigationEvent.WebModal(url = createTakarakujiUrl(R.string.url_app_guide_point_use_top)))
            }

            R.id.menu_what_point -> {
                navigationController.emit(NavigationEvent.WebModal(url = createTakarakujiUrl(R.string.url_app_guide_point_feature_top)))
            }

            R.id.menu_number_color_loto -> {
                navigationController.emit(NavigationEvent.WebModal(url = createTakarakujiUrl(R.string.url_app_mypage_kuji_loto_color)))
            }

            R.id.menu_number_color_numbers -> {
                navigationController.emit(NavigationEvent.WebModal(url = createTakarakujiUrl(R.string.url_app_kuji_numbers_color)))
            }

            R.id.menu_number_color_game -> {
                navigationController.emit(NavigationEvent.WebModal(url = createTakarakujiUrl(R.string.url_app_kuji_game_color)))
            }

            R.id.menu_number_color_bingo -> {
                navigationController.emit(NavigationEvent.WebModal(url = createTakarakujiUrl(R.string.url_app_kuji_bingo_color)))
            }
        }

        // Returns the superclass result whether or not an item matched.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause so handleBackPress ignores back events while the activity is not in
        // front.
        isResumed = false
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // Shows only the group equal to currentMenuId. For example, with the loto group
            // stored, that group is shown and the other four are hidden; with 0, all five are
            // hidden. A null menu is skipped.
            for (groupId in expandingActionMenuIds) {
                menu.setGroupVisible(groupId, groupId == currentMenuId)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    /**
     * Forwards an API retry to the content fragment by its type; an empty container or any other
     * type does nothing.
     */
    override fun onRetryApi() {
        val content = getContentFragment() ?: return

        // BaseFragment is checked first, so a fragment that matches more than one branch gets only
        // onRetryApiRequest.
        when(content) {
            is BaseFragment<*, *> -> content.onRetryApiRequest()
            is MissionTabFragment -> content.requestData()
            is SCWMTAP131Fragment -> content.requestData()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Runs on every focus change and sets the navigation view's top padding to the status bar
        // height, keeping the other three paddings unchanged.
        val v = binding.navigationView
        val statusBarHeight = getStatusBarHeight(this@TakarakujiActivity)
        v.setPadding(v.paddingLeft, statusBarHeight, v.paddingRight, v.paddingBottom)
    }
}
