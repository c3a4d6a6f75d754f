/*
 * Builds a serializable set of messaging topic names through a factory, since the constructor is
 * private; the factory drops names with characters outside the allowed pattern and returns null
 * when none remain.
 */
package app.config.feature2

import kotlinx.serialization.Serializable

@Serializable
data class CloudMessagingConfig private constructor(val topics: Set<String>) {
    companion object {
        private val topicPattern = Regex("[a-zA-Z0-9-_.~%]+")

        // Keeps only topics made entirely of the allowed characters.
        private fun filterValidTopics(topics: Set<String>): Set<String> {
            return topics.filter { topicPattern.matches(it) }.toSet()
        }

        fun fromTopics(topics: Set<String>): CloudMessagingConfig? {
            val validTopics = filterValidTopics(topics)

            // For example, {"news", "a b"} keeps only "news", while {"a b"} alone gives null
            // because the space fails the pattern.
            return if (validTopics.isNotEmpty()) {
                CloudMessagingConfig(validTopics)
            } else {
                null
            }
        }
    }
}
