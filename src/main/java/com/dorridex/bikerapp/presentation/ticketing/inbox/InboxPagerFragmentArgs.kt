package com.dorridex.bikerapp.presentation.ticketing.inbox

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class InboxPagerFragmentArgs(
  public val orderId: Long = 0L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("orderId", this.orderId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InboxPagerFragmentArgs {
      bundle.setClassLoader(InboxPagerFragmentArgs::class.java.classLoader)
      val __orderId : Long
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getLong("orderId")
      } else {
        __orderId = 0L
      }
      return InboxPagerFragmentArgs(__orderId)
    }
  }
}
