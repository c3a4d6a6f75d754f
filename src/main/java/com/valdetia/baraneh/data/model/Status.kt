/*
 * Enumerates three states: SUCCESS, ERROR and LOADING; it declares no other members.
 */
package com.valdetia.baraneh.data.model

enum class Status {
    SUCCESS, ERROR, LOADING
}
