/*
 * Dagger module that exposes EasyDestinationRepositoryImpl as the Submitter and builds what it
 * needs: a Room database, the PolygonApiService created from Retrofit and the PolygonDao taken
 * from that database.
 */
package com.valdetia.easydestination.data

import android.content.Context
import androidx.room.Room
import com.valdetia.easydestination.data.source.EasyDestinationDataBase
import dagger.Binds
import dagger.Module
import polygonsource.PolygonApiService
import polygon.PolygonDao
import retrofit2.Retrofit
import sync.Submitter

@Module
interface PolygonRepositoryModule {

    @Binds
    fun bindEasyDestinationRepository(repository: EasyDestinationRepositoryImpl): Submitter

    companion object DataModule {
        /**
         * The database file is named "EasyDestination", and each call builds a new Room instance.
         */
        fun provideDatabase(appContext: Context): EasyDestinationDataBase {
            return Room.databaseBuilder(
                appContext,
                EasyDestinationDataBase::class.java,
                "EasyDestination"
            ).build()
        }
        fun provideApiService(retrofit: Retrofit): PolygonApiService {
            return retrofit.create(PolygonApiService::class.java)
        }
        /**
         * The DAO comes from the database, so the database must be built first.
         */
        fun provideDao(appDatabase: EasyDestinationDataBase): PolygonDao = appDatabase.getEasyDestinationDao()
    }
}
