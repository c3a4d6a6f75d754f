package com.dorridex.bikerapp.presentation.shift

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ShiftFragmentArgs(
  public val tabId: String = "RESERVABLE"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tabId", this.tabId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShiftFragmentArgs {
      bundle.setClassLoader(ShiftFragmentArgs::class.java.classLoader)
      val __tabId : String?
      if (bundle.containsKey("tabId")) {
        __tabId = bundle.getString("tabId")
        if (__tabId == null) {
          throw IllegalArgumentException("Argument \"tabId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tabId = "RESERVABLE"
      }
      return ShiftFragmentArgs(__tabId)
    }
  }
}
