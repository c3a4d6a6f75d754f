package com.dorridex.bikerapp.presentation.ticketing.categorylist

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class TicketCategoryFragmentArgs(
  public val orderId: Long = 0L,
  public val customerRefId: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("orderId", this.orderId)
    result.putString("customerRefId", this.customerRefId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TicketCategoryFragmentArgs {
      bundle.setClassLoader(TicketCategoryFragmentArgs::class.java.classLoader)
      val __orderId : Long
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getLong("orderId")
      } else {
        __orderId = 0L
      }
      val __customerRefId : String?
      if (bundle.containsKey("customerRefId")) {
        __customerRefId = bundle.getString("customerRefId")
      } else {
        __customerRefId = null
      }
      return TicketCategoryFragmentArgs(__orderId, __customerRefId)
    }
  }
}
