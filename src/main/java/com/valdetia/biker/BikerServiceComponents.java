package com.valdetia.biker;

import com.valdetia.messaging.channel.data.firebase.source.service.FirebaseMessagingServiceInjector;
import com.valdetia.offering.ondemand.inridefloating.FloatingServiceInjector;

import preconditions.a_2;

/**
 * One type injects the online, Firebase messaging and floating services; a new service injector
 * belongs in this list.
 */
public abstract class BikerServiceComponents implements
        BikerOnlineServiceInjector,
        FirebaseMessagingServiceInjector,
        FloatingServiceInjector,
        ss.c,
        a_2 {}
