// Stand-in for the Courier MQTT client library (renamed com.obvaria): where a client keeps the topics it is subscribed to.
package com.obvaria.mqtt.client.config

enum class SubscriptionStore {
    /** Subscriptions are kept by the client and made again after every (re)connect. */
    PERSISTABLE,
}
