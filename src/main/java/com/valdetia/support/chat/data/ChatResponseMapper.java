package com.valdetia.support.chat.data;

import retrofit2.z_2;

import remote.ChatRemoteService;
import injection.ApiComponent;
import injection.ResponseParser;

public abstract class ChatResponseMapper implements ApiComponent {
    /**
     * Casts the parsed result; anything other than a ChatRemoteService throws ClassCastException.
     */
    public static ChatRemoteService unwrapChatResponse(z_2 response) {
        return (ChatRemoteService) ResponseParser.parse(ChatApiProvider.factory.create(response));
    }
}
