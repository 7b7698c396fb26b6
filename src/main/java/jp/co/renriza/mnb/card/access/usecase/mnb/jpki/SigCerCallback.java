/*
 * Delivers a SigCerEntity together with an ErrorEntity to the implementer through
 * onGetSignatureCert.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.SigCerEntity;

public interface SigCerCallback {
	public void onGetSignatureCert(SigCerEntity entity, ErrorEntity eEntity);
}
