/*
 * Loads the vehicle details and the edit paperwork id for an item, passing the id's raw value to
 * the vehicle API.
 */
package com.valdetia.useraccount.data

import javax.inject.Inject
import com.valdetia.useraccount.data.source.VehicleApi
import app.model3.Id
import app.sample2.VehicleInformation
import app.paperwork.toPaperworkId
import app.analytics2.ItemActions

class VehicleInfoRepositoryImpl @Inject constructor(
    private val vehicleInfoService: VehicleApi
) : ItemActions {

    override suspend fun getVehicleInfoById(itemId: Id): List<VehicleInformation> {
        return vehicleInfoService
            .getVehicleDetails(itemId.value)
            .entries
            .map { (fieldName, value) ->
                VehicleInformation(
                    title = fieldName,
                    value = value
                )
            }
    }

    /**
     * The return type is inferred from toPaperworkId.
     */
    override suspend fun getVehicleEditPaperworkIdById(itemId: Id) =
        vehicleInfoService
            .getVehicleEditSteps(itemId.value)
            .toPaperworkId()

}
