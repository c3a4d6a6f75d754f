/*
 * Always returns the fragment given at construction, as a supplier function.
 */
package com.dorridex.bikerapp.presentation.dashboard

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
        private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
