package com.dorridex.bikerapp.presentation.ticketing.subcategorylist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorridex.bikerapp.data.model.response.TicketSubCategory
import com.valdetia.bikerapp.R
import java.io.Serializable
import java.lang.UnsupportedOperationException
import kotlin.Int

public class TicketSubCategoryFragmentDirections private constructor() {
  private data class NavigateTicketSubCategoryToCreateTicket(
    public val ticket: TicketSubCategory,
    public val orderId: Long = 0L,
    public val customerRefId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_ticket_sub_category_to_create_ticket

    public override val arguments: Bundle
      get() {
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
  }

  public companion object {
    public fun navigateTicketSubCategoryToCreateTicket(ticket: TicketSubCategory, orderId: Long = 0L, customerRefId: String? = null): NavDirections =
        NavigateTicketSubCategoryToCreateTicket(ticket, orderId, customerRefId)
  }
}
