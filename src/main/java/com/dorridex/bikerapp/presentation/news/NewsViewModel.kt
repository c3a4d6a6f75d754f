/*
 * Feeds the news screen a LiveData of paging data. flattenConcat collects the one-item placeholder
 * flow to completion before it starts the repository's paged flow, and cachedIn ties that paged
 * stream to viewModelScope.
 */
package com.dorridex.bikerapp.presentation.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorridex.bikerapp.data.model.response.NewsData
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.presentation.BaseViewModel

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf

import org.koin.java.KoinJavaComponent.inject

class NewsViewModel : BaseViewModel() {

    /**
     * Resolved from Koin on first access, which happens during construction because the
     * newsListLiveData initializer reads it.
     */
    private val bikerRepository: BikerRepository by inject(BikerRepository::class.java)

    // Shimmer placeholders are emitted first, then the real paged news list
    @FlowPreview
    val newsListLiveData: LiveData<PagingData<NewsData>> = flowOf(
        flowOf(PagingData.from(ArrayList<NewsData>(6).apply { repeat(6) { add(NewsData.createShimmerInstance()) } })),
        bikerRepository.newsListFlow.cachedIn(viewModelScope)
    )
        .flattenConcat()
        .asLiveData()
}
