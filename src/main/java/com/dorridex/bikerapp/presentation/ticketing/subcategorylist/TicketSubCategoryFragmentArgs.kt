package com.dorridex.bikerapp.presentation.ticketing.subcategorylist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorridex.bikerapp.data.model.response.TicketCategory
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.jvm.JvmStatic

public data class TicketSubCategoryFragmentArgs(
  public val category: TicketCategory,
  public val orderId: Long = 0L,
  public val customerRefId: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TicketCategory::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketCategory::class.java)) {
      result.putSerializable("category", this.category as Serializable)
    } else {
      throw UnsupportedOperationException(TicketCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("orderId", this.orderId)
    result.putString("customerRefId", this.customerRefId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TicketSubCategoryFragmentArgs {
      bundle.setClassLoader(TicketSubCategoryFragmentArgs::class.java.classLoader)
      val __category : TicketCategory?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(TicketCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketCategory::class.java)) {
          __category = bundle.get("category") as TicketCategory?
        } else {
          throw UnsupportedOperationException(TicketCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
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
      return TicketSubCategoryFragmentArgs(__category, __orderId, __customerRefId)
    }
  }
}
