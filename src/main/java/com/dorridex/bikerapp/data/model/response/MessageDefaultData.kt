package com.dorridex.bikerapp.data.model.response

import s9.c_2

/**
 * message is nullable and has no default value here.
 */
data class MessageDefaultData(
    @c_2("message")
    val message: String?
)
