/*
 * Gives the update interval as whole milliseconds; DEFAULT yields 30000.
 */
package client.config

val ClientConfig.updateIntervalValue get() = updateInterval.inWholeMilliseconds
