package com.valdetia.messaging.channel.data.firebase;

import filter.ChannelFilter;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import message.ChannelMessages;

import messaging.MessageChannel;

public final class FirebaseMessageChannel implements MessageChannel {
    /**
     * Capacity 0 with SUSPEND makes this a rendezvous channel. Each send waits until a collector
     * takes the message, and waits indefinitely if nobody collects.
     */
    public final Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow messages = FlowKt.W(this.channel);

    @Override
    public Flow send() {
        return this.messages;
    }

    public final Object sendMessage(Map<String, String> map, Continuation<? super Unit> continuation) {
        // Every message is tagged with ChannelFilter.Firebase before it is handed over.
        Object send = this.channel.send(ChannelMessages.to(map, ChannelFilter.Firebase.INSTANCE), continuation);
        // The suspension marker must be returned unchanged so the caller suspends. Otherwise the
        // send has finished and Unit is returned.
        if (send == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return send;
        }
        return Unit.INSTANCE;
    }
}
