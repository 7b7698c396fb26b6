/*
 * Shows the unfulfilled-missions tab. It builds an underlined, colored settings link that opens
 * SettingsActivity, then reads the unreached list from MissionTabFragment to show either the list
 * or the empty-state texts. Login state then overrides the visibility of the explanation and the
 * link. binding must be inflated by createView before updateView runs. A row tap emits a
 * SCWMTAP161 detail event.
 */
package jp.calvaza.android.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.NavigationEvent
import app.ui.adapter.MissionAdapter2
import app.ui.adapter.OnItemClickListener
import binding.ScWmtAp131SubBinding
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.activity.SettingsActivity
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity

/**
 * SC_WMT_AP_131 未達成ミッション一覧タブ。
 */
class SCWMTAP131UnfulfilledFragment : BaseFragment2(), OnItemClickListener {

    private lateinit var binding: ScWmtAp131SubBinding
    private lateinit var adapter: MissionAdapter2

    private fun updateView() {
        binding.subNoAnnouncementLabel.text = getString(R.string.scwmtap131_no_announcement_label)
        binding.subNoAnnouncement.text = getString(R.string.scwmtap131_no_announcement)

        val missionSettingsText = getString(R.string.scwmtap131_mission_settings)
        val spannable = SpannableString(missionSettingsText)
        val color = ContextCompat.getColor(requireContext(), R.color.cmm001_cancel_font_color)

        // All three spans cover characters 0 to 11, so the settings string must be at least 11
        // characters long or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(ForegroundColorSpan(color), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), SettingsActivity::class.java)
                startActivity(intent)
            }
        }
        spannable.setSpan(clickableSpan, 0, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.subMissionSettings.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would do nothing.
        binding.subMissionSettings.movementMethod = LinkMovementMethod.getInstance()

        val mission = MissionTabFragment
        if (mission.getUnreachedMissions().isNullOrEmpty()) {
            binding.missionListAndHint.visibility = View.GONE
            binding.subNoAnnouncementLabel.visibility = View.VISIBLE
            binding.subNoAnnouncement.visibility = View.VISIBLE
            binding.subMissionSettings.visibility = View.VISIBLE
        } else {
            binding.missionListAndHint.visibility = View.VISIBLE
            binding.subNoAnnouncementLabel.visibility = View.GONE

            binding.missionList.layoutManager = LinearLayoutManager(context)
            val list = mission.getUnreachedMissions()!!
            // The host activity is cast to TakarakujiActivity, so a non-empty list requires the
            // fragment to sit in that activity, or the cast throws ClassCastException.
            adapter = MissionAdapter2(
                list,
                requireContext(),
                activity as TakarakujiActivity
            ).also { it.setOnItemClickListener(this@SCWMTAP131UnfulfilledFragment) }
            binding.missionList.adapter = adapter
        }

        // Example: a logged-out user with an empty list sees only the label, while a logged-in
        // user sees all three texts. A null list with a logged-in user keeps what the null branch
        // above set, since isEmpty on null gives null, not true.
        if (!isUserLoggedIn()) {
            binding.subNoAnnouncement.visibility = View.GONE
            binding.subMissionSettings.visibility = View.GONE
        } else if (mission.getUnreachedMissions()?.isEmpty() == true) {
            binding.subNoAnnouncement.visibility = View.VISIBLE
            binding.subMissionSettings.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // Rows exist only when adapter was assigned in the non-empty branch, so adapter is
        // initialized whenever this runs.
        val itemId = adapter.items[position].id
        navigationController.emit(NavigationEvent.Detail.SCWMTAP161(itemId, "未達成"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        // The list sits inside a ScrollView, so it must not scroll on its own
        binding.missionList.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically() = false
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = ScWmtAp131SubBinding.inflate(inflater)
        return binding.root
    }
}
