/*
 * Login methods a user can choose, each with a string resource for its button title.
 */
package com.valdetia.biker.enums

import androidx.annotation.StringRes
import com.valdetia.biker.R
import java.util.Locale

enum class LoginMethod {
    OTP,
    PASSWORD;

    @get:StringRes
    val titleRes: Int
        get() = when (this) {
            OTP -> R.string.auth_title_btn_otp_login
            PASSWORD -> R.string.auth_title_btn_password_login
        }

    companion object {
        /**
         * Parsing upper-cases with Locale.US, so "otp" gives OTP; anything else gives null.
         */
        @JvmStatic
        fun from(name: String): LoginMethod? = when (name.uppercase(Locale.US)) {
            OTP.name -> OTP
            PASSWORD.name -> PASSWORD
            else -> null
    }
}}
