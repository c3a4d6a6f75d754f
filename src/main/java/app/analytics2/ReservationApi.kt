package app.analytics2

import app.model3.Id
import app.sample2.BikerProfile
import app.sample2.BikerRatingDetails
import com.valdetia.useraccount.domain.model.DisabilityType
import com.valdetia.useraccount.domain.model.Vehicle
import kotlinx.coroutines.flow.Flow

/**
 * Every member suspends except getProfileStream, which exposes a Flow. save stores one Id; saveAll
 * takes a whole list.
 */
interface ReservationApi {
    fun getProfileStream(): Flow<BikerProfile>

    suspend fun refreshProfile(): BikerProfile

    suspend fun getProfilePictureUploadPaperworkId(): Id

    suspend fun getProfile(): BikerProfile

    suspend fun clear()

    suspend fun getDisabilities(): List<DisabilityType>

    suspend fun getRatingDetails(): BikerRatingDetails

    suspend fun getVehicles(): List<Vehicle>

    suspend fun saveAll(disabilities: List<DisabilityType>)

    suspend fun save(vehicle: Id)
}
