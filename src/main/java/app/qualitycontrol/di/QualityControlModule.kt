/*
 * Builds the quality-control Retrofit API from a supplied Retrofit instance. Groups the
 * messaging-rules and remote-config sources into one list of event sources, the list type the rule
 * repository's constructor takes.
 */
package app.qualitycontrol.di

import com.valdetia.qualitycontrol.data.source.MessagingRulesDataSourceImpl
import com.valdetia.qualitycontrol.data.source.QualityControlApi
import com.valdetia.qualitycontrol.data.source.QualityControlEvents
import com.valdetia.qualitycontrol.data.source.RemoteConfigDataSourceImpl
import retrofit2.Retrofit

interface QualityControlModule {

    companion object {
        fun provideQualityControlApi(retrofit: Retrofit): QualityControlApi {
            return retrofit.create(QualityControlApi::class.java)
        }

        fun provideDataSources(
            messagingRulesDataSource: MessagingRulesDataSourceImpl,
            remoteConfigDataSource: RemoteConfigDataSourceImpl
        ): List<QualityControlEvents> {
            // The repository calls observe() on each source and merges the results, so emissions
            // interleave and this order does not rank the sources.
            return listOf(messagingRulesDataSource, remoteConfigDataSource)
        }
    }
}
