package com.dorridex.bikerapp.common.view

import android.view.ViewGroup
import com.dorridex.bikerapp.databinding.FragmentDashboardBinding

/**
 * Puts the ban summary sheet over the whole dashboard, on top of its views.
 */
fun BanSummaryView.attachToDashboard(binding: FragmentDashboardBinding) {
    binding.contraint.addView(
        this,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )
}
