/*
 * Loads support ticket categories and submits tickets for CalreLinRepository through CalreLinApi.
 * Category loading maps the in-ride flag to a ride type and converts the returned DTOs. Ticket
 * submission encodes the description first. It then picks the plain endpoint or the multipart one,
 * depending on whether the request carries an image.
 */
package com.valdetia.support.calrelin.data

import java.net.URLEncoder
import javax.inject.Inject

import app.net.ImagePartBuilder
import app.ticket.CalreLinRequest
import com.valdetia.common.domain.ApiCallError
import com.valdetia.support.calrelin.data.dto.RideTypeDto
import com.valdetia.support.calrelin.domain.CalreLinRepository
import app.ticket.CategoryItem
import calrelin.data.toCategory

class CalreLinRepositoryImpl @Inject constructor(
    private val service: CalreLinApi,
    private val wrapImageInMultipartBody: ImagePartBuilder,
) : CalreLinRepository {

    override suspend fun getCategories(inRide: Boolean): List<CategoryItem> {
        val rideType = if (inRide) {
            RideTypeDto.IN_RIDE
        } else {
            RideTypeDto.OUT_RIDE
        }
        val response = service.getCategories(rideType.serialName)
        // A missing data payload throws InvalidDataError instead of yielding an empty list.
        val data = response.data
            ?: throw ApiCallError.InvalidDataError(message = "Categories is null")
        // toCategory can return null, and those DTOs are silently dropped from the result.
        return data.mapNotNull { dto -> dto.toCategory() }
    }

    override suspend fun submitTicket(request: CalreLinRequest) {
        val image: ByteArray? = request.attachment?.image
        val subjectId = request.subjectId.value
        // The API takes the description as an already encoded query value.
        val description = URLEncoder.encode(request.description, "UTF-8").replace("+", "%20")
        // Both delivery fields are null when the request has no related delivery.
        val deliveryId = request.relatedDelivery?.id?.value?.toLong()
        val customerReference = request.relatedDelivery?.customerRefId?.value
        // Without an image the ticket goes out without a multipart part; otherwise the image is
        // wrapped under the name "Ticket".
        if (image == null) {
            service.submitTicket(
                subjectId,
                description,
                deliveryId,
                customerReference,
            )
        } else {
            val imageRequestPart = wrapImageInMultipartBody.createPart("Ticket", image)
            service.submitTicketWithAttachment(
                subjectId,
                description,
                deliveryId,
                customerReference,
                imageRequestPart,
            )
        }
    }
}
