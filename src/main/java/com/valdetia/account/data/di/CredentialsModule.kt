package com.valdetia.account.data.di

import app.async.AsyncReader
import app.async.AsyncWriter
import app.data.source.RemoteSource
import com.valdetia.account.data.CredentialsRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * The credential interceptors read the stored ValdeTia credentials and refresh them through these.
 */
@Module
abstract class CredentialsModule {

    @Binds
    abstract fun bindCredentialsReader(provider: ValdeTiaCredentialsProvider): AsyncReader

    @Binds
    abstract fun bindCredentialsWriter(adapter: ValdeTiaRefreshCredentialsAdapter): AsyncWriter

    @Binds
    abstract fun bindCredentialsRemoteSource(repository: CredentialsRepositoryImpl): RemoteSource
}
