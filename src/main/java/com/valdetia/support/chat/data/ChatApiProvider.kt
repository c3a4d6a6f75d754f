/*
 * Builds the ChatRemoteService implementation from a given Retrofit instance through the
 * interface's companion factory.
 */
package com.valdetia.support.chat.data

import remote.ChatRemoteService
import retrofit2.Retrofit

interface ChatApiProvider {
    companion object ApiServiceFactory {
        fun createApi(retrofit: Retrofit): ChatRemoteService {
            return retrofit.create(ChatRemoteService::class.java)
        }
    }
}
