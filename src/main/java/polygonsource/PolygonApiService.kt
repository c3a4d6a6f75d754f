package polygonsource

import app.geo2.PolygonsResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The easy-destination polygons, resolved against the base URL of the Retrofit instance passed in.
 */
interface PolygonApiService {

    /**
     * zoneIds holds every requested polygon id, comma separated (e.g. "3,7").
     */
    @GET("zone/polygons")
    suspend fun getPolygons(@Query("zoneIds") zoneIds: String): PolygonsResponseDto
}
