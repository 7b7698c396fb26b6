/*
 * Runs My Number card operations over NFC one at a time on a single background HandlerThread and
 * reports each outcome through a callback supplied by the caller. Each public card operation wraps
 * its work in a Runnable and posts it to mHandler. Inside, it builds a fresh helper from mContext,
 * talks to the card through the given IsoDep, and calls the callback with either a result and a
 * null error or a null result and an ErrorEntity. The singleton instance, its thread, its handler
 * and mContext are shared by all callers. Set mContext through setEnableNfcCardReader or
 * setContext before any card task runs, because each helper is built from whatever mContext holds
 * at that moment; callbacks fire on the background thread, not the UI thread.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb;

import android.app.Activity;
import android.content.Context;
import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;

import jp.co.renriza.mnb.card.access.R;
import jp.co.renriza.mnb.card.access.data.entity.mnb.BasicInfoEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.MyNumberEntity;
import jp.co.renriza.mnb.card.access.exception.CardReadException;
import jp.co.renriza.mnb.card.access.usecase.card.NfcCardReader;
import jp.co.renriza.mnb.card.access.usecase.card.NfcCardReaderCallback;
import jp.co.renriza.mnb.card.access.usecase.mnb.ciis.BasicInfoCallback;
import jp.co.renriza.mnb.card.access.usecase.mnb.ciis.InputServiceAP;
import jp.co.renriza.mnb.card.access.usecase.mnb.ciis.MnbCallback;
import jp.co.renriza.mnb.card.access.usecase.mnb.ciis.PersonalInformation;
import jp.co.renriza.mnb.card.access.usecase.mnb.ciis.VerifyCallback;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.DigitalSignatureCertificateServiceAP;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.MakeSignatureCertDigitalSignatureHash;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.MakeUserCertDigitalSignatureHash;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.ResultDigitalSignatureCertificateServiceAP;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.ResultUserCertDigitalSignatureAP;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.SigCerCallback;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.SigCerDSCallback;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.SigCerVerifyCallback;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.UserCerCallback;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.UserCerDSCallback;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.UserCerVerifyCallback;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.UserCertificateServiceAP;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.VerifySignatureCertPin;
import jp.co.renriza.mnb.card.access.usecase.mnb.jpki.VerifyUserCertPin;

/**
 * マイナンバーカード読み取りUseCase
 */
public class MnbCardReader {

    /**
     * クラス名
     */
    private static final String TAG = "MnbCardReader";

    /**
     * スレッド名
     */
    private static final String THREAD_NAME = "jp.co.renriza.mnb.card.access.usecase.mnb.MnbCardReader";

    /**
     * マイナンバーカード読み取りUseCaseInstance
     */
    private static volatile MnbCardReader instance;

    /**
     * コンテキスト
     */
    private Context mContext;

    /**
     * HandlerThread
     */
    private HandlerThread mHandlerThread;

    /**
     * Handler
     */
    private volatile Handler mHandler;

