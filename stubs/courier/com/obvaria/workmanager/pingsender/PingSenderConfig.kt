// Stand-in for the Courier MQTT client library (renamed com.obvaria): settings of the WorkManager ping senders.
package com.obvaria.workmanager.pingsender

/** A ping worker waits at most [pingWorkTimeoutSeconds] for its ping to complete. */
data class PingSenderConfig(val pingWorkTimeoutSeconds: Long = 30L)
