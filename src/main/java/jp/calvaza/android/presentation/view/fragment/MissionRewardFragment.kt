/*
 * Shows a mission reward screen. In onViewCreated it reads a mission icon code, a reward label, a
 * reward amount and a QR payload from the hosting activity's intent, then bindViews fills the
 * views, sets the window to full brightness and renders the payload as a square QR bitmap. Each
 * onResume logs a screen view and a custom "point_reward_receive" event with the mission title and
 * id taken from the same intent. The commit button finishes the host activity, cast to
 * SCWMTAP251Activity, only when SystemUtil.onDoubleClick() returns true.
 */
package jp.calvaza.android.presentation.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import binding.ScWmtAp251Binding
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SCWMTAP251Activity
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.dpToPx

class MissionRewardFragment : BaseFragment2() {
    companion object

    /**
     * Assigned in createView; bindViews and setupListeners read it, so they only work after the
     * view has been inflated.
     */
    private lateinit var binding: ScWmtAp251Binding
    /**
     * These four are filled from the host activity's intent in onViewCreated before bindViews
     * reads them.
     */
    private lateinit var missionIcon: String
    private lateinit var rewardLabel: String
    private lateinit var reward: String
    private lateinit var qrString: String

    override fun createView(inflater: LayoutInflater): View {
        binding = ScWmtAp251Binding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindViews() {
        // Only the codes "1", "2" and "3" pick a drawable; any other value, such as "null" for a
        // missing extra, keeps whatever image the layout sets.
        when (missionIcon) {
            "1" -> {
                binding.ap251RewardIcon.setImageDrawable(requireContext().getDrawable(R.drawable.mission_lottery))
            }

            "2" -> {
                binding.ap251RewardIcon.setImageDrawable(requireContext().getDrawable(R.drawable.mission_scratch))
            }

            "3" -> {
                binding.ap251RewardIcon.setImageDrawable(requireContext().getDrawable(R.drawable.mission_point))
            }
        }
        binding.ap251RewardLabel.setText(
            SystemUtil.createStr(
                rewardLabel,
                " "
            )
        )
        binding.ap251Reward.setText(SystemUtil.getMoneyType(reward))
        // 1f is the highest value screenBrightness takes, so the window overrides the user's
        // brightness setting while it is shown.
        setScreenBrightness(1f)
        // Width and height are both 200 dp converted to pixels, giving a square image; ZXing
        // rejects empty contents with an exception, while a missing extra encodes the literal text
        // "null".
        val bccode = BarcodeEncoder().encodeBitmap(
            qrString,
            BarcodeFormat.QR_CODE,
            requireContext().dpToPx(200),
            requireContext().dpToPx(200)
        )
        binding.ap251MissionQrCode.setImageBitmap(bccode)
    }

    private fun setupListeners() {
        binding.ap251Commit.setOnClickListener {
            onCloseClicked(this@MissionRewardFragment, it)
        }
    }

    private fun setScreenBrightness(screenBrightness: Float) {
        // When the fragment has no activity the block is skipped; otherwise the attributes object
        // is edited and then assigned back, because the change only takes effect through the
        // window.attributes setter.
        activity?.window?.attributes?.apply {
            val window = requireActivity().window
            this.screenBrightness = screenBrightness
            window.attributes = this
        }
    }

    override fun onResume() {
        super.onResume()
        logScreen(
            R.string.screen_name_mission_kuji_reward_receive,
            R.string.screen_class_mission_kuji_reward_receive
        )
        // The string templates turn missing extras into "null", so both map values are always
        // non-null strings.
        firebaseApiDataSource.logCustomEvent(
            mapOf(
                "mission_name" to "${(requireActivity().intent.getStringExtra("mission_title"))}",
                "mission_id" to "${(requireActivity().intent.getStringExtra("mission_id"))}"
            ),
            "point_reward_receive"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toString() on the nullable extra yields "null" when it is absent, so each lateinit here
        // is assigned before bindViews runs.
        missionIcon =
            (requireActivity().intent.getStringExtra("mission_icon")).toString()
        rewardLabel =
            (requireActivity().intent.getStringExtra("reward_label")).toString()
        reward = (requireActivity().intent.getStringExtra("reward")).toString()
        qrString = (requireActivity().intent.getStringExtra("qr_string")).toString()

        bindViews()
        setupListeners()
    }

    /**
     * The cast throws ClassCastException if the host is not SCWMTAP251Activity, and a tap is
     * ignored whenever SystemUtil.onDoubleClick() returns false.
     */
    private fun onCloseClicked(fragment: MissionRewardFragment, view: View) {
        if (SystemUtil.onDoubleClick()) {
            (fragment.activity as SCWMTAP251Activity).finish()
        }
    }
}
