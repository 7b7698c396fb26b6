/*
 * Shows the unreceived-missions tab inside a parent SCWMTAP131Fragment, reading its data from that
 * parent's static getUnreceivedMissions. When the list is null or empty it shows a no-announcement
 * message and a colored, underlined link that opens SettingsActivity. Otherwise it builds a
 * MissionListAdapter, sends row clicks here and button clicks to the parent, and gives the adapter
 * to the parent through setMissionAdapter. The parent must be an SCWMTAP131Fragment, because
 * several casts assume it.
 */
package jp.calvaza.android.presentation.view.fragment

import app.ui.adapter.MissionListAdapter
import app.ui.adapter.MissionTabPagerAdapter
import app.ui.adapter.OnItemClickListener
import app.ui.adapter.ViewClickListener
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import binding.ScWmtAp131SubBinding
import jp.calvaza.android.R
import jp.calvaza.android.data.source.Environment
import jp.calvaza.android.presentation.view.activity.SettingsActivity
import app.injection2.NavigationEvent

class SCWMTAP131UnreceivedFragment : BaseFragment2(), OnItemClickListener, ViewClickListener {

    private lateinit var binding: ScWmtAp131SubBinding
    private lateinit var mAdapter: MissionListAdapter

    override fun createView(inflater: LayoutInflater): View {
        binding = ScWmtAp131SubBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // disable list scroll
        binding.missionList.layoutManager = object : LinearLayoutManager(requireContext()){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    private fun setupViews() {
        binding.subNoAnnouncementLabel.text = getString(R.string.scwmtap132_no_announcement_label)
        binding.subNoAnnouncement.text = getString(R.string.scwmtap132_no_announcement)
        val originalText = getString(R.string.scwmtap131_mission_settings)
        val spannableString = SpannableString(originalText)

        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.cmm001_cancel_font_color))
        // All three spans cover indices 0 to 10, since the end index 11 is exclusive, so the
        // settings string must have at least 11 characters or setSpan throws.
        spannableString.setSpan(foregroundColorSpan, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(requireContext(), SettingsActivity::class.java))
            }
        }, 0, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.subMissionSettings.text = spannableString
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        binding.subMissionSettings.movementMethod = LinkMovementMethod.getInstance()

        val listUnreceivedMission = SCWMTAP131Fragment.getUnreceivedMissions()
        // Both null and empty lists take the no-announcement branch.
        if (listUnreceivedMission.isNullOrEmpty()) {
            binding.missionListAndHint.visibility = View.GONE
            binding.subNoAnnouncementLabel.visibility = View.VISIBLE
            binding.subNoAnnouncement.visibility = View.VISIBLE
            binding.subMissionSettings.visibility = View.VISIBLE
        } else {
            binding.missionListAndHint.visibility = View.VISIBLE
            binding.hintLabel.visibility = View.GONE
            binding.subNoAnnouncementLabel.visibility = View.GONE
            binding.missionList.layoutManager = LinearLayoutManager(context)
            val list = SCWMTAP131Fragment.getUnreceivedMissions()
            mAdapter = MissionListAdapter(
                list!!,
                requireContext()
            )
            mAdapter.setOnItemClickListener(this)
            // If the parent is not an SCWMTAP131Fragment, this cast throws ClassCastException.
            mAdapter.setOnButtonClickListener(parentFragment as SCWMTAP131Fragment)
            binding.missionList.adapter = mAdapter
            (parentFragment as SCWMTAP131Fragment).setMissionAdapter(mAdapter)
        }

        // Logged-out users never see the message or the settings link, even though the empty
        // branch made them visible. For logged-in users, only a non-null empty list turns them on
        // here.
        if (isUserLoggedIn().not()) {
            binding.subNoAnnouncement.visibility = View.GONE
            binding.subMissionSettings.visibility = View.GONE
        } else {
            val values = SCWMTAP131Fragment.getUnreceivedMissions()
            if (values != null && values.size == 0) {
                binding.subNoAnnouncement.visibility = View.VISIBLE
                binding.subMissionSettings.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // The position indexes the adapter's items, and the event carries that item's id with a
        // fixed string argument.
        navigationController.emit(NavigationEvent.Detail.SCWMTAP161(mAdapter.items[position].id, "達成"))
    }

    override fun onViewClick(view: View?) {
        // Records the screen id and selects the UNFULFILLED tab by its ordinal in shared runtime
        // state, then calls the parent's onResume directly.
        Environment.mRunTimeInfo.mOriginalScreenID = "SC_WMT_AP_231"
        Environment.mRunTimeInfo.mSelectedMissionTab = MissionTabPagerAdapter.MissionTab.UNFULFILLED.ordinal
        (parentFragment as SCWMTAP131Fragment).onResume()
    }
}
