package com.valdetia.uploaddocument.data.repository

import dagger.Binds
import dagger.Module
import nr.DocumentUploadRepository

/**
 * Binds the document upload repository implementation to the interface its use case takes.
 */
@Module
internal abstract class DocumentUploadRepositoryModule {

    @Binds
    abstract fun bindDocumentUploadRepository(impl: DocumentUploadRepositoryImpl): DocumentUploadRepository
}
