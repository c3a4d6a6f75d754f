package com.dorridex.bikerapp.presentation.editProfile

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class EditProfileFragmentArgs(
  public val bikerName: String? = null,
  public val bikerImageUri: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bikerName", this.bikerName)
    result.putString("bikerImageUri", this.bikerImageUri)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      bundle.setClassLoader(EditProfileFragmentArgs::class.java.classLoader)
      val __bikerName : String?
      if (bundle.containsKey("bikerName")) {
        __bikerName = bundle.getString("bikerName")
      } else {
        __bikerName = null
      }
      val __bikerImageUri : String?
      if (bundle.containsKey("bikerImageUri")) {
        __bikerImageUri = bundle.getString("bikerImageUri")
      } else {
        __bikerImageUri = null
      }
      return EditProfileFragmentArgs(__bikerName, __bikerImageUri)
    }
  }
}
