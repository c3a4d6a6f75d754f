package com.dorridex.bikerapp.presentation.orderHistoryDetail

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.jvm.JvmStatic

public data class OrderHistoryDetailFragmentArgs(
  public val orderId: Long,
  public val source: String,
  public val showFooterPanel: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("orderId", this.orderId)
    result.putString("source", this.source)
    result.putBoolean("showFooterPanel", this.showFooterPanel)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderHistoryDetailFragmentArgs {
      bundle.setClassLoader(OrderHistoryDetailFragmentArgs::class.java.classLoader)
      val __orderId : Long
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getLong("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      val __showFooterPanel : Boolean
      if (bundle.containsKey("showFooterPanel")) {
        __showFooterPanel = bundle.getBoolean("showFooterPanel")
      } else {
        __showFooterPanel = true
      }
      return OrderHistoryDetailFragmentArgs(__orderId, __source, __showFooterPanel)
    }
  }
}
