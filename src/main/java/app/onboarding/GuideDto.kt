/*
 * Serializable guide that nests FaqDto values in faqs; every field is required.
 */
package app.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class GuideDto(
    val title: String,
    val description: String,
    val faqs: List<FaqDto>
)
