package com.dorridex.bikerapp.presentation.orderHistory

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class OrderHistoryFragmentArgs(
  public val isSelectMode: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSelectMode", this.isSelectMode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderHistoryFragmentArgs {
      bundle.setClassLoader(OrderHistoryFragmentArgs::class.java.classLoader)
      val __isSelectMode : Boolean
      if (bundle.containsKey("isSelectMode")) {
        __isSelectMode = bundle.getBoolean("isSelectMode")
      } else {
        __isSelectMode = false
      }
      return OrderHistoryFragmentArgs(__isSelectMode)
    }
  }
}
