package com.dorridex.bikerapp.presentation.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R

public class AuthPasswordFragmentDirections private constructor() {
  public companion object {
    public fun navigatePasswordToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.navigate_password_to_dashboard)
  }
}
