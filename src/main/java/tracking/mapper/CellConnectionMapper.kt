package tracking.mapper

import com.valdetia.tracking.data.dto.CellAntennaInfoDto as CellAntenna
import location.state.CellAntennaInfo

/**
 * Converts the CellAntennaInfo domain model to the CellAntenna DTO model.
 * Returns null when any of the required cell identifiers is missing.
 */
fun CellAntennaInfo.toCellConnectionDetails(): CellAntenna? {
    // Each ?: return null leaves the whole function, so no CellAntenna is built when any of the
    // four identifiers is null.
    return CellAntenna(
        isRegistered = this.isRegistered,
        radioType = this.radioType,
        mobileCountryCode = this.mobileCountryCode ?: return null,
        mobileNetworkCode = this.mobileNetworkCode ?: return null,
        areaCode = this.areaCode ?: return null,
        cellId = this.cellId ?: return null,
        scramblingCode = this.scramblingCode,
        signalStrength = this.signalStrength,
        timingAdvance = this.timingAdvance,
    )
}
