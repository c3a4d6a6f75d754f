/*
 * About screen that binds a description string containing the app's version name and makes the
 * toolbar's navigation button go back; openPolicy opens a fixed web page.
 */
package com.valdetia.bikerapp.presentation.aboutus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.openUrl
import com.valdetia.bikerapp.common.util.AppInfoProvider
import com.valdetia.bikerapp.databinding.FragmentAboutUsBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment

class AboutUsFragment : BikerBaseFragment<FragmentAboutUsBinding, AboutUsViewModel>() {

    override fun layout(): Int = R.layout.fragment_about_us
    /**
     * viewModels() scopes the ViewModel to this fragment.
     */
    override val viewModel: AboutUsViewModel by viewModels()

    fun openPolicy() {
        openUrl("https://company.example/policy/")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The version name from AppInfoProvider is formatted into the about-description string
            // and bound to appInfo.
            appInfo = getString(R.string.menu_desc_about_valdetia, AppInfoProvider.versionName(requireContext()))
            aboutUsToolbar.setNavigationOnClickListener { goBack() }
        }
    }
}
