package com.dorridex.bikerapp.presentation.ticketing.ticketdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R
import kotlin.Int

public class TicketDetailFragmentDirections private constructor() {
  private data class NavigateTicketDetailToOrderHistoryDetail(
    public val orderId: Long,
    public val source: String,
    public val showFooterPanel: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_ticket_detail_to_order_history_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("orderId", this.orderId)
        result.putString("source", this.source)
        result.putBoolean("showFooterPanel", this.showFooterPanel)
        return result
      }
  }

  public companion object {
    public fun navigateTicketDetailToOrderHistoryDetail(orderId: Long, source: String, showFooterPanel: Boolean = true): NavDirections =
        NavigateTicketDetailToOrderHistoryDetail(orderId, source, showFooterPanel)
  }
}
