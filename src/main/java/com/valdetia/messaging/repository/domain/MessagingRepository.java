package com.valdetia.messaging.repository.domain;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import model.Message;

public interface MessagingRepository {

    void clearMessages();

    Flow observeMessages();

    void markAllRead();

    /**
     * Only saveMessage suspends; the other methods are plain calls.
     */
    Object saveMessage(Message message, Continuation continuation);
}
