/*
 * Hands IsoDep handles from discovered NFC tags to a CardReaderCallback and turns the platform
 * reader mode on or off for an activity. Both mode setters store the activity and screen the
 * default adapter through checkNFC, which reports a missing or disabled adapter to the callback
 * instead; that stored activity also supplies error strings when a tag lacks IsoDep.
 */
package jp.co.renriza.mnb.card.access.data.datasource.card;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import jp.co.renriza.mnb.card.access.R;

public class CardReader implements NfcAdapter.ReaderCallback {

    private static final String TAG = CardReader.class.getCanonicalName();

    private Activity mActivity;

    private final CardReaderCallback mCallback;


    public CardReader(CardReaderCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        // IsoDep.get returns null when the tag does not support ISO-DEP, which routes to the error
        // message below.
        IsoDep isoDep = IsoDep.get(tag);
        if(mCallback != null) {
            if(isoDep != null) {
                mCallback.onCardReaderSuccess(isoDep);
            } else {
                mCallback.onCardReaderError(mActivity.getString(R.string.STR_M_ERR_COM_4));
            }
        }
    }

    public void setDisableMode(Activity activity) {
        // Thrown before mActivity is set, since checkNFC and onTagDiscovered read strings from it.
        if (activity == null) throw new IllegalStateException();

        mActivity = activity;
        NfcManager nfcManager = (NfcManager) activity.getSystemService(Context.NFC_SERVICE);
        NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();

        boolean isAdapter = checkNFC(nfcAdapter);
        if(isAdapter) {
            nfcAdapter.disableReaderMode(activity);
        }
    }

    public void setEnableReaderMode(Activity activity, int flags) {
        if (activity == null) throw new IllegalStateException();

        mActivity = activity;
        NfcManager nfcManager = (NfcManager) activity.getSystemService(Context.NFC_SERVICE);
        NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();

        boolean isAdapter = checkNFC(nfcAdapter);
        if(isAdapter) {
            // Passes this object as the reader callback with no extras Bundle, so tags then arrive
            // in onTagDiscovered.
            nfcAdapter.enableReaderMode(activity, this, flags, null);
        }
    }

    /**
     * Returns true only for a present, enabled adapter; each false path first reports its own
     * error string.
     */
    private boolean checkNFC(NfcAdapter nfcAdapter) {
        boolean result;
        if (nfcAdapter == null) {
            mCallback.onCardReaderError(mActivity.getString(R.string.STR_M_ERR_COM_5));
            result = false;
        } else if (!nfcAdapter.isEnabled()) {
            mCallback.onCardReaderError(mActivity.getString(R.string.STR_M_ERR_COM_6));
            result = false;
        } else {
            result = true;
        }
        return result;
    }
}
