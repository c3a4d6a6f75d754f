/*
 * Converts a vehicle edit step's paperwork id into an Id through toId.
 */
package app.paperwork

import app.model3.Id
import app.model3.IdParser.toId

internal fun VehicleEditStepDto.toPaperworkId(): Id {
    return paperworkId.toId()
}