    /**
     * コンストラクタ
     */
    private MnbCardReader() {
        // The thread is started once, in the singleton constructor, and this class never stops it.
        // Every task from every caller therefore shares one looper and runs in the order it was
        // posted, never two at a time, so exchanges with an IsoDep do not overlap.
        mHandlerThread = new HandlerThread(THREAD_NAME);
        mHandlerThread.start();
        // getLooper() is called only after start(), so the looper already exists when the handler
        // is bound to it. Everything posted through mHandler then runs on the background thread,
        // not on the caller's thread.
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * インスタンス生成
     */
    public static MnbCardReader getInstance() {
        // Double-checked locking. Once the instance exists, this unsynchronised check skips the
        // lock. The volatile field makes the fully constructed instance visible to other threads.
        if (instance == null) {
            synchronized (MnbCardReader.class) {
                // The second check, inside the lock, stops two threads that both saw null from
                // each creating a reader and starting a second HandlerThread.
                if (instance == null) {
                    instance = new MnbCardReader();
                }
            }
        }
        // Every caller gets the same object, so they all share mContext and the one task queue.
        return instance;
    }

    /**
     * Handler再生成
     */
    private void resetHandler() {
        // The replacement Handler is bound to the same looper, so it uses the same message queue.
        // Tasks already queued through the old handler still run in order, and later posts go
        // through the new one. Because mHandler is volatile, posting threads see the replacement.
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * 暗証番号残り試行回数取得
     *
     * @param isoDep                 ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param pinType                暗証番号種別
     * @param getAttemptRemainCallback 暗証番号試行回数取得Callback
     */
    public void getAttemptRemain(@NonNull IsoDep isoDep, @NonNull int pinType, @NonNull AttemptRemainCallback getAttemptRemainCallback) {
        // The task runs later, on the background thread. isoDep, pinType and the callback are
        // captured now, but mContext is read only when the task runs, so a context change made
        // before then is what the task uses.
        Runnable runnable = () -> {
            try {
                // A new MnbCardReaderUtil is built on every call from the current mContext, so no
                // state carries over between calls. On success the callback receives the util's
                // result together with a null error.
                MnbCardReaderUtil mnbCardReaderUtil = new MnbCardReaderUtil(mContext);
                // Only CardReadException is caught here. Any other exception leaves the task
                // without invoking the callback.
                getAttemptRemainCallback.onGetAttemptRemain(mnbCardReaderUtil.getAttemptRemain(isoDep, pinType), null);
            } catch (CardReadException e) {
                // エラーイベントを返却
                getAttemptRemainCallback.onGetAttemptRemain(null, new ErrorEntity(e.getCode(), e.getResCmd(),
                        e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // post returns at once, so this method never waits for the card. The result reaches the
        // caller only through the callback, after any tasks queued earlier have finished.
        mHandler.post(runnable);
    }

    /**
     * 券面入力補助の基本4情報取得
     *
     * @param isoDep                     ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param insPin                     券面入力補助用PIN
     * @param getCardInfoInputSupportBasicInfoCallback 券面入力補助の基本4情報取得Callback
     */
    public void getCardInfoInputSupportBasicInfo(@NonNull IsoDep isoDep, @NonNull String insPin, @NonNull BasicInfoCallback getCardInfoInputSupportBasicInfoCallback) {
        // This method and getCardInfoInputSupportMyNumber follow the same pattern. Each catches
        // two exception types and reports either one as a null entity plus an ErrorEntity, then
        // recreates the handler.
        Runnable runnable = () -> {
            try {
                InputServiceAP inputServiceAP = new InputServiceAP(mContext);
                // The false flag here, versus true in getCardInfoInputSupportMyNumber, is the only
                // difference between the two reads. This method uses only name, address, birth
                // date and sex code from the result.
                PersonalInformation personalInformation = inputServiceAP.readPersonalInformation(insPin,
                        false, isoDep);

                // On success the entity goes out with a null error. If an
                // UnsupportedEncodingException is caught, the error uses a message from the
                // STR_M_ERR_F_JLA_CIS_02_4 string resource, a null response command, and a fixed 4
                // in the slot that the CardReadException path fills from getVerifyLast().
                getCardInfoInputSupportBasicInfoCallback.onGetCardInfoInputSupportBasicInfo(new BasicInfoEntity(
                        personalInformation.getName(),
                        personalInformation.getAddress(),
                        personalInformation.getBirthDate(),
                        personalInformation.getSexCode()),
                        null);
            } catch (UnsupportedEncodingException e) {
                // エラーイベントを返却
                getCardInfoInputSupportBasicInfoCallback.onGetCardInfoInputSupportBasicInfo(null,
                        new ErrorEntity(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_02_4),
                                null, 4));
                // Handlerを再生成
                resetHandler();
            } catch (CardReadException e) {
                // エラーイベントを返却
                getCardInfoInputSupportBasicInfoCallback.onGetCardInfoInputSupportBasicInfo(null,
                        new ErrorEntity(e.getCode(), e.getResCmd(), e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // Queued behind earlier tasks. The PIN string is held by the queued Runnable until the
        // task runs.
        mHandler.post(runnable);
    }

    /**
     * 券面入力補助のマイナンバー取得
     *
     * @param isoDep                         ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param insPin                         券面入力補助用PIN
     * @param getCardInfoInputSupportMyNumberCallback 券面入力補助のマイナンバー取得Callback
     */
    public void getCardInfoInputSupportMyNumber(@NonNull IsoDep isoDep, @NonNull String insPin, @NonNull MnbCallback getCardInfoInputSupportMyNumberCallback) {
        Runnable runnable = () -> {
            try {
                InputServiceAP inputServiceAP = new InputServiceAP(mContext);
                // true is passed where the basic-information read passes false. Only getMyNumber
                // is taken from the returned PersonalInformation.
                PersonalInformation personalInformation = inputServiceAP.readPersonalInformation(insPin,
                        true, isoDep);

                // On success the MyNumberEntity goes out with a null error. For an
                // UnsupportedEncodingException, this method reports the STR_M_ERR_F_JLA_CIS_01_4
                // resource instead of the CIS_02 one used for basic information, again with a null
                // response command and a fixed 4.
                getCardInfoInputSupportMyNumberCallback.onGetCardInfoInputSupportMyNumber(new MyNumberEntity(
                        personalInformation.getMyNumber()),
                        null);
            } catch (UnsupportedEncodingException e) {
                // エラーイベントを返却
                getCardInfoInputSupportMyNumberCallback.onGetCardInfoInputSupportMyNumber(null,
                        new ErrorEntity(mContext.getString(R.string.STR_M_ERR_F_JLA_CIS_01_4),
                                null, 4));
                // Handlerを再生成
                resetHandler();
            } catch (CardReadException e) {
                // エラーイベントを返却
                getCardInfoInputSupportMyNumberCallback.onGetCardInfoInputSupportMyNumber(null,
                        new ErrorEntity(e.getCode(), e.getResCmd(), e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // As with the other operations, a second request posted before this one finishes waits its
        // turn on the same thread.
        mHandler.post(runnable);
    }

    /**
     * 券面入力補助PIN検証
     *
     * @param isoDep                 ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param insPin                 券面入力補助用PIN
     * @param verifyCallback 券面入力補助PIN検証Callback
     */
    public void verifyCardInfoInputSupportPin(@NonNull IsoDep isoDep, @NonNull String insPin, @NonNull VerifyCallback verifyCallback) {
        Runnable runnable = () -> {
            try {
                InputServiceAP inputServiceAP = new InputServiceAP(mContext);
                // Nothing returned by verifyCardInfoPin is used. Reaching the next line only means
                // the call did not throw a CardReadException.
                inputServiceAP.verifyCardInfoPin(insPin, isoDep);

                // For this callback, success is a null argument and failure is a non-null
                // ErrorEntity. Callers must therefore test for null, not for a result object.
                verifyCallback.onVerifyCardInfoInputSupportPin(null);
            } catch (CardReadException e) {
                // エラーイベントを返却
                verifyCallback.onVerifyCardInfoInputSupportPin(new ErrorEntity(e.getCode(), e.getResCmd(), e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // Only CardReadException is caught in this task, so any other exception leaves the
        // callback uncalled.
        mHandler.post(runnable);
    }

    /**
     * 署名用電子証明書PIN検証
     *
     * @param isoDep                 ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param signatureCertPin       署名用電子証明書用PIN
     * @param verifyCallback 署名用電子証明書PIN検証Callback
     */
    public void verifySignatureCertPin(@NonNull IsoDep isoDep,
                                       @NonNull String signatureCertPin,
                                       @NonNull SigCerVerifyCallback verifyCallback) {
        Runnable runnable = () -> {
            try {
                VerifySignatureCertPin verifySignatureCert = new VerifySignatureCertPin(mContext);
                // The callback takes a single argument. On success it is whatever
                // verifySignatureCertPin returns; when a CardReadException is caught, it is an
                // ErrorEntity built from that exception.
                verifyCallback.onVerifySignatureCertPin(verifySignatureCert.verifySignatureCertPin(
                        signatureCertPin,
                        isoDep));
            } catch (CardReadException e) {
                // エラーイベントを返却
                verifyCallback.onVerifySignatureCertPin(new ErrorEntity(e.getCode(), e.getResCmd(),
                        e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // Runs after any card task already in the queue, on the same IsoDep-serialising thread.
        mHandler.post(runnable);
    }

    /**
     * 利用者証明用電子証明書PIN検証
     *
     * @param isoDep                 ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param userCertPin            利用者証明用電子証明書用PIN
     * @param verifyCallback 利用者証明用電子証明書PIN検証Callback
     */
    public void verifyUserCertPin(@NonNull IsoDep isoDep,
                                  @NonNull String userCertPin,
                                  @NonNull UserCerVerifyCallback verifyCallback) {
        Runnable runnable = () -> {
            try {
                // A new VerifyUserCertPin is built from the current mContext on every call, so no
                // state from an earlier verification is reused.
                VerifyUserCertPin verifyUserCert = new VerifyUserCertPin(mContext);
                // As with the signature PIN, the callback gets the return value of
                // verifyUserCertPin directly. It gets an ErrorEntity only when CardReadException
                // is thrown.
                verifyCallback.onVerifyUserCertPin(verifyUserCert.verifyUserCertPin(
                        userCertPin,
                        isoDep));
            } catch (CardReadException e) {
                // エラーイベントを返却
                verifyCallback.onVerifyUserCertPin(new ErrorEntity(e.getCode(), e.getResCmd(),
                        e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // Queued like the other operations; the callback fires on the background thread.
        mHandler.post(runnable);
    }

    /**
     * 署名用電子証明書取得
     *
     * @param isoDep                     ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param signatureCertPin           署名用電子証明書用PIN
     * @param getSignatureCertCallback 署名用電子証明書取得Callback
     */
    public void getSignatureCert(@NonNull IsoDep isoDep, @NonNull String signatureCertPin, @NonNull SigCerCallback getSignatureCertCallback) {
        Runnable runnable = () -> {
            try {
                DigitalSignatureCertificateServiceAP digitalSignatureCertificateServiceAP = new DigitalSignatureCertificateServiceAP(
                        mContext
                );

                // The certificate returned by the helper is passed through unchanged with a null
                // error. The PIN and isoDep are handed straight to getSignatureCert.
                getSignatureCertCallback.onGetSignatureCert(
                        digitalSignatureCertificateServiceAP.getSignatureCert(signatureCertPin, isoDep),
                        null);
            } catch (CardReadException e) {
                // エラーイベントを返却
                getSignatureCertCallback.onGetSignatureCert(null, new ErrorEntity(e.getCode(), e.getResCmd(),
                        e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // Queued behind earlier tasks. A CardReadException inside reports an error and then
        // recreates the handler before the next queued task runs.
        mHandler.post(runnable);
    }

    /**
     * 利用者証明用電子証明書取得
     *
     * @param isoDep           ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param userCertPin      利用者証明用電子証明書用PIN
     * @param getUserCertCallback 利用者証明用電子証明書取得Callback
     */
    public void getUserCert(@NonNull IsoDep isoDep, @NonNull String userCertPin, @NonNull UserCerCallback getUserCertCallback) {
        Runnable runnable = () -> {
            try {
                UserCertificateServiceAP userCertificateServiceAP = new UserCertificateServiceAP(
                        mContext
                );

                // Same shape as getSignatureCert: the helper's result goes out with a null error,
                // and only a CardReadException produces an ErrorEntity.
                getUserCertCallback.onGetUserCert(
                        userCertificateServiceAP.getUserCert(userCertPin, isoDep),
                        null);
            } catch (CardReadException e) {
                // エラーイベントを返却
                getUserCertCallback.onGetUserCert(null, new ErrorEntity(e.getCode(), e.getResCmd(),
                        e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // Queued like the other card operations.
        mHandler.post(runnable);
    }

    /**
     * 署名用電子証明書による電子署名の作成
     *
     * @param isoDep           ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param signatureCertPin 署名用電子証明書用PIN
     * @param digestInfo       電子署名の対象データ(ダイジェストデータ)
     * @param makeSignatureCertDigitalSignatureCallback
     *                         署名用電子証明書による電子署名の作成Callback
     */
    public void makeSignatureCertDigitalSignature(@NonNull IsoDep isoDep, @NonNull String signatureCertPin, @NonNull byte[] digestInfo, @NonNull SigCerDSCallback makeSignatureCertDigitalSignatureCallback) {
        Runnable runnable = () -> {
            try {
                ResultDigitalSignatureCertificateServiceAP resultDigitalSignatureCertificateServiceAP = new ResultDigitalSignatureCertificateServiceAP(
                        mContext
                );

                // digestInfo is passed unchanged to makeSigCertDigitalSignature together with the
                // PIN and isoDep. The helper's result goes to the callback with a null error.
                makeSignatureCertDigitalSignatureCallback.onMakeSignatureCertDigitalSignature(
                        resultDigitalSignatureCertificateServiceAP.makeSigCertDigitalSignature(signatureCertPin, isoDep, digestInfo),
                        null);
            } catch (CardReadException e) {
                // エラーイベントを返却
                makeSignatureCertDigitalSignatureCallback.onMakeSignatureCertDigitalSignature(null, new ErrorEntity(e.getCode(), e.getResCmd(),
                        e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // Queued behind earlier tasks; the digestInfo array is captured by reference, so changing
        // it before the task runs changes what is sent.
        mHandler.post(runnable);
    }

    /**
     * 署名用電子証明書による電子署名の作成（Hash）
     *
     * @param isoDep           ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param signatureCertPin 署名用電子証明書用PIN
     * @param digestInfo       電子署名の対象データ(ダイジェストデータ)
     * @param makeSignatureCertDigitalSignatureCallback
     *                         署名用電子証明書による電子署名の作成Callback
     */
    public void makeSignatureCertDigitalSignatureHash(@NonNull IsoDep isoDep, @NonNull String signatureCertPin, @NonNull byte[] digestInfo, @NonNull SigCerDSCallback makeSignatureCertDigitalSignatureCallback) {
        Runnable runnable = () -> {
            try {
                MakeSignatureCertDigitalSignatureHash makeSignatureCertDigitalSignatureHash = new MakeSignatureCertDigitalSignatureHash(
                        mContext
                );

                // This uses the same callback type and method as
                // makeSignatureCertDigitalSignature, so the callback cannot tell which of the two
                // produced the result. Only the helper class and its method differ.
                makeSignatureCertDigitalSignatureCallback.onMakeSignatureCertDigitalSignature(
                        makeSignatureCertDigitalSignatureHash.makeSigCertDigitalSignatureHash(signatureCertPin, isoDep, digestInfo),
                        null);
            } catch (CardReadException e) {
                // エラーイベントを返却
                makeSignatureCertDigitalSignatureCallback.onMakeSignatureCertDigitalSignature(null, new ErrorEntity(e.getCode(), e.getResCmd(),
                        e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // Queued like the other signature operations.
        mHandler.post(runnable);
    }

    /**
     * 利用者証明用電子証明書による電子署名の作成
     *
     * @param isoDep      ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param authPin     利用者証明用電子証明書用PIN
     * @param digestInfo  電子署名の対象データ
     * @param makeUserCertDigitalSignatureCallback
     *                    利用者証明用電子証明書による電子署名の作成Callback
     */
    public void makeUserCertDigitalSignature(@NonNull IsoDep isoDep, @NonNull String authPin, @NonNull byte[] digestInfo, @NonNull UserCerDSCallback makeUserCertDigitalSignatureCallback) {
        Runnable runnable = () -> {
            try {
                ResultUserCertDigitalSignatureAP resultUserCertDigitalSignatureAP = new ResultUserCertDigitalSignatureAP(
                        mContext
                );

                // The PIN, isoDep and digestInfo go unchanged to makeUserCertDigitalSignature. Its
                // result is delivered with a null error.
                makeUserCertDigitalSignatureCallback.onMakeUserCertDigitalSignature(
                        resultUserCertDigitalSignatureAP.makeUserCertDigitalSignature(authPin, isoDep, digestInfo),
                        null);
            } catch (CardReadException e) {
                // エラーイベントを返却
                makeUserCertDigitalSignatureCallback.onMakeUserCertDigitalSignature(null, new ErrorEntity(e.getCode(), e.getResCmd(),
                        e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // Queued behind earlier tasks; the digestInfo array is captured by reference until the
        // task runs.
        mHandler.post(runnable);
    }

    /**
     * 利用者証明用電子証明書による電子署名の作成（Hash）
     *
     * @param isoDep      ISO/IEC14443のTypeB、またはFelicaに準拠した非RFID型ICカード通信クラス
     * @param authPin     利用者証明用電子証明書用PIN
     * @param digestInfo  電子署名の対象データ
     * @param makeUserCertDigitalSignatureCallback
     *                    利用者証明用電子証明書による電子署名の作成Callback
     */
    public void makeUserCertDigitalSignatureHash(@NonNull IsoDep isoDep, @NonNull String authPin, @NonNull byte[] digestInfo, @NonNull UserCerDSCallback makeUserCertDigitalSignatureCallback) {
        Runnable runnable = () -> {
            try {
                MakeUserCertDigitalSignatureHash makeUserCertDigitalSignatureHash = new MakeUserCertDigitalSignatureHash(
                        mContext
                );

                // This shares UserCerDSCallback and onMakeUserCertDigitalSignature with
                // makeUserCertDigitalSignature. Only MakeUserCertDigitalSignatureHash and its
                // method differ between the two.
                makeUserCertDigitalSignatureCallback.onMakeUserCertDigitalSignature(
                        makeUserCertDigitalSignatureHash.makeUserCertDigitalSignatureHash(authPin, isoDep, digestInfo),
                        null);
            } catch (CardReadException e) {
                // エラーイベントを返却
                makeUserCertDigitalSignatureCallback.onMakeUserCertDigitalSignature(null, new ErrorEntity(e.getCode(), e.getResCmd(),
                        e.getVerifyLast()));
                // Handlerを再生成
                resetHandler();
            }
        };
        // Queued like the other operations; the callback runs on the background thread.
        mHandler.post(runnable);
    }

    /**
     * NfcReader有効化
     *
     * @param nfcAdapter     Activity
     * @param options        アクセス制限オプション
     * @param callback       カードタグ検出時イベント受信callback
     */
    public void setEnableNfcCardReader(@NonNull Activity nfcAdapter, int options, @NonNull NfcCardReaderCallback callback) {
        // The context is stored right away, before the task is posted. Card operations posted
        // after this call will therefore see this Activity's application context.
        mContext = nfcAdapter.getApplicationContext();
        // Enabling runs on the background thread, after any tasks already queued. The lambda holds
        // the Activity until the task has run.
        Runnable runnable = () -> NfcCardReader.getInstance().enableNfcCardReader(options, nfcAdapter, callback);
        mHandler.post(runnable);
    }

    /**
     * NfcReader無効化
     *
     * @param nfcAdapter     Activity
     * @param callback       カードタグ検出時イベント受信callback
     */
    public void setDisableNfcCardReader(@NonNull Activity nfcAdapter, @NonNull NfcCardReaderCallback callback) {
        // Disabling is queued behind any pending card operations. mContext is left set to the
        // application context.
        Runnable runnable = () -> NfcCardReader.getInstance().disableNfcCardReader(nfcAdapter, callback);
        // Posted through the current mHandler, so it runs after every task already queued,
        // including card operations still waiting.
        mHandler.post(runnable);
    }

    /**
     * コンテキスト設定
     * @param context コンテキスト
     */
    public void setContext(Context context) {
        // This replaces the value stored by setEnableNfcCardReader. Card tasks that are queued but
        // not yet started read mContext when they run, so they will use this value.
        mContext = context;
    }

    /**
     * コンテキスト取得
     * @return コンテキスト
     */
    public Context getContext() {
        // Returns whatever was stored last, or null if neither setContext nor
        // setEnableNfcCardReader has run yet.
        return mContext;
    }

}
