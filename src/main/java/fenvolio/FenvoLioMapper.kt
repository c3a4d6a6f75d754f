/*
 * Maps the transfer record into the domain model and fails on coordinates that cannot be
 * converted.
 */
package fenvolio

import app.model3.IdParser
import app.model3.Location
import com.valdetia.common.domain.ApiCallError
import fenvolio.model.FenvoLio

fun FenvoLioDto.toDomain(): FenvoLio {
    // If this returns null, mapping stops with InvalidDataError and no model is built.
    val destination = Location.create(latitude, longitude)
        ?: throw ApiCallError.InvalidDataError("latitude or longitude is Not valid")
    return FenvoLio(IdParser.toId(id), title, destination)
}
