/*
 * Dagger module that provides the messaging acknowledgement service by passing Retrofit to
 * MessagingDataModule's companion. checkNotNullFromProvides throws if that call returns null.
 */
package com.valdetia.messaging.repository.data;

import dagger.Module;
import dagger.Provides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.notifications.MessagingAckService;

import retrofit2.Retrofit;

@Module
public abstract class MessagingApiModule implements Factory {
    @Provides
    public static MessagingAckService provideMessagingApi(Retrofit retrofit) {
        return (MessagingAckService) Preconditions.checkNotNullFromProvides(MessagingDataModule.Companion.provideMessagingApiService(retrofit));
    }
}
