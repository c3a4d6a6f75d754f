/*
 * Returns the host activity's view-model store when invoked, so view models can be scoped to the
 * activity.
 */
package com.dorridex.bikerapp.presentation.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
        private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
