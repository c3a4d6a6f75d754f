package com.dorridex.bikerapp.presentation.shift

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R
import kotlin.Int

public class ShiftFragmentDirections private constructor() {
  private data class NavigateShiftToTopUp(
    public val moneyAmount: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_shift_to_top_up

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("moneyAmount", this.moneyAmount)
        return result
      }
  }

  public companion object {
    public fun navigateShiftToTopUp(moneyAmount: Long = 0L): NavDirections =
        NavigateShiftToTopUp(moneyAmount)
  }
}
