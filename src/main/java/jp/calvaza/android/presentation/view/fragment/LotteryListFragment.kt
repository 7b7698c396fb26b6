/*
 * Shows the user's lottery bundles as a stacked card list. User actions go to a view model as
 * CollectiveIntent values through intentSubject, and render redraws the screen from each
 * LotteryListViewState it gets back. render appends pages to the adapter, switches between the
 * list and the empty views, enables or disables the collective-confirmation button, broadcasts a
 * badge count, and opens dialogs or web pages. Tapping a card starts a slide-out animation run by
 * SwipeDismissController, which opens the detail screen and later slides the card back or removes
 * it. A shared ClickLockHelper gates buttons and card taps and is released at the end of each
 * flow.
 */
package jp.calvaza.android.presentation.view.fragment

import app.ui.adapter.LotteryBundleAdapter
import app.ui.adapter.LotteryBundleViewHolder
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import binding.LotteryListFragmentBinding
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import intent.CollectiveIntent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import jp.co.garrara.CenterScrollListener
import jp.co.garrara.GarraRa
import jp.co.garrara.StackCardPostLayout
import jp.calvaza.android.R
import jp.calvaza.android.data.LotteryBundle
import jp.calvaza.android.data.LotteryBundleStatus
import jp.calvaza.android.data.LotteryBundleType
import jp.calvaza.android.data.totalWinningPrice
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.presentation.view.view.FolderAnimationView
import jp.calvaza.android.utils.AnimationListener
import jp.calvaza.android.utils.ClickLockHelper
import jp.calvaza.android.utils.Events
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.RxBus
import jp.calvaza.android.utils.createFadeOutAnimation
import jp.calvaza.android.utils.createHorizontalAnimation
import jp.calvaza.android.utils.createTakarakujiUrl
import jp.calvaza.android.utils.createVerticalAnimation
import jp.calvaza.android.utils.getDisplaySize
import jp.calvaza.android.utils.isOnline
import jp.calvaza.android.utils.isQuickOneCheck
import jp.calvaza.android.utils.isWaitConfirmation
import jp.calvaza.android.utils.isWaitConfirmationQuickOne
import jp.calvaza.android.utils.toPx
import app.lottery.model.LotteryIds
import app.injection2.NavigationEvent
import app.viewstate.LotteryListViewState
import app.viewmodel.LotteryViewModel

