/*
 * Sealed startup intent whose single case carries one string ID.
 */
package intent

sealed class StartupIntent2 {
    data class InitialIntent(
        val id: String,
    ) : StartupIntent2()
}
