/*
 * Callback interface with one method, which receives an ErrorEntity.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.ciis;

import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;

public interface VerifyCallback {
    void onVerifyCardInfoInputSupportPin (ErrorEntity error);
}
