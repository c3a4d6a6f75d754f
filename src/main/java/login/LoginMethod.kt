/*
 * Defines two login methods: OTP with its code settings, or a static password.
 */
package login

import kotlin.time.Duration

sealed interface LoginMethod {

    data class OTP(
        val timeout: Duration,
        val characterCount: Int,
        val isAutoFillEnable: Boolean,
    ) : LoginMethod

    data object StaticPassword : LoginMethod
}
