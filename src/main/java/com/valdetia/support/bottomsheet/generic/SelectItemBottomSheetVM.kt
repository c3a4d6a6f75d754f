/*
 * Supplies a selection bottom sheet with a list that is filtered either locally or through paged
 * remote search. The model and the filter text are combined, and shouldCallApi picks the branch.
 * The offline branch filters the in-memory items by substring. The online branch resets paging on
 * each new model/query pair and fetches pages of 100 whenever nextPageSignal turns true. Both
 * branches merge into filteredItems, and the paging fields are shared state changed by every
 * fetch.
 */
package com.valdetia.support.bottomsheet.generic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filter
import com.github.musichin.reactivelivedata.mergeWith
import com.valdetia.support.extensions.debounceAndDistinct
import com.valdetia.support.extensions.setValueSafely
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.model.response.SelectItemModel
import com.valdetia.support.repository.SelectFieldsValuesRepository

class SelectItemBottomSheetVM : com.valdetia.support.viewmodel.BaseViewModel() {
    var page = 0
    var items = ArrayList<com.valdetia.support.model.response.SelectItemModel>()
    val model = androidx.lifecycle.MutableLiveData<com.valdetia.support.model.BikerInfoFieldModel>()
    val filterText = androidx.lifecycle.MutableLiveData("")
    /**
     * Each fetch sets this back to false, so requestNextPage can raise it again to load the
     * following page.
     */
    private val nextPageSignal = androidx.lifecycle.MutableLiveData(true) // true = request next page

    var pagedItems = ArrayList<com.valdetia.support.model.response.SelectItemModel>()
    var hasMore = true
    /**
     * Bumped by resetPaging; a fetch saves it before its network call and drops the result if it
     * changed meanwhile.
     */
    private var pagingGeneration = 0

    val filteredItemsOffline: androidx.lifecycle.LiveData<List<com.valdetia.support.model.response.SelectItemModel>> =
        model.combineLatestWith(filterText.distinctUntilChanged())
            .filter { !shouldCallApi(it) }
            .map { (_, searchStr) ->
                items.filter { it.displayName?.contains(searchStr) ?: true }
            }

    val filteredItemsOnline: androidx.lifecycle.LiveData<List<com.valdetia.support.model.response.SelectItemModel>> =
        model.combineLatestWith(filterText.debounceAndDistinct(300))
            .filter { shouldCallApi(it) }
            .map {
                // Runs for every pair that reaches the online branch, so a new query starts again
                // from page 0 with an empty pagedItems.
                resetPaging()
                it
            }.combineLatestWith(nextPageSignal.filter { it }) { value, _: Boolean -> value }.switchMap { pair ->
                liveData<List<com.valdetia.support.model.response.SelectItemModel>> {
                    // set values to safe params
                    val generation = pagingGeneration
                    val url = pair.first.dataSource?.url
                    val searchText = pair.second ?: ""
                    // Without a url nothing is emitted, and the signal is cleared so it can be
                    // requested again.
                    if (url == null) {
                        nextPageSignal.value = false
                        return@liveData
                    }

                    // network call
                    if (hasMore) {
                        filterItemsLoading.setValueSafely(true)
                        val res = SelectFieldsValuesRepository.fetchSelectItems(
                            url,
                            page = page,
                            size = 100,
                            query = searchText
                        )
                        val newItems = res.data
                        // Results for a query that has since been replaced are dropped.
                        if (generation != pagingGeneration) return@liveData
                        // On failure or null data, page and hasMore stay unchanged, so the next
                        // request retries the same page.
                        if (res.isSuccess() && newItems != null) {
                            pagedItems.addAll(newItems)
                            page++
                            hasMore = newItems.size >= 100
                        }
                        filterItemsLoading.setValueSafely(false)
                    }
                    emit(pagedItems)
                    nextPageSignal.value = false
                }
            }

    /**
     * Online lists pass only while the current model and text still call for the API, so an online
     * result is not shown once the offline branch applies.
     */
    val filteredItems: LiveData<List<SelectItemModel>> = filteredItemsOffline.mergeWith(filteredItemsOnline.filter { shouldCallApi(model.value to filterText.value) })
        .map { list ->
            list.filter { x -> !x.isOnlineHelper }
        }

    val filterItemsLoading = MutableLiveData(false)

    private fun shouldCallApi(
        state: Pair<BikerInfoFieldModel?, String?>
    ): Boolean {
        val (model, _) = state
        val url = model?.dataSource?.url
        val searchText = state.second
        if (url == null) return false
        // Every check on an empty items list is true, so an empty local list with a url always
        // goes online, even with blank text.
        if (!searchText.isNullOrEmpty() || items.all { x -> x.isOnlineHelper }) return true
        return false
    }

    /**
     * When the filter text changes, reset paging so we always load from page 0 with the new query.
     * Call this at the start of the pipeline when the "call API" branch is taken.
     */
    private fun resetPaging() {
        pagedItems.clear()
        pagingGeneration++
        page = 0
        hasMore = true
    }

    fun requestNextPage() {
        // Skips setting the signal while it is already true, so an outstanding request does not
        // start a second fetch.
        if (nextPageSignal.value != true) {
            nextPageSignal.setValueSafely(true)
        }
    }
}
