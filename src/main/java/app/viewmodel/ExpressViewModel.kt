/*
 * Turns a stream of QR-code screen intents into a stream of LotteryPointViewState. Intents enter
 * through bind into a shared subject. states() lets only the first InitialIntent through, maps
 * each intent to a request and routes each request to a handler that calls the data sources or a
 * timer. It then folds every result into the state with the reducer. Handlers do their work on the
 * io scheduler and deliver on the ui scheduler. The subject keeps no past intents, so intents sent
 * before states() is called never reach that state stream.
 */
package app.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import api.request.QrCodeRequest
import api.request.QrCodeRequest.ExpressFlgInput
import api.request.QrCodeRequest.GetPointData
import api.request.QrCodeRequest.QrCodeClear
import api.request.QrCodeRequest.QrCodeRefresh
import api.request.QrCodeRequest.TickQrCodeLifetime
import app.state.ExpressResult
import app.viewstate.LotteryPointViewState
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import intent.QrCodeIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.calvaza.android.data.source.ApplicationDataSource
import jp.calvaza.android.data.source.SharedPreferencesKey
import jp.calvaza.android.data.source.TakarakujiDataSource
import jp.calvaza.android.utils.MviError
import jp.calvaza.android.utils.SchedulerProvider
import jp.calvaza.android.utils.notOfType

/**
 * The scheduler and both data sources come in through the injected constructor; handlers use them
 * only when a request arrives.
 */
