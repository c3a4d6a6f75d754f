/*
 * Reads and writes delivery state by combining three remote APIs (orders, terminals, number
 * masking) with a local delivery store that exposes a deliveries flow and a separate deliveryIds
 * flow. Each proceed step builds a request from the user account and ids, posts it, then merges
 * the returned order with the locally saved copy through the mapper. When the returned order is
 * missing or fails to map, the step re-fetches the order through getDelivery. refreshDeliveries
 * replaces the whole local list with the server's ongoing orders, and the other writes touch only
 * the local store.
 */
package com.valdetia.delivery.proceed

import account.model.UserAccount
import javax.inject.Inject
import analytics.reporting.AnalyticsProvider
import app.delivery.DeliveryOrderRequest
import app.delivery.model.DeliveryTerminalInvoicePaymentData
import app.delivery.model.FillMerchandiseModel
import app.model3.Id
import app.net.ImagePartBuilder
import app.terminal2.OngoingDeliveryMapper
import com.valdetia.common.domain.ApiCallError
import com.valdetia.delivery.proceed.dto.TrackingSource
import com.valdetia.delivery.proceed.dto.order.DeliveryDto
import com.valdetia.delivery.proceed.model.Delivery
import com.valdetia.delivery.proceed.model.ReadyToDelivery
import com.valdetia.delivery.proceed.source.DeliveryLocalDataSource
import com.valdetia.delivery.proceed.source.NumberMaskingApi
import com.valdetia.delivery.proceed.source.ProceedOrderApi
import com.valdetia.delivery.proceed.source.TerminalApi
import delivery.masking.MaskCustomerPhoneNumberRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import location2.LocationSnapshot
import merchandise.request.ApiResultMapper
import merchandise.request.toFillMerchandiseRequest
import proceed.dto.toLocationSnapshotDto
import proceed.dto.FailProceedRequest
import proceed.dto.ProceedToArrivedAtDropOffRequest
import proceed.dto.ProceedToArrivedAtPickupRequest
import proceed.dto.ProceedToPickedUpRequest
import proceed.dto.ProceedToReturnedToOriginRequest
import signature.ProceedStatusWithReason
import signature.ProofOfDelivery
import signature.Signature

