/*
 * Turns the cells the telephony service can see into ConnectedCell snapshots, reading identity,
 * network codes, signal and timing through extension properties. getCellInfos checks fine-location
 * permission, fetches all cell info, converts each entry with toCellInfoSnapshot and trims the
 * list to the requested count. The properties branch on the concrete CellInfo subtype and the SDK
 * level, and return null for subtypes or versions they do not cover; cells that cannot be
 * converted are dropped.
 */
package app.device2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthNr
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import cell.ConnectedCell

/**
 * A takeCellCount of null or 0 yields no cells, -1 yields every convertible cell, and a positive n
 * yields at most n cells, registered ones first.
 */
fun Context.getCellInfos(takeCellCount: Int?): List<ConnectedCell> =
    if (!hasFineLocationPermission)
        emptyList()
    else try {
        val allCellInfo = (checkNotNull(getSystemService(Context.TELEPHONY_SERVICE))
                as TelephonyManager).allCellInfo ?: emptyList()
        when (takeCellCount ?: 0) {
            0 ->
                emptyList()
            -1 ->
                allCellInfo.mapNotNull { it.toCellInfoSnapshot() }
            else -> {
                // Cells that toCellInfoSnapshot returns null for are dropped before the split into
                // registered and unregistered.
                val (registered, unregistered) = allCellInfo.mapNotNull {
                    it.toCellInfoSnapshot()
                }.partition { it.isRegistered }
                mutableListOf<ConnectedCell>().apply {
                    // A negative count other than -1 makes take throw IllegalArgumentException,
                    // which a catch below turns into an empty list.
                    addAll(registered.take(takeCellCount ?: 3))
                    // Unregistered cells fill only the slots left after registered ones: with n =
                    // 3, one registered and four unregistered cells, limit is 2.
                    val limit =
                        ((takeCellCount ?: 3) - size).takeIf { it > 0 } ?: 0
                    // Comparing second to first puts the strongest signal first; a null strength
                    // counts as Int.MIN_VALUE and sorts last.
                    val sorted = unregistered.sortedWith { first, second ->
                        (second.signalStrength ?: Int.MIN_VALUE)
                            .compareTo(first.signalStrength ?: Int.MIN_VALUE)
                    }
                    addAll(sorted.take(limit))
                }
            }
        }
    }
    catch (e: SecurityException) {
        // Each caught failure, such as a permission revoked at call time or an absent telephony
        // service, yields an empty list instead of propagating.
        emptyList()
    }
    catch (e: ClassCastException) {
        emptyList()
    }
    catch (e: IllegalArgumentException) {
        emptyList()
    }
    catch (e: IllegalStateException) {
        emptyList()
    }

val Context.hasFineLocationPermission get() = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.ACCESS_FINE_LOCATION
) == PackageManager.PERMISSION_GRANTED

/**
 * Widened to Long; CDMA reports its base station id, and any other subtype gives null.
 */
val CellInfo.cellId
    get() = when (this) {
        is CellInfoGsm -> cellIdentity.cid.toLong()
        is CellInfoWcdma -> cellIdentity.cid.toLong()
        is CellInfoLte -> cellIdentity.ci.toLong()
        is CellInfoCdma -> cellIdentity.basestationId.toLong()
        else -> null
    }

val CellInfo.locationAreaCode
    get() = when (this) {
        is CellInfoGsm -> cellIdentity.lac
        is CellInfoWcdma -> cellIdentity.lac
        is CellInfoLte -> cellIdentity.tac
        is CellInfoCdma -> cellIdentity.networkId
        else -> null
    }

val CellInfo.mcc2
    get() = when (this) {
        is CellInfoLte ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                cellIdentity.mcc
            else
                cellIdentity.let {
                    // From Android P the string form is parsed first, falling back to the integer
                    // getter when it is null or not numeric.
                    it.mccString?.toIntOrNull()
                        ?: it.mcc
                }
        is CellInfoGsm -> cellIdentity.mcc
        is CellInfoWcdma -> cellIdentity.mcc
        is CellInfoCdma -> null
        else -> null
    }

val CellInfo.mnc2
    get() = when (this) {
        is CellInfoLte ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                cellIdentity.mnc
            else
                cellIdentity.let {
                    it.mncString?.toIntOrNull()
                        ?: it.mnc
                }
        is CellInfoGsm -> cellIdentity.mnc
        is CellInfoWcdma -> cellIdentity.mnc
        is CellInfoCdma -> null
        else -> null
    }

val CellInfo.primaryScramblingCode
    get() = when (this) {
        is CellInfoGsm -> cellIdentity.psc
        is CellInfoWcdma -> cellIdentity.psc
        is CellInfoLte -> cellIdentity.pci
        else -> null
    }

val CellInfo.radioType
    get() = when (this) {
        is CellInfoGsm -> "GSM"
        is CellInfoLte -> "LTE"
        is CellInfoWcdma -> "WCDMA"
        is CellInfoCdma -> "CDMA"
        else -> "UNKNOWN"
    }

val CellInfo.signalDbm
    get() = when (this) {
        is CellInfoGsm ->
            cellSignalStrength.dbm
        is CellInfoWcdma ->
            cellSignalStrength.dbm
        is CellInfoCdma ->
            cellSignalStrength.dbm
        is CellInfoLte ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                cellSignalStrength.dbm
            else
                cellSignalStrength.rsrp
        else ->
            null
    }?.takeIf { it != CellInfo.UNAVAILABLE }

/**
 * Read only for GSM and LTE and only from Android O; an UNAVAILABLE value becomes null.
 */
val CellInfo.timingAdvance2
    get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        null
    else
        when (this) {
            is CellInfoGsm -> cellSignalStrength.timingAdvance.takeIf {
                it != CellInfo.UNAVAILABLE
            }
            is CellInfoLte -> cellSignalStrength.timingAdvance.takeIf {
                it != CellInfo.UNAVAILABLE
            }
            else ->
                null
        }

// -999 stands in for a missing signal strength
fun CellInfo.toCellInfoSnapshot() =
    when {
        // The four legacy subtypes share one mapping through the extension properties above.
        this is CellInfoGsm || this is CellInfoLte ||
            this is CellInfoWcdma || this is CellInfoCdma ->
                ConnectedCell(
                    isRegistered = isRegistered,
                    radioType = radioType,
                    mobileCountryCode = mcc2,
                    mobileNetworkCode = mnc2,
                    locationAreaCode = locationAreaCode,
                    cellIdentity = cellId,
                    psc = primaryScramblingCode,
                    signalStrength = signalDbm ?: -999,
                    timingAdvance = timingAdvance2
                )
        // Below Android Q any remaining subtype returns null here, so the CellInfoNr check runs
        // only where that class exists.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> null
        this is CellInfoNr -> {
            val id = cellIdentity as CellIdentityNr
            // The strength is a safe cast, so a non-NR strength object gives -999; the identity
            // cast can throw ClassCastException, which getCellInfos catches.
            val strength = cellSignalStrength as? CellSignalStrengthNr
            ConnectedCell(
                isRegistered = isRegistered,
                radioType = "5G",
                mobileCountryCode = id.mccString?.toIntOrNull(),
                mobileNetworkCode = id.mncString?.toIntOrNull(),
                locationAreaCode = id.tac,
                cellIdentity = id.nci,
                psc = (cellIdentity as CellIdentityNr).pci,
                signalStrength = strength?.ssRsrp?.takeIf { it != CellInfo.UNAVAILABLE } ?: -999,
                timingAdvance = null
            )
        }
        else -> null
    }
