package com.valdetia.support.chat.data;

import retrofit2.Retrofit;

import remote.ChatRemoteService;
import injection.ApiComponent;
import injection.ResponseParser;

public abstract class ChatResponseMapper implements ApiComponent {
    /**
     * Casts the parsed result; anything other than a ChatRemoteService throws ClassCastException.
     */
    public static ChatRemoteService unwrapChatResponse(Retrofit response) {
        return (ChatRemoteService) ResponseParser.parse(ChatApiProvider.factory.create(response));
    }
}
