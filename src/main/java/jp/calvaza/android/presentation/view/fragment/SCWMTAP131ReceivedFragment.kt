/*
 * Shows the received-missions tab. It reads the received list from MissionTabFragment once, when
 * the view is created, and shows either a no-announcement label or a RecyclerView backed by
 * MissionListAdapter3. createView must run first, because updateView reads binding. Tapping a row
 * emits a SCWMTAP161 detail event for that mission's id.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.NavigationEvent
import app.ui.adapter.MissionListAdapter3
import app.ui.adapter.OnItemClickListener
import binding.ScWmtAp131SubBinding
import jp.calvaza.android.R

/**
 * SC_WMT_AP_131 受取済みミッション一覧タブ。
 */
class SCWMTAP131ReceivedFragment : BaseFragment2(), OnItemClickListener {

    private lateinit var binding: ScWmtAp131SubBinding
    private lateinit var adapter: MissionListAdapter3

    private fun updateView() {
        binding.subNoAnnouncementLabel.text = getString(R.string.scwmtap133_no_announcement_label)

        val mission = MissionTabFragment
        // A null list is handled like an empty one: the list area is hidden and only the label
        // shows.
        if (mission.getReceivedMissions().isNullOrEmpty()) {
            binding.missionListAndHint.visibility = View.GONE
            binding.subNoAnnouncementLabel.visibility = View.VISIBLE
        } else {
            binding.missionListAndHint.visibility = View.VISIBLE
            binding.hintLabel.visibility = View.GONE
            binding.subNoAnnouncementLabel.visibility = View.GONE

            binding.missionList.layoutManager = LinearLayoutManager(context)
            val list = mission.getReceivedMissions()!!
            adapter = MissionListAdapter3(list, requireContext()).also {
                it.setOnItemClickListener(this@SCWMTAP131ReceivedFragment)
            }
            binding.missionList.adapter = adapter
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // adapter is assigned only when the list is non-empty, which is also the only case with
        // rows to tap; position indexes the adapter's own missions list.
        val itemId = adapter.missions[position].id
        navigationController.emit(NavigationEvent.Detail.SCWMTAP161(itemId, "達成"))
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
