/*
 * Wraps the stored express flag in a LoadExpressFlag result, which the reducer turns into
 * GetExpressFlg.
 */
package app.viewmodel

import app.state.OnboardingState

internal object ExpressFlgMapper : (Boolean) -> OnboardingState.ExpressFlagLoad {
    override fun invoke(isExpressFlag: Boolean): OnboardingState.ExpressFlagLoad =
        OnboardingState.ExpressFlagLoad.LoadExpressFlag(isExpressFlag)
}
