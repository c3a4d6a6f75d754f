package com.valdetia.account.data.di

import app.async.AsyncWriter
import javax.inject.Inject
import com.valdetia.account.domain.usecase.RefreshValdeTiaCredentialsUseCase

/**
 * Exposes the ValdeTia refresh use case as an AsyncWriter; write() invokes it and hands on the refreshed credentials.
 */
class ValdeTiaRefreshCredentialsAdapter @Inject constructor(private val refreshValdeTiaCredentialsUseCase: RefreshValdeTiaCredentialsUseCase) : AsyncWriter {
	override suspend fun write(): Any? = refreshValdeTiaCredentialsUseCase()
}
