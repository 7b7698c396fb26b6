/*
 * The first step of a four-step card flow: a terms screen. It either closes the flow through the
 * agree button or opens an account information web page. For the web page, it builds a member
 * query from the optional member id and encrypts it with RsaEncryptor, using keys read through the
 * injected AssetManager. It then URL-encodes the result and passes it as the data parameter of a
 * site URL. The screen is logged on every resume.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.res.AssetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import binding.MyNumberAgreementBinding
import java.net.URLEncoder
import javax.inject.Inject
import jp.calvaza.android.R
import jp.calvaza.android.utils.createTakarakujiUrl
import kotlin.jvm.JvmStatic
import app.injection2.NavigationEvent.ReaderResultDetail
import app.injection2.NavigationEvent.WebPage

class MyNumberTermsFragment: BaseFragment2() {

    companion object {
        private const val ARGUMENT_REGISTER_MEMBER_ID = "arguments_key_register_member_id"

        @JvmStatic
        fun newInstance(registerMemberId: String?): MyNumberTermsFragment {
            return MyNumberTermsFragment().also {
                it.arguments = Bundle().apply {
                    putString(ARGUMENT_REGISTER_MEMBER_ID, registerMemberId)
                }
            }
        }
    }

    @Inject
    lateinit var assetManager: AssetManager

    private lateinit var binding: MyNumberAgreementBinding

    override fun createView(inflater: LayoutInflater): View {
        binding = MyNumberAgreementBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Read lazily from the arguments set by newInstance. Without them, arguments!! throws.
     */
    private val registerMemberId: String? by lazy {
        arguments!!.get(ARGUMENT_REGISTER_MEMBER_ID) as String?
    }

    override fun onResume() {
        super.onResume()
        logScreen(
            R.string.screen_name_my_number_terms_agreement,
            R.string.screen_class_my_number_terms_agreement
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first of the four step indicators is highlighted on this screen.
        binding.myNumberHeader.myNumberStep1.isSelected = true
        binding.myNumberHeader.myNumberStep2.isSelected = false
        binding.myNumberHeader.myNumberStep3.isSelected = false
        binding.myNumberHeader.myNumberStep4.isSelected = false

        // The agree button closes the reader result flow through ReaderResultDetail.Close rather
        // than moving to a next step.
        binding.agreeButton.setOnClickListener { navigateBack() }
        binding.outsideInputButton.setOnClickListener { onAccountInfoClick() }
    }

    private fun navigateBack() {
        navigate(ReaderResultDetail.Close)
    }

    // The member query is encrypted and passed URL-encoded to the account information page.
    private fun onAccountInfoClick() {
        val build = MyNumberResultFragment.MyNumberQuery.QueryBuilder(registerMemberId)
        val query = build.toQueryString()
        val encrypt = MyNumberResultFragment.RsaEncryptor(assetManager).encrypt(query)

        // URLEncoder applies form encoding in UTF-8, so the encrypted text fits in a query
        // parameter. It turns spaces into + and reserved characters into percent escapes.
        val encodeURIComponentData = URLEncoder.encode(encrypt, "UTF-8")

        // The encoded value is appended as "data=…" to the account information URL resource
        // through createTakarakujiUrl.
        val url = createTakarakujiUrl(this, R.string.url_account_information_result, "data=$encodeURIComponentData")
        navigate(WebPage(url))
    }
}
