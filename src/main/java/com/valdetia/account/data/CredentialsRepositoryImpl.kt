package com.valdetia.account.data

import com.valdetia.account.data.source.AuthApi
import com.valdetia.account.data.source.UserAccountLocalDataSource
import com.valdetia.common.domain.ApiCallError
import app.account.dto.CredentialsMapper
import account.model.Credentials
import app.data.source.RemoteSource

class CredentialsRepositoryImpl(
    private val valdeTiaCredentialsService: AuthApi,
    private val localDataSource: UserAccountLocalDataSource
) : RemoteSource<Credentials> {
    /**
     * Requires an account already stored locally, since the refresh call needs its user id and
     * refresh token.
     */
    override suspend fun sendNewCredentialsRequest(): Credentials {
        val account = localDataSource.readAccount()
            ?: throw ApiCallError.InvalidDataError("Invalid credentials: No userAccount")
        val bikerId = account.userId.value.toLong()
        val credentialsResponse = valdeTiaCredentialsService.refreshToken(
            bikerId, account.credentials.refreshToken
        )

        val credentialsDto = credentialsResponse.data

        val credentials = credentialsDto?.let { CredentialsMapper.toCredentials(it) }
        // A missing response body and a null mapping result both end as InvalidDataError, with the
        // raw DTO in the message.
        return credentials ?: throw ApiCallError.InvalidDataError("Invalid credentials: $credentialsDto")
    }

    override suspend fun updateCredentials(data: Credentials) {
        // Throws IllegalStateException when no account is stored; only credentials change, other
        // account fields are kept.
        val userAccount = checkNotNull(localDataSource.readAccount())
        localDataSource.saveAccount(userAccount.copy(credentials = data))
    }
}
