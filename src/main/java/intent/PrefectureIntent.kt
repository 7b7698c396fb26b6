/*
 * Sealed intents for a prefecture picker; the three object cases carry no data and compare by
 * identity.
 */
package intent

sealed class PrefectureIntent {
    object DismissPrefectureIntent : PrefectureIntent()
    object ConfirmPrefectureIntent : PrefectureIntent()
    object BackPrefectureIntent : PrefectureIntent()

    /**
     * Carries the chosen prefecture ID as a String.
     */
    data class SelectedPrefectureIntent(val prefectureId: String) : PrefectureIntent()
}
