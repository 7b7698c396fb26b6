/*
 * One Action case with eight String fields: birthday stays a String, and the zip code comes in two
 * parts.
 */
package api.request

import store.Action

sealed class PersonalInfoEvent : Action {
    data class BtnEnable(
        val surname: String,
        val name: String,
        val surnameKana: String,
        val nameKana: String,
        val birthday: String,
        val telephoneNumber: String,
        val zipCode1: String,
        val zipCode2: String
    ) : PersonalInfoEvent()
}
