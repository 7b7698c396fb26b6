/*
 * Reports the outcome of onVerifySignatureCertPin as a single ErrorEntity.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;

public interface SigCerVerifyCallback {
	public void onVerifySignatureCertPin(ErrorEntity eEntity);
}