open class LotteryListFragment :
    BaseFragment<CollectiveIntent, LotteryListViewState>() {
    /**
     * Set in onPause and cleared in onResume; onStart calls swipeCallbacks.onFragmentStart only
     * while this is false.
     */
    private var paused: Boolean = false
    /**
     * Created in setupRecyclerView during onViewCreated; the click and refresh handlers
     * dereference it with !!, so they expect the view to be set up.
     */
    private var adapter: LotteryBundleAdapter? = null
    /**
     * Created only for the Unconfirmed tab. showOverlay attaches it to the activity's drawerLayout
     * on demand, and it is detached when its animation ends and in onStop and onDestroy.
     */
    private var overlayView: FolderAnimationView? = null
    /**
     * Assigned in createView and readable by other classes; every use inside this class goes
     * through ?. or !!.
     */
    var binding: LotteryListFragmentBinding? = null
        private set

    // Swallows every touch on the list while a card animation is running
    private val touchBlocker by lazy {
        object : RecyclerView.OnItemTouchListener {
            /**
             * Returning true routes every gesture to onTouchEvent, which ignores it. onCardClick
             * attaches this listener, and onFragmentStart detaches it once the card's return or
             * removal animation ends.
             */
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        }
    }

    /**
     * Built on first access, from subscribeToStates. NONE does no locking, so the first read must
     * happen on one thread.
     */
    private val viewModel: LotteryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(
            LotteryViewModel::class.java
        )
    }

    /**
     * Shared by the folder button, the collective button and card taps. requestLock takes a key (a
     * button view or the swipe controller), unlock releases it with the same key, and forceUnlock
     * clears it whatever the key.
     */
    private val clickLock = ClickLockHelper()

    /**
     * Registered recursively on the activity's fragment manager by onWinningFolderClick. On the
     * first pause of any LotteryListFragment it unregisters itself and frees the click lock, so
     * the folder button stays locked until navigation pauses this screen.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            if (f is LotteryListFragment) {
                fm.unregisterFragmentLifecycleCallbacks(this)
                clickLock.forceUnlock()
            }
            super.onFragmentPaused(fm, f)
        }
    }

    /**
     * Handed to the adapter as its card click listener in createAdapter, and driven by onStart,
     * onStop, onActivityResult and clearAdapterView.
     */
    protected val swipeCallbacks: SwipeCallbacks = SwipeDismissController()

    /**
     * Subclasses override this. Only the Unconfirmed tab sends the badge broadcast, shows the
     * collective button and empty views, and creates the overlay.
     */
    open val currentTab: LotteryTab = LotteryTab.Unconfirmed

    private fun subscribeToStates() {
        // The render subscription is kept through addDisposables; bindIntents then hands the view
        // model this fragment's intent stream.
        addDisposables(viewModel.state.subscribe(::render))
        viewModel.bindIntents(intents())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun render(state: LotteryListViewState) {
        super.render(state)
        // On an error the spinners are stopped and the rest of the state is skipped, so no list,
        // dialog or navigation changes come from an error state.
        if (handleMviError(state.error)) {
            binding?.refreshLayout?.isRefreshing = false
            binding?.progressBar?.let { it.setProgressVisible(false) }
            return
        }

        binding?.progressBar?.let { it.setProgressVisible(state.isLoadingLotteryBundles) }
        if (state.isLoadingLotteryBundles) {
            // The button is only disabled here; updateListVisibility turns it back on once bundles
            // arrive and the adapter reports a waiting confirmation.
            binding?.collectiveConfirmationButton?.isEnabled = false
        }

        state.lotteryBundles?.let { lotteryBundles ->
            val bundles = lotteryBundles.lotteryBundles
            // Checked before adding, so a refresh that emptied the adapter (onRefreshSwiped) takes
            // the first-page path again.
            val isFirst = (adapter?.itemCount ?: 0) == 0
            if (bundles.isNotEmpty()) {
                if (isFirst) {
                    // The first page sends ResetIntent and redraws the whole list. notify runs
                    // only when the adapter exists and addBundles returned a value.
                    intentSubject.onNext(CollectiveIntent.ResetIntent)
                    adapter?.addBundles(bundles)
                        ?.also {
                            adapter!!.notifyDataSetChanged()
                        }
                } else {
                    // Later pages are appended to the end of the list
                    adapter?.addBundles(bundles)
                        ?.also { (start, count) ->
                            adapter!!.notifyItemRangeInserted(start, count)
                        }
                }
            }
            updateListVisibility()

            // Sent on every state carrying bundles, including empty pages, so the badge follows
            // the adapter's whole content.
            if (currentTab == LotteryTab.Unconfirmed) {
                val context = requireContext()
                val intent = Intent("SET_BADGE_ACTION").apply {
                    // Counted from every bundle already in the adapter, not only from those carried
                    // by this state.
                    val waitingConfirmationCount =
                        adapter?.bundles?.filter { it.isWaitConfirmation() || it.isWaitConfirmationQuickOne() }?.size ?: 0
                    putExtra("count", waitingConfirmationCount)
                }
                context.sendBroadcast(intent)
            }
        }

        state.tutorialState?.run {
            // A pending tutorial shows the tutorial and marker views. setupRecyclerView and
            // onWinningFolderClick hide them again.
            if (isTutorialPending) {
                setLoadingVisible(true)
            }
        }

        state.collectiveConfirmation?.also { collectiveConfirmation ->
            showCollectiveConfirmation(collectiveConfirmation)
        }

        state.toBrowserUrl?.also {
            // Any state carrying a URL opens it. The button handlers below request such URLs with
            // GetUrlWithOneTimeTokenIntent.
            navigate(NavigationEvent.WebPage(it))
        }
    }

    /**
     * Works in two passes. A confirmation without a total price first asks the view model for it
     * through WinningAggregateIntent. A later state with the price shows the dialog, and the
     * result comes back to onActivityResult under R.id.collectiveConfirmationDialog.
     */
    private fun showCollectiveConfirmation(
        collectiveConfirmation: LotteryListViewState.CollectiveConfirmation
    ) {
        binding?.collectiveConfirmationButton?.isEnabled = false
        collectiveConfirmation.postConfirmItems?.let { posts ->
            if (collectiveConfirmation.aggregateWinningPrice == null) {
                intentSubject.onNext(CollectiveIntent.WinningAggregateIntent(posts))
            } else {
                // render can see the same confirmation more than once; the tag check keeps a
                // second dialog from being stacked on the first.
                if (parentFragmentManager.findFragmentByTag("CollectiveConfirmation") != null) {
                    return
                }
                val collectiveConfirmationDialogFragment = WinningDialogFragment
                    .newInstance(posts.toList(), collectiveConfirmation.aggregateWinningPrice)
                collectiveConfirmationDialogFragment.setTargetFragment(
                    this,
                    R.id.collectiveConfirmationDialog
                )
                collectiveConfirmationDialogFragment.show(
                    parentFragmentManager,
                    "CollectiveConfirmation"
                )
            }
        }
    }

    /**
     * For tabs other than Unconfirmed an empty list only hides the list; the empty views and the
     * button are left as they are.
     */
    private fun updateListVisibility() {
        if ((adapter?.itemCount ?: 0) > 0) {
            binding?.list?.visibility = View.VISIBLE
            binding?.emptyViews?.visibility = View.GONE

            if (currentTab == LotteryTab.Unconfirmed) {
                binding?.collectiveConfirmationButton?.visibility = View.VISIBLE
                binding?.collectiveConfirmationButton?.isEnabled = adapter?.hasWaitingConfirmation() == true
            }
        } else {
            binding?.list?.visibility = View.GONE

            if (currentTab == LotteryTab.Unconfirmed) {
                binding?.emptyViews?.visibility = View.VISIBLE
                binding?.collectiveConfirmationButton?.visibility = View.INVISIBLE
            }
        }
    }

    private fun setupBackButton() {
        // Logged-in users get NavigationEvent.Clear; everyone else gets NavigationEvent.Share.
        binding?.backgroundImageView?.setOnClickListener {
            if (isUserLoggedIn()) {
                navigate(NavigationEvent.Clear)
            } else {
                navigate(NavigationEvent.Share)
            }
        }
    }

    /**
     * The subscription lives in the shared DisposableHolder, not in the fragment's own
     * disposables. It is added on each onStart and disposed in onStop, so one subscription exists
     * per started period.
     */
    private fun subscribeToBookMovingEvent() {
        Log.i("LotteryListFragment", "subscribe ToBookMovingEvent")
        DisposableHolder.add(
            RxBus.stream(Events.ToBookMovingEvent::class.java).subscribe {
                Log.i("LotteryListFragment", "execute ToBookMovingEvent")
                intentSubject.onNext(
                    CollectiveIntent.GetUrlWithOneTimeTokenIntent(
                        createTakarakujiUrl(R.string.url_mypage_kuji_pdf_lottery_winners_handbook)
                    )
                )
            }
        )
    }

    private fun setupRecyclerView() {
        adapter = createAdapter().apply {
            // Cards are sized from the display width minus toPx(88).
            updateCardWidth(requireActivity().getDisplaySize().x - toPx(88))
        }
        // Releases any lock still held from an earlier view of this fragment.
        clickLock.forceUnlock()
        val layoutManager = GarraRa(1, false, StackCardPostLayout()).apply {
            setStackOrder(-1)
            setNumberOrder(-1)
        }
        binding?.list?.layoutManager = layoutManager
        binding?.list?.setHasFixedSize(true)
        // The adapter is installed after the layout manager. Both scroll listeners are added, one
        // centring cards and one loading pages.
        binding?.list?.swapAdapter(adapter, false)
        binding?.list?.addOnScrollListener(CenterScrollListener())
        binding?.list?.addOnScrollListener(ScrollLoadListener())
        binding?.refreshLayout?.setOnRefreshListener(::onRefreshSwiped)
        // The tutorial views start hidden; only a state with a pending tutorial shows them.
        setLoadingVisible(false)
        binding?.winningLotteryFolderButton?.setOnClickListener(::onWinningFolderClick)
        binding?.winningNumberInfoButton?.setOnClickListener(::onCheckClick)
        binding?.purchaseHistoryButton?.setOnClickListener(::onPurchaseHistoryClick)
        binding?.collectiveConfirmationButton?.setOnClickListener(::onCollectiveConfirmationClick)
        if (currentTab == LotteryTab.Unconfirmed) {
            overlayView = FolderAnimationView(context)
        }
        binding?.localShopButton?.setOnClickListener(::onShopClick)
        binding?.netShopButton?.setOnClickListener(::onEcClick)
    }

    /**
     * Only the tutorial view and the marker view are toggled, both to the same visibility.
     */
    open fun setLoadingVisible(visible: Boolean) {
        val isLoadingVisible = if (visible) View.VISIBLE else View.GONE
        binding?.winningLotteryFolderTutorialView?.visibility = isLoadingVisible
        binding?.winningLotteryFolderMarkerView?.visibility = isLoadingVisible
    }

    /**
     * Open so subclasses can supply another adapter; swipeCallbacks receives card clicks either
     * way.
     */
    open fun createAdapter(): LotteryBundleAdapter {
        return LotteryBundleAdapter(swipeCallbacks)
    }

    private fun showOverlay(collectiveConfirmationCount: Int) {
        val view = overlayView
        // Added only when detached, at index childCount - 1, which places it below the
        // drawerLayout's current last child. When play ends, the overlay hides and removes itself.
        if (view != null && !view.isAttachedToWindow) {
            activity?.findViewById<ViewGroup>(R.id.drawerLayout)?.let { group ->
                group.addView(
                    view, group.childCount - 1, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
        overlayView?.visibility = View.VISIBLE
        overlayView?.play(collectiveConfirmationCount, object : AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                overlayView?.visibility = View.GONE
                if (overlayView?.isAttachedToWindow == true) {
                    activity?.findViewById<ViewGroup>(R.id.drawerLayout)?.removeView(overlayView)
                }
            }
        })
    }

    private fun onRefreshSwiped(direction: SwipyRefreshLayoutDirection) {
        // Clearing the adapter makes the next render see itemCount 0, take the first-page path,
        // send ResetIntent and redraw everything. The swipe direction is ignored.
        binding!!.refreshLayout.isRefreshing = false
        adapter!!.clearBundles()
        intentSubject.onNext(CollectiveIntent.RefreshIntent(currentTab))
    }

    private fun onWinningFolderClick(view: View) {
        // The lock is keyed on this button and released by fragmentCallbacks when this fragment
        // pauses.
        if (!clickLock.requestLock(binding!!.winningLotteryFolderButton)) return

        firebaseApiDataSource.logButtonClickEvent("Function", "WinningFolder", null)

        val winningLotteryFolderMarkerView = binding?.winningLotteryFolderMarkerView
        // A visible marker means the tutorial is showing: it is hidden and RetryIntent is sent
        // before navigating.
        if (winningLotteryFolderMarkerView != null && winningLotteryFolderMarkerView.visibility == View.VISIBLE) {
            setLoadingVisible(false)
            intentSubject.onNext(CollectiveIntent.RetryIntent)
        }
        val parentFragmentManager = (activity as? TakarakujiActivity)?.supportFragmentManager
        parentFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)

        navigate(NavigationEvent.Detail.ShopList)
    }

    private fun onCheckClick(view: View) {
        firebaseApiDataSource.logSelectContentClickEvent("宝くじの結果", "当選結果のご案内")
        // Only requests a one-time-token URL; the page opens when render receives toBrowserUrl.
        intentSubject.onNext(CollectiveIntent.GetUrlWithOneTimeTokenIntent(createTakarakujiUrl(R.string.url_check)))
    }

    private fun onPurchaseHistoryClick(view: View) {
        firebaseApiDataSource.logSelectContentClickEvent("宝くじの結果", "購入履歴")
        intentSubject.onNext(CollectiveIntent.GetUrlWithOneTimeTokenIntent(createTakarakujiUrl(R.string.url_mypage_history)))
    }

    private fun onCollectiveConfirmationClick(view: View) {
        // On the online path the lock stays held until onActivityResult unlocks it after the
        // dialog; the other two paths release it right away.
        if (!clickLock.requestLock(binding!!.collectiveConfirmationButton)) return
        firebaseApiDataSource.logButtonClickEvent("Function", "AllCheck", null)
        val bundles = adapter!!.bundles
        // True when the list holds only bundles that cannot be confirmed collectively
        val quickOneOnly = bundles.isNotEmpty() && bundles.all {
            it.lotteryBundleStatus == LotteryBundleStatus.NotDrawing.code ||
                    it.type == LotteryBundleType.Quickone.code
        }

        when {
            quickOneOnly -> {
                val listQuickOneDialogFragment = MessageDialogFragment.newInstance(R.string.text_quick_one_message)
                listQuickOneDialogFragment.setTargetFragment(this, R.id.lotteryListQuickOneDialog)
                listQuickOneDialogFragment.show(
                    parentFragmentManager,
                    "LotteryListQuickOneDialogFragment"
                )
                clickLock.forceUnlock()
            }

            isOnline(context) -> {
                Runnable {
                    // Sends bundles waiting for confirmation, minus those isQuickOneCheck accepts;
                    // the view model answers with a collectiveConfirmation state.
                    intentSubject.onNext(
                        CollectiveIntent.CollectiveConfirmationIntent(
                            adapter!!.bundles.filter { it.isWaitConfirmation() && !it.isQuickOneCheck() }
                        )
                    )
                }.run()
            }

            else -> {
                clickLock.unlock(binding!!.collectiveConfirmationButton)
                handleError(MviError.offline)
            }
        }
    }

    /**
     * Shows or hides the main screen's footer while a card is swiped open.
     */
    private fun setFooterVisible(isVisible: Boolean) {
        // Called with false by openDetail and with true by restoreViews.
        activity?.findViewById<View>(R.id.footerFragment)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun onShopClick(view: View) {
        // Switches the main footer to its Shop section.
        selectFooterPosition(FooterFragment.Section.Shop)
    }

    private fun onEcClick(view: View) {
        firebaseApiDataSource.logButtonClickEvent("Function", "ECPurchase", null)
        intentSubject.onNext(CollectiveIntent.GetUrlWithOneTimeTokenIntent(createTakarakujiUrl(R.string.url_ec)))
    }

    /**
     * Repeats whichever request failed: first a failed collective confirmation, then the initial
     * refresh when nothing is loaded. Otherwise it reloads lastState.page, the current page, not
     * the next one.
     */
    override fun onRetryApiRequest() {
        if (lastState.isFailedCollectiveConfirmation) {
            intentSubject.onNext(
                CollectiveIntent.CollectiveConfirmationIntent(
                    adapter!!.bundles.filter { it.isWaitConfirmation() && !it.isQuickOneCheck() }
                )
            )
        } else if ((adapter?.itemCount ?: 0) == 0) {
            intentSubject.onNext(CollectiveIntent.RefreshIntent(currentTab))
        } else if ((adapter?.itemCount ?: 0) != 0) {
            intentSubject.onNext(CollectiveIntent.LoadPageIntent(currentTab, lastState.page))
        }
    }

    override fun onStart() {
        super.onStart()
        // The bus is subscribed again on every start because onStop disposes the holder.
        subscribeToBookMovingEvent()
        if (!paused) {
            swipeCallbacks.onFragmentStart()
        }
    }

    override fun onStop() {
        // Schedules restoreViews 700 ms later, if a card was ever tapped. The overlay is detached
        // and the bus subscription disposed before super.onStop.
        swipeCallbacks.onFragmentStop()
        overlayView?.visibility = View.GONE
        activity?.findViewById<ViewGroup>(R.id.drawerLayout)?.removeView(overlayView)

        DisposableHolder.dispose()
        super.onStop()
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        paused = false
        logScreen(R.string.screen_name_lottery_list, R.string.screen_class_lottery_list)
    }

    override fun onDestroy() {
        // Detaches the overlay in case it is still attached.
        activity?.findViewById<ViewGroup>(R.id.drawerLayout)?.removeView(overlayView)
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked. The posts from the last state are removed, and winning posts
        // are counted: totals 0, 3000, null and 500 give 2, so the overlay plays with 2. The close
        // intent carries whether any won, and the collective button's lock is released.
        if (requestCode == R.id.collectiveConfirmationDialog) {
            lastState.collectiveConfirmation?.postConfirmItems?.also { posts ->
                adapter?.removeBundles(posts)
                adapter?.notifyDataSetChanged()
                updateListVisibility()
                val winningPrizesCount = posts.asSequence()
                    .filter { b -> (b.totalWinningPrice() ?: 0L) > 0L }
                    .count()
                if (winningPrizesCount > 0) {
                    showOverlay(winningPrizesCount)
                }
                binding?.list?.scrollToPosition(0)
                intentSubject.onNext(CollectiveIntent.CloseCollectiveConfirmationIntent(winningPrizesCount > 0))
                clickLock.unlock(binding!!.collectiveConfirmationButton)
            }
            // The badge update is sent even when the last state has no posts.
            requireContext().sendBroadcast(Intent("UPDATE_BADGE_ACTION"))
        } else if (requestCode == R.id.confirmedLottery) {
            // Holds the ids of a card confirmed on the detail screen; onFragmentStart uses them to
            // remove that card.
            val lotteryIds = data?.getSerializableExtra("lotteryIds") as LotteryIds
            swipeCallbacks.setLotteryIds(lotteryIds)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // render is subscribed before the adapter exists; the first request goes out only after
        // setup, and only when online.
        subscribeToStates()
        setupRecyclerView()
        if (isOnline(context)) {
            Runnable {
                intentSubject.onNext(CollectiveIntent.InitialIntent(currentTab))
            }.run()
        } else {
            handleError(MviError.offline)
        }
        setupBackButton()
    }

    fun clearAdapterView() {
        // Only forgets the controller's remembered card and ids; the adapter is not touched.
        swipeCallbacks.clear()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LotteryListFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    open fun createLotteryDetailEvent(bundle: Bundle, type: LotteryBundleType): NavigationEvent {
        // Open so subclasses can route to another detail screen.
        return NavigationEvent.Detail.LotteryDetail(bundle, type)
    }

    /**
     * Requests the next page when scrolling brings the last card into layout and the last state
     * allows it.
     */
    private inner class ScrollLoadListener : RecyclerView.OnScrollListener() {

        private var lastScrollState = RecyclerView.SCROLL_STATE_IDLE

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            lastScrollState = newState
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // onScrolled also runs after layout passes while idle; this check limits loading to
            // drag and fling scrolling.
            if (lastScrollState == RecyclerView.SCROLL_STATE_IDLE) return
            // Load the next page once the last card has been laid out
            if (recyclerView.findViewHolderForAdapterPosition((adapter?.itemCount ?: 1) - 1) != null) {
                val nextPage = lastState.page + 1L
                // For example, page 2 of 3 requests page 3. On page 3, nextPage 4 exceeds
                // totalPages, so nothing is sent. An ongoing load or an error also blocks the
                // request.
                if (!lastState.isLoadingLotteryBundles && lastState.error == null && nextPage <= lastState.totalPages) {
                    intentSubject.onNext(CollectiveIntent.LoadPageIntent(currentTab, nextPage))
                }
            }
        }
    }

    /**
     * A single object shared by every instance of this fragment and its subclasses.
     */
    object DisposableHolder {

        private var disposables = CompositeDisposable()

        private fun getDisposables(): CompositeDisposable {
            // A disposed CompositeDisposable disposes whatever is added to it at once, so a new
            // one is made after each dispose.
            if (disposables.isDisposed) {
                disposables = CompositeDisposable()
            }
            return disposables
        }

        fun add(disposable: Disposable) {
            getDisposables().add(disposable)
        }

        fun dispose() {
            Log.i("LotteryListFragment", "do dispose")
            getDisposables().dispose()
        }
    }

    /**
     * Adds the lifecycle hooks and the confirmed-ids handoff to the adapter's card click listener.
     */
    protected interface SwipeCallbacks : LotteryBundleAdapter.CardClickListener {
        fun onFragmentStop()

        fun onFragmentStart()

        fun clear()

        fun setLotteryIds(lotteryIdsModel: LotteryIds)
    }

    /**
     * Remembers the tapped card between the tap and the fragment's return. swiping blocks a second
     * tap until openDetail, and lotteryIds decides whether the card comes back or is removed.
     */
    private inner class SwipeDismissController : SwipeCallbacks {
        private var handler: Handler? = null
        private var swiping: Boolean = false
        private var viewHolder: LotteryBundleViewHolder? = null
        private var position: Int? = null
        private var bundle: LotteryBundle? = null
        private var lotteryIds: LotteryIds? = null

        // Moves the list, header and swiped card back to their resting positions
        private fun restoreViews() {
            // The 1 ms animations snap the views back, and fillAfter keeps them there. Any
            // exception is swallowed. The remembered card is kept for onFragmentStart.
            try {
                if (viewHolder == null) {
                    return
                }
                binding?.list?.let {
                    it.startAnimation(
                        createHorizontalAnimation(-binding!!.list.width.toFloat(), 0f, 1L)
                    )
                }
                binding?.headerLayout?.let {
                    val animation = createVerticalAnimation(0f, 0f, 1L)
                    animation.fillAfter = true
                    it.startAnimation(animation)
                }
                val itemView = viewHolder!!.itemView
                val animation = TranslateAnimation(
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, -itemView.y,
                    Animation.ABSOLUTE, -itemView.y
                )
                animation.duration = 1L
                animation.fillAfter = true
                itemView.startAnimation(animation)
                setFooterVisible(true)
            } catch (_: Throwable) {
            }
        }

        private fun openDetail() {
            val f = bundle
            if (f != null) {
                val args = Bundle()
                // Cooperative bundles pass their group id, other bundles pass their id and detail
                // id; missing ids become 0. The whole bundle is also passed.
                if (bundle!!.isCooperative) {
                    args.putLong("CooperativeGroupId", f.cooperativeGroupId ?: 0L)
                } else {
                    args.putLong("LotteryBundleId", f.id)
                    args.putLong("LotteryBundleDetailId", f.detailId ?: 0L)
                }
                args.putSerializable("LotteryBundle", bundle)
                swiping = false
                setFooterVisible(false)
                navigate(createLotteryDetailEvent(args, LotteryBundleType.of(f.type ?: "")))
            }
        }

        override fun onCardClick(
            viewHolder: LotteryBundleViewHolder,
            position: Int,
            item: LotteryBundle
        ) {
            // Keyed on this controller, not on a view.
            if (!clickLock.requestLock(this)) return

            // An unconfirmed Quickone card opens the purchase history page instead of the detail
            // screen, and the lock is freed at once.
            if (item.type == LotteryBundleType.Quickone.code &&
                (item.lotteryBundleStatus == LotteryBundleStatus.Unconfirmed.code ||
                        item.lotteryBundleStatus == LotteryBundleStatus.UnconfirmedQuickOne.code)
            ) {
                intentSubject.onNext(
                    CollectiveIntent.GetUrlWithOneTimeTokenIntent(createTakarakujiUrl(R.string.url_mypage_history))
                )
                clickLock.forceUnlock()
                return
            }

            // Cards with alpha below 1, such as one fading out, are ignored, as is any tap while a
            // swipe is running.
            if (!swiping && !(viewHolder.itemView.alpha < 1.0f)) {
                swiping = true
                binding?.list?.addOnItemTouchListener(touchBlocker)
                this.viewHolder = viewHolder
                this.position = position
                bundle = item
                handler = Handler(Looper.getMainLooper())

                val t = viewHolder.itemView
                // The card moves right by its own width and up by its y, so a card at y=240 that
                // is 900 px wide ends 900 px right and 240 px up over 800 ms.
                val animation = TranslateAnimation(
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, t.width.toFloat(),
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, -t.y
                )
                animation.duration = 800L
                animation.fillAfter = true
                animation.setAnimationListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        try {
                            openDetail()
                        } catch (_: Throwable) {
                        }
                    }
                })
                t.startAnimation(animation)

                binding?.list?.let {
                    // The list slides left by its own width while the header rises a third of its
                    // height and fades out in 100 ms.
                    val listAnimation = createHorizontalAnimation(0f, -binding!!.list.width.toFloat(), 800L)
                    listAnimation.fillAfter = true
                    it.startAnimation(listAnimation)
                }

                binding?.headerLayout?.let {
                    val headerAnimationSet = AnimationSet(true)
                    headerAnimationSet.addAnimation(
                        createVerticalAnimation(0f, -binding!!.headerLayout.height.toFloat() / 3, 100L)
                    )
                    headerAnimationSet.addAnimation(createFadeOutAnimation(100L))
                    headerAnimationSet.fillAfter = true
                    it.startAnimation(headerAnimationSet)
                }
            }
        }

        override fun onFragmentStop() {
            // handler is null until a card is tapped, so a stop without a tap schedules nothing.
            handler?.postDelayed({ restoreViews() }, 700L)
        }

        override fun onFragmentStart() {
            // Cancels any animation left on the card, then slides it from -y back to its slot over
            // 500 ms.
            val viewHolder = this.viewHolder ?: return
            val t = viewHolder.itemView
            val anim = t.animation
            if (anim != null) {
                anim.cancel()
            }
            val animation: Animation = createVerticalAnimation(-t.y, 0f, 500L)
            animation.setAnimationListener(object : AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    try {
                        if (lotteryIds != null) {
                            // The card was confirmed: fly it out and drop it from the list
                            val removedPosition = adapter?.removeBundle(lotteryIds!!)
                            val removeAnimationSet = AnimationSet(true)
                            removeAnimationSet.addAnimation(createVerticalAnimation(0f, -t.y, 1000L))
                            removeAnimationSet.addAnimation(createFadeOutAnimation(1000L))
                            removeAnimationSet.fillAfter = true
                            removeAnimationSet.setAnimationListener(object : AnimationListener {
                                override fun onAnimationEnd(animation: Animation?) {
                                    try {
                                        clickLock.forceUnlock()
                                        binding?.list?.removeOnItemTouchListener(touchBlocker)
                                        adapter?.notifyItemRemoved(removedPosition!!)
                                        updateListVisibility()
                                    } catch (_: Throwable) {
                                    }
                                }
                            })
                            t.startAnimation(removeAnimationSet)
                            // bundle is read here, before clear() below nulls it. A winning card
                            // plays the overlay with a count of 1 after 1000 ms and sends
                            // ResetIntent.
                            if ((bundle!!.totalWinningPrice() ?: 0L) > 0L) {
                                t.handler.postDelayed({
                                    showOverlay(1)
                                    intentSubject.onNext(CollectiveIntent.ResetIntent)
                                }, 1000L)
                            }
                        } else {
                            clickLock.forceUnlock()
                            binding?.list?.removeOnItemTouchListener(touchBlocker)
                        }
                        clear()
                    } catch (_: Throwable) {
                    }
                }
            })
            animation.fillAfter = true
            t.startAnimation(animation)
        }

        /**
         * swiping is not reset here; openDetail resets it.
         */
        override fun clear() {
            viewHolder = null
            position = null
            bundle = null
            lotteryIds = null
        }

        override fun setLotteryIds(lotteryIdsModel: LotteryIds) {
            lotteryIds = lotteryIdsModel
        }
    }

    /**
     * Each tab carries its state name and page size; both tabs use 50.
     */
    enum class LotteryTab(
        val stateName: String,
        val perPage: Long
    ) {
        Unconfirmed("is_unconfirmed", 50L),
        Won("is_won", 50L)
    }
}
