/*
 * Routes each MailAction to UsersGuideMailViewModel.actionProcessor. The when has one branch,
 * CallApiSendMail, so every mail action starts one send request stream.
 */
package app.viewmodel

import api.request.MailAction
import app.state.ProcessResult
import io.reactivex.ObservableSource

internal class ActionDispatcher(private val viewModel: UsersGuideMailViewModel) : (MailAction) -> ObservableSource<out ProcessResult> {
    override fun invoke(action: MailAction): ObservableSource<out ProcessResult> {
        return when (action) {
            is MailAction.CallApiSendMail -> viewModel.actionProcessor(action)
        }
    }
}
