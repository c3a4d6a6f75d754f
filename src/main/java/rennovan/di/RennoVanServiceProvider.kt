package rennovan.di

import com.valdetia.rennovan.data.source.RennoVanApi
import retrofit2.Retrofit

object RennoVanServiceProvider {
    /**
     * Retrofit generates the implementation; base URL and converters come from the given
     * instance.
     */
    fun createRestrictionApi(retrofit: Retrofit): RennoVanApi {
        return retrofit.create(RennoVanApi::class.java)
    }
}
