/*
 * Reads, fetches and stores a secondary credentials pair that is kept inside the locally stored
 * user account. read returns null when no account is stored. clear builds a config request from
 * the account id, the current epoch milliseconds, the system time zone id and the app version
 * code. It then returns the token and identity from the response without storing them. write puts
 * a pair into the existing account, so a caller that wants the fetched pair kept must pass it to
 * write.
 */
package com.valdetia.account.data

import app.clock.getClock
import com.valdetia.account.data.source.BikerConfigApi
import com.valdetia.account.data.source.UserAccountLocalDataSource
import com.valdetia.common.domain.ApiCallError
import app.account.dto.SnappCabRefreshCredentialsRequest
import account.model.SecondaryCredentials
import app.data.source.LocalSource
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import app.handlers.AppVersionProvider
import javax.inject.Inject

class SecondaryCredentialsRepositoryImpl @Inject constructor(
    private val snappCabCredentialsService: BikerConfigApi,
    private val localDataSource: UserAccountLocalDataSource,
    private val appVersionProvider: AppVersionProvider
) : LocalSource {
    override suspend fun read(): SecondaryCredentials? {
        return localDataSource.readAccount()?.secondaryCredentials
    }

    override suspend fun clear(): SecondaryCredentials {
        // A missing account throws here, before any network call is made.
        val userAccount = localDataSource.readAccount() ?: throw ApiCallError.InvalidDataError(
            message = "User account is null"
        )
        val refreshCredentialsRequest = SnappCabRefreshCredentialsRequest(
            bikerId = userAccount.id.value.toLong(),
            mqttMessagingClientId = "TODO",
            createDate = Clock.getClock().now().toEpochMilliseconds(),
            zone = TimeZone.currentSystemDefault().id,
            versionCode = appVersionProvider.getVersionCode()
        )
        val response = snappCabCredentialsService.fetchConfig(refreshCredentialsRequest)
        val credentialsDto = response.data
        // The access token is checked before the identity. A missing token, a missing identity or
        // a missing data body all throw InvalidDataError, and no partial pair is ever returned.
        val config = credentialsDto?.let {
            val token = it.snappCabAccessToken
            if (token != null) {
                val identity = it.userIdentity
                if (identity == null) throw ApiCallError.InvalidDataError(message = "UserIdentity token is null")
                SecondaryCredentials(token, identity)
            } else {
                throw ApiCallError.InvalidDataError(message = "Northwind token is null")
            }
        }
        return config ?: throw ApiCallError.InvalidDataError("Northwind token is null")
    }

    override suspend fun write(secondaryCredentials: SecondaryCredentials) {
        // checkNotNull throws IllegalStateException when no account is stored, so write needs an
        // account to be saved first.
        val userAccount = checkNotNull(localDataSource.readAccount())
        localDataSource.saveAccount(userAccount.copy(secondaryCredentials = secondaryCredentials))
    }
}
