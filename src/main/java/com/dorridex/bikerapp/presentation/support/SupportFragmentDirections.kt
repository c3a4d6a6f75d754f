package com.dorridex.bikerapp.presentation.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R

public class SupportFragmentDirections private constructor() {
  public companion object {
    public fun navigateSupportToTicketing(): NavDirections = ActionOnlyNavDirections(R.id.navigate_support_to_ticketing)
  }
}
