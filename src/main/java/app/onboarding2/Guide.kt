/*
 * Holds a guide's title, description and its list of FAQ entries.
 */
package app.onboarding2

data class Guide(
    val title: String,
    val description: String,
    val faqList: List<Faq>,
)
