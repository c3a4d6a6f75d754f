/*
 * Adds helpers that store a topic list in a builder under a key, replacing any earlier list for
 * that key.
 */
package com.valdetia.mqtt.manager.base

fun ClientConfigurationBuilder.putTopics(key: String, values: kotlin.collections.List<String>) {
    topics[key] = values
}

fun ClientConfigurationBuilder.putTopic(key: String, vararg values: String) {
    topics[key] = values.toList()
}
