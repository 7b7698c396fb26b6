/*
 * Routes each RegisterEvent to RegisterViewModel.actionProcessor. CallApiRegister is its one
 * branch, so every event starts a register-then-login request stream.
 */
package app.viewmodel

import api.request.RegisterEvent
import app.state.ApiResult
import io.reactivex.ObservableSource

internal class RegisterActionDispatcher(private val viewModel: RegisterViewModel) : (RegisterEvent) -> ObservableSource<out ApiResult> {
    override fun invoke(action: RegisterEvent): ObservableSource<out ApiResult> {
        return when (action) {
            is RegisterEvent.CallApiRegister -> viewModel.actionProcessor(action)
        }
    }
}
