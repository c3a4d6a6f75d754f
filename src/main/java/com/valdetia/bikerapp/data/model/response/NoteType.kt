package com.valdetia.bikerapp.data.model.response

import androidx.annotation.Keep

/**
 * Severities that a Note's type string is matched against after uppercasing.
 */
@Keep
enum class NoteType {
    @Keep
    INFO,
    @Keep
    WARNING,
    @Keep
    ERROR
}
