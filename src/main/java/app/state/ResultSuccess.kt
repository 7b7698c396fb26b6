package app.state

data class ResultSuccess(val result: OnboardingState.UpdateCheck) : OnboardingState() {

    // Reported under the short name "Success"
    override fun toString(): String = "Success(result=$result)"
}
