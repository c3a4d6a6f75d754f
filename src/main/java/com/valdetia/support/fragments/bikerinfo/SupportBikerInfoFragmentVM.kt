/*
 * Drives the biker information form one page at a time: the page shown is picked from the
 * repository's biker info by the current page index, and sendCurrentPageData uploads that page's
 * entries. Fields that are neither text nor document go as name/value pairs to the page's input
 * URL. Document fields go as file/name pairs to its image URL. On the last page, documents still
 * pending in the repository are also sent. Progress and results reach the UI through
 * currentPageDataResponse, and any failed upload ends the sequence.
 */
package com.valdetia.support.fragments.bikerinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.musichin.reactivelivedata.combineLatestWith
import com.valdetia.support.extensions.toLiveEvent
import com.valdetia.support.model.BikerInfoPageModel
import com.valdetia.support.repository.UserRepository
import com.valdetia.support.util.safeLet
import com.valdetia.support.viewmodel.BaseViewModel
import com.valdetia.support.viewmodel.toResource
import kotlinx.coroutines.launch
import support.state.Resource
import java.io.File

class SupportBikerInfoFragmentVM : BaseViewModel() {

    /**
     * Must be set before pageModel can resolve a page, because it is unwrapped with !! there.
     */
    val pageIndex = MutableLiveData<Int>()
    val currentPageDataResponse = MutableLiveData<Resource>().toLiveEvent()
    /**
     * Recomputed whenever either the biker info or the index changes, giving the page at that
     * index.
     */
    val pageModel: LiveData<BikerInfoPageModel> = UserRepository.bikerInfo.combineLatestWith(pageIndex) { dataModel, pageIndex ->
        dataModel.pages[pageIndex!!]
    }

    /**
     * Read from the repository on each access; documents are removed from it once they have been
     * sent.
     */
    val docList: HashSet<Pair<File, String>>
        get() = UserRepository.getPendingFieldsSet()

    fun sendCurrentPageData(isLastPage: Boolean) {
        // Nothing is sent unless a page model with a field list is present.
        safeLet(pageModel.value, pageModel.value?.fields) { pageData, fields ->
            viewModelScope.launch {
                currentPageDataResponse.emit(Resource.loading())
                // "input" and "doc" mark which kinds of data of this page still have to be sent
                val hasUpdates: MutableMap<String, Boolean> = fields
                    .any { field -> field.type != "TEXT" && field.type != "DOCUMENT" }
                    .let { hasUpdates ->
                        mutableMapOf(
                            "input" to hasUpdates,
                            "doc" to fields.any { field -> field.type == "DOCUMENT" }
                        )
                    }
                // Input fields are sent only when the page has an input URL; otherwise the "input"
                // flag stays true.
                if (hasUpdates["input"] == true && !pageData.pageDataInputUrl.isNullOrBlank()) {
                    val inputData: HashMap<String, String> = hashMapOf()
                    fields.filter { field ->
                        field.type != "TEXT" && field.type != "DOCUMENT"
                    }.forEach { field ->
                        safeLet(field.fieldName, field.getValueStr()) { name: String, value: String ->
                            inputData.put(name, value)
                        }
                    }
                    val inputUrl = UserRepository.sendCurrentPageData(
                        pageData.pageDataInputUrl,
                        inputData
                    ).toResource()
                    // The flag is cleared so that later checks see only what is still outstanding.
                    // For example, a non-last page with one non-text field and one document field
                    // reaches here as {input=false, doc=true}, so nothing is emitted yet and the
                    // document upload reports instead.
                    hasUpdates["input"] = false
                    if (inputUrl.isError) {
                        currentPageDataResponse.emit(inputUrl)
                        return@launch
                    }
                    if (!isLastPage && !hasUpdates.values.any { it }) {
                        currentPageDataResponse.emit(inputUrl)
                    }
                }
                if (hasUpdates["doc"] == true) {
                    // Without an image URL the documents are not uploaded here, and a non-last
                    // page still reports success.
                    if (pageData.pageDataImageUrl.isNullOrBlank()) {
                        if (!isLastPage) {
                            currentPageDataResponse.emit(Resource.success(Unit))
                        }
                    } else {
                        val inputData: HashSet<Pair<File, String>> = hashSetOf()
                        fields.filter { field ->
                            field.type == "DOCUMENT"
                        }.forEach { field ->
                            safeLet(field.value as? File, field.fieldName) { file: File, documentType: String ->
                                inputData.add(file to documentType)
                            }
                        }
                        val docUrl = UserRepository.sendDocument(
                            pageData.pageDataImageUrl,
                            inputData
                        ).toResource()
                        hasUpdates["doc"] = false
                        if (docUrl.isError) {
                            currentPageDataResponse.emit(docUrl)
                            return@launch
                        }

                        // remove sent doc from list
                        docList.removeAll(inputData)

                        // On the last page this result is emitted only while the "input" flag is
                        // still set, which happens when the input URL was blank.
                        if (isLastPage) {
                            if (hasUpdates.values.any { it }) {
                                currentPageDataResponse.emit(docUrl)
                            }
                        } else {
                            currentPageDataResponse.emit(docUrl)
                        }
                    }
                }
                // On the last page, the documents still pending are sent together to this page's
                // image URL. The list is cleared only on success, so the documents stay pending
                // after a failure.
                if (isLastPage) {
                    if (docList.isEmpty()) {
                        currentPageDataResponse.emit(Resource.success(Unit))
                        return@launch
                    }
                    val docUrl = UserRepository.sendDocument(
                        pageData.pageDataImageUrl,
                        docList
                    ).toResource()
                    if (docUrl.isSuccess) {
                        docList.clear()
                    }
                    currentPageDataResponse.emit(docUrl)
                }
            }
        }
    }

}
