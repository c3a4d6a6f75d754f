/*
 * Holds the state of one biker info form page. It picks the page out of the shared biker info by
 * pageIndex, builds that page's submit payload and posts it to the page's remote URL. The result
 * is reported through registerFormResponse, and image documents are resized before being handed to
 * UserRepository.
 */
package com.valdetia.baraneh.fragments.bikerinfo

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.musichin.reactivelivedata.combineLatestWith
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.repository.FormRepository
import com.valdetia.baraneh.repository.UserRepository
import com.valdetia.support.util.RemoteServicesUrl
import com.valdetia.support.util.SingleLiveEvent
import com.valdetia.baraneh.util.resizeBitmap
import com.valdetia.support.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import network.ApiResult
import analytics.AnalyticsEvent

class BikerInfoFragmentVM : BaseViewModel() {
    private val driverRepo: FormRepository by lazy { FormRepository() }

    val pageIndex = MutableLiveData<Int>()

    /**
     * Recomputes when either the biker info or pageIndex changes; pageIndex must fall within
     * pages.
     */
    val pageModel = UserRepository.getBikerInfo().combineLatestWith(
        pageIndex
    ) { bikerInfo, pageIndex ->
        bikerInfo.pages[pageIndex]
    }

    /**
     * Set to loading, then to the repository result, inside one coroutine.
     */
    val registerFormResponse = SingleLiveEvent<ApiResult>()

    /**
     * Reads the current page's map, using page 0 while pageIndex is unset, then sets
     * bikerRequestId and adds id only when formId is set; with no biker info loaded it returns an
     * empty map.
     */
    fun getNormalizedPageData(): HashMap<String, Any?> {
        return UserRepository.getBikerInfo().value?.getPageMap(pageIndex.value ?: 0)
            ?.apply {
                put("bikerRequestId", "")
                formId?.let { put("id", it) }
            } ?: hashMapOf()
    }

    /**
     * Read when the payload is built, so it must be set before registerOrUpdateForm to be sent as
     * id.
     */
    var formId: Int? = null

    fun registerOrUpdateForm() {
        val normalizedPageData = getNormalizedPageData()

        AnalyticsEvent("Page_Parvane_item")
            .append("click")
            .append("submit")
            .append("call_api")
            .append(normalizedPageData)
            .send()

        // Needs pageModel to have a value, which in turn needs both the biker info and pageIndex
        // to be set.
        val url = RemoteServicesUrl.parvanehBaseUrl + pageModel.value?.postRemoteUrl
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared.
        viewModelScope.launch {
            registerFormResponse.value = ApiResult.loading(null)
            registerFormResponse.value = driverRepo.registerDriver(url, normalizedPageData)
        }
    }

    fun uploadDocument(model: BikerInfoFieldModel, imageBitmap: Bitmap) {
        // The bitmap is shrunk with resizeBitmap before it is passed on together with the field
        // model.
        val resizedBitmap = imageBitmap.resizeBitmap()
        UserRepository.uploadDocument(model, resizedBitmap)
    }

}
