/*
 * Turns each of the five session intents into the fixed request that StartupViewModel routes to a
 * data source; the when is exhaustive, so a new intent must be mapped here.
 */
package app.viewmodel

import api.request.StaticRequest
import intent.SessionIntent

internal object ActionMapper : (SessionIntent) -> StaticRequest {
    override fun invoke(intent: SessionIntent): StaticRequest = when (intent) {
        SessionIntent.HelpIntent -> StaticRequest.StatusRequest
        SessionIntent.SettingsIntent -> StaticRequest.ResetRequest
        SessionIntent.LogoutIntent -> StaticRequest.OverviewRequest
        SessionIntent.PrivacyIntent -> StaticRequest.HistoryRequest
        SessionIntent.TermsIntent -> StaticRequest.SummaryRequest
    }
}
