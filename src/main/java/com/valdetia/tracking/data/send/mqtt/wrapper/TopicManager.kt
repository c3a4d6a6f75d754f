/*
 * Keeps two thread-safe sets of topic names. The config provider fills the primary set with
 * publish topics and the secondary set with subscribe topics; the tracking client reads, diffs and
 * clears them.
 */
package com.valdetia.tracking.data.send.mqtt.wrapper

import java.util.concurrent.CopyOnWriteArraySet

class TopicManager {

    private val primaryTopicSet = CopyOnWriteArraySet<String>()
    private val secondaryTopicSet = CopyOnWriteArraySet<String>()

    @Synchronized
    fun addPrimaryTopic(topic: String) = primaryTopicSet.add(topic)

    @Synchronized
    fun addSecondaryTopic(topic: String) = secondaryTopicSet.add(topic)

    @Synchronized
    fun clearTopics() {
        primaryTopicSet.clear()
        secondaryTopicSet.clear()
    }

    /**
     * Secondary topics come first, and the set union lists a name held in both sets only once.
     */
    fun allTopics(): List<String> = (secondaryTopicSet + primaryTopicSet).toList()

    @Synchronized
    fun excludeTopics(newTopics: List<String>): List<String> =
        allTopics().filterNot(newTopics::contains)

    @Synchronized
    fun primaryTopics(): List<String> = primaryTopicSet.toList()

    @Synchronized
    fun secondaryTopics(): List<String> = secondaryTopicSet.toList()
}
