/*
 * Supplies request credentials from a local source, building them from the SnappCab token in the
 * stored secondary credentials; nothing stored yields null.
 */
package com.valdetia.account.data.di

import app.async.AsyncReader
import account.model.Credentials
import account.model.SecondaryCredentials
import app.data.source.LocalSource

class SnappCabCredentialsProvider(private val credentialsRepository: LocalSource) : AsyncReader {
    override suspend fun read(): Credentials? {
        val secondaryCredentials = credentialsRepository.read() as SecondaryCredentials? ?: return null
        val token = secondaryCredentials.snappCabToken
        // The same token fills both arguments of Credentials.create.
        return Credentials.create(token,token)
    }

}
