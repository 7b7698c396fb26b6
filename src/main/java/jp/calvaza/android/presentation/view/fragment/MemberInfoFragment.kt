/*
 * Shows a member screen with three entries, and each one opens a page in ModalWebViewActivity with
 * a title resource and a URL built by createTakarakujiUrl from a string resource. The binding is
 * created in createView and the click listeners are attached in onViewCreated, so createView must
 * run first. Each handler acts only when SystemUtil.onDoubleClick() returns true.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import binding.MemberListBinding2
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.ModalWebViewActivity
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.createTakarakujiUrl

class MemberInfoFragment : BaseFragment2() {

  private lateinit var binding: MemberListBinding2

  companion object {

    @JvmStatic
    fun newInstance(): MemberInfoFragment {
      // The arguments are set to an empty Bundle, so the fragment carries no parameters.
      val fragment = MemberInfoFragment()
      val args = Bundle()
      fragment.arguments = args
      return fragment
    }

  }

  override fun createView(inflater: LayoutInflater): View {
    // ViewBinding
    binding = MemberListBinding2.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.memberList.setOnClickListener { openMemberTerms(it) }
    binding.memberSiteTerms.setOnClickListener { openSiteTerms(it) }
    binding.memberPrivacy.setOnClickListener { openPrivacyPolicy(it) }
  }

  private fun openMemberTerms(v: View) {
    if (SystemUtil.onDoubleClick()) {
      ModalWebViewActivity.launch(requireContext(),
        R.string.member_terms, createTakarakujiUrl(R.string.url_app_member_terms))
    }
  }

  private fun openSiteTerms(v: View) {
    if (SystemUtil.onDoubleClick()) {
      // Only the site-terms entry logs a select-content event and a screen view before it opens
      // its page; the other two entries open their pages without logging.
      firebaseApiDataSource.logSelectContentClickEvent("ドロワーメニュー", "宝くじ公式サイト利用規約")
      logScreen(R.string.screen_name_terms, R.string.screen_class_terms)
      ModalWebViewActivity.launch(requireContext(),
        R.string.member_site_terms, createTakarakujiUrl(R.string.url_terms))
    }
  }

  private fun openPrivacyPolicy(v: View) {
    if (SystemUtil.onDoubleClick()) {
      ModalWebViewActivity.launch(requireContext(),
        R.string.member_privacy, createTakarakujiUrl(R.string.url_app_privacy_policy))
    }
  }

}
