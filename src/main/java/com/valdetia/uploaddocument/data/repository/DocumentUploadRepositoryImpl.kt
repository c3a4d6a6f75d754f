/*
 * Uploads a document in three steps: it resolves the target URL from the request, builds multipart
 * parts, then posts them. Building the parts is shifted onto the injected dispatcher, and the
 * progress callback is handed to the factory.
 */
package com.valdetia.uploaddocument.data.repository

import app.data.network.EndpointResolver
import app.data.network.PaymentApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import lr.DocumentRequestFactory
import documentupload.DocumentUploadRequest
import nr.DocumentUploadRepository
import javax.inject.Inject

class DocumentUploadRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val remoteService: PaymentApi,
    private val endpointResolver: EndpointResolver,
    private val documentRequestFactory: DocumentRequestFactory
) : DocumentUploadRepository {
    override suspend fun uploadDocument(
        request: DocumentUploadRequest,
        onProgress: (Int) -> Unit
    ) {
        val url = endpointResolver.resolve(request)
        // Only part construction runs on dispatcher. The post runs back in the caller's coroutine
        // context after the parts are ready.
        val parts = withContext(dispatcher) {
            documentRequestFactory.upload(request, onProgress)
        }
        remoteService.postMultipart(url, parts)
    }
}
