/*
 * Login methods, each resolving its title string resource through titleRes in an exhaustive when.
 */
package com.dorridex.bikerapp.common.enums

import androidx.annotation.StringRes
import com.valdetia.bikerapp.R

enum class LoginMethod {
    OTP,
    PASSWORD;

    @get:StringRes
    val titleRes: Int
        get() = when (this) {
            OTP -> R.string.auth_title_btn_otp_login
            PASSWORD -> R.string.auth_title_btn_password_login
        }
}
