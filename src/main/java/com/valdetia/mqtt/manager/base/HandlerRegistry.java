/*
 * Holds a single registry whose handler list has exactly one MessageHandler, built once at class
 * load and returned unchanged by getHandlers.
 */
package com.valdetia.mqtt.manager.base;

import java.util.List;

import handler.MessageHandler;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;

public final class HandlerRegistry {

    public static final HandlerRegistry INSTANCE = new HandlerRegistry();

    public static final List handlers = CollectionsKt__CollectionsJVMKt.listOf(new MessageHandler());

    public final List getHandlers() {
        return handlers;
    }
}
