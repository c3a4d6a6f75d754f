/*
 * Declares the single injection entry point, which receives the Firebase messaging service whose
 * fields are to be filled.
 */
package com.valdetia.messaging.channel.data.firebase.source.service;

public interface FirebaseMessagingServiceInjector {
    void inject(FirebaseMessagingService firebaseMessagingService);
}
