/*
 * Serves a biker profile from a local cache and refreshes it from a remote API. The stream and
 * getProfile read cached data, and getProfile falls back to refreshProfile only when nothing is
 * stored. refreshProfile and getRatingDetails write fetched data back to the cache. A cache
 * counter is sent with each profile request, and clear raises it. Disability, vehicle and
 * picture-paperwork calls go straight to the remote API and map its responses to domain types.
 */
package com.valdetia.useraccount.data

import app.analytics2.ReservationApi
import app.model3.Rating
import app.model3.Id
import app.paperwork.BikerDisabilityUpdateRequest
import app.paperwork.toDisabilityTypes
import app.paperwork.toDomainModel
import app.paperwork.toRatingDetails
import app.paperwork.toVehicleDomain
import app.sample2.BikerProfile
import app.sample2.BikerRatingDetails
import com.valdetia.common.domain.ApiCallError
import com.valdetia.useraccount.data.source.BikerProfileApi
import com.valdetia.useraccount.data.source.ProfileLocalDataSource
import com.valdetia.useraccount.domain.model.DisabilityType
import com.valdetia.useraccount.domain.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class BikerProfileRepositoryImpl @Inject constructor(
    private val remoteDataSource: BikerProfileApi,
    private val localDataSource: ProfileLocalDataSource
) : ReservationApi {

    override fun getProfileStream(): Flow<BikerProfile> {
        // Drops both null cache entries and DTOs whose mapping returns null, so collectors only
        // receive valid profiles.
        return localDataSource.profileFlow.mapNotNull { dto ->
            dto?.toDomainModel()
        }
    }

    override suspend fun refreshProfile(): BikerProfile {

        // This stored counter goes with the request, and clear increases it.
        val cacheVs = localDataSource.getCacheCounter()

        // fetch server data
        val response = remoteDataSource.getProfile(cacheVs)
        val dto = response.data

        dto?.let { profile ->
            localDataSource.saveLocalProfile(profile)

            profile.toDomainModel()?.let { domainModel ->
                return domainModel
            }
        }
        throw ApiCallError.InvalidDataError("")
    }

    override suspend fun getProfilePictureUploadPaperworkId(): Id {
        val response = remoteDataSource.getPictureSteps()
        return response.toDomainModel()
    }

    override suspend fun getProfile(): BikerProfile {
        if (localDataSource.getLocalProfile() == null) {
            return refreshProfile()
        } else {

            // If the cached profile cannot be mapped, this path throws instead of refreshing from
            // the server.
            localDataSource.getLocalProfile()?.let { dto ->
                dto.toDomainModel()?.let { domainModel ->
                    return domainModel
                }
            }
            throw ApiCallError.InvalidDataError("")
        }
    }

    override suspend fun clear() {
        localDataSource.increaseCacheCounter()
    }

    override suspend fun getDisabilities(): List<DisabilityType> {
        val response = remoteDataSource.getDisability()
        // A null data list gives an empty result, and each response entry may expand into several
        // disability types.
        return response.data?.flatMap {
            it.toDisabilityTypes()
        } ?: emptyList()
    }

    override suspend fun getRatingDetails(): BikerRatingDetails {
        val response = remoteDataSource.getScoreChart()
        val ratingDetails = response.toRatingDetails()

        ratingDetails?.let { details ->
            val rating = details.averageRating

            // Check the sealed state and save only if a rating exists.
            if (rating is Rating.Rated) {
                // Only a Rated score updates the cache. With no cached profile nothing is saved,
                // but the details are still returned.
                localDataSource.getLocalProfile()?.let {
                    val updatedAverageRating = rating.averageRating

                    localDataSource.saveLocalProfile(it.copy(averageRating = updatedAverageRating))
                }
            }
        }

        return ratingDetails
            ?: throw ApiCallError.InvalidDataError("")

    }

    override suspend fun getVehicles(): List<Vehicle> {
        val response = remoteDataSource.getVehicles()
        // Null entries and failed mappings are skipped, but a null list throws.
        return response.vehicles?.mapNotNull {
            it?.toVehicleDomain()
        } ?: throw ApiCallError.InvalidDataError("Invalid vehicles")
    }

    override suspend fun saveAll(disabilities: List<DisabilityType>) {
        val enums = disabilities.map { it.type }
        remoteDataSource.updateDisability(
            BikerDisabilityUpdateRequest(
                disabilities = (enums)
            )
        )
    }


    override suspend fun save(vehicle: Id) {
        remoteDataSource.switchVehicle(vehicle.value.toInt())
    }
}
