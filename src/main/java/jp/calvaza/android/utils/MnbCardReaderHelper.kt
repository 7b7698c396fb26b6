/*
 * Wraps a callback-based NFC card-reader library in an RxJava stream that is tied to an Activity's
 * lifecycle. The helper is registered as a lifecycle observer. ON_CREATE fetches the reader
 * instance, ON_PAUSE turns reading off, and ON_DESTROY drops the Activity. read builds a Flowable
 * that enables the reader, waits for a card and requests the basic info with the given PIN. It
 * then disables the reader and emits either the entity or a MyNumberException carrying the
 * library's error code, which the exception maps to an ErrorType for its message.
 */
package jp.calvaza.android.utils

import android.app.Activity
import android.nfc.tech.IsoDep
import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import jp.co.renriza.mnb.card.access.data.entity.mnb.BasicInfoEntity
import jp.co.renriza.mnb.card.access.usecase.card.NfcCardReaderCallback
import jp.co.renriza.mnb.card.access.usecase.mnb.MnbCardReader

/**
 * Must be added as an observer to a lifecycle before read is subscribed, because mnbCardReader is
 * only assigned on ON_CREATE.
 */
class MnbCardReaderHelper(
  activity: Activity,
  private val scheduler: SchedulerProvider
) : LifecycleObserver {

  /**
   * Being lateinit, reading it before onCreate runs throws UninitializedPropertyAccessException.
   */
  private lateinit var mnbCardReader: MnbCardReader

  /**
   * Nullable copy of the constructor argument. Once it is nulled on destroy, both loadMyNumberCard
   * and disableNfcReader do nothing.
   */
  private var activity: Activity? = activity

  @OnLifecycleEvent(ON_CREATE)
  private fun onCreate() {
    mnbCardReader = MnbCardReader.getInstance()
  }

  @OnLifecycleEvent(ON_DESTROY)
  private fun onDestroy() {
    activity = null
  }

  @OnLifecycleEvent(ON_PAUSE)
  private fun onPause() {
    // Reading is switched off on every pause. A later read subscription enables it again.
    disableNfcReader()
  }

  fun read(
    pin: String
  ): Observable<BasicInfoEntity> {
    // Work is subscribed on the handler-thread scheduler and delivered on the UI scheduler. At
    // most one item is ever emitted, so dropping backpressure in toObservable changes nothing.
    return loadMyNumberCard(pin)
        .subscribeOn(scheduler.handlerThread())
        .observeOn(scheduler.ui())
        .toObservable()
  }

  private fun loadMyNumberCard(pin: String): Flowable<BasicInfoEntity> {
    // Nothing runs until subscription, and each subscriber triggers its own enable call. If
    // activity is already null, the emitter never signals, so the stream stays pending with no
    // item, error or completion.
    return Flowable.create({ emitter ->
      activity?.let { activity ->
        mnbCardReader.setEnableNfcCardReader(
          activity,
          10000,
          object : NfcCardReaderCallback {
            // Success here means a card was detected. The PIN-based basic-info request then runs
            // against the IsoDep it supplies.
            override fun onNfcCardReaderSuccess(isoDep: IsoDep?) {
              mnbCardReader.getCardInfoInputSupportBasicInfo(
                isoDep!!,
                pin
              ) { response, error ->
                disableNfcReader()

                // The reader is disabled above before either signal, so both outcomes leave NFC
                // off. A non-null error wins; otherwise exactly one entity is emitted, followed by
                // completion.
                if (error != null) {
                  emitter.onError(MyNumberException(error.code))
                } else {
                  emitter.onNext(response!!)
                  emitter.onComplete()
                }
              }
            }

            override fun onNfcCardReaderError(errorCode: String?) {
              disableNfcReader()

              // Failures reported by the reader itself end the stream with the same exception type
              // as request failures, so subscribers handle a single error class.
              emitter.onError(MyNumberException(errorCode))
            }
          })
      }
    }, BackpressureStrategy.BUFFER)
  }

  /**
   * Also called from onPause. The callback ignores both outcomes, so a failure to disable is never
   * surfaced.
   */
  internal fun disableNfcReader() {
    activity?.let { activity ->
      mnbCardReader.setDisableNfcCardReader(activity, object : NfcCardReaderCallback {
        override fun onNfcCardReaderSuccess(isoDep: IsoDep?) {}

        override fun onNfcCardReaderError(errorCode: String?) {}
      })
    }
  }

  class MyNumberException(private val errorCode: String?) : Throwable() {
    /**
     * Resolved once at construction. A null or unmatched code yields Other.
     */
    val type = ErrorType.find(errorCode)

    /**
     * Example: errorCode "M.ERR.COM.3" produces a message with that code followed by
     * CommonError3's text.
     */
    override val message: String?
      get() = "Can't read at errorCode = $errorCode. ${type.message}"

    /**
     * Codes are grouped by prefix to match the entry names: COM for common errors, F_JLA_CIS_02
     * for basic-info errors, F_JLA_01 for enabling and F_JLA_02 for disabling.
     */
    enum class ErrorType(val code: String, val message: String) {
      CommonError1("M.ERR.COM.1", "入力値不正エラー"),
      CommonError2("M.ERR.COM.2", "メモリ確保エラー"),
      CommonError3("M.ERR.COM.3", "ICカード検出タイムアウト"),
      CommonError4("M.ERR.COM.4", "ICカード接続エラー"),
      CommonError5("M.ERR.COM.5", "NFC利用不可エラー"),
      CommonError6("M.ERR.COM.6", "NFC無効エラー"),
      CommonError7("M.ERR.COM.7", "SHA-256 ハッシュエラー"),

      GetBasicInfoError1("M.ERR.F_JLA_CIS_02.1", "券面事項入力補助暗証番号検証エラー"),
      GetBasicInfoError2("M.ERR.F_JLA_CIS_02.2", "券面事項入力補助暗証番号認証エラー"),
      GetBasicInfoError3("M.ERR.F_JLA_CIS_02.3", "券面事項入力補助暗証番号ロックエラー"),
      GetBasicInfoError4("M.ERR.F_JLA_CIS_02.4", "券面事項入力補助署名検証エラー"),
      GetBasicInfoError5("M.ERR.F_JLA_CIS_02.5", "基本4情報取得コマンド解析エラー"),
      GetBasicInfoError6("M.ERR.F_JLA_CIS_02.6", "基本4情報取得エラー"),

      EnableNfcError1("M.ERR.F_JLA_01.1", "入力値不正エラー"),
      EnableNfcError2("M.ERR.F_JLA_01.2", "メモリ確保エラー"),
      EnableNfcError3("M.ERR.F_JLA_01.3", "ICカード検出タイムアウト"),
      EnableNfcError4("M.ERR.F_JLA_01.4", "ICカード接続エラー"),
      EnableNfcError5("M.ERR.F_JLA_01.5", "NFC利用不可エラー"),
      EnableNfcError6("M.ERR.F_JLA_01.6", "NFC無効エラー"),

      DisableNfcError1("M.ERR.F_JLA_02.1", "入力値不正エラー"),
      DisableNfcError2("M.ERR.F_JLA_02.2", "メモリ確保エラー"),
      DisableNfcError3("M.ERR.F_JLA_02.3", "ICカード検出タイムアウト"),
      DisableNfcError4("M.ERR.F_JLA_02.4", "ICカード接続エラー"),
      DisableNfcError5("M.ERR.F_JLA_02.5", "NFC利用不可エラー"),
      DisableNfcError6("M.ERR.F_JLA_02.6", "NFC無効エラー"),

      /**
       * Fallback returned by find when no listed code matches.
       */
      Other("", "その他");

      companion object {
        /**
         * Linear scan in declaration order; the first equal code is returned. A null errorCode
         * equals no code and falls through to Other.
         */
        fun find(errorCode: String?): ErrorType {
          values().forEach {
            if (errorCode == it.code) {
              return it
            }
          }
          return Other
        }
      }
    }
  }
}
