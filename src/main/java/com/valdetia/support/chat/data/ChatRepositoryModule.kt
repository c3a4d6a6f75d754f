package com.valdetia.support.chat.data

import cynovex.CynoVex
import dagger.Binds
import dagger.Module

/**
 * The chat use cases' store is the chat repository.
 */
@Module
internal abstract class ChatRepositoryModule {

    @Binds
    abstract fun bindChatRepository(impl: ChatRepositoryImpl): CynoVex
}
