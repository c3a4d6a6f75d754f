/*
 * Copies a ConnectedCell into the CellAntennaInfo domain model, renaming locationAreaCode to
 * areaCode, cellIdentity to cellId and psc to scramblingCode.
 */
package tracking.mapper

import cell.ConnectedCell
import location.state.CellAntennaInfo

/**
 * Converts a connected cell to the CellAntennaInfo domain model
 */
fun ConnectedCell.toCellInfo(): CellAntennaInfo {
    // A missing signal strength becomes Int.MIN_VALUE, so the result always holds an Int there;
    // the other fields are copied as they come.
    return CellAntennaInfo(
        isRegistered = this.isRegistered,
        radioType = this.radioType,
        mobileCountryCode = this.mobileCountryCode,
        mobileNetworkCode = this.mobileNetworkCode,
        areaCode = this.locationAreaCode,
        cellId = this.cellIdentity,
        scramblingCode = this.psc,
        signalStrength = this.signalStrength ?: Int.MIN_VALUE,
        timingAdvance = this.timingAdvance,
    )
}
