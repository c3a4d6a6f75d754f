/*
 * Severity levels that a Note's type string is matched against by constant name.
 */
package com.dorridex.bikerapp.data.model.response

import androidx.annotation.Keep

@Keep
enum class NoteType {
    @Keep
    INFO,

    @Keep
    WARNING,

    @Keep
    ERROR
}
