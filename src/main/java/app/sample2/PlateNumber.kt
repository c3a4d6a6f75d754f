/*
 * Models a plate as either a car plate with letter and zone, or a two-part bike plate.
 */
package app.sample2

sealed interface PlateNumber {
    data class CarPlateNumber(
        val firstPart: String,
        val character: String,
        val secondPart: String,
        val zoneId: String,
    ) : PlateNumber

    data class BikePlateNumber(
        val firstPart: String,
        val secondPart: String,
    ) : PlateNumber
}
