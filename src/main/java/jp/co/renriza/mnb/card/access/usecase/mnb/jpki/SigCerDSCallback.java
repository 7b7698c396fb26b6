/*
 * Delivers a SigCerDSEntity together with an ErrorEntity to the implementer through
 * onMakeSignatureCertDigitalSignature.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.SigCerDSEntity;

public interface SigCerDSCallback {
	public void onMakeSignatureCertDigitalSignature(SigCerDSEntity entity, ErrorEntity eEntity);
}
