package com.dorridex.bikerapp.presentation.orderflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.R
import java.io.Serializable
import java.lang.UnsupportedOperationException
import kotlin.Int

public class OrderFlowFragmentDirections private constructor() {
  private data class NavigateOrderFlowToReserveList(
    public val tabId: String = "RESERVABLE"
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_order_flow_to_reserve_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tabId", this.tabId)
        return result
      }
  }

  private data class NavigateOrderFlowToLoadingAssistant(
    public val order: OrderDetail,
    public val isInRide: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_order_flow_to_loading_assistant

    public override val arguments: Bundle
      get() {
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
  }

  private data class NavigateOrderFlowToTerminalItems(
    public val order: OrderDetail,
    public val terminalId: Long,
    public val source: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_order_flow_to_terminal_items

    public override val arguments: Bundle
      get() {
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
        result.putString("source", this.source)
        return result
      }
  }

  public companion object {
    public fun navigateOrderFlowToInvoice(): NavDirections = ActionOnlyNavDirections(R.id.navigate_order_flow_to_invoice)

    public fun navigateOrderFlowToSignature(): NavDirections = ActionOnlyNavDirections(R.id.navigate_order_flow_to_signature)

    public fun navigateOrderFlowToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.navigate_order_flow_to_dashboard)

    public fun navigateOrderFlowToMultiOrder(): NavDirections = ActionOnlyNavDirections(R.id.navigate_order_flow_to_multi_order)

    public fun navigateOrderFlowToReserveList(tabId: String = "RESERVABLE"): NavDirections =
        NavigateOrderFlowToReserveList(tabId)

    public fun navigateOrderFlowToLoadingAssistant(order: OrderDetail, isInRide: Boolean = false): NavDirections =
        NavigateOrderFlowToLoadingAssistant(order, isInRide)

    public fun navigateOrderFlowToTerminalItems(order: OrderDetail, terminalId: Long, source: String): NavDirections =
        NavigateOrderFlowToTerminalItems(order, terminalId, source)
  }
}
