package com.dorridex.bikerapp.domain.usecase.desiredestination

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.repository.TrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

class DisablementDesireDestinationUseCase(private val trackingRepository: TrackingRepository) {

    /**
     * Unlike the enablement, every result (loading, success, failure) reaches the collector, which
     * shows the loading state and wraps a failure itself.
     */
    operator fun invoke(): Flow<Resource<ResponseBody, Error>> =
        trackingRepository.disablementDesireDestination().flowOn(Dispatchers.IO)
}
