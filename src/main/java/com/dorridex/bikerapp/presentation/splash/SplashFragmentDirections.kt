package com.dorridex.bikerapp.presentation.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse
import com.valdetia.bikerapp.R
import java.io.Serializable
import java.lang.UnsupportedOperationException
import kotlin.Int

public class SplashFragmentDirections private constructor() {
  private data class NavigateSplashToMobile(
    public val loginConfig: LoginConfigResponse,
    public val mobileNumber: String? = null,
    public val isComeFromOtpPage: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_splash_to_mobile

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginConfigResponse::class.java)) {
          result.putParcelable("loginConfig", this.loginConfig as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginConfigResponse::class.java)) {
          result.putSerializable("loginConfig", this.loginConfig as Serializable)
        } else {
          throw UnsupportedOperationException(LoginConfigResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("mobileNumber", this.mobileNumber)
        result.putBoolean("isComeFromOtpPage", this.isComeFromOtpPage)
        return result
      }
  }

  public companion object {
    public fun navigateSplashToMobile(loginConfig: LoginConfigResponse, mobileNumber: String? = null, isComeFromOtpPage: Boolean = false): NavDirections =
        NavigateSplashToMobile(loginConfig, mobileNumber, isComeFromOtpPage)

    public fun navigateSplashToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.navigate_splash_to_dashboard)

    public fun navigateSplashToEnvConfig(): NavDirections = ActionOnlyNavDirections(R.id.navigate_splash_to_env_config)
  }
}
