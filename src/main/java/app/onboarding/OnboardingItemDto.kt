/*
 * Serializable onboarding item with an integer order; title and imageUrl accept null.
 */
package app.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingItemDto(
    val order: Int,
    val title: String?,
    val description: String,
    val imageUrl: String?
)
