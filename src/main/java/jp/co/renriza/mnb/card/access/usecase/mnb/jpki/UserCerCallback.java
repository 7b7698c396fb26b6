/*
 * Delivers a UserCerEntity together with an ErrorEntity to the implementer through onGetUserCert.
 */
package jp.co.renriza.mnb.card.access.usecase.mnb.jpki;

import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.UserCerEntity;

public interface UserCerCallback {
	public void onGetUserCert(UserCerEntity entity, ErrorEntity eEntity);
}
