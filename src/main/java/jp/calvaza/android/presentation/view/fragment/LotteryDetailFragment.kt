package jp.calvaza.android.presentation.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.injection2.NavigationEvent
import app.lottery.model.FilterMode
import app.lottery.model.LotteryBundlesDetailModel
import app.lottery.model.LotteryIds
import app.ui.adapter.LotteryDetailPagerAdapter
import app.ui.adapter.LotteryFragmentPagerAdapter
import app.ui.adapter.LotteryInfoPagerAdapter
import app.ui.adapter.LotteryItemPagerAdapter
import app.ui.adapter.LotteryPagerAdapter
import app.ui.adapter.LotteryPagerAdapter2
import app.viewmodel.LotteryBundlesViewModel
import app.viewstate.LotteryDetailViewState
import binding.LotteryDetailBinding
import intent.ResultIntent
import jp.calvaza.android.R
import jp.calvaza.android.utils.GameLotteryBundleDetailFragmentPagerAdapter

/**
 * One lottery card opened from the list: a cover page, then one page per ticket. Reached through
 * NavigationEvent.Detail.LotteryDetail with the LotteryBundleId and LotteryBundleDetailId, or the
 * CooperativeGroupId, arguments.
 */
open class LotteryDetailFragment : BaseFragment<ResultIntent, LotteryDetailViewState>() {

    lateinit var binding: LotteryDetailBinding
        private set

