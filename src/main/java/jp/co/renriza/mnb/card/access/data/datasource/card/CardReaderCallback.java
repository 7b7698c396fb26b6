/*
 * Receives CardReader results: an IsoDep for a tag, or an error message.
 */
package jp.co.renriza.mnb.card.access.data.datasource.card;

import android.nfc.tech.IsoDep;

public interface CardReaderCallback {

    void onCardReaderSuccess(IsoDep iso);
    void onCardReaderError(String errMsg);
}
