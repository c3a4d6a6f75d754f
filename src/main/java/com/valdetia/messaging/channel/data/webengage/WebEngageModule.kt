package com.valdetia.messaging.channel.data.webengage

import dagger.Binds
import dagger.Module
import dagger.Provides
import delivery.items.repository.ItemsRepository
import messaging.provider.WebEngageProvider as WebEngageProviderFactory

/**
 * Binds the WebEngage client repository to the ItemsRepository its use cases inject, and hands out
 * the WebEngage instance through the provider channel.
 */
@Module
internal abstract class WebEngageModule {

    @Binds
    abstract fun bindWebEngageClientRepository(impl: WebEngageClientRepositoryImpl): ItemsRepository

    companion object {
        @Provides
        @JvmStatic
        fun provideWebEngageProvider(): WebEngageProvider = WebEngageProviderFactory.providerChannel()
    }
}
