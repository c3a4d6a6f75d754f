@file:JvmName("DesireDestinationMapper")

package fenvolio

/**
 * Maps each entry in order; an empty list gives an empty result.
 */
fun DesireDestinationsDto.toPlaces() =
    places.map { it.toDomain() }
