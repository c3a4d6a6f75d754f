/*
 * Holds one secondary type, CREDIT_CARD; from() upper-cases the name in the English locale and
 * returns null when it does not match.
 */
package com.valdetia.baraneh.enums

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class SecondaryType {

    @Keep
    CREDIT_CARD;

    companion object {
        fun from(name: String?): SecondaryType? = try {
            valueOf(name?.uppercase(Locale.ENGLISH) ?: "")
        } catch (error: Exception) {
            null
        }
    }
}
