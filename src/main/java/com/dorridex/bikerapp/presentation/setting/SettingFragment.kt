/*
 * Settings screen with toolbar back navigation, links to the sound/vibration, permissions and
 * locale screens, a language label, and a multi-offer switch. The switch's listener writes each
 * change into prefs.isMultiOfferEnabledByBiker, so anything that flips the switch also updates the
 * preference. Visibility of the multi-offer controls depends on multiOfferConfig.isForced.
 */
package com.dorridex.bikerapp.presentation.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.databinding.FragmentSettingsBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingsBinding, SettingsViewModel>() {

    override val viewModel by viewModels<SettingsViewModel>()
    override fun layout() = R.layout.fragment_settings
    override fun hasFooterPanel() = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsToolbar.setNavigationOnClickListener {
            navigateBack()
        }
        // If isForced is true, both the separator and the group are hidden. If it is false, or the
        // config is null, both stay visible.
        binding.sepMultiOffer.isVisible =
            viewModel.prefs.multiOfferConfig?.isForced?.not() ?: true
        binding.groupMultiOffer.isGone = viewModel.prefs.multiOfferConfig?.isForced ?: false

        binding.switchMultiOffer.isChecked = viewModel.prefs.isMultiOfferEnabledByBiker
        binding.switchMultiOffer.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.prefs.isMultiOfferEnabledByBiker = isChecked
        }

    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Uses router.navigateTo, while navigateToPermissionSetting uses the navigate extension. Both
     * take a generated direction.
     */
    fun navigateToSoundAndVibrationSetting() {
        val direction = SettingFragmentDirections.navigateSettingToSoundAndVibration()
        router.navigateTo(direction)
    }

    fun navigateToPermissionSetting() {
        val direction = SettingFragmentDirections.navigateSettingToPermissions()
        navigate(direction)
    }

    /**
     * Maps the stored locale code to a display name. Any code other than fa, en or ar falls back
     * to Persian.
     */
    fun getLanguage(ctx: Context): String {
        val cuurentLanguage = viewModel.prefs.locale.value
        return when (cuurentLanguage) {
            "fa" -> ctx.getString(R.string.persian)
            "en" -> ctx.getString(R.string.english)
            "ar" -> ctx.getString(R.string.arabic)
            else -> ctx.getString(R.string.persian)


        }


    }

    fun showLocaleBottomSheet() {

        findNavController().navigate(R.id.changeLocale)


    }

    /**
     * Only toggles the switch. Its change listener then stores the new value in prefs.
     */
    fun onMultiOfferChanged() {
        val isOn = binding.switchMultiOffer.isChecked
        binding.switchMultiOffer.isChecked = !isOn
    }

}