class DeliveryRepositoryImpl @Inject constructor(
    private val remoteDataSource: ProceedOrderApi,
    private val merchandiseRemoteDataSource: TerminalApi,
    private val maskCustomerPhoneNumberRemoteDataSource: NumberMaskingApi,
    private val localDataSource: DeliveryLocalDataSource,
    private val mapper: OngoingDeliveryMapper,
    private val wrapImageInMultipartBody: ImagePartBuilder,
) : ProceedDeliveryRepository {

    /**
     * The local flow is returned as is, so every local write (update, save, remove, replace) is
     * emitted to collectors of this flow.
     */
    override fun observeProceedState(): Flow<List<Delivery>> =
        localDataSource.deliveries

    /**
     * Only the local copy is updated; no request is sent to the server here.
     */
    override suspend fun submitProceedRequest(submission: Delivery) {
        localDataSource.updateDelivery(submission)
    }

    /**
     * Fetches order details tagged with the in-ride tracking key and merges them with the saved
     * copy; the result is returned but not written to the local store.
     */
    override suspend fun getDelivery(deliveryId: Id, bikerId: Id): Delivery? {
        val params = DeliveryOrderRequest(
            bikerId.value.toLong(), deliveryId.value.toLong(),
        )
        val response = remoteDataSource.getOrderDetails(
            params,
            TrackingSource.IN_RIDE.key,
        )
        // The saved copy is read after the network call, so the merge uses local state as it is
        // when the response arrives.
        val savedDelivery = getSavedDelivery(deliveryId)
        return mapper.mapDeliveryStatus(
            response,
            savedDelivery,
        )
    }

    override suspend fun addReadyToDelivery(deliveryId: Id) {
        // Checks both the deliveries list and the deliveryIds flow, so calling this twice with the
        // same id saves only one ReadyToDelivery.
        if (isDeliveryExists(deliveryId)) return
        val delivery = ReadyToDelivery(deliveryId)
        localDataSource.saveDeliveries(listOf(delivery))
    }

    override suspend fun loadDeliveryById(deliveryId: Id) {
        // Removes the delivery with this id from the local store; nothing is fetched.
        localDataSource.removeDelivery(deliveryId)
    }

    override suspend fun loadItems(items: List<Delivery>) {
        // Replaces the entire local list with the given items.
        localDataSource.setDeliveryList(items)
    }

    override suspend fun sendTerminalMerchandiseInvoice(
        deliveryId: Id,
        terminalId: Id,
        merchandise: FillMerchandiseModel,
    ): Delivery? {
        // Unlike the proceed steps, a response with null data throws InvalidDataError instead of
        // falling back to a re-fetch, and mapper errors are not caught here.
        val items = merchandise.toFillMerchandiseRequest()
        val order = merchandiseRemoteDataSource.updateTerminal(
            deliveryId.value.toLong(),
            terminalId.value.toLong(),
            items,
        ).data ?: throw ApiCallError.InvalidDataError()

        val savedDelivery = getSavedDelivery(deliveryId)
        return mapper.mapDeliveryStatus(
            order,
            savedDelivery,
        )
    }

    /**
     * Fetches terminal data by its string id and converts the response with ApiResultMapper; this
     * method adds no null handling of its own.
     */
    override suspend fun getMerchandiseInfo(terminalId: String): DeliveryTerminalInvoicePaymentData? {
        val response = merchandiseRemoteDataSource.getTerminal(
            terminalId = terminalId,
        )
        return response.let {
            ApiResultMapper.map(it)
        }
    }

    override suspend fun refreshDeliveries() {
        // Every ongoing order needs a non-null id: one missing id makes checkNotNull throw
        // IllegalStateException, aborting the refresh before the local list is changed. The id is
        // turned into a string and parsed with Id.fromString to find the saved copy to merge with.
        val ongoingOrders = remoteDataSource.getOngoingOrder().orders.map {
            mapper.mapDeliveryStatus(
                deliveryDto = it,
                delivery = getSavedDelivery(
                    checkNotNull(it.id?.toString()) { "delivery id is null in dto" }
                        .let(Id.Companion::fromString),
                ),
            )
        }
        // Replaces the list, so deliveries absent from the server's ongoing orders disappear
        // locally, including any ReadyToDelivery entries held in this list.
        localDataSource.setDeliveryList(ongoingOrders)
    }

    override suspend fun maskCustomerPhoneNumber(
        orderId: Id,
        terminalId: Id,
    ) {
        // orderId is passed without conversion, while terminalId is converted to Long.
        val params = MaskCustomerPhoneNumberRequest(
            orderId = orderId.value, terminalId = terminalId.value.toLong(),
        )
        maskCustomerPhoneNumberRemoteDataSource.createNumberMasking(params)
    }

    override suspend fun sendProceedToPickedUpRequest(
        user: UserAccount,
        deliveryId: Id,
        bikerId: Id,
        location: LocationSnapshot?,
    ): Delivery? {
        // The request's bikerId is filled from the user account, and the bikerId parameter fills
        // pickupTerminalId.
        val params = ProceedToPickedUpRequest(
            bikerId = user.id.value.toLong(),
            bikerPhoneNumber = user.phoneNumber.value,
            orderId = deliveryId.value.toLong(),
            pickupTerminalId = bikerId.value.toLong(),
            location = location?.toLocationSnapshotDto(),
            actionResponse = null,
        )
        val response = remoteDataSource.pickedUp(
            request = params,
        )
        val savedDelivery = getSavedDelivery(deliveryId)
        // A null here means the response held no order or it failed to map. The fallback then
        // makes a second network call with user.id as the biker id, and errors from that call
        // propagate to the caller.
        return mapDelivery(
            response.data,
            savedDelivery,
        ) ?: getDelivery(deliveryId, user.id)
    }

    override suspend fun sendProceedToReturnedToOriginRequest(
        user: UserAccount,
        deliveryId: Id,
        bikerId: Id,
        location: LocationSnapshot?,
    ): Delivery? {
        // This request carries no terminal id, unlike the pickup and drop-off steps.
        val params = ProceedToReturnedToOriginRequest(
            bikerId = user.id.value.toLong(),
            bikerPhoneNumber = user.phoneNumber.value,
            orderId = deliveryId.value.toLong(),
            location = location?.toLocationSnapshotDto(),
            actionResponse = null,
        )
        val response = remoteDataSource.returnedToSource(
            request = params,
        )
        val savedDelivery = getSavedDelivery(deliveryId)
        // Same fallback as the other steps: a null from mapDelivery triggers a fresh getDelivery
        // call.
        return mapDelivery(
            response.data,
            savedDelivery,
        ) ?: getDelivery(deliveryId, user.id)
    }

    override suspend fun sendProceedToDeliveredRequest(
        user: UserAccount,
        deliveryId: Id,
        bikerId: Id,
        location: LocationSnapshot?,
        proofOfDelivery: ProofOfDelivery,
    ): Delivery? {
        // When the snapshot or its inner location is null, latitude and longitude are both sent as
        // null.
        val latLng = location?.location
        // The proof type decides the call. A Signature uploads its image as a multipart part named
        // "Signature" together with the recipient's name and phone number. A
        // ProceedStatusWithReason sends its reason. The remaining cases send only the shared
        // fields.
        val response = when (proofOfDelivery) {
            is Signature -> {
                val image = wrapImageInMultipartBody.createPart("Signature", proofOfDelivery.signatureImage)
                remoteDataSource.sendProceedToDeliveredRequest(
                    signatureImage = image,
                    bikerMsisdn = user.id.value.toLong(),
                    orderId = deliveryId.value.toLong(),
                    bikerId = bikerId.value.toLong(),
                    latitude = latLng?.latitude,
                    longitude = latLng?.longitude,
                    recipientName = proofOfDelivery.recipientName,
                    recipientPhoneNumber = proofOfDelivery.recipientPhoneNumber,
                    proceedTime = null,
                )
            }

            is ProceedStatusWithReason -> {
                remoteDataSource.sendProceedToDeliveredRequest(
                    bikerMsisdn = user.id.value.toLong(),
                    orderId = deliveryId.value.toLong(),
                    bikerId = bikerId.value.toLong(),
                    latitude = latLng?.latitude,
                    longitude = latLng?.longitude,
                    proceedTime = null,
                    reason = proofOfDelivery.reason,
                )
            }

            // The when is used as an expression, so a new ProofOfDelivery subtype will not compile
            // until it gets a branch here.
            ProofOfDelivery.NotRequired, ProofOfDelivery.ItemBased -> {
                remoteDataSource.sendProceedToDeliveredRequest(
                    bikerMsisdn = user.id.value.toLong(),
                    orderId = deliveryId.value.toLong(),
                    bikerId = bikerId.value.toLong(),
                    latitude = latLng?.latitude,
                    longitude = latLng?.longitude,
                    proceedTime = null,
                )
            }
        }
        val savedDelivery = getSavedDelivery(deliveryId)
        // Same fallback as the other steps: a null from mapDelivery triggers a fresh getDelivery
        // call.
        return mapDelivery(
            response.data,
            savedDelivery,
        ) ?: getDelivery(deliveryId, user.id)
    }

    override suspend fun sendProceedToArrivedAtPickupRequest(
        user: UserAccount,
        deliveryId: Id,
        bikerId: Id,
        location: LocationSnapshot?,
    ): Delivery? {
        // Same request shape as the picked-up step; the bikerId parameter fills pickupTerminalId.
        val params = ProceedToArrivedAtPickupRequest(
            bikerId = user.id.value.toLong(),
            bikerPhoneNumber = user.phoneNumber.value,
            orderId = deliveryId.value.toLong(),
            pickupTerminalId = bikerId.value.toLong(),
            location = location?.toLocationSnapshotDto(),
            actionResponse = null,
        )
        val response = remoteDataSource.arrivedAtPickup(
            request = params,
        )
        val savedDelivery = getSavedDelivery(deliveryId)
        return mapDelivery(
            response.data,
            savedDelivery,
        ) ?: getDelivery(deliveryId, user.id)
    }

    override suspend fun failProceedRequest(
        user: UserAccount,
        deliveryId: Id,
        bikerId: Id,
        location: LocationSnapshot?,
        failReason: String,
    ): Delivery? {
        // The bikerId parameter fills dropOffTerminalId, and the caller's failReason text is sent
        // unchanged as failureReason.
        val params = FailProceedRequest(
            dropOffTerminalId = bikerId.value.toLong(),
            bikerId = user.id.value.toLong(),
            bikerPhoneNumber = user.phoneNumber.value,
            orderId = deliveryId.value.toLong(),
            location = location?.toLocationSnapshotDto(),
            actionResponse = null,
            failureReason = failReason,
        )
        val response = remoteDataSource.reportFailure(
            request = params,
        )
        val savedDelivery = getSavedDelivery(deliveryId)
        return mapDelivery(
            response.data,
            savedDelivery,
        ) ?: getDelivery(deliveryId, user.id)
    }

    override suspend fun sendProceedToArrivedAtDropOffRequest(
        user: UserAccount,
        deliveryId: Id,
        bikerId: Id,
        location: LocationSnapshot?,
    ): Delivery? {
        // The bikerId parameter fills dropOffTerminalId, while the request's bikerId comes from
        // the user account.
        val params = ProceedToArrivedAtDropOffRequest(
            bikerId = user.id.value.toLong(),
            bikerPhoneNumber = user.phoneNumber.value,
            orderId = deliveryId.value.toLong(),
            dropOffTerminalId = bikerId.value.toLong(),
            location = location?.toLocationSnapshotDto(),
            actionResponse = null,
        )
        val response = remoteDataSource.arrivedAtDropOff(
            request = params,
        )
        val savedDelivery = getSavedDelivery(deliveryId)
        return mapDelivery(
            response.data,
            savedDelivery,
        ) ?: getDelivery(deliveryId, user.id)
    }

    // Returns null (and reports it) when the response has no order or the order can't be mapped
    private fun mapDelivery(order: DeliveryDto?, delivery: Delivery?): Delivery? {
        // The return inside run exits mapDelivery itself, so a null order is reported once and
        // yields null without calling the mapper.
        val dto = order ?: run {
            AnalyticsProvider.get().reportEvent("invalid data error") {
                putString("exception in", "order in proceed delivery response is null")
            }
            return null
        }
        // Only InvalidDataError is turned into a reported null; any other exception from the
        // mapper propagates to the proceed step's caller.
        return try {
            mapper.mapDeliveryStatus(dto, delivery)
        } catch (e: ApiCallError.InvalidDataError) {
            AnalyticsProvider.get().reportEvent("invalid data error") {
                putString("exception in", "parse order in proceed delivery response")
                putString("error", e.toString())
            }
            null
        }
    }

    /**
     * Takes only the current snapshot of the flow via first(); returns null when no saved delivery
     * has this id, and the first match wins if ids repeat.
     */
    private suspend fun getSavedDelivery(deliveryId: Id): Delivery? {
        return localDataSource.deliveries
            .first().firstOrNull {
                it.id == deliveryId
            }
    }

    private suspend fun isDeliveryExists(deliveryId: Id): Boolean {
        // The second lookup runs only when the delivery list has no match.
        return isDeliveryListContainsDelivery(deliveryId) || isReadyToDeliveryListContainsDelivery(
            deliveryId,
        )
    }

    private suspend fun isDeliveryListContainsDelivery(deliveryId: Id): Boolean {
        // observeProceedState reads the same localDataSource.deliveries flow, so this checks the
        // current snapshot of saved deliveries.
        return observeProceedState().first().any {
            it.id == deliveryId
        }
    }

    private suspend fun isReadyToDeliveryListContainsDelivery(deliveryId: Id): Boolean {
        // Reads the current snapshot of the separate deliveryIds flow, which addReadyToDelivery
        // also consults.
        return localDataSource.deliveryIds.first().contains(deliveryId)
    }

}
