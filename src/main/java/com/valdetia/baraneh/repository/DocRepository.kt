/*
 * Singleton repository that loads all uploaded documents for one biker id by calling
 * getUploadDocument inside apiCall and returning its Resource.
 */
package com.valdetia.baraneh.repository

import com.valdetia.baraneh.data.model.Resource
import com.valdetia.baraneh.model.response.UploadDocumentResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object DocRepository : CoroutineScope {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Coroutines started from this object use the private IO-dispatcher scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    suspend fun getDriverAllDocuments(bikerId: Int): Resource<ArrayList<UploadDocumentResponseModel>> {
        return apiCall {
            getUploadDocument(bikerId)
        }
    }
}
