/*
 * Supplies the news screen with paged news as LiveData. It emits a fixed page of placeholder items
 * first. It then switches to the repository's paged news flow, cached in viewModelScope so
 * re-collection reuses loaded pages. Because of flattenConcat, the repository flow is collected
 * only after the placeholder flow completes.
 */
package com.dorridex.bikerapp.presentation.news

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorridex.bikerapp.data.model.response.NewsData
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOf

@HiltViewModel
class NewsVM @Inject constructor(bikerRepo: BikerRepository) : BaseViewModel2() {

    private val repository = bikerRepo

    // Shimmer placeholders are emitted first, then the cached news pages.
    val newsListLiveData = flowOf(
        flowOf(
            PagingData.from(
                mutableListOf<NewsData>().apply {
                    // The range 0..5 is inclusive, so six placeholder items are shown.
                    for (i in 0..5)
                        add(NewsData.createShimmerInstance())
                }
            )
        ),
        repository.newsListFlow.cachedIn(viewModelScope)
    ).flattenConcat().asLiveData()


}
