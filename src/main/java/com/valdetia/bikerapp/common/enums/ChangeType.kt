/*
 * The kind of change applied to an item: add, remove or update.
 */
package com.valdetia.bikerapp.common.enums

enum class ChangeType {
    ADD,
    REMOVE,
    UPDATE
}
