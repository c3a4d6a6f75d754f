/*
 * Refreshes credentials by sending the stored account's id and refresh token to the auth API. It
 * also saves credentials back into the stored account. Both load and save need an account to be
 * stored locally already.
 */
package com.valdetia.account.data

import com.valdetia.account.data.source.AuthApi
import com.valdetia.account.data.source.UserAccountLocalDataSource
import com.valdetia.common.domain.ApiCallError
import app.account.dto.toCredentials
import javax.inject.Inject
import account.model.Credentials
import app.data.source.RemoteSource

class CredentialsRepositoryImpl @Inject constructor(
    private val valdeTiaCredentialsService: AuthApi,
    private val localDataSource: UserAccountLocalDataSource
) : RemoteSource {
    override suspend fun load(): Credentials {
        val account = localDataSource.readAccount()
            ?: throw ApiCallError.InvalidDataError("Invalid credentials: No userAccount")
        val bikerId = account.id.value.toLong()
        val credentialsResponse = valdeTiaCredentialsService.refreshToken(
            bikerId, account.credentials.refreshToken
        )

        val credentialsDto = credentialsResponse.data

        // A missing data body and a null result from toCredentials both lead to InvalidDataError,
        // whose message includes the DTO.
        val credentials = credentialsDto?.toCredentials()
        return credentials ?: throw ApiCallError.InvalidDataError("Invalid credentials: $credentialsDto")
    }

    override suspend fun save(data: Credentials) {
        // checkNotNull throws IllegalStateException when no account is stored. Only the
        // credentials in the copy change.
        val userAccount = checkNotNull(localDataSource.readAccount())
        localDataSource.saveAccount(userAccount.copy(credentials = data))
    }
}
