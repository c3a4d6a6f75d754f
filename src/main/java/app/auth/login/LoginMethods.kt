/*
 * Turns a decoded LoginConfigDto into a LoginMethodsConfig by matching each method name, ignoring
 * case, to a LoginMethod. OTP entries need both a timeout and a character count; unknown or
 * incomplete entries are dropped, and the result is null if no method remains.
 */
package app.auth.login

import login.LoginMethod
import login.LoginMethodsConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Unknown names give null, so mapNotNull skips them; "otp" and "Otp" both match the OTP case.
 */
private fun resolveLoginMethod(
    config: LoginConfigDto,
    method: String,
): LoginMethod? =
    when (method.uppercase()) {
        "OTP" -> createOtpMethod(config)
        "PASSWORD" -> LoginMethod.StaticPassword
        else -> null
    }

private fun createOtpMethod(config: LoginConfigDto): LoginMethod? {
    val otpTime = config.otpTimeout ?: return null
    // The configured timeout is given in minutes
    val otpTimeout = otpTime.toDuration(DurationUnit.MINUTES)
    val characterCount = config.otpCharacterCount ?: return null
    // Autofill is off when the flag is absent.
    val isAutoFillEnabled = config.isAutofillOtpEnable ?: false
    return LoginMethod.OTP(otpTimeout, characterCount, isAutoFillEnabled)
}

fun LoginConfigDto.toLoginConfig(): LoginMethodsConfig? {
    val dtoMethods = this.loginMethodOptions ?: return null

    val methods =
        dtoMethods
            .mapNotNull { method ->
                resolveLoginMethod(this, method)
            }.takeIf { it.isNotEmpty() }
            ?: return null

    val defaultMethod: LoginMethod? =
        this.defaultLoginMethod?.let {
            resolveLoginMethod(this, it)
        }

    return LoginMethodsConfig(methods, defaultMethod)
}
