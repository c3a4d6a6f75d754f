/*
 * Loads a list page by page. fetchNextPage asks the subclass's provideItems for the next page
 * number, appends successful results to items and publishes loading, success or the failed
 * Resource through one LiveData. A page shorter than getPageSize ends paging, and reset clears
 * everything so the next fetch starts again at page 0.
 */
package com.valdetia.baraneh.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.baraneh.data.model.Resource
import com.valdetia.support.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

abstract class PagingViewModel<Data> : BaseViewModel() {
    private val observableResource = MutableLiveData<Resource<List<Data>>>()
    private var loading = false
    private var hasMorePages = true
    private var fetchJob: Job? = null
    var pageNumber = -1
        private set

    val items = mutableListOf<Data>()
    fun getObservable(): LiveData<Resource<List<Data>>> = observableResource
    open fun getPageSize() = 20

    fun fetchNextPage() {
        // Ignores calls while a fetch runs or after a short page.
        if (!hasMorePages || loading) return
        fetchJob = viewModelScope.launch {
            loading = true
            pageNumber++
            observableResource.value = Resource.loading()
            val resource = provideItems(pageNumber)
            // If reset cancelled the job during provideItems, this stops here, so a late page is
            // never appended.
            ensureActive()
            loading = false
            if (resource.isSuccess()) {
                // For example, with page size 20 a 12-item page sets hasMorePages to false, and
                // null data counts as zero items.
                hasMorePages = (resource.data?.size ?: 0) >= getPageSize()
                resource.data?.let {
                    items.addAll(it)
                    observableResource.value = Resource.success(items)
                }
            } else {
                // Rolls the number back so the next call retries the same page.
                pageNumber--
                observableResource.value = resource
            }
        }
    }

    open fun isFirstPage(): Boolean = pageNumber == 0

    fun reset() {
        fetchJob?.cancel()
        loading = false
        items.clear()
        hasMorePages = true
        pageNumber = -1
    }

    abstract suspend fun provideItems(pageNumber: Int): Resource<List<Data>>
}
