/*
 * Declares the incentive data source: a paged Flow of incentive history entries for list screens,
 * and a one-shot suspend call that returns the incentive response or an Error.
 */
package com.dorridex.bikerapp.data.repository

import androidx.paging.PagingData

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveResponse

import kotlinx.coroutines.flow.Flow

interface IncentiveRepository {
    val incentiveHistoryFlow: Flow<PagingData<IncentiveEntity>>

    suspend fun getIncentives(): Resource<IncentiveResponse, Error>
}
