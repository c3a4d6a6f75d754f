package com.dorridex.bikerapp.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.jvm.JvmStatic

public data class AuthMobileFragmentArgs(
  public val loginConfig: LoginConfigResponse,
  public val mobileNumber: String? = null,
  public val isComeFromOtpPage: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AuthMobileFragmentArgs {
      bundle.setClassLoader(AuthMobileFragmentArgs::class.java.classLoader)
      val __loginConfig : LoginConfigResponse?
      if (bundle.containsKey("loginConfig")) {
        if (Parcelable::class.java.isAssignableFrom(LoginConfigResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginConfigResponse::class.java)) {
          __loginConfig = bundle.get("loginConfig") as LoginConfigResponse?
        } else {
          throw UnsupportedOperationException(LoginConfigResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__loginConfig == null) {
          throw IllegalArgumentException("Argument \"loginConfig\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loginConfig\" is missing and does not have an android:defaultValue")
      }
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
      } else {
        __mobileNumber = null
      }
      val __isComeFromOtpPage : Boolean
      if (bundle.containsKey("isComeFromOtpPage")) {
        __isComeFromOtpPage = bundle.getBoolean("isComeFromOtpPage")
      } else {
        __isComeFromOtpPage = false
      }
      return AuthMobileFragmentArgs(__loginConfig, __mobileNumber, __isComeFromOtpPage)
    }
  }
}
