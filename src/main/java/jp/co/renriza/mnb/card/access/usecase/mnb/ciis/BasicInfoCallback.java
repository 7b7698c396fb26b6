package jp.co.renriza.mnb.card.access.usecase.mnb.ciis;

import jp.co.renriza.mnb.card.access.data.entity.mnb.BasicInfoEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;

/**
 * callback interface of the card information input support basic information.
 *
 */
public interface BasicInfoCallback {

    /**
     * callback method of the card information input support basic information.
     *
     * @param basic BasicInfoEntity
     * @param error ErrorEntity
     */
    void onGetCardInfoInputSupportBasicInfo(BasicInfoEntity basic, ErrorEntity error);
}
