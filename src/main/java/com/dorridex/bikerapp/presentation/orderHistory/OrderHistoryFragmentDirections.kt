package com.dorridex.bikerapp.presentation.orderHistory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R
import kotlin.Int

public class OrderHistoryFragmentDirections private constructor() {
  private data class NavigateOrderHistoryToDetail(
    public val orderId: Long,
    public val source: String,
    public val showFooterPanel: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_order_history_to_detail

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
    public fun navigateOrderHistoryToDetail(orderId: Long, source: String, showFooterPanel: Boolean = true): NavDirections =
        NavigateOrderHistoryToDetail(orderId, source, showFooterPanel)
  }
}
