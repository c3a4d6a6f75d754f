/*
 * Top-level onboarding content: title, description, optional image and its pages.
 */
package app.onboarding2

data class OnboardingData(
    val title: String,
    val description: String,
    val imageUrl: String?,
    val sortedPages: List<OnboardingPage>
)
