/*
 * Describes one cell antenna; only registration, radio type and signal strength are non-null.
 */
package location.state

data class CellAntennaInfo(
  val isRegistered: Boolean,
  val radioType: String,
  val mobileCountryCode: Int?,
  val mobileNetworkCode: Int?,
  val areaCode: Int?,
  val cellId: Long?,
  val scramblingCode: Int?,
  val signalStrength: Int,
  val timingAdvance: Int?,
)
