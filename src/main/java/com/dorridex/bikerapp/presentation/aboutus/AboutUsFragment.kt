/*
 * Shows the about screen. After the view exists, it fills the binding's appInfo text from a string
 * resource that includes the app version, and wires the toolbar's navigation icon to go back.
 * Terms and conditions open in a browser tab, but only while the fragment has a context.
 */
package com.dorridex.bikerapp.presentation.aboutus

import android.view.View
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.openAsChromeTab
import com.valdetia.module.architecture.extensions.versionName
import com.dorridex.bikerapp.databinding.FragmentAboutUsBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment<FragmentAboutUsBinding, AboutUsFragmentVM>() {

    override fun layout(): Int = R.layout.fragment_about_us

    override val viewModel: AboutUsFragmentVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appInfo = getString(R.string.menu_desc_about_valdetia, requireContext().versionName)
        // The method reference matches the listener's (View) signature; the view argument is
        // ignored.
        binding.aboutUsToolbar.setNavigationOnClickListener(this::navigateUpOnClick)
    }

    private fun navigateUpOnClick(view: View) {
        navigateUp()
    }

    fun openTermsAndConditions() {
        context?.let { "https://delivery.example/policy/".openAsChromeTab(activity)}
    }
}
