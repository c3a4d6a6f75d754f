package app.analytics2

import app.model3.Id
import app.sample2.VehicleInformation

/**
 * Suspending per-item operations, each keyed by a single Id.
 */
interface ItemActions {
    suspend fun getVehicleInfoById(itemId: Id): List<VehicleInformation>

    suspend fun getVehicleEditPaperworkIdById(itemId: Id): Id
}
