package com.dorridex.bikerapp.presentation.ticketing.ticketdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorridex.bikerapp.data.model.response.Ticket
import java.io.Serializable
import java.lang.IllegalArgumentException
import java.lang.UnsupportedOperationException
import kotlin.jvm.JvmStatic

public data class TicketDetailFragmentArgs(
  public val ticket: Ticket
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.putParcelable("ticket", this.ticket as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
      result.putSerializable("ticket", this.ticket as Serializable)
    } else {
      throw UnsupportedOperationException(Ticket::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TicketDetailFragmentArgs {
      bundle.setClassLoader(TicketDetailFragmentArgs::class.java.classLoader)
      val __ticket : Ticket?
      if (bundle.containsKey("ticket")) {
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
            Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
          __ticket = bundle.get("ticket") as Ticket?
        } else {
          throw UnsupportedOperationException(Ticket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ticket == null) {
          throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
      }
      return TicketDetailFragmentArgs(__ticket)
    }
  }
}
