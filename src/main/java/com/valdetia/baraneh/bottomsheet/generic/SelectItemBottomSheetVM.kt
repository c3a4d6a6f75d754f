/*
 * Supplies a bottom sheet's list of selectable items, either by filtering the local items or by
 * paging results from a repository. The model and filter text feed two streams. The offline stream
 * filters the in-memory items. The online stream debounces the text, resets paging, then loads a
 * page each time nextPageSignal becomes true. Both streams merge into filteredItems, which drops
 * online helper entries. pagingGeneration ties each load to the query that started it.
 */
package com.valdetia.baraneh.bottomsheet.generic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filter
import com.github.musichin.reactivelivedata.mergeWith
import com.valdetia.baraneh.extensions.debounceAndDistinct
import com.valdetia.baraneh.extensions.emit
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.model.response.SelectItemModel
import com.valdetia.baraneh.repository.SelectFieldsValuesRepository
import com.valdetia.baraneh.viewmodel.BaseViewModel

/**
 * Number of items per page request to server
 */
private const val pageSize = 100

class SelectItemBottomSheetVM : BaseViewModel() {

    var items = arrayListOf<SelectItemModel>()
    val model = MutableLiveData<BikerInfoFieldModel>()
    val filterText = MutableLiveData("")

    private val nextPageSignal = MutableLiveData(true)
    var page = 0
    var pagedItems = arrayListOf<SelectItemModel>()
    var hasMore = true
    private var pagingGeneration = 0

    val filteredItemsOffline = model
        .combineLatestWith(filterText.distinctUntilChanged())
        .filter { !getShouldCallApi(it) }
        .map { pair ->
            items.filter {
                val x = pair.second
                // An item with a null displayName is always kept, and the match is case-sensitive.
                it.displayName?.contains(x) ?: true
            }
        }

    val filteredItemsOnline = model
        .combineLatestWith(filterText.debounceAndDistinct(300))
        .filter { getShouldCallApi(it) }
        .map {
            // Each new model or text pair starts again from page 0 with an empty pagedItems before
            // the page request combines in.
            resetPaging()
            it
        }
        .combineLatestWith(nextPageSignal.filter { it }) { first, _ -> first }
        .switchMap { pair ->
            liveData<List<SelectItemModel>> {
                // The generation is captured before the suspending call, so a reset during loading
                // can be detected afterwards.
                val generation = pagingGeneration
                val url = pair.first.dataSource?.url
                val text = pair.second ?: ""
                url ?: run {
                    // no paging
                    nextPageSignal.value = false
                    return@liveData
                }
                if (hasMore) {
                    // load next page
                    filterItemsLoading.emit(true)
                    val result = SelectFieldsValuesRepository.getSelectItemModelFromUrl(
                        url,
                        page = page,
                        pageSize = pageSize,
                        text
                    )
                    val response = result.data
                    // Results for a query that has since been replaced are dropped.
                    if (generation != pagingGeneration) return@liveData

                    if (result.isSuccess && response != null) {
                        pagedItems.addAll(response)
                        // With pageSize 100, a full page of 100 keeps hasMore true, while a page
                        // of 40 ends paging.
                        page++
                        hasMore = response.size >= pageSize
                    }
                    filterItemsLoading.emit(false)
                }
                // emit all
                emit(pagedItems)
                // Resetting the signal re-arms requestNextPage, and the filter on nextPageSignal
                // ignores this false value.
                nextPageSignal.value = false
            }
        }

    // merges offline and online results, leaving out the online helper entries
    val filteredItems = filteredItemsOffline
        .mergeWith(filteredItemsOnline.filter { getShouldCallApi(model.value to filterText.value) })
        .map { mergedItems -> mergedItems.filterNot { it.isOnlineHelper() } }

    val filterItemsLoading = MutableLiveData(false)

    /**
     * True only with a data-source URL plus either non-empty text or every local item being an
     * online helper; an empty items list counts as all helpers.
     */
    private fun getShouldCallApi(pair: Pair<BikerInfoFieldModel?, String?>): Boolean {
        return pair.first?.dataSource?.url?.run {
            pair.second?.isNotEmpty() == true || items.all { it.isOnlineHelper() }
        } ?: return false
    }

    fun requestNextPage() {
        // Requests are ignored while a load is still pending.
        if (nextPageSignal.value == true) {
            return
        }
        nextPageSignal.emit(true)
    }

    private fun resetPaging() {
        pagedItems.clear()
        // A bumped generation makes any in-flight load discard its result.
        pagingGeneration++
        page = 0
        hasMore = true
    }
}
