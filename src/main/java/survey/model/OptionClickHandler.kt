package survey.model

/**
 * Carries the domain question or option that a UI model was built from, so that clicks and
 * validation can read it back.
 */
data class OptionClickHandler(val option: Any) {
    val source: Any get() = option
    val value: Any get() = option
}
