package com.dorridex.bikerapp.presentation.ticketing.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorridex.bikerapp.data.model.response.TicketSubCategory
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.jvm.JvmStatic

public data class CreateTicketFragmentArgs(
  public val ticket: TicketSubCategory,
  public val orderId: Long = 0L,
  public val customerRefId: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TicketSubCategory::class.java)) {
      result.putParcelable("ticket", this.ticket as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketSubCategory::class.java)) {
      result.putSerializable("ticket", this.ticket as Serializable)
    } else {
      throw UnsupportedOperationException(TicketSubCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("orderId", this.orderId)
    result.putString("customerRefId", this.customerRefId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateTicketFragmentArgs {
      bundle.setClassLoader(CreateTicketFragmentArgs::class.java.classLoader)
      val __ticket : TicketSubCategory?
      if (bundle.containsKey("ticket")) {
        if (Parcelable::class.java.isAssignableFrom(TicketSubCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketSubCategory::class.java)) {
          __ticket = bundle.get("ticket") as TicketSubCategory?
        } else {
          throw UnsupportedOperationException(TicketSubCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ticket == null) {
          throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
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
      return CreateTicketFragmentArgs(__ticket, __orderId, __customerRefId)
    }
  }
}
