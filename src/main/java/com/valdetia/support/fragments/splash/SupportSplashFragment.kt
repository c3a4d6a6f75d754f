/*
 * Fetches forms when the view is created, showing the loading state first, then reacts to the
 * result the view model publishes through splashResponse. On success it navigates to the biker
 * info screen with the returned data at page index 0. On error it clears the loading flag and
 * shows a snackbar. Any other status is ignored.
 */
package com.valdetia.support.fragments.splash

import android.os.Bundle
import android.view.View
import com.valdetia.support.KoinHolder
import com.valdetia.support.LayoutIds
import com.valdetia.support.data.model.Status
import com.valdetia.support.databinding.FragmentSupportSplashBinding
import com.valdetia.support.fragments.BaseFragment
import com.valdetia.support.fragments.observe
import com.valdetia.support.model.BikerInfoDataModel
import com.valdetia.support.util.AppPreferences

class SupportSplashFragment : BaseFragment<FragmentSupportSplashBinding, SupportSplashFragmentVM>() {

    private val prefs: AppPreferences by lazy { KoinHolder.koinApplication?.koin!!.get() }

    private fun getForms() {
        binding.loading = true
        viewModel.fetchFormsFromServer()
    }

    override fun layout() = LayoutIds.fragment_support_splash

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getForms()
    }

    override fun registerObservers() {
        observe(viewModel.splashResponse) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The cast is to a nullable type, so null data still navigates, but data of
                    // any other type throws ClassCastException.
                    getNavController()?.navigate(SupportSplashFragmentDirections.navigateSplashToBikerInfoFragment(it.data as BikerInfoDataModel?, 0))
                }
                Status.ERROR -> {
                    binding.loading = false
                    showErrorSnackbar(it)
                }
                else -> {}
            }
        }
    }

}
