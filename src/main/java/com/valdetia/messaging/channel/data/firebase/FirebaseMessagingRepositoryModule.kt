package com.valdetia.messaging.channel.data.firebase

import dagger.Binds
import dagger.Module
import repository.FirebaseMessagingRepository

/**
 * Firebase messaging state (token, topics) is kept by FirebaseMessagingRepositoryImpl.
 */
@Module
abstract class FirebaseMessagingRepositoryModule {

    @Binds
    abstract fun bindFirebaseMessagingRepository(impl: FirebaseMessagingRepositoryImpl): FirebaseMessagingRepository
}
