package auth

import account.model.UserAccount
import app.model3.PhoneNumber.ValidPhoneNumber
import login.LoginMethodsConfig

/**
 * Logs the biker in: reads the offered login methods, sends the one-time code and verifies the
 * password or code, giving the logged-in [UserAccount].
 */
interface AuthenticationRepository {

    suspend fun getLoginConfig(): LoginMethodsConfig

    suspend fun verifyWithStaticPasswordRequest(
        phoneNumber: ValidPhoneNumber,
        password: String,
    ): UserAccount

    suspend fun verifyWithOtpRequest(
        phoneNumber: ValidPhoneNumber,
        verificationCode: String,
    ): UserAccount

    /** Asks the server to send a one-time code to the phone number. */
    suspend fun postAuthenticationRequest(phoneNumber: ValidPhoneNumber)
}
