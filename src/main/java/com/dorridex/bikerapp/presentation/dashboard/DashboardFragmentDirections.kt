package com.dorridex.bikerapp.presentation.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R

public class DashboardFragmentDirections private constructor() {
  public companion object {
    public fun navigateDashboardToNCMessageList(): NavDirections = ActionOnlyNavDirections(R.id.navigate_dashboard_to_NCMessageList)

    public fun navigateDashboardToProfile(): NavDirections = ActionOnlyNavDirections(R.id.navigate_dashboard_to_profile)

    public fun navigateDashboardToConnectivityTroubleshoot(): NavDirections = ActionOnlyNavDirections(R.id.navigate_dashboard_to_connectivity_troubleshoot)
  }
}
