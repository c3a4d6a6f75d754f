package com.valdetia.account.data.di

import app.async.AsyncWriter
import javax.inject.Inject
import com.valdetia.account.domain.usecase.RefreshSnappCabCredentialsUseCase

/**
 * Exposes the SnappCab refresh use case as an AsyncWriter; write() invokes it and hands on the refreshed credentials.
 */
class SnappCabRefreshCredentialsAdapter @Inject constructor(
    private val refreshSnappCabCredentialsUseCase: RefreshSnappCabCredentialsUseCase
) : AsyncWriter {
    override suspend fun write(): Any? = refreshSnappCabCredentialsUseCase()
}
