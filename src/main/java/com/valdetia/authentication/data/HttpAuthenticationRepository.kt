/*
 * Implements AuthenticationRepository on top of the Retrofit AuthenticationService. Each method
 * builds a request from the validated phone number, makes one remote call and maps the reply to a
 * domain model. Missing or unmappable response data becomes ApiCallError.InvalidDataError rather
 * than a null result.
 */
package com.valdetia.authentication.data

import authremote.AuthenticationService
import javax.inject.Inject
import auth.AuthenticationRepository
import com.valdetia.common.domain.ApiCallError
import login.LoginMethodsConfig
import app.auth.login.toAccountInfo
import app.auth.login.toLoginConfig
import gf.LoginWithOtpRequest
import gf.LoginWithStaticPasswordRequest
import gf.OtpRequest
import app.handlers.AppVersionProvider
import account.model.UserAccount
import app.model3.PhoneNumber.ValidPhoneNumber

class HttpAuthenticationRepository @Inject constructor(
    private val remoteService: AuthenticationService,
    private val appVersionProvider: AppVersionProvider,
) : AuthenticationRepository {
    /**
     * Throws InvalidDataError when toLoginConfig yields null, so callers get either a usable
     * config or an exception.
     */
    override suspend fun getLoginConfig(): LoginMethodsConfig {
        val response = remoteService.getLoginConfig()
        return response.toLoginConfig()
            ?: throw ApiCallError.InvalidDataError("Login config is not valid")
    }

    override suspend fun verifyWithStaticPasswordRequest(
        phoneNumber: ValidPhoneNumber,
        password: String,
    ): UserAccount {
        val request = LoginWithStaticPasswordRequest(
            phoneNumber = phoneNumber.value,
            password = password,
        )
        val response = remoteService.loginWithStaticPassword(request)
        // A null data field and a null result from toAccountInfo end in the same InvalidDataError;
        // the mapper also receives the phone number along with the response data.
        return response.data?.toAccountInfo(phoneNumber)
            ?: throw ApiCallError.InvalidDataError("User account is not valid at Login with static password")
    }

    override suspend fun verifyWithOtpRequest(
        phoneNumber: ValidPhoneNumber,
        verificationCode: String,
    ): UserAccount {
        // Only the OTP login sends the app version code, which is converted to Long for the
        // request.
        val request = LoginWithOtpRequest(
            phoneNumber = phoneNumber.value,
            verificationCode = verificationCode,
            versionCode = appVersionProvider.getVersionCode().toLong(),
        )
        val response = remoteService.loginWithOtp(request)
        return response.data?.toAccountInfo(phoneNumber)
            ?: throw ApiCallError.InvalidDataError("User account is not valid at Login with OTP")
    }

    /**
     * The service's return value is discarded, so this method can only report failure through an
     * exception thrown by the call.
     */
    override suspend fun postAuthenticationRequest(phoneNumber: ValidPhoneNumber) {
        remoteService.sendOtp(OtpRequest(phoneNumber.value))
    }
}
