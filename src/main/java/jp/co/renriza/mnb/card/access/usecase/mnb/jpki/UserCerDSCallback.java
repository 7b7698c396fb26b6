/*
 * Delivers a UserCerDSEntity together with an ErrorEntity to the implementer through
 * onMakeUserCertDigitalSignature.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.UserCerDSEntity;

public interface UserCerDSCallback {
	public void onMakeUserCertDigitalSignature(UserCerDSEntity entity, ErrorEntity eEntity);
}
