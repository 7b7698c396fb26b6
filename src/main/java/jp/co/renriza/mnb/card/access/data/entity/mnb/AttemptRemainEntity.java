/*
 * Mutable holder for one int count of remaining attempts, which stays zero until set.
 */
package jp.co.renriza.mnb.card.access.data.entity.mnb;

public class AttemptRemainEntity {
    private int attemptRemain;
    public int getAttemptRemain() {
        return attemptRemain;
    }
    public void setAttemptRemain(int attemptRemain) {
        this.attemptRemain = attemptRemain;
    }

}
