package authremote

import app.auth.login.LoginConfigDto
import app.auth.login.UserAccountDto
import app.net.ServerResponse
import gf.LoginWithOtpRequest
import gf.LoginWithStaticPasswordRequest
import gf.OtpRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit endpoints of the login. Relative paths resolve against the client's base URL.
 */
interface AuthenticationService {

    @GET("v1/biker/app-config")
    suspend fun getLoginConfig(): LoginConfigDto

    @POST("v1/auth/login")
    suspend fun loginWithStaticPassword(
        @Body request: LoginWithStaticPasswordRequest,
    ): ServerResponse<UserAccountDto>

    @POST("v1/auth/otp-login")
    suspend fun loginWithOtp(@Body request: LoginWithOtpRequest): ServerResponse<UserAccountDto>

    @POST("v1/auth/send-otp")
    suspend fun sendOtp(@Body request: OtpRequest): ServerResponse<Unit>
}
