package com.dorridex.bikerapp.presentation.incentive.upcoming

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R

public class IncentiveFragmentDirections private constructor() {
  public companion object {
    public fun navigateIncentivesToHistory(): NavDirections = ActionOnlyNavDirections(R.id.navigate_incentives_to_history)
  }
}
