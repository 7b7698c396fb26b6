/*
 * Same eight String fields, in the same order, as PersonalInfoEvent.BtnEnable, but a distinct
 * sealed type, so values of the two never compare equal.
 */
package api.request

import store.Action

sealed class PersonalInfoSubmitEvent : Action {
    data class Submit(
        val surname: String,
        val name: String,
        val surnameKana: String,
        val nameKana: String,
        val birthday: String,
        val telephoneNumber: String,
        val zipCode1: String,
        val zipCode2: String
    ) : PersonalInfoSubmitEvent()
}
