/*
 * Reads loyalty data either from the local data source or from the remote API, and caches each
 * remote result locally.
 */
package com.valdetia.appmenu.data

import com.valdetia.appmenu.data.source.AppMenuApi
import javax.inject.Inject
import com.valdetia.appmenu.data.source.AppMenuLocalDataSource
import repository.AppMenuRepository
import app.model3.Loyalty

internal class AppMenuRepositoryImpl @Inject constructor(
    private val localDataSource: AppMenuLocalDataSource,
    private val remoteService: AppMenuApi,
) : AppMenuRepository {

    override suspend fun getLoyaltyInformation(): Loyalty? {
        return localDataSource.getLoyaltyInformation()
    }

    override suspend fun getRemoteLoyaltyInformation(): Loyalty {
        return remoteService
            .getBikerLoyalty()
            .toLoyaltyInfo()
            .also { loyaltyInfo ->
                localDataSource.setLoyaltyInformation(loyaltyInfo)
            }
    }
}
