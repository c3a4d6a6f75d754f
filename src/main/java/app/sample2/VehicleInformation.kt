/*
 * Pairs a title with its value for one vehicle detail.
 */
package app.sample2

data class VehicleInformation(
    val title: String,
    val value: String,
)
