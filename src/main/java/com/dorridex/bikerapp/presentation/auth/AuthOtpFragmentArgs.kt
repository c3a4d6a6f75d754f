package com.dorridex.bikerapp.presentation.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.jvm.JvmStatic

public data class AuthOtpFragmentArgs(
  public val mobileNumber: String,
  public val loginConfig: LoginConfigResponse
) : NavArgs {
  public fun toBundle(): Bundle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AuthOtpFragmentArgs {
      bundle.setClassLoader(AuthOtpFragmentArgs::class.java.classLoader)
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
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
      return AuthOtpFragmentArgs(__mobileNumber, __loginConfig)
    }
  }
}
