/*
 * Singleton that switches Android NFC reader mode on and off for NFC-B cards and forwards results
 * to one NfcCardReaderCallback. enableNfcCardReader can start a timeout timer on its own
 * HandlerThread and then registers itself as callback with a new CardReader. Every result, whether
 * success, error or timeout, first stops the timer and then reaches the stored callback.
 */
package jp.co.renriza.mnb.card.access.usecase.card;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.HandlerThread;

import jp.co.renriza.mnb.card.access.R;
import jp.co.renriza.mnb.card.access.data.datasource.card.CardReader;
import jp.co.renriza.mnb.card.access.data.datasource.card.CardReaderCallback;
import jp.co.renriza.mnb.card.access.exception.CardReadException;
import jp.co.renriza.mnb.card.access.util.ValidateUtil;

/**
 * NFC CARDリーダー
 */
public class NfcCardReader implements CardReaderCallback {
    /**
     * TAG
     */
    private static final String TAG = NfcCardReader.class.getName();

    private static volatile NfcCardReader instance;

    /**
     * Every enable and disable call overwrites this, so results reach only the latest caller, and
     * a null callback drops them.
     */
    private NfcCardReaderCallback mCallback;

    private static final int READER_NFC_B_FLAGS =
            NfcAdapter.FLAG_READER_NFC_B |
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

    private Context mContext;

    private Handler mHandler;
    private HandlerThread mHandlerThread;

    /**
     * Constructor for NfcCardReader
     */
    private NfcCardReader() {
    }

    /**
     * get Instance
     */
    public static NfcCardReader getInstance() {
        if (instance == null) {
            synchronized (NfcCardReader.class) {
                if (instance == null) instance = new NfcCardReader();
            }
        }
        return instance;
    }

    /**
     * Set Context
     * @param context
     */
    public void setContext(Context context){
        mContext = context;
    }

    /**
     * disable NFC CARD リーダー
     * @param activity
     */
    public void disableNfcCardReader(Activity activity, NfcCardReaderCallback callback) {
        mCallback = callback;
        try {
            // Cancels any pending timeout before reader mode is turned off, so a disabled reader
            // cannot later report a timeout.
            stopTimeOutThread();
            new CardReader(this).setDisableMode(activity);
        } catch (IllegalStateException | ClassCastException e) {
            if(mContext == null){
                onCardReaderError("M.ERR.COM.1");
            }else{
                onCardReaderError(mContext.getString(R.string.STR_M_ERR_COM_1));
            }
        }
    }

    /**
     * enable NFC CARD リーダー
     * @param timeOut
     * @param activity
     * @param callback
     */
    public void enableNfcCardReader(int timeOut, Activity activity,NfcCardReaderCallback callback) {
        mCallback = callback;
        try {
            // A timeout of zero or less starts no timer; a positive value that the validator
            // rejects ends in an error callback before reader mode is enabled.
            if(timeOut>0){
                checkTimeOut(timeOut);
            }
            // Filled here when setContext was never called; the timer lambda reads mContext only
            // when it fires, not when it is posted.
            if(mContext == null){
                mContext = activity.getApplicationContext();
            }
            new CardReader(this).setEnableReaderMode(activity, READER_NFC_B_FLAGS);
        }catch (CardReadException e){
            onCardReaderError(e.getCode());
        } catch (IllegalStateException | ClassCastException e) {
            if(mContext == null){
                onCardReaderError("M.ERR.COM.1");
            }else{
                onCardReaderError(mContext.getString(R.string.STR_M_ERR_COM_1));
            }
        }
    }

    /**
     * callback read failure
     * @param errorCode
     */
    @Override
    public void onCardReaderError(String errorCode) {
        // Stopping the timer first keeps a pending timeout from reporting a second error after
        // this one, and this also covers the call from the timer lambda itself.
        stopTimeOutThread();
        if(mCallback!=null){
            mCallback.onNfcCardReaderError(errorCode);
        }
    }

    @Override
    public synchronized void onCardReaderSuccess(IsoDep isoDep) {
        stopTimeOutThread();
        if(mCallback!=null){
            mCallback.onNfcCardReaderSuccess(isoDep);
        }
    }

    /**
     * quitSafely drops the delayed timeout message that is not yet due, and the nulls mark that no
     * timer is pending.
     */
    private synchronized void stopTimeOutThread() {
        if(mHandlerThread !=null){
            mHandlerThread.quitSafely();
            mHandlerThread = null;
            mHandler = null;
        }
    }

    private synchronized void checkTimeOut(int timeOut)throws CardReadException {
        int timeLimit = -1;
        if(ValidateUtil.isValidateCardReadTimeOut(timeOut)){
            timeLimit = timeOut;
        }else{
            throw new CardReadException("M.ERR.COM.1",timeLimit,null);
        }
        // check timeout
        Runnable timedOutRunnable = () -> {
            synchronized (NfcCardReader.this) {
                // A timer whose thread has since been replaced or cleared returns here without
                // reporting, so only the current timer can raise the timeout error.
                if (mHandlerThread != Thread.currentThread()) return;
                onCardReaderError(mContext.getString(R.string.STR_M_ERR_COM_3));
            }
        };
        stopTimeOutThread();
        mHandlerThread = new HandlerThread(NfcCardReader.class.getName());
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        // postDelayed counts in milliseconds, so a timeOut of 30000 that passes validation reports
        // the timeout error 30 seconds later unless a result stops the timer first.
        mHandler.postDelayed(timedOutRunnable, timeOut);
    }
}
