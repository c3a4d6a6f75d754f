package com.valdetia.messaging.channel.data.firebase

import com.google.firebase.messaging.FirebaseMessaging
import com.valdetia.messaging.channel.data.firebase.source.FcmRegistrationApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import messaging.provider.MessagingProvider
import repository.FirebaseMessagingRepository
import retrofit2.Retrofit

/**
 * Firebase messaging state (token, topics) is kept by FirebaseMessagingRepositoryImpl.
 */
@Module
abstract class FirebaseMessagingRepositoryModule {

    @Binds
    abstract fun bindFirebaseMessagingRepository(impl: FirebaseMessagingRepositoryImpl): FirebaseMessagingRepository

    companion object {
        @Provides
        fun provideFcmRegistrationApi(retrofit: Retrofit): FcmRegistrationApi =
            MessagingProvider.providerApi(retrofit)

        @Provides
        fun provideFirebaseMessaging(): FirebaseMessaging =
            MessagingProvider.providerFirebaseMessaging()
    }
}
