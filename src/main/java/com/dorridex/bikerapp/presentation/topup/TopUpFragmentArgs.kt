package com.dorridex.bikerapp.presentation.topup

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class TopUpFragmentArgs(
  public val moneyAmount: Long = 0L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("moneyAmount", this.moneyAmount)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TopUpFragmentArgs {
      bundle.setClassLoader(TopUpFragmentArgs::class.java.classLoader)
      val __moneyAmount : Long
      if (bundle.containsKey("moneyAmount")) {
        __moneyAmount = bundle.getLong("moneyAmount")
      } else {
        __moneyAmount = 0L
      }
      return TopUpFragmentArgs(__moneyAmount)
    }
  }
}
