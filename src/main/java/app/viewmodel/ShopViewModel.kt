/*
 * Loads one shop's details for an InitialIntent and exposes the result as a stream of
 * ShopDetailViewState. Intents from accept pass through intentSubject, are mapped to a request by
 * shop id, are fetched by shopHandler, and are folded by the reducer starting from
 * ShopDetailViewState.createDefault(). states is built and subscribed during construction, so
 * intents passed to accept at any point after that are processed.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.ShopDetailRequest
import app.state.ShopState
import app.viewstate.ShopDetailViewState
import intent.StartupIntent2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider

internal class ShopViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val dataSource: TakarakujiDataSource
) : ViewModel() {
    /**
     * This must stay declared above states. Property initializers run top to bottom, and
     * createStates subscribes to this subject at once, so declaring it later would leave it null
     * at that moment.
     */
    private val intentSubject = PublishSubject.create<StartupIntent2>()

    /**
     * Emits ShopEmpty at once, then ShopSuccess with the fetched detail or ShopFailure.
     * onErrorReturn keeps a failed fetch from ending the shared states stream.
     */
    val shopHandler: (action: ShopDetailRequest.CallApiShopDetail) -> Observable<ShopState> =
        { action ->
            dataSource.getShop(action.id)
                .toObservable()
                .map { ShopState.ShopSuccess(it) }
                .cast(ShopState::class.java)
                .onErrorReturn { ShopState.ShopFailure(it) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .startWith(ShopState.ShopEmpty)
        }

    val states: Observable<ShopDetailViewState> = createStates()

    fun accept(intents: Observable<StartupIntent2>) {
        intents.subscribe(intentSubject)
    }

    private fun intentMapper(): (StartupIntent2) -> ShopDetailRequest.CallApiShopDetail =
        { intent: StartupIntent2 ->
            when (intent) {
                is StartupIntent2.InitialIntent -> ShopDetailRequest.CallApiShopDetail(intent.id)
            }
        }

    /**
     * Fetches for several intents run side by side with nothing cancelled, so replies reach the
     * reducer in the order they finish.
     */
    fun actionTransformer(): ObservableTransformer<ShopDetailRequest, ShopState> = ObservableTransformer<ShopDetailRequest, ShopState> { actions ->
        actions.flatMap { action ->
            when (action) {
                is ShopDetailRequest.CallApiShopDetail -> shopHandler(action)
            }
        }
    }

    private fun createStates(): Observable<ShopDetailViewState> {
        return intentSubject
            .map(intentMapper())
            .compose(actionTransformer())
            .scan(ShopDetailViewState.createDefault(), reducer)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    companion object {
        /**
         * ShopEmpty marks the state as loading and clears error but keeps the old shopDetail.
         * Success sets shopDetail and leaves error untouched, since ShopEmpty already cleared it.
         * Failure leaves isInitialized false, as set by the preceding ShopEmpty. For one request,
         * the states run from loading to either loaded or failed.
         */
        private val reducer = BiFunction<ShopDetailViewState, ShopState, ShopDetailViewState> { previousState: ShopDetailViewState, result: ShopState ->
            when (result) {
                is ShopState.ShopEmpty -> previousState.copy(isLoading = true, isInitialized = false, error = null)

                is ShopState.ShopSuccess -> previousState.copy(
                    isLoading = false,
                    isInitialized = true,
                    shopDetail = result.shopDetail
                )

                is ShopState.ShopFailure -> previousState.copy(
                    isLoading = false,
                    error = MviError.create(result.error),
                )
            } as ShopDetailViewState
        }
    }
}
