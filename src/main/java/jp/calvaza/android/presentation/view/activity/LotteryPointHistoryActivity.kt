/*
 * Shows the point history screen. It hosts PointHistoryFragment2 under the toolbar, hides the
 * title and close controls, and lets the toolbar's navigation button finish the activity. The
 * point_history menu is inflated into the toolbar, and onPrepareOptionsMenu shows only the group
 * that matches selectedGroupId. Three guide items each emit a WebModal navigation event with a URL
 * built by createTakarakujiUrl. A positive dialog with the message id e.IS.O8007 refreshes the
 * history fragment and opens LoginActivity with move_to_top set to "1".
 */
package jp.calvaza.android.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import jp.calvaza.android.R
import jp.calvaza.android.presentation.view.fragment.ConfirmDialogFragment
import jp.calvaza.android.presentation.view.fragment.PointHistoryFragment2
import jp.calvaza.android.utils.addFragmentToActivity
import jp.calvaza.android.utils.createTakarakujiUrl
import app.injection2.NavigationEvent

class LotteryPointHistoryActivity : BaseBindingActivity(),ConfirmDialogFragment.ConfirmDialogListener {
    private lateinit var mFragment: PointHistoryFragment2
    /**
     * Id of the menu group whose items stay visible; onPrepareOptionsMenu hides every other id in
     * menuGroupIds.
     */
    private var selectedGroupId = R.id.menu_group_point_help
    /**
     * Groups that onPrepareOptionsMenu toggles; its single entry equals selectedGroupId, which is
     * never reassigned, so that group is always shown.
     */
    private var menuGroupIds = listOf(
        R.id.menu_group_point_help
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding.appBarLayout.visibility = View.VISIBLE
        baseBinding.titleText.visibility = View.GONE
        baseBinding.cancel.visibility = View.GONE
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(0)
        setSupportActionBar(baseBinding.toolbar)

        // The navigation icon closes the screen directly and sets no result.
        baseBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // A fragment already in the container after recreation is reused rather than added a
        // second time.
        if (supportFragmentManager.findFragmentById(R.id.content_fragment_body) == null) {
            mFragment = PointHistoryFragment2.createInstance()
            supportFragmentManager.addFragmentToActivity(
                mFragment,
                R.id.content_fragment_body
            )
        } else {
            mFragment = supportFragmentManager.findFragmentById(
                R.id.content_fragment_body
            ) as PointHistoryFragment2
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.point_history, menu)
        return true
    }

    override fun onRetryApi() {
        if (this::mFragment.isInitialized) {
            // Retrying calls the fragment's onTokensRefreshed and is skipped if mFragment was
            // never assigned.
            mFragment.onTokensRefreshed()
        }
    }

    override fun usesSlideAnimation(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menu_gather_point -> {
                // Each guide item builds its URL from a string resource and hands it to the
                // navigation controller instead of starting an activity here.
                navigationController.emit(
                    NavigationEvent.WebModal(
                        this@LotteryPointHistoryActivity
                            .createTakarakujiUrl(R.string.url_app_guide_point_get_top), false))
            }
            R.id.menu_use_point -> navigationController.emit(
                NavigationEvent.WebModal(
                    this@LotteryPointHistoryActivity.createTakarakujiUrl(
                        R.string.url_app_guide_point_use_top), false))
            R.id.menu_what_point -> navigationController.emit(
                NavigationEvent.WebModal(
                    this@LotteryPointHistoryActivity.createTakarakujiUrl(
                        R.string.url_app_guide_point_feature_top), false))
        }
        // Every item, the three handled above included, falls through to super, so the return
        // value comes from the base implementation.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let { optionsMenu ->
            menuGroupIds.forEach {
                // For each listed group, visibility is true only when its id equals
                // selectedGroupId.
                optionsMenu.setGroupVisible(it, it == selectedGroupId)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onDialogNegative(tag: String?) {
    }

    override fun onDialogPositive(tag: String?, messageId: String?) {
        if (messageId == "e.IS.O8007"){
            mFragment.refreshHistoryFragment()
            val loginIntent =
                Intent(this@LotteryPointHistoryActivity, LoginActivity::class.java)
            loginIntent.putExtra("move_to_top", "1")
            startActivity(loginIntent)
        }
    }
}
