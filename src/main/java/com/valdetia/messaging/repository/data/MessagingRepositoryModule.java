/*
 * Dagger module that supplies MessagingRepository by passing the multi-channel repository through
 * MessagingDataModule's companion. checkNotNullFromProvides throws if that call yields null
 * instead of a repository.
 */
package com.valdetia.messaging.repository.data;

import dagger.Module;
import dagger.Provides;

import com.valdetia.messaging.repository.domain.MessagingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class MessagingRepositoryModule implements Factory {
    @Provides
    public static MessagingRepository provideMessagingRepository(MultiChannelMessagingRepository multiChannelRepository) {
        return (MessagingRepository) Preconditions.checkNotNullFromProvides(MessagingDataModule.Companion.provideMessagingRepository(multiChannelRepository));
    }
}
