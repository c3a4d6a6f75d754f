/*
 * One onboarding tab page with its index, titles, items and connection flag.
 */
package app.onboarding2

data class OnboardingPage(
    val index: Int,
    val tabTitle: String,
    val title: String,
    val isItemsConnected: Boolean,
    val items: List<OnboardingItem>
)