    private val viewModel: LotteryBundlesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(LotteryBundlesViewModel::class.java)
    }

    /**
     * Cooperative bundles are keyed by group id alone, others by id and detail id.
     */
    protected val ids: LotteryIds by lazy(LazyThreadSafetyMode.NONE) {
        val args = requireArguments()
        if (args.containsKey("CooperativeGroupId")) {
            LotteryIds.ofGroupId(args.getLong("CooperativeGroupId"))
        } else {
            LotteryIds.ofIdAndDetail(args.getLong("LotteryBundleId"), args.getLong("LotteryBundleDetailId"))
        }
    }

    private var currentDetail: LotteryBundlesDetailModel? = null

    // "Result shown": a Kisekae bundle's drawing has been played; kept with the page seen.
    private var isShownResult = false

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            val detail = currentDetail ?: return
            updatePosition(position)
            onDetailSelected(detail, position)
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LotteryDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.addOnPageChangeListener(pageChangeListener)
        binding.toListButton.setOnClickListener { navigate(NavigationEvent.Confirmation.ConfirmNo) }
        binding.toLastButton.setOnClickListener {
            binding.list.adapter?.let { binding.list.currentItem = it.count - 1 }
        }

        addDisposables(viewModel.getState().subscribe(::render))
        viewModel.connectIntents(intents())
        intentSubject.onNext(ResultIntent.InitialIntent(ids, getDisplayFilter()))
    }

    override fun render(state: LotteryDetailViewState) {
        super.render(state)
        if (handleMviError(state.error)) {
            binding.progress.visibility = View.GONE
            return
        }
        binding.progress.visibility = if (state.isLoading) View.VISIBLE else View.GONE

        state.toBrowserUrl?.let { navigate(NavigationEvent.WebPage(it)) }

        // All pages confirmed: the list removes this card when it sees the ids.
        if (state.isConfirmedSuccess) {
            val data = Intent().putExtra("lotteryIds", ids)
            parentFragmentManager.fragments
                .filterIsInstance<LotteryListFragment>()
                .firstOrNull()
                ?.onActivityResult(R.id.confirmedLottery, Activity.RESULT_OK, data)
        }

        state.detail?.let { if (it != currentDetail) updateDetail(it) }
    }

    /**
     * Shows the header of the bundle and builds the pages for its lottery type, opening on the
     * last page seen.
     */
    fun updateDetail(detail: LotteryBundlesDetailModel) {
        // Built once per detail: a later render with the same detail keeps the pages and the page shown.
        if (detail == currentDetail && binding.list.adapter != null) return
        currentDetail = detail
        binding.saleBlockNameText.text = detail.saleBlockName
        binding.nameAliasText.text = detail.nameAlias
        binding.serialNumberText.text = detail.serialNumber
        binding.drawingDateText.text = detail.drawingDate
        binding.confirmationEndDate.text = detail.confirmationEndDate ?: ""

        val type = detail.type
        binding.lotoGroup.visibility = if (type.isLoto) View.VISIBLE else View.GONE
        binding.numbersGroup.visibility = if (type.isNumbers) View.VISIBLE else View.GONE
        binding.gameGroup.visibility = if (type.isKisekaeQoo) View.VISIBLE else View.GONE
        binding.bingoGroup.visibility = if (type.isBingo5) View.VISIBLE else View.GONE
        detail.lotteries.firstOrNull()?.let { first ->
            when {
                type.isLoto -> binding.lotoGroup.showWinningNumbers(first.getWinningNumber(), first.getBonusNumber(), type)
                type.isNumbers -> binding.numbersGroup.showWinningNumbers(first.getWinningNumber(), type)
                type.isKisekaeQoo -> binding.gameGroup.showWinningNumbers(first.getWinningNumber())
                type.isBingo5 -> binding.bingoGroup.showWinningNumbers(first.getWinningNumber())
            }
        }

        val models = detail.lotteries
        val adapter: LotteryDetailPagerAdapter = when {
            type.isQuickone -> LotteryInfoPagerAdapter(models, childFragmentManager)
            type.isLoto -> LotteryPagerAdapter(models, childFragmentManager)
            type.isNumbers -> LotteryPagerAdapter2(models, childFragmentManager)
            type.isKisekaeQoo -> GameLotteryBundleDetailFragmentPagerAdapter(models, childFragmentManager)
            type.isBingo5 -> LotteryFragmentPagerAdapter(models, childFragmentManager)
            else -> LotteryItemPagerAdapter(models, childFragmentManager)
        }
        binding.list.adapter = adapter
        binding.lotteryEndPositionText.text = models.size.toString()
        isShownResult = detail.isShownResult
        binding.list.currentItem = detail.lastPage
        updatePosition(binding.list.currentItem)
        showWinningTotal()
        showKisekaeResult(detail)
    }

    /**
     * A Kisekae bundle plays its drawing once, before its pages; closing it saves "result shown".
     */
    private fun showKisekaeResult(detail: LotteryBundlesDetailModel) {
        if (!detail.type.isKisekaeQoo || isShownResult || getDisplayFilter() != FilterMode.ALL) return
        if (parentFragmentManager.findFragmentByTag(KISEKAE_RESULT_TAG) != null) return
        val winningNumber = detail.lotteries.firstOrNull()?.getWinningNumber() ?: return
        KisekaeResultDialogFragment.newInstance(detail.serialNumber, winningNumber).apply {
            setTargetFragment(this@LotteryDetailFragment, R.id.kisekaeResultAnimationDialogFragment)
        }.show(parentFragmentManager, KISEKAE_RESULT_TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == R.id.kisekaeResultAnimationDialogFragment) {
            isShownResult = true
            intentSubject.onNext(ResultIntent.ShownResultIntent(ids, binding.list.currentItem))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The winnings of the tickets seen so far.
     */
    private fun showWinningTotal() {
        (binding.list.adapter as? LotteryDetailPagerAdapter)?.let {
            binding.winningTotalPriceLayout.priceText = it.calcWinningPriceToString()
        }
    }

    private fun updatePosition(position: Int) {
        binding.lotteryCurrentPositionText.text = position.toString()
    }

    /**
     * Filter of the lotteries requested for this screen.
     */
    open fun getDisplayFilter(): FilterMode {
        return FilterMode.ALL
    }

    /**
     * Sends the confirmation once every page has been seen.
     */
    open fun confirmWinningPages() {
        val adapter = binding.list.adapter as? LotteryDetailPagerAdapter ?: return
        if (adapter.isAllConfirmed()) {
            intentSubject.onNext(ResultIntent.AllConfirmedIntent(ids))
        }
    }

    /**
     * A ticket page marks its lottery as seen and saves the page reached; the cover page saves
     * nothing.
     */
    open fun onDetailSelected(detail: LotteryBundlesDetailModel, position: Int) {
        if (position == 0) return
        // The page reveals its result as it is first shown (and marks its lottery seen); a page not built yet
        // shows it as it is built, its lottery being marked below.
        (childFragmentManager.findFragmentByTag("android:switcher:${binding.list.id}:$position") as? PrizeResultFragment)
            ?.takeIf { it.view != null }?.onPrizeShown()
        detail.lotteries.getOrNull(position - 1)?.setConfirmed(true)
        showWinningTotal()
        intentSubject.onNext(ResultIntent.ScreenMoveIntent(ids, position, isShownResult))
        confirmWinningPages()
    }

    override fun onRetryApiRequest() {
        intentSubject.onNext(ResultIntent.RefreshIntent(ids, getDisplayFilter()))
    }

    private companion object {
        const val KISEKAE_RESULT_TAG = "KisekaeResultDialogFragment"
    }
}
