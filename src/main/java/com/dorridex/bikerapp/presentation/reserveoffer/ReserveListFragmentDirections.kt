package com.dorridex.bikerapp.presentation.reserveoffer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R
import kotlin.Int

public class ReserveListFragmentDirections private constructor() {
  private data class NavigateReserveOfferToDetail(
    public val orderId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_reserve_offer_to_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("orderId", this.orderId)
        return result
      }
  }

  public companion object {
    public fun navigateReserveOfferToDetail(orderId: Long = 0L): NavDirections =
        NavigateReserveOfferToDetail(orderId)
  }
}
