/*
 * Static setters, each writing one injected dependency straight into a field of a
 * FirebaseMessagingService instance: the message channel, the IO dispatcher, the active-channels
 * holder and the token saver. setDeliveryHandler writes configProvider, and setMessagingHandler
 * writes saveFirebaseToken.
 */
package com.valdetia.messaging.channel.data.firebase.source.service;

import com.valdetia.messaging.channel.data.firebase.FirebaseMessageChannel;
import com.valdetia.messaging.channel.data.firebase.FirebaseTokenSaver;

import kotlinx.coroutines.CoroutineDispatcher;

import messaging.ActiveChannelsUseCaseHolder;

public abstract class FirebaseMessagingServiceSetters {
    public static void setFirebaseChannel(FirebaseMessagingService instance, FirebaseMessageChannel firebaseChannel) {
        instance.firebaseChannel = firebaseChannel;
    }

    public static void setDispatcher(FirebaseMessagingService instance, CoroutineDispatcher ioDispatcher) {
        instance.ioDispatcher = ioDispatcher;
    }

    public static void setDeliveryHandler(FirebaseMessagingService instance, ActiveChannelsUseCaseHolder configProvider) {
        instance.configProvider = configProvider;
    }

    public static void setMessagingHandler(FirebaseMessagingService instance, FirebaseTokenSaver saveFirebaseToken) {
        instance.saveFirebaseToken = saveFirebaseToken;
    }
}
