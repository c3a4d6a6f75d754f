package api

import retrofit2.http.Body
import retrofit2.http.POST
import selfdeclaration.dto.UpdateBikerLocationProviderRequestDto

/**
 * Tells the server whether the biker's location now comes from the manual (self-declared) point.
 */
interface SelfDeclarationApi {

    @POST("v1/biker/location-provider")
    suspend fun updateBikerLocationProvider(@Body request: UpdateBikerLocationProviderRequestDto)
}
