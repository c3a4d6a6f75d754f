/*
 * Supplies messaging dependencies: the repository interface is bound to the multi-channel
 * implementation, and the acknowledgement service is built from Retrofit.
 */
package com.valdetia.messaging.repository.data

import app.notifications.MessagingAckService
import com.valdetia.messaging.repository.domain.MessagingRepository
import retrofit2.Retrofit

public interface MessagingDataModule {

    public companion object {

        public fun provideMessagingRepository(messagingRepository: MultiChannelMessagingRepository): MessagingRepository {
            return messagingRepository
        }

        /**
         * Retrofit generates the implementation at runtime from the interface's annotations.
         */
        public fun provideMessagingApiService(retrofit: Retrofit): MessagingAckService {
            return retrofit.create(MessagingAckService::class.java)
        }
    }
}
