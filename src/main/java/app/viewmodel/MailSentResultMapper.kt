/*
 * Discards the send-mail response body and emits one ProcessResult.Idle, which the mail reducer
 * treats as success with isInit false.
 */
package app.viewmodel

import app.state.ProcessResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import okhttp3.ResponseBody

internal object MailSentResultMapper : (ResponseBody) -> ObservableSource<out ProcessResult.Idle> {
    override fun invoke(response: ResponseBody): ObservableSource<out ProcessResult.Idle> {
        return Observable.just(ProcessResult.Idle)
    }
}
