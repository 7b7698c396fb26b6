/*
 * Shows the last step of a four-step registration flow, using the member id, name, gender and
 * birthday that the factory puts into the fragment arguments. When the view is created, the header
 * marks step four as current and each field is shown only when its value is present. A valid
 * birthday under twenty swaps the description and replaces the registration button with a
 * back-to-top button. A registration click builds a query with QueryBuilder, RSA-encrypts it with
 * the asset public key, Base64- and URL-encodes the result into a data parameter, and opens it as
 * a web page.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.res.AssetManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import binding.MyNumberResultBinding
import jp.calvaza.android.R
import jp.calvaza.android.utils.createTakarakujiUrl
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.inject.Inject
import app.injection2.NavigationEvent

class MyNumberResultFragment : BaseFragment2() {
    companion object Factory {
        @JvmStatic
        fun create(
            registerMemberId: String?,
            name: String,
            gender: String,
            birthday: String
        ) = MyNumberResultFragment().apply {
            // These keys must match the ones read by the lazy properties below. Otherwise the
            // non-null getters fail on first access.
            arguments = Bundle().apply {
                putString("arguments_key_register_member_id", registerMemberId)
                putString("arguments_key_name", name)
                putString("arguments_key_gender", gender)
                putString("arguments_key_birthday", birthday)
            }
        }
    }

    /**
     * Injected, and must be set before a registration click, because openResultUrl passes it to
     * RsaEncryptor.
     */
    @Inject
    lateinit var assetManager: AssetManager

    private lateinit var binding: MyNumberResultBinding

    /**
     * Only this argument may be absent. The three getters below cast with `as String`, so a
     * missing key throws on first read, and `arguments!!` throws if the fragment was built without
     * create.
     */
    private val registerMemberIdArgument: String? by lazy {
        arguments!!.get("arguments_key_register_member_id") as String?
    }

    private val nameArgument: String by lazy {
        arguments!!.get("arguments_key_name") as String
    }

    private val genderArgument: String by lazy {
        arguments!!.get("arguments_key_gender") as String
    }

    private val birthdayArgument: String by lazy {
        arguments!!.get("arguments_key_birthday") as String
    }

    /**
     * Steps one to three are cleared explicitly so only step four appears selected.
     */
    private fun bindViews() {
        binding.myNumberHeader.myNumberStep1.isSelected = false
        binding.myNumberHeader.myNumberStep2.isSelected = false
        binding.myNumberHeader.myNumberStep3.isSelected = false
        binding.myNumberHeader.myNumberStep4.isSelected = true

        binding.registrationButton.setOnClickListener { openResultUrl(it) }
        binding.toTopButton.setOnClickListener { onCancelClick(it) }

        if (nameArgument.isNotEmpty()) {
            binding.nameText.visibility = View.VISIBLE
        }
        if (genderArgument.isNotEmpty()) {
            binding.genderText.visibility = View.VISIBLE
        }
        // isUnderage is called only after this check, because it parses fixed positions with toInt
        // and would throw on a short or non-numeric value.
        if (!MyNumberQuery.BirthdayValidator.isInvalidBirthday(birthdayArgument)) {
            binding.birthdayText.visibility = View.VISIBLE
            if (isUnderage(birthdayArgument)) {
                binding.myNumberResultDescription.setText(R.string.description_my_number_result_underage)
                binding.registrationButton.visibility = View.INVISIBLE
                binding.toTopButton.visibility = View.VISIBLE
            }
        }
    }

    private fun openResultUrl(v: View) {
        val query = MyNumberQuery.QueryBuilder(registerMemberIdArgument, nameArgument, genderArgument, birthdayArgument).toQueryString()
        // The Base64 output can contain +, / and =, so it is URL-encoded before being placed in
        // the data parameter.
        val url = createTakarakujiUrl(R.string.url_account_information_result, "data=" + URLEncoder.encode(RsaEncryptor(assetManager).encrypt(query), "UTF-8"))
        Log.d("MyNumberResultFragment", "url:$url")
        navigate(NavigationEvent.WebPage(url))
    }

    private fun onCancelClick(v: View) {
        navigate(NavigationEvent.Submit)
    }

    /**
     * Expects a yyyyMMdd string already accepted by BirthdayValidator. Age is the year difference,
     * minus one if this year's birthday has not yet come. For example, with a birth month of 06
     * and today in month 05, a twenty-year difference becomes 19, which returns true.
     */
    private fun isUnderage(strBirthday: String): Boolean {
        // 現在日付
        val today = Calendar.getInstance()
        // 指定日付
        val birthDay = Calendar.getInstance()

        val year = strBirthday.substring(0, 4).toInt()
        // Calendar months are zero-based, so month 01 in the string becomes 0.
        val month = strBirthday.substring(4, 6).toInt() - 1
        val day = strBirthday.substring(6, 8).toInt()

        birthDay.set(year, month, day)

        // 年齢計算
        var age = today.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR)

        // 今年の誕生日を迎えていなければ、引き算の結果から-1する
        if (today.get(Calendar.MONTH) < birthDay.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == birthDay.get(Calendar.MONTH) &&
                        today.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH))) {
            age -= 1
        }
        return (age < 20)
    }

    override fun onResume() {
        super.onResume()
        logScreen(R.string.screen_name_my_number_result, R.string.screen_class_my_number_result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = MyNumberResultBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Rereads keys/public.der from assets on every encrypt call, so no key state is kept between
     * calls.
     */
    class RsaEncryptor(private val assetManager: AssetManager) {
        /**
         * アセットの公開鍵 `keys/public.der` で値を暗号化し、`Base64` 文字列を返す。
         */
        fun encrypt(value: String): String {
            val key = assetManager.open("keys/public.der").use { inStream ->
                val buf = ByteArray(inStream.available())
                inStream.read(buf)
                buf
            }
            // The file is parsed as X.509 SubjectPublicKeyInfo DER bytes by loadPublicKey.
            return encryptRsaBase64(value, loadPublicKey(key))
        }

        /**
         * `RSA` による暗号化を行い、
         * さらに `android.util.Base64` によりデータのエンコードを行う。
         */
        private fun encryptRsaBase64(plainText: String, publicKey: PublicKey): String {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING").apply {
                init(Cipher.ENCRYPT_MODE, publicKey)
            }
            // With PKCS#1 v1.5 padding, doFinal rejects UTF-8 input longer than the key's modulus
            // size minus 11 bytes, so the query length is bounded by the key size.
            val encrypted = cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8))
            return Base64.encodeToString(encrypted, Base64.NO_WRAP).replace("\n", "").replace("\r", "")
        }

        /**
         * `X509` に準拠して格納された指定のデータをもとに鍵を取得する。
         */
        private fun loadPublicKey(keyData: ByteArray): PublicKey {
            return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyData))
        }
    }

    class MyNumberQuery {

        /**
         * Returns true for an invalid birthday. It rejects a length other than eight, year 0000,
         * and the listed month and day codes. Then it requires all digits. It does not check
         * calendar ranges, so 12345678 passes.
         */
        object BirthdayValidator {
            /**
             * 誕生年月日の有効性を判定する。
             */
            fun isInvalidBirthday(birthday: String): Boolean {
                // The length check runs first so the fixed substrings below cannot go out of
                // range.
                if (birthday.length != 8) {
                    return true
                }
                val year = birthday.substring(0, 4)
                if (year == "0000") {
                    return true
                }
                val month = birthday.substring(4, 6)
                if (month == "00" || month == "A1" || month == "A2" || month == "A3" || month == "A4") {
                    return true
                }
                val day = birthday.substring(6, 8)
                if (day == "00" || day == "A1" || day == "A2" || day == "A3") {
                    return true
                }
                // 年月日はすべて数字である
                return !birthday.matches("\\d+".toRegex())
            }
        }

        /**
         * Every field is optional. toQueryString adds a parameter only for fields that are
         * non-null, and for name and gender only when the checks below pass.
         */
        class QueryBuilder(
            private val registerMemberId: String? = null,
            private val name: String? = null,
            private val gender: String? = null,
            private val birthday: String? = null
        ) {
            private fun appendName(builder: StringBuilder, name: String) {
                // 全角スペースで姓と名が別れている場合
                if (name.contains("　")) {
                    val index = name.indexOf("　")
                    val lastName = name.substring(0, index)
                    val firstName = name.substring(index + 1)
                    // 姓・名どちらも30字以内か
                    if (lastName.length > 30 || firstName.length > 30) {
                        return
                    }
                    builder.append("&appRiyouLastnameKanji=$lastName")
                    builder.append("&appRiyouFirstnameKanji=$firstName")
                } else if (name.length <= 30) { // 姓で入れる場合30文字以内か
                    builder.append("&appRiyouLastnameKanji=$name")
                }
            }

            fun toQueryString(): String {
                val builder = StringBuilder()

                // The member id has no leading separator because it is always the first parameter
                // when present.
                this.registerMemberId?.also { builder.append("appRiyouMemberTorokuyoID=$registerMemberId") }

                birthday?.also {
                    // The & is added only when something precedes it. For example, a null member
                    // id with birthday "" gives a query that starts with
                    // appRiyouMyNumberRiyouShubetsu=1.
                    if (builder.isNotEmpty()) {
                        builder.append("&")
                    }

                    // An invalid birthday still sends usage type 1, but sends no date fields. A
                    // valid one sends type 2 followed by the year, month and day substrings.
                    if (BirthdayValidator.isInvalidBirthday(it)) {
                        builder.append("appRiyouMyNumberRiyouShubetsu=1") // 利用区分 = マイナンバー以外
                    } else {
                        val year = it.substring(0, 4)
                        val month = it.substring(4, 6)
                        val day = it.substring(6, 8)
                        builder.append("appRiyouMyNumberRiyouShubetsu=2") // 利用区分 = マイナンバー
                        builder.append("&appRiyouDateofbirthYear=$year") // 年
                        builder.append("&appRiyouDateofbirthMonth=$month") // 月
                        builder.append("&appRiyouDateofbirthDay=$day") // 日
                    }
                }

                // appendName always prefixes its parameters with &, as does the gender parameter
                // below.
                name?.also { appendName(builder, it) }

                // Gender "3" or a missing gender is left out of the query. Any other value is sent as is.
                if (gender != null && gender != "3") {
                    builder.append("&appRiyouSeibetsu=$gender")
                }

                return builder.toString()
            }
        }
    }
}
