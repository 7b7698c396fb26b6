/*
 * Eight personal-info strings as one sealed action; same fields as the confirm action, yet the two
 * types are not interchangeable.
 */
package intent

sealed class PersonalInfoInputAction {
    data class PersonalInfoInput(
        val surname: String,
        val name: String,
        val surnameKana: String,
        val nameKana: String,
        val birthday: String,
        val telephoneNumber: String,
        val zipCode1: String,
        val zipCode2: String
    ) : PersonalInfoInputAction()
}
