/*
 * Answers delivery-category queries from the user profile, running the profile use case again on
 * every call with no caching.
 */
package com.valdetia.profile.domain.provider

import com.valdetia.useraccount.domain.usecase.GetUserProfileUseCase
import deliverycategory.BikerDeliveryCategoryProvider

class ProfileBikerDeliveryCategoryProvider(private val getBikerProfile: GetUserProfileUseCase) :
    BikerDeliveryCategoryProvider {

    override suspend fun getMainDeliveryCategory(): Any? {
        val profile = getBikerProfile.execute()
        return profile.mainDeliveryCategory
    }

    override suspend fun getBikerDeliveryCategories(): List<Any?> {
        val profile = getBikerProfile.execute()
        // Returns display names, not the category objects themselves.
        return profile.deliveryCategories.map { it.displayName }
    }
}
