/*
 * Wraps eight personal-info strings, with the postal code split into two, as one sealed action
 * separate from the input action.
 */
package intent

sealed class PersonalInfoConfirmAction {
    data class PersonalInfoConfirmInput(
        val surname: String,
        val name: String,
        val surnameKana: String,
        val nameKana: String,
        val birthday: String,
        val telephoneNumber: String,
        val zipCode1: String,
        val zipCode2: String
    ) : PersonalInfoConfirmAction()
}
