package com.dorridex.bikerapp.presentation.ticketing.create

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R
import kotlin.Int

public class CreateTicketFragmentDirections private constructor() {
  private data class NavigateCreateTicketToInbox(
    public val orderId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_create_ticket_to_inbox

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("orderId", this.orderId)
        return result
      }
  }

  private data class NavigateCreateTicketToOrderHistory(
    public val isSelectMode: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_create_ticket_to_order_history

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSelectMode", this.isSelectMode)
        return result
      }
  }

  public companion object {
    public fun navigateCreateTicketToInbox(orderId: Long = 0L): NavDirections =
        NavigateCreateTicketToInbox(orderId)

    public fun navigateCreateTicketToOrderHistory(isSelectMode: Boolean = false): NavDirections =
        NavigateCreateTicketToOrderHistory(isSelectMode)
  }
}
