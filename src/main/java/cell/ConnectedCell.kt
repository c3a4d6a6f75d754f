/*
 * Immutable record of one cell: a registration flag, the radio type, and nullable identifiers and
 * signal readings.
 */
package cell

data class ConnectedCell(
    val isRegistered: Boolean,
    val radioType: String,
    val mobileCountryCode: Int?,
    val mobileNetworkCode: Int?,
    val locationAreaCode: Int?,
    val cellIdentity: Long?,
    val psc: Int?,
    val signalStrength: Int?,
    val timingAdvance: Int?
)
