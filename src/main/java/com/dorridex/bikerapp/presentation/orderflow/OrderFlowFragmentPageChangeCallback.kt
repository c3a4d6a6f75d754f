/*
 * Page change callback whose page selection runs only the base behaviour.
 */
package com.dorridex.bikerapp.presentation.orderflow

import androidx.viewpager2.widget.ViewPager2

class OrderFlowFragmentPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
