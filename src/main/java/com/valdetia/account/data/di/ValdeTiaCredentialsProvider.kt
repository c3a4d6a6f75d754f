/*
 * Supplies request credentials from the locally stored user account, returning null when no
 * account is stored or it can't be parsed.
 */
package com.valdetia.account.data.di

import app.async.AsyncReader
import javax.inject.Inject
import com.valdetia.account.data.source.UserAccountLocalDataSource
import account.model.Credentials

class ValdeTiaCredentialsProvider @Inject constructor(private val localDataSource: UserAccountLocalDataSource) : AsyncReader {
    override suspend fun read(): Credentials? {
        return localDataSource.readAccount()?.credentials
    }
}
