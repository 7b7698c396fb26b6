package jp.calvaza.android.data.request

data class BodyRegistrationToken(private val registrationToken: String)
