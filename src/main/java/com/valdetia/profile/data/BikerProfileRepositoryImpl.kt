/*
 * Serves biker profile data from a remote source and a local profile cache. Remote-only calls map
 * their responses and throw ApiCallError.InvalidDataError when required data is missing. Profile
 * reads use the cache first and fall back to a remote refresh, which writes the cache. The profile
 * stream watches only the cache. Rating fetches also update the cached profile's rating.
 */
package com.valdetia.profile.data

import co.BikerProfileRepository
import com.valdetia.common.domain.ApiCallError
import com.valdetia.profile.data.source.ProfileLocalDataSource
import com.valdetia.profile.data.source.RemoteProfileDataSource
import com.valdetia.profile.domain.model.Vehicle
import bo.EditProfileMenuMapper
import bo.IncomeSummaryMapper
import bo.ProfileMapper
import bo.ResultMapper
import bo.VehicleMapper
import dg.NoteFilter
import eo.IncomeSummary
import eo.ProfileDetails
import eo.RatingDetails
import eo.RatingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class BikerProfileRepositoryImpl(
    private val remoteDataSource: RemoteProfileDataSource,
    private val localDataSource: ProfileLocalDataSource,
) : BikerProfileRepository {
    /**
     * Summaries that the mapper maps to null are dropped instead of failing the call.
     */
    override suspend fun getIncomeSummary(): List<IncomeSummary> = remoteDataSource.getIncomeSummary().mapNotNull(IncomeSummaryMapper::map)

    override suspend fun getRatingDetails(): RatingDetails {
        val ratingDetails = remoteDataSource.getRatingDetails().let(ResultMapper::map) ?:
        throw ApiCallError.InvalidDataError("")
        val state = ratingDetails.state
        // Only a Rated state carries a rating to copy, so other states return without touching the
        // cache.
        if (state !is RatingState.Rated) return ratingDetails
        // Keep the cached profile's rating in line with the fresh rating details
        val profile = localDataSource.getLocalProfile() ?: return ratingDetails
        localDataSource.saveLocalProfile(profile.copy(rating = state.rating))
        return ratingDetails
    }

    /**
     * A missing list is an error, but null entries and entries the mapper rejects are skipped.
     */
    override suspend fun getVehicles(): List<Vehicle> = remoteDataSource.getVehicles().vehicles
        ?.mapNotNull { it?.let(VehicleMapper::map) }
        ?: throw ApiCallError.InvalidDataError("Invalid vehicles")

    override suspend fun getEditProfileMenu() = remoteDataSource.getEditProfileMenu().let(EditProfileMenuMapper::map)

    /**
     * Emits nothing while the cache is empty or unmappable, so collectors never receive null.
     */
    override fun getProfileStream(): Flow<ProfileDetails> = localDataSource.getDataFlow().mapNotNull { it?.let(ProfileMapper::map) }

    override suspend fun selectVehicle(vehicleId: NoteFilter) =
        remoteDataSource.selectVehicle(vehicleId.value.toInt())

    override suspend fun getProfile(): ProfileDetails {
        if (localDataSource.getLocalProfile() == null) return refreshProfile()
        return localDataSource.getLocalProfile()?.let(ProfileMapper::map) ?: throw ApiCallError.InvalidDataError("")
    }

    /**
     * Keeps the cached profile and only changes the counter that the next refreshProfile passes to
     * fetchProfile.
     */
    override suspend fun clearProfile() = localDataSource.increaseCacheCounter()

    override suspend fun refreshProfile(): ProfileDetails {
        val counter = localDataSource.getCacheCounter()
        val profile = remoteDataSource.fetchProfile(counter).data ?: throw ApiCallError.InvalidDataError("")
        // The raw profile is cached before mapping, so a mapping failure below still leaves the
        // fresh data stored.
        localDataSource.saveLocalProfile(profile)
        return ProfileMapper.map(profile) ?: throw ApiCallError.InvalidDataError("")
    }
}
