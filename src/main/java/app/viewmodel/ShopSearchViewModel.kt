/*
 * Runs the map screen's shop search as one reactive loop. Intents pushed through bindIntents are
 * mapped to requests, each request is turned by a handler into a stream of partial states, and a
 * reducer folds those states into a single ShopSearchViewState. The handlers call the shop,
 * prefecture and location data sources on background schedulers and deliver results on the UI
 * scheduler. Each handler that calls a data source turns its errors into a state value, so a
 * failed call never ends the shared stream. The state stream is built and connected during
 * construction, and the latest view state is replayed to each new observer.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import api.request.ShopSearchRequest
import app.state.ShopSearchState
import app.viewstate.ShopSearchViewState
import app.viewmodel.LotteryKind as ShopFilterType
import intent.MapIntent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import jp.calvaza.android.data.Location
import jp.calvaza.android.data.Municipalities
import jp.calvaza.android.data.Prefecture
import jp.calvaza.android.data.Shop
import jp.calvaza.android.data.Shops
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.GoogleApiDataSource
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class ShopSearchViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val takarakujiDataSource: TakarakujiDataSource,
    private val applicationSource: ApplicationDataSource,
    private val googleApiDataSource: GoogleApiDataSource
) : ViewModel() {

    /**
     * Relay between the view and the state pipeline. createState subscribes to it during
     * construction, so intents passed through bindIntents reach the reducer even with no observer
     * of state.
     */
    private val intentSubject = PublishSubject.create<MapIntent>()

    /**
     * Assigned once in init and shared by all observers, who each receive the most recent view
     * state first.
     */
    val state: Observable<ShopSearchViewState>

    init {
        this.state = createState()
    }

    /**
     * Every intent is forwarded into intentSubject. If the given stream completes or errors,
     * intentSubject does too, and the pipeline then accepts no further intents.
     */
    fun bindIntents(intents: Observable<MapIntent>) {
        intents.subscribe(intentSubject)
    }

    private object MyLocationMapper : (Location) -> ShopSearchState.GetMyLocationSuccess {
        override fun invoke(location: Location) = ShopSearchState.GetMyLocationSuccess(location)
    }

    /**
     * Turns any location error into a failure state, so the flatMap in transformActions never
     * receives an error that would end the whole state stream.
     */
    private object MyLocationError : (Throwable) -> ShopSearchState {
        override fun invoke(throwable: Throwable): ShopSearchState = ShopSearchState.GetMyLocationFailure(throwable)
    }

    /**
     * First emits EmptyResultState, which sets isLoadingLocation. It then emits
     * GetMyLocationSuccess, or GetMyLocationFailure for any error, including no location within
     * five seconds. On that timeout it also asks the source to remove its location callback.
     */
    val locationHandler = { _: ShopSearchRequest.ShopSearchDefault ->
        googleApiDataSource.requestLocationUpdates()
            .subscribeOn(scheduler.handlerThread())
            .timeout(5, TimeUnit.SECONDS, scheduler.handlerThread())
            .toObservable()
            .map(MyLocationMapper)
            .cast(ShopSearchState::class.java)
            .doOnError { cause: Throwable ->
                if (cause is TimeoutException) {
                    // 位置情報の取得時間をオーバーした場合には位置情報の取得を停止する
                    googleApiDataSource.removeLocationCallback().subscribe()
                }
            }
            .onErrorReturn(MyLocationError)
            .observeOn(scheduler.ui())
            .startWith(ShopSearchState.EmptyResultState)
    }

    private object ShopsByAreaMapper : (Shops) -> ShopSearchState.ShopsSuccess {
        override fun invoke(response: Shops) = ShopSearchState.ShopsSuccess(response)
    }

    /**
     * Plays the same role as MyLocationError for the area search, reducing to the generic Failure
     * branch.
     */
    private object ShopsByAreaError : (Throwable) -> ShopSearchState {
        override fun invoke(throwable: Throwable): ShopSearchState = ShopSearchState.Failure(throwable)
    }

    /**
     * Passes a limit of 100 and the request's position and bounds, with all five trailing flags
     * false. It emits PendingState first, then ShopsSuccess or Failure. transformActions stops it
     * once a newer shop search arrives.
     */
    val searchByAreaHandler = { action: ShopSearchRequest.CallApiShops ->
        takarakujiDataSource.getShops(
            limit = 100,
            userLatitude = action.latitude,
            userLongitude = action.longitude,
            boundsSwLatitude = action.southwestLatitude,
            boundsSwLongitude = action.southwestLongitude,
            boundsNeLatitude = action.northeastLatitude,
            boundsNeLongitude = action.northeastLongitude,
            false,
            false,
            false,
            false,
            false
        ).toObservable()
            .map(ShopsByAreaMapper)
            .cast(ShopSearchState::class.java)
            .onErrorReturn(ShopsByAreaError)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .startWith(ShopSearchState.PendingState)
    }

    /**
     * Produces the same ShopsSuccess as ShopsByAreaMapper, so both kinds of search are reduced by
     * one branch.
     */
    private object ShopsByStationMapper : (Shops) -> ShopSearchState.ShopsSuccess {
        override fun invoke(response: Shops) = ShopSearchState.ShopsSuccess(response)
    }

    private object ShopsByStationError : (Throwable) -> ShopSearchState {
        override fun invoke(throwable: Throwable): ShopSearchState = ShopSearchState.Failure(throwable)
    }

    /**
     * Condition search. The keyword is sent as the keyword, and the ATM flag is the only flag
     * taken from the request.
     */
    val searchByStationHandler = { action: ShopSearchRequest.CallApiShopsByCondition ->
        takarakujiDataSource.getShops(
            limit = 100,
            userLatitude = action.latitude,
            userLongitude = action.longitude,
            prefectureId = action.prefectureId,
            municipalityId = action.municipalityId,
            keyword = action.keyword,
            isJumbo = false,
            isNumbers = false,
            isCashless = false,
            isAtm = action.isAtm,
            isPointCardMember = false
        ).toObservable()
            .map(ShopsByStationMapper)
            .cast(ShopSearchState::class.java)
            .onErrorReturn(ShopsByStationError)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .startWith(ShopSearchState.PendingState)
    }

    private object MunicipalitiesMapper : (Municipalities) -> ShopSearchState.CallApiSuccessMunicipalities {
        override fun invoke(response: Municipalities) = ShopSearchState.CallApiSuccessMunicipalities(response)
    }

    private object MunicipalitiesError : (Throwable) -> ShopSearchState {
        override fun invoke(throwable: Throwable): ShopSearchState = ShopSearchState.Failure(throwable)
    }

    /**
     * Loads the municipalities of the chosen prefecture. Unlike the shop searches it is never
     * cancelled, so after two quick prefecture picks, whichever response finishes last sets
     * municipalities.
     */
    val municipalitiesHandler = { action: ShopSearchRequest.CallApiMunicipalities ->
        takarakujiDataSource.getMunicipalities(action.prefectureId)
            .toObservable()
            .map(MunicipalitiesMapper)
            .cast(ShopSearchState::class.java)
            .onErrorReturn(MunicipalitiesError)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .startWith(ShopSearchState.PendingState)
    }

    private object PrefecturesMapper : (List<Prefecture>) -> ShopSearchState.GetLoadPrefecturesSuccess {
        override fun invoke(prefectures: List<Prefecture>) = ShopSearchState.GetLoadPrefecturesSuccess(prefectures)
    }

    private object PrefecturesError : (Throwable) -> ShopSearchState {
        override fun invoke(throwable: Throwable): ShopSearchState = ShopSearchState.Failure(throwable)
    }

    /**
     * Loads the prefecture list and ignores the request's content. Its success state is the only
     * one that sets isInitialized back to true.
     */
    val prefecturesHandler = { _: ShopSearchRequest.PrefectureListRequest ->
        applicationSource.loadPrefectures()
            .toObservable()
            .map(PrefecturesMapper)
            .cast(ShopSearchState::class.java)
            .onErrorReturn(PrefecturesError)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .startWith(ShopSearchState.PendingState)
    }

    /**
     * Exposed as a plain function type so that transformActions can call it the same way as the
     * lambda handlers.
     */
    val filterTypesHandler: (ShopSearchRequest.FilteringShops) -> Observable<ShopSearchState.FilteringState> =
        FilterTypesIntentHandler

    companion object {
        /**
         * Adapts reduceState to RxJava's BiFunction so that scan in createState can use it.
         */
        private val reduceFunction = BiFunction<ShopSearchViewState, ShopSearchState, ShopSearchViewState> { previousState: ShopSearchViewState, result: ShopSearchState ->
            reduceState(previousState, result)
        }

        /**
         * Keeps a shop when it matches at least one selected type. For example, with JUMBO and
         * CASHLESS selected, a shop with isJumbo false and isCashless true is kept, while a shop
         * with neither is dropped.
         */
        fun filterShops(
            originShops: List<Shop>?,
            filterTypes: Set<ShopFilterType>
        ): List<Shop>? {
            // A null source list means no shop result has been stored yet, so the filtered list
            // stays null too.
            return if (originShops == null) {
                null
            } else if (filterTypes.isEmpty()) {
                // With no type selected the result is an empty list, not the full list.
                listOf()
            } else {
                // MONEY matches by comparing the tsnknShhrJogenkngkShbt field with the string
                // "10", not by a boolean flag.
                originShops.filter {
                    (filterTypes.contains(ShopFilterType.JUMBO) && it.isJumbo) ||
                            (filterTypes.contains(ShopFilterType.NUMBERS) && it.isNumbers) ||
                            (filterTypes.contains(ShopFilterType.POINT) && it.isPointCardMember) ||
                            (filterTypes.contains(ShopFilterType.MONEY) && it.tsnknShhrJogenkngkShbt == "10") ||
                            (filterTypes.contains(ShopFilterType.CASHLESS) && it.isCashless)
                }
            }
        }

        /**
         * Each branch copies the previous state and changes only the fields it names; all other
         * fields keep their old values. For example, GetMyLocationFailure leaves myLocation at the
         * last known location, and GetMyLocationSuccess leaves isSearched as it was.
         */
        private fun reduceState(
            previousState: ShopSearchViewState,
            result: ShopSearchState
        ): ShopSearchViewState {
            // This when has no else branch, so a new ShopSearchState type needs a branch here.
            // PendingState and EmptyResultState both clear the update flags and the error; the
            // first raises isLoading and the second isLoadingLocation. ShopsSuccess applies the
            // current filterTypes to the new shops, and FilteringState applies the new filterTypes
            // to the stored originShops, so filteringShops matches whichever arrives last.
            return when (result) {
                is ShopSearchState.PendingState ->
                    previousState.copy(
                        isLoading = true,
                        isInitialized = false,
                        isUpdatedMunicipality = false,
                        isSearched = false,
                        isUpdatedShops = false,
                        isUpdatedMyLocation = false,
                        isFailedGetLocation = false,
                        error = null
                    )

                is ShopSearchState.GetMyLocationSuccess ->
                    previousState.copy(
                        isLoadingLocation = false,
                        isUpdatedMyLocation = true,
                        isFailedGetLocation = false,
                        myLocation = result.location
                    )
                is ShopSearchState.GetMyLocationFailure ->
                    previousState.copy(
                        isLoadingLocation = false,
                        isUpdatedMyLocation = false,
                        isFailedGetLocation = true
                    )

                is ShopSearchState.EmptyResultState ->
                    previousState.copy(
                        isLoadingLocation = true,
                        isInitialized = false,
                        isUpdatedMunicipality = false,
                        isSearched = false,
                        isUpdatedShops = false,
                        isUpdatedMyLocation = false,
                        isFailedGetLocation = false,
                        error = null
                    )

                is ShopSearchState.ShopsSuccess ->
                    previousState.copy(
                        isLoading = false,
                        isSearched = true,
                        isUpdatedShops = true,
                        originShops = result.shops.shops,
                        filteringShops = filterShops(result.shops.shops, previousState.filterTypes)
                    )

                is ShopSearchState.FilteringState ->
                    previousState.copy(
                        isSearched = false,
                        isUpdatedShops = true,
                        filteringShops = filterShops(previousState.originShops, result.filterTypes),
                        filterTypes = result.filterTypes,
                        error = null
                    )

                is ShopSearchState.Failure ->
                    previousState.copy(
                        isLoading = false,
                        isSearched = false,
                        isUpdatedShops = false,
                        error = MviError.create(result.error)
                    )

                is ShopSearchState.CallApiSuccessMunicipalities ->
                    previousState.copy(
                        isLoading = false,
                        isSearched = false,
                        isUpdatedMunicipality = true,
                        isUpdatedShops = false,
                        municipalities = result.municipalities.municipalities
                    )
                is ShopSearchState.GetLoadPrefecturesSuccess ->
                    previousState.copy(
                        isLoading = false,
                        isInitialized = true,
                        isSearched = false,
                        isUpdatedShops = false,
                        prefectures = result.prefectures
                    )
            }
        }
    }

    private fun getIntentMapper(): (MapIntent) -> ShopSearchRequest {
        return ShopSearchIntentMapper
    }

    /**
     * Wraps transformActions as a transformer that createState plugs in with compose.
     */
    fun getActionTransformer(): ObservableTransformer<ShopSearchRequest, ShopSearchState> {
        return ObservableTransformer { actionSubject -> transformActions(actionSubject) }
    }

    /**
     * Dispatches each request to its handler and merges all of the resulting state streams into
     * one.
     */
    private fun transformActions(actionSubject: Observable<ShopSearchRequest>): ObservableSource<ShopSearchState> {
        // flatMap runs requests at the same time. A shop search is cancelled when a newer shop
        // search starts, so only the latest search's shops are reduced.
        return actionSubject.publish { actions ->
            val newSearch = actions.filter { it is ShopSearchRequest.CallApiShops || it is ShopSearchRequest.CallApiShopsByCondition }
            // Because publish shares actions, newSearch and this flatMap use a single upstream
            // subscription. Each search's newSearch subscription starts while that search's own
            // request is still being delivered, so only a later shop search can end it.
            actions.flatMap { action ->
            when (action) {
                is ShopSearchRequest.ShopSearchDefault -> {
                    // Only the two shop searches are tied to newSearch. Location, municipality,
                    // prefecture and filter requests run to completion whatever else arrives.
                    locationHandler(action)
                }
                is ShopSearchRequest.CallApiShops -> {
                    // A cancelled search has already emitted its PendingState, and its late result
                    // is dropped. The newer search then supplies its own PendingState and result.
                    searchByAreaHandler(action).takeUntil(newSearch)
                }
                is ShopSearchRequest.CallApiShopsByCondition -> {
                    searchByStationHandler(action).takeUntil(newSearch)
                }
                is ShopSearchRequest.CallApiMunicipalities -> {
                    municipalitiesHandler(action)
                }
                is ShopSearchRequest.PrefectureListRequest -> {
                    prefecturesHandler(action)
                }
                is ShopSearchRequest.FilteringShops -> {
                    filterTypesHandler(action)
                }

            }
        }
        }
    }

    /**
     * Called once from init. The scan seed from createDefault is emitted before any intent, and
     * distinctUntilChanged drops a view state equal to the one before it. replay(1) keeps the
     * latest state for late subscribers, and autoConnect(0) subscribes upstream immediately
     * instead of waiting for an observer.
     */
    private fun createState(): Observable<ShopSearchViewState> {
        val intentMapper = getIntentMapper()
        val actionTransformer = getActionTransformer()
        return intentSubject
            .map { intentMapper(it) }
            .compose(actionTransformer)
            .scan(ShopSearchViewState.createDefault(), reduceFunction)
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }
}
