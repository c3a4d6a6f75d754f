/*
 * One onboarding entry with an order value, optional title and image.
 */
package app.onboarding2

data class OnboardingItem(
    val order: Int,
    val title: String?,
    val description: String,
    val imageUrl: String?
)
