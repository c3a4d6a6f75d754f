/*
 * Map descriptor reporting the serial name "kotlin.collections.LinkedHashMap" for the given key
 * and value descriptors.
 */
package app.serialization.internal

import serialization.descriptor.SerialDescriptor

internal class LinkedHashMapDescriptor(
    keyDesc: SerialDescriptor,
    valueDesc: SerialDescriptor,
) : MapDescriptor("kotlin.collections.LinkedHashMap", keyDesc, valueDesc)
