package com.valdetia.messaging.channel.data.webengage;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import messaging.MessageChannel;

public final class WebEngageMessageChannel implements MessageChannel {
    /**
     * Buffer of 100 with DROP_OLDEST. Sends never suspend, and once 100 items are waiting the
     * oldest one is discarded.
     */
    public final Channel channel = ChannelKt.Channel(100, BufferOverflow.DROP_OLDEST, null);
    public final Flow messages = FlowKt.W(this.channel);

    @Override
    public Flow send() {
        return this.messages;
    }
}
