/*
 * Pairs one key with one value, which Gson writes under the names "k" and "v".
 */
package com.valdetia.module.architecture.util

import com.google.gson.annotations.SerializedName

data class JsonMapWrapper<Key, Value>(
    @SerializedName("k")
    val key: Key,
    @SerializedName("v")
    val value: Value
)
