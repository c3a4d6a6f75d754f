package com.dorridex.bikerapp.presentation.loadingAssistant

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorridex.bikerapp.data.model.response.OrderDetail
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.jvm.JvmStatic

public data class LoadingAssistantFragmentArgs(
  public val order: OrderDetail,
  public val isInRide: Boolean = false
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
    result.putBoolean("isInRide", this.isInRide)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoadingAssistantFragmentArgs {
      bundle.setClassLoader(LoadingAssistantFragmentArgs::class.java.classLoader)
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
      val __isInRide : Boolean
      if (bundle.containsKey("isInRide")) {
        __isInRide = bundle.getBoolean("isInRide")
      } else {
        __isInRide = false
      }
      return LoadingAssistantFragmentArgs(__order, __isInRide)
    }
  }
}
