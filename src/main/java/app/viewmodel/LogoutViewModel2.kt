package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.FooterAction
import api.request.LoadMissionAction
import api.request.LoadMissionUnreadStateAction
import store.Action
import core.Outcome
import app.state.LogoutOutcome
import app.state.ResultState
import app.state.UnreadStateResult
import app.viewstate.FooterViewState
import intent.MissionIntent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.MissionUnreadState
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.SchedulerProvider
import missionunread.missionUnreadLoader

class LogoutViewModel2 @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationDataSource: ApplicationDataSource
) : ViewModel() {

    private val intentSubject: PublishSubject<MissionIntent> = PublishSubject.create()

    private val intentMapper: (MissionIntent) -> Action
        get() = { intent ->
            when (intent) {
                MissionIntent.RefreshMissionIntent -> LoadMissionAction

                is MissionIntent.CallApiGetMissionUnreadState -> LoadMissionUnreadStateAction(intent.androidId)

                // Closing the mission screen maps to a logout.
                MissionIntent.CloseMissionIntent -> FooterAction.LogoutAction
            }
        }

    val actionTransformer: ObservableTransformer<Action, Outcome>
        get() = ObservableTransformer { upstream -> processActions(upstream) }

    /**
     * LogoutSuccess is emitted only after deleteTokensAndCookies completes.
     */
    private val actionProcessor
            : (FooterAction.LogoutAction) -> Observable<LogoutOutcome.LogoutSuccess> = { _ ->
        applicationDataSource.deleteTokensAndCookies()
            .andThen(Observable.just(LogoutOutcome.LogoutSuccess))
            .cast(LogoutOutcome.LogoutSuccess::class.java)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    companion object {
        /**
         * A failed count resets badgeCount to 0. A failed unread check replaces the unread state
         * with a fixed fallback. Any other outcome leaves the state unchanged.
         */
        private val reducer: BiFunction<FooterViewState, Outcome, FooterViewState> =
            BiFunction { previousState, result ->
                when (result) {
                    LogoutOutcome.LogoutSuccess -> previousState.copy(isInitialized = true)
                    is ResultState.Outcome.Idle -> previousState.copy(isLoading = true)
                    is ResultState.Outcome.Success -> previousState.copy(isLoading = false, badgeCount = result.count)
                    is ResultState.Outcome.Failure -> previousState.copy(isLoading = false, badgeCount = 0)

                    is UnreadStateResult.Outcome.Idle -> previousState.copy(error = null)
                    is UnreadStateResult.Outcome.Success -> previousState.copy(getMissionUnreadState = result.unReadState)
                    is UnreadStateResult.Outcome.Failure -> previousState.copy(getMissionUnreadState = MissionUnreadState("2"))

                    else -> previousState
                }
            }
    }

    /**
     * Must stay below intentSubject: initializers run in order, and createState reads the subject.
     */
    val state: Observable<FooterViewState> = createState()

    fun bindIntents(intents: Observable<MissionIntent>) {
        // If intents completes, intentSubject completes too, and later bindIntents calls have no
        // effect.
        intents.subscribe(intentSubject)
    }

    private fun processActions(actions: Observable<Action>): ObservableSource<Outcome> {
        // flatMap runs loads concurrently, so their outcomes reach the reducer in arrival order,
        // not request order. Unlisted actions emit nothing.
        return actions.flatMap {
            when (it) {
                FooterAction.RefreshMissionAction -> Observable.just(LogoutOutcome.LogoutSuccess)

                // カウント取得
                LoadMissionAction -> UnconfirmedCountLoader.loader(
                    applicationDataSource,
                    takarakujiDataSource,
                    scheduler
                )

                // 未読状態チェック
                is LoadMissionUnreadStateAction -> missionUnreadLoader(
                    applicationDataSource,
                    takarakujiDataSource,
                    scheduler,
                    it
                )

                // ログアウト
                FooterAction.LogoutAction -> actionProcessor(it as FooterAction.LogoutAction)

                else -> Observable.empty()
            }
        }
    }

    fun createState(): Observable<FooterViewState> {
        // autoConnect(0) connects immediately, so outcomes are reduced even before anyone observes
        // state. replay(1) hands the latest state to each new observer.
        return intentSubject
            .map(intentMapper)
            .compose(actionTransformer)
            .scan(FooterViewState.empty(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }
}
