/*
 * Reads secondary credentials from the local source through clear, writes them back with write,
 * and builds Credentials from the snappCabToken.
 */
package com.valdetia.account.domain.usecase

import com.valdetia.common.domain.ApiCallError
import account.model.Credentials
import account.model.SecondaryCredentials
import javax.inject.Inject
import app.data.source.LocalSource

class RefreshSnappCabCredentialsUseCase @Inject constructor(
    private val repository: LocalSource,
) {
    suspend operator fun invoke(): Credentials? {
        // The cast is to a non-null type, so a null or differently typed result throws before
        // write is reached.
        return (repository.clear() as SecondaryCredentials).also {
            repository.write(it)
        }.let {
            // The error after ?: is thrown only when Credentials.create returns null.
            Credentials.create(
                it.snappCabToken,
                it.snappCabToken
            )
        } ?: throw ApiCallError.InvalidDataError("Invalid tokens provided")
    }
}
