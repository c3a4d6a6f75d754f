/*
 * Message store contract. clearMessages and markAllRead are plain synchronous calls,
 * observeMessages streams DataMessage values as a flow, and saveMessage suspends while it stores
 * from a RemoteConfig.
 */
package com.valdetia.messaging.repository.domain;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.messaging.DataMessage;
import remoteconfig.RemoteConfig;

public interface MessagingRepository {

    void clearMessages();

    Flow<DataMessage> observeMessages();

    void markAllRead();

    Object saveMessage(RemoteConfig remoteConfig, Continuation<? super kotlin.Unit> continuation);
}
