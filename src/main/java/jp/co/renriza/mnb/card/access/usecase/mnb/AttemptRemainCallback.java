package jp.co.renriza.mnb.card.access.usecase.mnb;

import jp.co.renriza.mnb.card.access.data.entity.mnb.AttemptRemainEntity;
import jp.co.renriza.mnb.card.access.data.entity.mnb.ErrorEntity;

/**
 * <pre>
 * ＜クラス概略＞
 * 公的個人認証暗証番号の残り試行回数取得コールバッククラス
 * </pre>
 */
public interface AttemptRemainCallback {

    /**
     * <pre>
     * 公的個人認証暗証番号の残り試行回数取得コールバック<br>
     * Callback when getting the number of remaining trials The PIN.
     * 公的個人認証暗証番号の残り試行回数取得すると呼ばれます<br>
     * It will be called when get the number of remaining trials of
     * the Public Personal Authentication PIN.
     * </pre>
     *
     * @param attemptRemain
     *          公的個人認証暗証番号の残り試行回数<br>
     *          Number of remaining trials
     * @param error エラー情報
     */
    void onGetAttemptRemain(AttemptRemainEntity attemptRemain, ErrorEntity error);
}
