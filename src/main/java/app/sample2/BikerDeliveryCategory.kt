/*
 * Describes one delivery category by internal name, display name and active flag.
 */
package app.sample2

data class BikerDeliveryCategory(
    val name: String,
    val displayName: String,
    val isActive: Boolean,
)
