package com.valdetia.profile.domain.provider

import com.valdetia.profile.domain.usecase.GetBikerProfileUseCase
import deliverycategory.BikerDeliveryCategoryProvider

class ProfileBikerDeliveryCategoryProvider(private val getBikerProfile: GetBikerProfileUseCase) :
    BikerDeliveryCategoryProvider {

    override suspend fun getMainDeliveryCategory(): Any? {
        val profile = getBikerProfile()
        return profile.mainDeliveryCategory
    }

    override suspend fun getBikerDeliveryCategories(): List<Any?> {
        val profile = getBikerProfile()
        // Each call fetches the profile again, and only each category's title is returned, not the
        // category itself.
        return profile.deliveryCategories.map { it.title }
    }
}
