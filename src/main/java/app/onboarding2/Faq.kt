/*
 * Holds one question and its answer text for a guide.
 */
package app.onboarding2

data class Faq(
    val question: String,
    val answer: String
)
