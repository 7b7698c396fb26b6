package jp.co.renriza.mnb.card.access.usecase.card;

import android.nfc.tech.IsoDep;

/**
 * I/F  NFC CARDリーダー
 */
public interface NfcCardReaderCallback {
    /**
     * Callback - CARD読取成功
     *
     * @param isoDep IsoDep
     */
    void onNfcCardReaderSuccess(IsoDep isoDep);

    /**
     * Callback - CARD読取失敗
     *
     * @param errorCode errorCode
     */
    void onNfcCardReaderError(String errorCode);

}
