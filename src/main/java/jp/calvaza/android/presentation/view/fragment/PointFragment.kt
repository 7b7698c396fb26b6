/*
 * Shows the login-complete screen, which can open the lottery point activity or ask
 * OneTimeTokenViewModel for a payment-check URL that carries a one-time token. A click pushes a
 * UrlTokenIntent into intentSubject, and the view model processes the intents stream. Each
 * BrowserViewState it emits goes to render, which shows progress and navigates to the web page
 * once a URL arrives without an error. onRetryApiRequest sends the same intent again.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import binding.LoginCompleteBinding
import intent.UrlTokenIntent
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.LotteryPointActivity
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createTakarakujiUrl
import jp.calvaza.android.utils.isOnline
import app.injection2.NavigationEvent
import app.viewmodel.OneTimeTokenViewModel
import app.viewstate.BrowserViewState

class PointFragment : BaseFragment<UrlTokenIntent, BrowserViewState>() {

  private lateinit var binding: LoginCompleteBinding

  /**
   * This is built without synchronization on first access, which happens in observeViewModel
   * during onViewCreated.
   */
  private val viewModel: OneTimeTokenViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this@PointFragment, this@PointFragment.viewModelFactory).get(OneTimeTokenViewModel::class.java)
  }

  override fun createView(inflater: LayoutInflater): View {
    // ViewBinding
    binding = LoginCompleteBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.netLinkSource.paint.flags = Paint.UNDERLINE_TEXT_FLAG

    observeViewModel()
    bindClickListeners()
  }

  private fun observeViewModel() {

    // Subscribing to state before passing in intents() keeps render attached before any intent is
    // processed. addDisposables keeps the subscription.
    addDisposables(
      viewModel.state().subscribe(::render)
    )
    viewModel.processIntents(intents())
  }

  override fun onResume() {
    super.onResume()
    logScreen(R.string.screen_name_member_login_success, R.string.screen_class_member_login_success)
  }

  private fun bindClickListeners() {
    binding.pointcardButton.setOnClickListener { openLotteryPoint(it) }
    binding.netLink.setOnClickListener { onPaymentCheckClick(it) }
  }

  private fun openLotteryPoint(view: View?) {
    if (SystemUtil.onDoubleClick()) {
      val intent = Intent()
      intent.setClass(activity as Context, LotteryPointActivity::class.java)
      this@PointFragment.startActivity(intent)
    }
  }

  private fun onPaymentCheckClick(view: View?) {
    if (SystemUtil.onDoubleClick()) {
      // A click while offline sends no intent and reports MviError.offline instead.
      if (isOnline(context)) {
        // The Runnable runs immediately on the calling thread, so this works the same as calling
        // onNext directly.
        Runnable { intentSubject.onNext(UrlTokenIntent.GetUrlWithOneTimeTokenIntent(createTakarakujiUrl(R.string.url_payment_check))) }.run()
      } else {
        handleError(MviError.offline)
      }
    }
  }

  override fun onRetryApiRequest() {
    intentSubject.onNext(
      UrlTokenIntent.GetUrlWithOneTimeTokenIntent(createTakarakujiUrl(R.string.url_payment_check))
    )
  }

  override fun render(state: BrowserViewState) {
    super.render(state)

    binding.progressBar.setProgressVisible(state.isLoading)

    val url = state.toBrowserUrl
    // Navigation happens only when handleMviError returns false and the state holds a URL, so a
    // loading or failed state only updates the progress bar.
    if (!handleMviError(state.error)) {
      if (url != null) navigate(NavigationEvent.WebPage(url))
    }
  }

}