class ExpressViewModel @Inject constructor(
        private val scheduler: SchedulerProvider,
        private val takarakujiDataSource: TakarakujiDataSource,
        private val applicationDataSource: ApplicationDataSource
) : ViewModel() {

    /**
     * bind subscribes view streams into this subject. If any bound stream completes or errors, the
     * subject ends too, and later intents are ignored.
     */
    private val intentSubject: Subject<QrCodeIntent> = PublishSubject.create()

    /**
     * Builds a new transformer on each access; all filtering is done in publishIntents.
     */
    private val intentTransformer: ObservableTransformer<QrCodeIntent, QrCodeIntent>
        get() = ObservableTransformer { intents -> ExpressViewModel.publishIntents(intents) }

    /**
     * The when must cover every QrCodeIntent. RetryQrIntent arms a timer of 60000 × 10 = 600,000
     * ms, ten minutes. ResetQrIntent becomes QrCodeClear, which reloads the express flag.
     * ClearQrIntent becomes QrCodeRefresh, which deletes tokens and cookies.
     */
    private val toAction: (QrCodeIntent) -> QrCodeRequest
        get() = { intent ->
            when (intent) {
                is QrCodeIntent.InitialIntent -> GetPointData(
                    intent.qrCodeSize
                )
                is QrCodeIntent.RetryQrIntent -> TickQrCodeLifetime(
                    60000L * 10
                )
                is QrCodeIntent.ReloadIntent -> GetPointData(
                    intent.qrCodeSize
                )
                is QrCodeIntent.ExpressFlgInput -> ExpressFlgInput(
                    intent.ExpressFlg
                )
                is QrCodeIntent.ResetQrIntent -> QrCodeClear
                is QrCodeIntent.ClearQrIntent -> QrCodeRefresh
            }
        }

    /**
     * bindActions uses flatMap, so handlers run at the same time and their results reach the
     * reducer in arrival order, not request order.
     */
    val actionTransformer: ObservableTransformer<QrCodeRequest, ExpressResult>
        get() = ObservableTransformer { actions -> this.bindActions(this, actions) }

    fun bind(intents: Observable<QrCodeIntent>) {
        // Calling bind again adds another source to the same subject rather than replacing the
        // first one.
        intents.subscribe(this.intentSubject)
    }

    // Compute Observable of the view state from the Observable of intents
    fun states(): Observable<LotteryPointViewState> {
        // scan starts from LotteryPointViewState.empty(), so that state is emitted first.
        // distinctUntilChanged drops a state equal to the one before it. autoConnect(0) starts the
        // chain at once, and replay(1) gives late subscribers the latest state. Each call builds a
        // separate chain, so two calls run every handler twice.
        return intentSubject
                .compose(intentTransformer)
                .map(toAction)
                .compose(actionTransformer)
                .scan(LotteryPointViewState.empty(), reducer)
                .distinctUntilChanged()
                .replay(1).autoConnect(0)
    }

    // Route each incoming action to its handler
    private fun bindActions(viewModel: ExpressViewModel, actions: Observable<QrCodeRequest>) =
            actions.flatMap { action ->
                when (action) {
                    is GetPointData -> viewModel.qrCodeLoader.invoke(action)
                    is TickQrCodeLifetime -> viewModel.timerHandler.invoke(action)
                    is ExpressFlgInput -> viewModel.expressFlgSaver.invoke(action)
                    is QrCodeClear -> viewModel.expressFlagLoader.invoke(action)
                    is QrCodeRefresh -> viewModel.logoutHandler.invoke(action)
                }
            }

    /* Request type handlers */
    private val logoutHandler: (QrCodeRefresh) -> Observable<ExpressResult.Outcome> = {
        applicationDataSource.deleteTokensAndCookies()
                .andThen(Observable.just(ExpressResult.Outcome.Idle))
                .cast(ExpressResult.Outcome::class.java)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
    }

    /**
     * Emits LoadExpressFlag with the stored flag; the reducer copies it into expressFlg.
     */
    private val expressFlagLoader: (QrCodeClear) -> Observable<ExpressResult.Outcome> = {
        applicationDataSource.loadExpressFlg()
                .toObservable()
                .map(ExpressResult.Outcome::LoadExpressFlag)
                .cast(ExpressResult.Outcome::class.java)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
    }

    /**
     * Emits SaveExpressFlag only after the save completes, so isSaveExpressFlg becomes true only
     * once the write is done. A later Success or timer tick sets it back to false.
     */
    val expressFlgSaver: (ExpressFlgInput) -> Observable<ExpressResult.SaveExpressFlag> = {
        applicationDataSource.saveExpressFlg(it.ExpressFlg)
                .andThen(Observable.just(ExpressResult.SaveExpressFlag(true, it.ExpressFlg)))
                .cast(ExpressResult.SaveExpressFlag::class.java)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
    }

    /**
     * startWith emits Outcome.Idle as soon as the handler is subscribed, before any fetch, and the
     * reducer then clears any earlier error. Then the stored access token fetches the points, and
     * the card number is drawn as a square QR bitmap of qrCodeSize pixels. Any error in this chain
     * becomes Outcome.Failure, so a failed load sets error and leaves the state stream running.
     */
    val qrCodeLoader: (GetPointData) -> Observable<ExpressResult.Outcome> = {
        applicationDataSource.loadAccessToken()
                .toObservable()
                .flatMap { accessToken ->
                    val registrationToken = applicationDataSource.getAsString(SharedPreferencesKey.REGISTRATION_TOKEN) ?: ""
                    // When no registration token is stored, an empty string is sent in its place.
                    // The field name passed with it is fixed.
                    takarakujiDataSource.getUsersMePoints(accessToken, "is_virtual_point_card_number", registrationToken).toObservable()
                            .flatMap { response -> Observable.just(response.virtualPointCardNumber)
                                    .map { virtualPointCardNumber ->
                                        val bitMatrix =
                                                BarcodeEncoder().encodeBitmap(
                                                        /* contents = */ virtualPointCardNumber,
                                                        /* format = */ BarcodeFormat.QR_CODE,
                                                        /* width = */ it.qrCodeSize,
                                                        /* height = */ it.qrCodeSize)
                                        // encodeBitmap returns a Bitmap of qrCodeSize by
                                        // qrCodeSize pixels, despite the variable name. The next
                                        // step crops it.
                                        bitMatrix
                                    }
                                    .map { bitMatrix ->
                                        val bitmap = Bitmap.createBitmap(bitMatrix, 15, 15, bitMatrix.width - 30, bitMatrix.height - 30) // barcode crop
                                        // The crop above starts at (15, 15) and removes 15 pixels
                                        // from each edge, so a 300-pixel code becomes 270 × 270.
                                        // With a qrCodeSize of 30 or less, the width is not
                                        // positive. createBitmap then throws, and onErrorReturn
                                        // turns that into Failure.
                                        ExpressResult.Outcome.Success(response, bitmap)
                                    }
                            }
                }
                .cast(ExpressResult.Outcome::class.java)
                .onErrorReturn(ExpressResult.Outcome::Failure)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .startWith(ExpressResult.Outcome.Idle)
    }

    /**
     * Emits ExpressResult.Idle once, after the given delay, which marks the code invalid. Each
     * RetryQrIntent starts its own timer, and flatMap does not cancel earlier ones.
     */
    val timerHandler: (TickQrCodeLifetime) -> Observable<ExpressResult> = {
        Observable.timer(it.timerMilliseconds, TimeUnit.MILLISECONDS)
                .map { ExpressResult.Idle }
                .cast(ExpressResult::class.java)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
    }

    /**
     * Holds the stateless reducer and the intent filter shared by states().
     */
    private companion object {
        /**
         * Success clears isInvalidQrCode and isSaveExpressFlg but leaves error as it is. Only
         * Outcome.Idle and ExpressResult.Idle clear error. For example, a RetryQrIntent followed
         * ten minutes later by Idle sets isInvalidQrCode to true. A ReloadIntent then yields Idle
         * and then Success, which sets it back to false with a new bitmap.
         */
        private val reducer = BiFunction<LotteryPointViewState, ExpressResult, LotteryPointViewState> { previousState, result ->
            when (result) {
                is ExpressResult.SaveExpressFlag -> previousState.copy(
                        expressFlg = result.expressFlag,
                        isSaveExpressFlg = true
                )
                is ExpressResult.Outcome.LoadExpressFlag -> previousState.copy(
                        expressFlg = result.expressFlag
                )
                is ExpressResult.Outcome.Success -> previousState.copy(
                        isSaveExpressFlg = false,
                        point = result.points,
                        qrCode = result.qrCodeBitmap,
                        isInvalidQrCode = false
                )
                is ExpressResult.Outcome.Failure -> previousState.copy(
                        error = MviError.create(result.error)
                )
                is ExpressResult.Outcome.Idle -> previousState.copy(
                        error = null
                )
                is ExpressResult.Idle -> previousState.copy(
                        isInvalidQrCode = true,
                        isSaveExpressFlg = false,
                        error = null
                )
            }
        }

        /**
         * Only the first InitialIntent passes, so a view that resubscribes and sends it again
         * does not refetch. ReloadIntent maps to the same request and is never dropped. publish
         * shares one upstream subscription between both branches.
         */
        private fun publishIntents(intent: Observable<QrCodeIntent>) =
                intent.publish { shared ->
                    Observable.merge(
                            shared.ofType(QrCodeIntent.InitialIntent::class.java).take(1),
                            shared.notOfType(QrCodeIntent.InitialIntent::class.java))
                }
    }
}
