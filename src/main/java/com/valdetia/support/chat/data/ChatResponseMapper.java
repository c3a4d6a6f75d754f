/*
 * Dagger module that provides the ChatRemoteService by building it from the injected Retrofit
 * instance through ChatApiProvider.ApiServiceFactory.createApi.
 */
package com.valdetia.support.chat.data;

import dagger.Module;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import remote.ChatRemoteService;

@Module
public abstract class ChatResponseMapper implements Factory {
    @Provides
    public static ChatRemoteService unwrapChatResponse(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the factory returns null, so injection never receives
        // a null service.
        return Preconditions.checkNotNullFromProvides(ChatApiProvider.ApiServiceFactory.createApi(retrofit));
    }
}
