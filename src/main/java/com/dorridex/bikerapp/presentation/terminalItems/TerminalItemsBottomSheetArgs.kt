package com.dorridex.bikerapp.presentation.terminalItems

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorridex.bikerapp.data.model.response.OrderDetail
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.jvm.JvmStatic

public data class TerminalItemsBottomSheetArgs(
  public val order: OrderDetail,
  public val terminalId: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(OrderDetail::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderDetail::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OrderDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("terminalId", this.terminalId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TerminalItemsBottomSheetArgs {
      bundle.setClassLoader(TerminalItemsBottomSheetArgs::class.java.classLoader)
      val __order : OrderDetail?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDetail::class.java)) {
          __order = bundle.get("order") as OrderDetail?
        } else {
          throw UnsupportedOperationException(OrderDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      val __terminalId : Long
      if (bundle.containsKey("terminalId")) {
        __terminalId = bundle.getLong("terminalId")
      } else {
        throw IllegalArgumentException("Required argument \"terminalId\" is missing and does not have an android:defaultValue")
      }
      return TerminalItemsBottomSheetArgs(__order, __terminalId)
    }
  }
}
