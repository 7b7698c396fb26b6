package jp.co.renriza.mnb.card.access.usecase.mnb.ciis;

import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.MyNumberEntity;

/**
 * callback interface of the card information input support mynumber.
 *
 */
public interface MnbCallback {

    /**
     * callback method of the card information input support mynumber.
     *
     * @param myNumber MyNumberEntity
     * @param error    ErrorEntity
     */
    void onGetCardInfoInputSupportMyNumber(MyNumberEntity myNumber, ErrorEntity error);

}
