package com.dorridex.bikerapp.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse
import com.valdetia.bikerapp.R
import java.io.Serializable
import java.lang.UnsupportedOperationException
import kotlin.Int

public class AuthMobileFragmentDirections private constructor() {
  private data class NavigateMobileToPassword(
    public val mobileNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_mobile_to_password

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        return result
      }
  }

  private data class NavigateMobileToOtp(
    public val mobileNumber: String,
    public val loginConfig: LoginConfigResponse
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_mobile_to_otp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mobileNumber", this.mobileNumber)
        if (Parcelable::class.java.isAssignableFrom(LoginConfigResponse::class.java)) {
          result.putParcelable("loginConfig", this.loginConfig as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginConfigResponse::class.java)) {
          result.putSerializable("loginConfig", this.loginConfig as Serializable)
        } else {
          throw UnsupportedOperationException(LoginConfigResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun navigateMobileToEnvConfig(): NavDirections = ActionOnlyNavDirections(R.id.navigate_mobile_to_env_config)

    public fun navigateMobileToPassword(mobileNumber: String): NavDirections =
        NavigateMobileToPassword(mobileNumber)

    public fun navigateMobileToOtp(mobileNumber: String, loginConfig: LoginConfigResponse): NavDirections =
        NavigateMobileToOtp(mobileNumber, loginConfig)
  }
}
