/*
 * Groups certificate bytes, a BigInteger serial number and a Date set once in the constructor; the
 * array and the Date stay shared with whoever passed them in.
 */
package jp.co.renriza.mnb.card.access.data.entity.mnb;

import java.math.BigInteger;
import java.util.Date;

public class UserCerEntity {
    private final byte[] cert;
    private final BigInteger serialNo;
    private final Date exDate;

    public UserCerEntity(byte[] certData, BigInteger serialData, Date exDateData){
        cert = certData;
        serialNo = serialData;
        exDate = exDateData;
    }

    public byte[] getCert() {
        return cert;
    }

    public Date getExDate() {
        return exDate;
    }

    public BigInteger getSerialNo() {
        return serialNo;
    }
}
