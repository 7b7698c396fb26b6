/*
 * A shared base for Dagger-injected fragments. Subclasses supply their view through createView,
 * and the helpers here cover analytics screen logging, footer tab selection, navigation events and
 * checks against the host activity. DaggerFragment fills the injected fields before these helpers
 * run. The logging and activity helpers look up the host at call time, so they only act while the
 * fragment is attached.
 */
package jp.calvaza.android.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.StringRes
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import jp.calvaza.android.R
import jp.calvaza.android.data.Users
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.FirebaseApiDataSource
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.presentation.view.activity.TakarakujiActivity
import jp.calvaza.android.utils.SchedulerProvider
import javax.inject.Inject
import app.injection2.NavigationEvent
import app.injection2.NavigationEvents

abstract class BaseFragment2 : DaggerFragment() {
    @Inject
    lateinit var navigationController: NavigationEvents

    @Inject
    lateinit var applicationDataSource: ApplicationDataSource

    @Inject
    lateinit var takarakujiDataSource: TakarakujiDataSource

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var firebaseApiDataSource: FirebaseApiDataSource

    /**
     * The container is not passed on, so createView inflates without a parent and the root's own
     * layout params are all that apply.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(inflater)
    }

    abstract fun createView(inflater: LayoutInflater): View

    /**
     * INVISIBLE, not GONE, so a hidden bar keeps its space in the layout.
     */
    protected fun ProgressBar.setProgressVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * フラグメントで logScreen呼んで、かつパラメーターも加えるやつ
     */
    fun logScreenWithParam(@StringRes screenNameId: Int, @StringRes screenClass: Int, param:Map<String, String>?) {
        // requireActivity throws when the fragment is detached. Both resource ids are resolved to
        // text before they are handed on.
        firebaseApiDataSource.setCurrentScreenWithParam(requireActivity(), getString(screenNameId), getString(screenClass), param)

    }

    fun logScreen(@StringRes screenNameId: Int, @StringRes screenClass: Int) {
        firebaseApiDataSource.setCurrentScreen(requireActivity(), getString(screenNameId), getString(screenClass))
    }

    fun logSelectContentClick(type:String, id:String) {
        firebaseApiDataSource.logSelectContentClickEvent(type, id)
    }

    fun selectFooterPosition(position: FooterFragment.Section) {
        // If no FooterFragment sits under that id in the parent manager, the call does nothing.
        val footer = parentFragmentManager.findFragmentById(R.id.footerFragment) as? FooterFragment
        footer?.selectTab(position)
    }

    fun setActivityEnabled(isEnable: Boolean) {
        (activity as? TakarakujiActivity)?.setScreenEnabled(isEnable)
    }

    /**
     * Null both when the host is not a TakarakujiActivity and when it holds no user, so
     * isUserLoggedIn is false in either case.
     */
    val users: Users? get() = (activity as? TakarakujiActivity)?.user
    fun isUserLoggedIn() = users != null

    fun navigate(event: NavigationEvent) {
        navigationController.emit(event)
    }

    /**
     * ナビゲーションの結果がかえる
     */
    fun observeNavigationEvents() : Observable<NavigationEvent> {
        return navigationController.observeEvents()
    }

    /**
     * 自分のFragmentと同じものが表示中か確認. 同じであれば true
     */
    fun isShowingSameFragment(): Boolean {
        val fragment = parentFragmentManager.findFragmentById(R.id.content_fragment)
        // Only simple class names are compared. This fragment itself counts as a match, and so
        // does any other instance of its class or a class with the same simple name from another
        // package.
        return fragment != null && fragment.javaClass.simpleName == javaClass.simpleName
    }
}
