/*
 * Reports the outcome of onVerifyUserCertPin as a single ErrorEntity.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;

public interface UserCerVerifyCallback {
	public void onVerifyUserCertPin(ErrorEntity eEntity);
}
