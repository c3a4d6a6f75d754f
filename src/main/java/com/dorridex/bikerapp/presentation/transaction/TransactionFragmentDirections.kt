package com.dorridex.bikerapp.presentation.transaction

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R
import kotlin.Int

public class TransactionFragmentDirections private constructor() {
  private data class TransactionFragmentToOrderDetail(
    public val orderId: Long,
    public val source: String,
    public val showFooterPanel: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.transaction_fragment_to_order_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("orderId", this.orderId)
        result.putString("source", this.source)
        result.putBoolean("showFooterPanel", this.showFooterPanel)
        return result
      }
  }

  private data class TransactionFragmentToTopUpFragment(
    public val moneyAmount: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.transaction_fragment_to_top_up_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("moneyAmount", this.moneyAmount)
        return result
      }
  }

  public companion object {
    public fun transactionFragmentToOrderDetail(orderId: Long, source: String, showFooterPanel: Boolean = true): NavDirections =
        TransactionFragmentToOrderDetail(orderId, source, showFooterPanel)

    public fun transactionFragmentToProfile(): NavDirections = ActionOnlyNavDirections(R.id.transaction_fragment_to_profile)

    public fun transactionFragmentToBankInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.transaction_fragment_to_bank_info_fragment)

    public fun transactionFragmentToTopUpFragment(moneyAmount: Long = 0L): NavDirections =
        TransactionFragmentToTopUpFragment(moneyAmount)
  }
}
