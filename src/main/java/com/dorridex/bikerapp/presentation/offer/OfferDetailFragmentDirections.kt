package com.dorridex.bikerapp.presentation.offer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R

public class OfferDetailFragmentDirections private constructor() {
  public companion object {
    public fun navigateOfferDetailToLoadingAssistant(): NavDirections = ActionOnlyNavDirections(R.id.navigate_offer_detail_to_loading_assistant)
  }
}
