/*
 * Courier MQTT contract. subscribeMultiple subscribes to several topics at once, each with its own
 * QoS taken from the map. unsubscribeFromMessages drops the topic names filled into the {topics}
 * placeholder, and receiveMessages streams one topic's messages as a flow of string maps.
 */
package com.valdetia.messaging.channel.mqtt.data.source;

import com.obvaria.courier.QoS;
import com.obvaria.courier.annotation.Path;
import com.obvaria.courier.annotation.Receive;
import com.obvaria.courier.annotation.SubscribeMultiple;
import com.obvaria.courier.annotation.TopicMap;
import com.obvaria.courier.annotation.Unsubscribe;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface CourierMessagingService {
    @SubscribeMultiple
    void subscribeMultiple(@TopicMap Map<String, ? extends QoS> topics);

    @Unsubscribe(topics = "{topics}")
    void unsubscribeFromMessages(@Path("topics") String... topics);

    @Receive(topic = "{topic}")
    Flow<Map<String, String>> receiveMessages(@Path("topic") String topic);
}
