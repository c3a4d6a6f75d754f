/*
 * Declares the messaging operations for biker location updates. The messaging client builds the
 * implementation from these annotations and fills each {topic} placeholder from the matching @Path
 * argument.
 */
package com.valdetia.tracking.data.source;

import com.obvaria.courier.QoS;
import com.valdetia.tracking.proto.request.v2.BikerLocationUpdateRequest;
import com.valdetia.tracking.proto.response.v2.BikerLocationUpdateResponse;

import com.obvaria.courier.annotation.Data;
import com.obvaria.courier.annotation.Path;
import com.obvaria.courier.annotation.Receive;
import com.obvaria.courier.annotation.Send;
import com.obvaria.courier.annotation.SubscribeMultiple;
import com.obvaria.courier.annotation.TopicMap;
import com.obvaria.courier.annotation.Unsubscribe;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface TrackingCourierService {

    /**
     * Publishes one request to the given topic at quality-of-service level ONE and returns
     * nothing.
     */
    @Send(topic = "{topic}", qos = QoS.ONE)
    void sendUserLocation(@Path("topic") String topic,
                          @Data BikerLocationUpdateRequest location);

    /**
     * Each response that arrives on the topic is emitted as one element of the returned Flow.
     */
    @Receive(topic = "{topic}")
    Flow<BikerLocationUpdateResponse> receiveMessages(@Path("topic") String topic);

    /**
     * Subscribes to every topic in the map, each at its own quality-of-service level.
     */
    @SubscribeMultiple
    void subscribeMultiple(@TopicMap Map<String, ? extends QoS> topicsQoS);

    /**
     * The varargs topic names fill the {topics} placeholder.
     */
    @Unsubscribe(topics = "{topics}")
    void unsubscribeFromTopics(@Path("topics") String... topics);
}
