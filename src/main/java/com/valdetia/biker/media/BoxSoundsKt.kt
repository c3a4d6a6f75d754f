/*
 * Stops and releases each sound's player in the array, then rebalances the volumes of the sounds
 * still playing.
 */
package com.valdetia.biker.media

fun Array<BoxSounds>.stop() {
    forEach { sound -> sound.player?.run { runCatching { stop() }; runCatching { release() } } }
    BoxSounds.handlePriorities()
}
