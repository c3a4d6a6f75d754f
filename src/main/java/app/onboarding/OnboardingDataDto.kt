/*
 * Serializable onboarding payload holding OnboardingPageDto pages; only bannerImage accepts null.
 */
package app.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingDataDto(
    val title: String,
    val description: String,
    val bannerImage: String?,
    val pages: List<OnboardingPageDto>
)
