/*
 * Dagger module for the inbox data layer that builds InboxApi from the shared Retrofit instance
 * and binds InboxRepositoryImpl as InboxRepository.
 */
package com.valdetia.inbox.data;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.InboxApi;

import inbox2.InboxRepository;

import retrofit2.Retrofit;

@Module
public abstract class InboxRemoteModule implements Factory {
    @Provides
    public static InboxApi provideInboxApi(Retrofit retrofit) {
        // A null service fails here at provision time instead of being injected.
        return Preconditions.checkNotNullFromProvides(InboxApiProvider.Factory.createService(retrofit));
    }

    @Binds
    public abstract InboxRepository bindInboxRepository(InboxRepositoryImpl repository);
}
