/*
 * Turns navigation intents into a stream of agreement screen states. Intents sent through accept
 * enter a PublishSubject, where only one RetryIntent is kept. Each intent is then mapped to a
 * SimpleRequest, expanded into AgreeState results and folded by the reducer into
 * AgreementViewState, starting from the default. Only SaveAgreement does any I/O: it calls the
 * data source on the io scheduler and delivers its result on the ui scheduler.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.SimpleRequest
import app.state.AgreeDismissed
import app.state.AgreeHidden
import app.state.AgreeState
import app.viewstate.AgreementViewState
import intent.NavigationIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.utils.SchedulerProvider
import jp.calvaza.android.utils.notOfType

class AgreementViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val dataSource: ApplicationDataSource
) : ViewModel() {

    companion object {
        private val reduceMapper = reducer()
        /**
         * Each intent maps to exactly one request. DismissIntent is the only one that leads to a
         * save, and RetryIntent maps to Initialize, which the reducer turns into a full reset.
         */
        private fun intentMapper(): (NavigationIntent) -> SimpleRequest =
            {
                when (it) {
                    NavigationIntent.RetryIntent -> SimpleRequest.Initialize
                    NavigationIntent.DismissIntent -> SimpleRequest.SaveAgreement
                    NavigationIntent.BackIntent -> SimpleRequest.Agree
                    NavigationIntent.CloseIntent -> SimpleRequest.Disagree
                    NavigationIntent.RefreshIntent -> SimpleRequest.CompleteLoad
                }
            }

        // Only the first RetryIntent is let through; all other intents pass unchanged.
        private val intentSplitter: (Observable<NavigationIntent>) -> Observable<NavigationIntent> =
            { shared ->
                Observable.merge(
                    shared.ofType(NavigationIntent.RetryIntent::class.java).take(1),
                    shared.notOfType(NavigationIntent.RetryIntent::class.java)
                )
            }

        /**
         * Holds the view model so that SaveAgreement can reach resultSource. Every other request
         * becomes a single state that is emitted at once.
         */
        private class  ActionHandler(private val viewModel: AgreementViewModel) : (SimpleRequest) -> Observable<out AgreeState> {
            override fun invoke(action: SimpleRequest): Observable<out AgreeState> {
                return when (action) {
                    SimpleRequest.Initialize -> Observable.just(AgreeState.AgreeNone)
                    SimpleRequest.CompleteLoad -> Observable.just(AgreeState.AgreeSkipped)
                    SimpleRequest.Agree -> Observable.just(AgreeState.AgreeChanged(true))
                    SimpleRequest.Disagree -> Observable.just(AgreeState.AgreeChanged(false))
                    // resultSource is read only here, when a request is handled, so it is already
                    // assigned even though the state chain is built before its initializer runs.
                    SimpleRequest.SaveAgreement -> viewModel.resultSource()
                }
            }
        }

        /**
         * flatMap subscribes to each request's result straight away, so a save that finishes later
         * can be reduced after states from intents sent after it.
         */
        private fun actionMapper(viewModel: AgreementViewModel): ObservableTransformer<SimpleRequest, AgreeState> {
            val action = ActionHandler(viewModel)
            return ObservableTransformer { actions ->
                actions.flatMap(action)
            }
        }

        /**
         * Example: from the default state, Agree sets isAgreed and isNextButtonEnable to true. A
         * successful save then sets isSavedAgree to true and turns the next button off again.
         */
        private fun reducer():
                BiFunction<AgreementViewState, AgreeState, AgreementViewState> =
            BiFunction { previousState, result ->
                when (result) {
                    AgreeState.AgreeNone -> AgreementViewState.createDefault()
                    AgreeState.AgreeSkipped -> previousState.copy(isLoadCompleted = true)
                    is AgreeState.AgreeChanged -> previousState.copy(isAgreed = result.isAgree, isNextButtonEnable = result.isAgree)
                    AgreeDismissed -> previousState.copy()
                    is AgreeHidden -> previousState.copy(isSavedAgree = true, isNextButtonEnable = false)
                }
            }

    }

    /**
     * Must be declared before state, because createState reads it while state is being
     * initialized. In the other order it would still be null.
     */
    private val intentSubject = PublishSubject.create<NavigationIntent>()

    /**
     * autoConnect(0) starts the chain as soon as the view model is built, and replay(1) hands the
     * latest state to each new subscriber.
     */
    val state: Observable<AgreementViewState> = createState()

    val resultSource: () -> Observable<AgreeState> = ResultSource()

    private fun createState(): Observable<AgreementViewState> =
        intentSubject
            .compose(intentTransformer())
            .map(intentToAction())
            .compose(actionTransformer())
            .scan(AgreementViewState.createDefault(), reduceMapper)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)

    private fun intentToAction() = intentMapper()

    private fun intentTransformer() =
        ObservableTransformer<NavigationIntent, NavigationIntent> {
            // publish shares one upstream subscription between the two branches of intentSplitter.
            it.publish { shared -> intentSplitter(shared) }
        }

    private fun actionTransformer() = actionMapper(this)

    /**
     * Every error becomes AgreeDismissed, so a failed save ends in a state that keeps all fields
     * instead of ending the state stream.
     */
    private object ErrorMapper : (Throwable) -> AgreeState {
        override fun invoke(it: Throwable): AgreeState {
            return AgreeDismissed
        }
    }

    // Saves the agreement; a failure is reported as AgreeDismissed.
    private inner class ResultSource : Function0<Observable<AgreeState>> {

        /**
         * AgreeHidden is emitted only after saveIsAgreed finishes without error. cast widens the
         * type so that onErrorReturn may return AgreeDismissed.
         */
        override fun invoke(): Observable<AgreeState> {
            return dataSource
                .saveIsAgreed()
                .andThen(Observable.just(AgreeHidden))
                .cast(AgreeState::class.java)
                .onErrorReturn(ErrorMapper)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
        }
    }

    /**
     * The given stream is subscribed directly to the subject. If that stream completes or fails,
     * the subject ends and so does the state stream, and intents sent after that are dropped.
     */
    fun accept(intents: Observable<NavigationIntent>) {
        intents.subscribe(intentSubject)
    }
}
