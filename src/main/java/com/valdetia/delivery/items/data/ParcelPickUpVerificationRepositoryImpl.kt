/*
 * Runs a parcel pick-up verification session by merging an in-memory current state with parcel
 * codes kept by the local data source, and posts verification results to the remote source
 * together with the device location. retrieveCurrentParcelState must run first, because every
 * method that reads the current state throws IllegalStateException while it is null. Each remote
 * send clears both the in-memory state and the stored parcels once the call returns.
 */
package com.valdetia.delivery.items.data

import com.valdetia.common.domain.ApiCallError
import com.valdetia.delivery.items.data.source.ParcelPickUpLocalDataSource
import com.valdetia.delivery.items.data.source.ParcelPickUpRemoteDataSource
import com.valdetia.location.domain.LocationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import oi.ParcelPickUpData
import oi.ParcelPickUpState
import oi.ParcelPickUpVerificationRequest
import oi.toRequestLocation
import oi.withParcels
import qi.ParcelsRepository
import ri.ParcelVerificationState

class ParcelPickUpVerificationRepositoryImpl(
    private val localDataSource: ParcelPickUpLocalDataSource,
    private val remoteDataSource: ParcelPickUpRemoteDataSource,
    private val locationRepository: LocationRepository,
) : ParcelsRepository {

    private val currentState = MutableStateFlow<ParcelPickUpState?>(null)
    private val currentStateFlow = currentState.asStateFlow()
    private val localDataFlow = localDataSource.observeCurrentActiveState()
    /**
     * Emits null while no current state is set; otherwise it passes the stored parcels, or null,
     * to withParcels, and it re-emits whenever either source changes.
     */
    private val combinedState = combine(currentStateFlow, localDataFlow) { current, stored ->
        current?.withParcels(stored?.parcels)
    }

    override fun observeParcelState(): Flow<ParcelPickUpState?> = combinedState

    override suspend fun storePickedUpParcel(code: String) {
        val current = currentState.value
            ?: throw IllegalStateException("No active parcel data in storePickedUpParcel. Call retrieveCurrentParcelState first.")
        val stored = localDataSource.collectCurrentActiveState()
        // Adds the new code to the previously stored codes without removing duplicates, and copies
        // status and code from the current state so retrieveCurrentParcelState can later compare
        // them.
        val updated = ParcelPickUpData(
            status = current.status,
            code = current.code,
            parcels = stored?.parcels.orEmpty() + code,
        )
        localDataSource.saveVerificationState(updated)
    }

    override suspend fun sendVerifiedParcels() {
        val stored = localDataSource.collectCurrentActiveState()
        val verifiedItems = stored?.parcels.orEmpty()
        // This check runs before the current state is read, so with nothing stored it throws
        // InvalidDataError even when no session is active.
        if (verifiedItems.isEmpty()) {
            throw ApiCallError.InvalidDataError("verified list can't be empty without a reason")
        }
        if (!sendParcelVerificationData(verifiedItems)) {
            throw ApiCallError.InvalidDataError("verified list was not accepted")
        }
    }

    override suspend fun noParcelReceived(id: Int): Boolean {
        currentState.value
            ?: throw IllegalStateException("No active parcel data in noParcelReceived. Call retrieveCurrentParcelState first.")
        // Sends an empty item list with id as the reason, and returns whether the server accepted
        // it instead of throwing.
        return sendParcelVerificationData(emptyList(), id)
    }

    override suspend fun sendVerifiedParcelWithCode(code: String) {
        val stored = localDataSource.collectCurrentActiveState()
        // The code is sent together with the stored codes but is never saved locally, so it is
        // lost if the send throws.
        val verified = stored?.parcels.orEmpty() + code
        if (!sendParcelVerificationData(verified)) {
            throw ApiCallError.InvalidDataError("verified list was not accepted")
        }
    }

    override suspend fun retrieveCurrentParcelState(verificationState: ParcelVerificationState) {
        // reset parcel if something is changed
        val stored = localDataSource.collectCurrentActiveState()
        if (stored != null) {
            // Every stored code must be a label of the new items. For example, stored A and B
            // against labels A and C fails and clears the store. An empty stored list always
            // passes.
            val allItemsMatch = verificationState.items
                .asSequence()
                .map { it.label }
                .toSet()
                .containsAll(stored.parcels)
            val sameState =
                stored.status == verificationState.status.value &&
                stored.code == verificationState.code.value
            // Stored codes survive only when status, code and labels all still match, so a resumed
            // session keeps its scanned parcels.
            if (!sameState || !allItemsMatch) {
                localDataSource.clearParcelState()
            }
        }
        // update it with a new one
        currentState.value = ParcelPickUpState(
            status = verificationState.status.value,
            code = verificationState.code.value,
            items = verificationState.items,
        )
    }

    suspend fun clearCurrentState() {
        currentState.value = null
        localDataSource.clearParcelState()
    }

    /**
     * reason stays null for a normal verification; noParcelReceived supplies it.
     */
    private suspend fun sendParcelVerificationData(list: List<String>, reason: Int? = null): Boolean {
        // 1- It is confirmed that we have something in the cache
        // 2- Get all data
        // 3- send them to the server
        // 4- if they reach the server clear them from the cache
        // 5- if there was communication issue, keep them
        val parcel = currentState.value
            ?: throw IllegalStateException("No active parcel data in sendParcelVerificationData. Call retrieveCurrentParcelState.")
        val location = locationRepository.getCurrentLocation()
        val request = ParcelPickUpVerificationRequest(
            reason = reason,
            code = parcel.code.toLong(),
            status = parcel.status,
            items = list,
            location = location.toRequestLocation(),
        )
        val response = remoteDataSource.sendVerificationRequest(request)
        // Runs whether or not response.error is set. It is skipped only when the remote call
        // throws.
        clearCurrentState()
        return response.error == null
    }
}
