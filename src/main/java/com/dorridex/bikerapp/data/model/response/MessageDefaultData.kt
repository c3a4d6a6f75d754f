package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * message is nullable and has no default value here.
 */
data class MessageDefaultData(
    @c_2("message")
    val message: String?
)
