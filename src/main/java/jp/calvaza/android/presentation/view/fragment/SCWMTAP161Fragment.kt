/*
 * Shows one mission's details. It reads a mission id and status from its arguments, asks the view
 * model for that mission's detail list, and draws each state the view model emits. onViewCreated
 * subscribes to the states before it sends the request, so the response reaches render. render
 * fills the icon, title, explanation, tips, reward text and a non-scrolling list, then logs a
 * screen event with the mission id, name and status. newInstance is the way to supply the two
 * argument keys that the fragment reads lazily.
 */
package jp.calvaza.android.presentation.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.MissionAdapter
import app.viewmodel.MissionDetailViewModel
import app.viewstate.MissionDetailViewState
import binding.ScWmtAp161Binding
import intent.MissionDetailListAction
import jp.calvaza.android.R
import jp.calvaza.android.data.MissionInfoList
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SystemUtil
import jp.calvaza.android.utils.isOnline
import kotlin.LazyThreadSafetyMode

/**
 * ミッション詳細
 */
class SCWMTAP161Fragment: BaseFragment<MissionDetailListAction, MissionDetailViewState>() {

    private lateinit var binding: ScWmtAp161Binding
    
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this, ...), so
     * the same view model is returned for the fragment's lifetime.
     */
    private val viewModel: MissionDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(MissionDetailViewModel::class.java)
    }
    /**
     * Read on first use. The key must match the one written in newInstance. The status value below
     * is only used in the logged screen parameters.
     */
    private val missionId by lazy { arguments!!["mission_id"] as String }
    private val status by lazy { arguments!!["status"] as String }

    private fun observeStates() {
        // Stores the render subscription with addDisposables, then hands the fragment's intents()
        // stream to the view model so that later intentSubject events reach it.
        addDisposables(viewModel.states.subscribe(::render))
        viewModel.acceptIntents(intents())
    }

    private fun requestMission() {
        // When offline, no request is sent and the MviError.offline error goes to handleError
        // instead.
        if (isOnline(context)) {
            intentSubject.onNext(
                MissionDetailListAction.CallApiGetMissionDetailList(missionId, SystemUtil.getAndroidId(requireContext())))
        } else {
            handleError(MviError.offline)
        }

    }

    /**
     * Re-sends the same detail request without the online check that requestMission does.
     */
    override fun onRetryApiRequest() {
        intentSubject.onNext(
            MissionDetailListAction.CallApiGetMissionDetailList(missionId, SystemUtil.getAndroidId(requireContext())))
    }

    /**
     * These fields cache the values of the last rendered mission. Only title is read again, for
     * the log parameters.
     */
    private var infoList: List<MissionInfoList>? = null
    private var title: String? = null
    private var explanation: String? = null
    private var reward: String? = null
    private var rewardComment: String? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun render(state: MissionDetailViewState) {
        super.render(state)
        // 进度条
        binding.progress.setProgressVisible(state.isLoading)
        val error = state.error
        // Content is drawn only when handleMviError returns false for this state's error.
        if (!handleMviError(error)) {
            // A state without missionInfo, such as a loading-only state, ends render here and
            // leaves the previous content on screen.
            val missionInfo = state.missionInfo ?: return

            binding.ap161Icon.visibility = View.VISIBLE

            binding.ap161missionReward.visibility = View.VISIBLE
            binding.ap161MissionContent.visibility = View.VISIBLE

            infoList = missionInfo.infoList
            title = missionInfo.title
            explanation = missionInfo.explanation
            rewardComment = missionInfo.rewardComment

            // Installs the same non-scrolling manager as onViewCreated, so the list never scrolls by itself.
            binding.ap161MissionDetail.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            // A new adapter is built on every rendered state, replacing the previous list
            // contents.
            val adapter = MissionAdapter(infoList!!)
            binding.ap161MissionDetail.adapter = adapter

            // アイコン
            val icon: Int? = when (missionInfo.icon) {
                "1" -> jp.calvaza.android.R.drawable.mission_lottery
                "2" -> jp.calvaza.android.R.drawable.mission_scratch
                "3" -> jp.calvaza.android.R.drawable.mission_point
                else -> null
            }

            // タイトル
            binding.ap161Title.text = title

            // 説明
            binding.ap161Explanation.text = explanation

            // アイコン
            icon?.let { binding.ap161MissionIcon.setImageDrawable(requireContext().getDrawable(it)) }

            // ミッション達成TIPS
            binding.ap161MissionTips.text = rewardComment


            // 報酬
            binding.ap161MissionReward.text = if (missionInfo.icon == "3") {
                // Icon "3" takes the scwmtap161_missionRewardTips4 suffix and every other icon
                // value takes Tips2. The text is the reward label, a space, the reward formatted
                // by getMoneyType, and then the suffix. Icon values other than "1" to "3" leave
                // the mission image unchanged.
                SystemUtil.createStr(missionInfo.rewardLabel," ", SystemUtil.getMoneyType(missionInfo.reward),requireContext().getString(jp.calvaza.android.R.string.scwmtap161_missionRewardTips4))
            } else {
                SystemUtil.createStr(missionInfo.rewardLabel," ", SystemUtil.getMoneyType(missionInfo.reward),requireContext().getString(jp.calvaza.android.R.string.scwmtap161_missionRewardTips2))
            }
            reward = missionInfo.reward

            // log data
            logScreenWithParam(
                R.string.screen_name_mission_detail,
                R.string.screen_class_mission_detail,
                mapOf(
                    "mission_id" to this.missionId,
                    "mission_name" to title.orEmpty(),
                    "status" to this.status
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing first ensures the states produced by requestMission are rendered.
        observeStates()
        requestMission()
        // Gives the list a non-scrolling manager before any data arrives, so the list is set up
        // even if no mission is ever rendered.
        binding.ap161MissionDetail.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically() = false
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        // binding must be set here before render or onViewCreated touch any view.
        binding = ScWmtAp161Binding.inflate(inflater)
        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(missionId: String, status: String): SCWMTAP161Fragment {
            // Writes the "mission_id" and "status" keys that the lazy missionId and status
            // properties read.
            val fragment = SCWMTAP161Fragment()
            val bundle  = Bundle()
            bundle.putString("mission_id", missionId)
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }
}
