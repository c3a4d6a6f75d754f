/*
 * One serializable question and answer pair, with both strings required and non-null.
 */
package app.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class FaqDto(
    val question: String,
    val answer: String
)
