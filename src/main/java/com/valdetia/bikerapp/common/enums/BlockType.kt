/*
 * Kinds of block that can apply, among them permanent, ban, engage and zone.
 */
package com.valdetia.bikerapp.common.enums

enum class BlockType {
    BLOCKED,
    PERMANENT,
    BAN,
    ENGAGE,
    ZONE;
}
