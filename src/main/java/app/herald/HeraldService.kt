/*
 * Builds the HeraldApi client from a caller-supplied Retrofit instance via a companion factory.
 */
package app.herald

import com.valdetia.messaging.channel.herald.data.HeraldApi
import retrofit2.Retrofit

interface HeraldService {

    companion object HeraldServiceFactory {
        fun create(retrofit: Retrofit): HeraldApi = retrofit.create(HeraldApi::class.java)

    }
}
