/*
 * Runs a paged tutorial in a ViewPager backed by MainPagerAdapter. The next and back buttons call
 * animateIn on the current slide, passing a listener that moves the pager one page, without smooth
 * scrolling, once that animation ends. The page change then calls animateOut on the slide now
 * shown, toggles the back and next buttons, stores the position and logs the screen. The submit
 * button sends EditProfileIntent into intentSubject, and a state with isComplete set emits
 * NavigationEvent.Submit.
 */
package jp.calvaza.android.presentation.view.fragment

import app.ui.adapter.MainPagerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import binding.FragmentTutorialBinding
import intent.ProfileIntent
import jp.calvaza.android.R
import app.injection2.NavigationEvent
import app.viewmodel.TutorialViewModel
import app.viewstate.TutorialViewState

class FilterFragment : BaseFragment<ProfileIntent, TutorialViewState>() {

  /**
   * Lazy without locking; it is first read in bindViewModel, which onViewCreated calls after
   * setupPager.
   */
  private val viewModel: TutorialViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, viewModelFactory).get(TutorialViewModel::class.java)
  }
  private val pagerAdapter: MainPagerAdapter by lazy { MainPagerAdapter(childFragmentManager) }
  private val nextAnimationListener: AnimationEndListener = object : AnimationEndListener {
    override fun onAnimationEnd() {
      // Jumps straight to the following page, e.g. from 1 to 2, with no scroll, because the
      // slide's own animation has already played.
      binding.pager.setCurrentItem(binding.pager.currentItem + 1, false)
    }
  }
  private val prevAnimationListener: AnimationEndListener = object : AnimationEndListener {
    override fun onAnimationEnd() {
      binding.pager.setCurrentItem(binding.pager.currentItem - 1, false)
    }
  }
  private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
  private lateinit var binding: FragmentTutorialBinding
  /**
   * The last page seen by onPageSelected, starting at 0; it is compared with the new position to
   * tell forward moves from backward ones.
   */
  var currentPosition = 0

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupPager()
    bindViewModel()
  }

  override fun createView(inflater: LayoutInflater): View {
    binding = FragmentTutorialBinding.inflate(inflater)
    return binding.root
  }

  override fun render(state: TutorialViewState) {
    super.render(state)
    // An error that handleMviError handles ends rendering, so isComplete is not checked for that
    // state.
    if (handleMviError(state.error)) {
      return
    }

    if (state.isComplete) {
      navigationController.emit(NavigationEvent.Submit)
    }
  }

  private fun bindViewModel() {
    addDisposables(
      viewModel.states().subscribe(::render)
    )
    viewModel.processIntents(intents())
  }

  // On the first page the fragment is taken from the fragment manager, otherwise from the adapter
  private fun getCurrentPageFragment(position: Int): BaseTutorialSlideFragment {
    // Both branches look up the page at pager.currentItem, and position only picks the source.
    // After setCurrentItem the lookup therefore returns the newly shown page.
    return if (position == 0) {
      childFragmentManager.fragments[binding.pager.currentItem]
    } else {
      pagerAdapter.instantiateItem(binding.pager, binding.pager.currentItem)
    } as BaseTutorialSlideFragment
  }

  // A name id of 0 falls back to the tutorial screen name
  fun logTrackingClickEvent(
    @StringRes nameId: Int,
    classId: Int
  ) {
    logScreen(if (nameId == 0) R.string.screen_name_tutorial else nameId, classId)
  }

  private fun setupPager() {
    // Keeps every page's fragment alive off screen, so the slide that getCurrentPageFragment finds
    // still exists when it is animated.
    binding.pager.offscreenPageLimit = pagerAdapter.count
    binding.pager.adapter = pagerAdapter
    binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        if (currentPosition != position) {
          // Skipped when the same page is reselected; toNextPage is true for forward moves, e.g.
          // from 1 to 2.
          getCurrentPageFragment(position).animateOut(currentPosition < position)
        }
        binding.back.visibility = if (position == 0) View.GONE else View.VISIBLE
        binding.next.visibility = if (position == pagerAdapter.count - 1) {
          View.GONE
        } else {
          View.VISIBLE
        }
        currentPosition = position

        logTrackingClickEvent(
          getCurrentPageFragment(position).screenNameRes,
          getCurrentPageFragment(position).screenClassId
        )
      }
    })
    binding.indicator.setupWithViewPager(binding.pager, true)
    binding.next.setOnClickListener {
      // Disables the button for 300 ms so that rapid taps cannot start several animations and page
      // steps at once.
      binding.next.isEnabled = false
      mainHandler.postDelayed({ binding.next.isEnabled = true }, 300)
      getCurrentPageFragment(binding.pager.currentItem).animateIn(true, nextAnimationListener)
    }
    binding.back.setOnClickListener {
      binding.back.isEnabled = false
      mainHandler.postDelayed({ binding.back.isEnabled = true }, 300)
      getCurrentPageFragment(binding.pager.currentItem).animateIn(false, prevAnimationListener)
    }
    binding.submit.setOnClickListener {
      intentSubject.onNext(ProfileIntent.EditProfileIntent)
    }
    // The pager starts on page 0, where onPageSelected would hide back, so back is hidden here
    // from the start.
    binding.back.visibility = View.GONE
  }

  interface TutorialCallback {
    @get:StringRes val screenNameRes: Int
    val screenClassId: Int
    fun animateIn(toNextPage: Boolean, listener: AnimationEndListener)
    fun animateOut(toNextPage: Boolean)
  }

  interface AnimationEndListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    /**
     * Forwards the framework callback to the parameterless method, so implementers such as the two
     * listeners above override only that one.
     */
    override fun onAnimationEnd(animation: Animation?) {
      onAnimationEnd()
    }

    fun onAnimationEnd()
  }
}
