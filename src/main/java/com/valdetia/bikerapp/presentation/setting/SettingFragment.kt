/*
 * A settings screen with a multi-offer switch, a locale-name lookup and navigation actions. The
 * switch is read from and written to the view model's settings repository. When the multi-offer
 * config is forced, the whole switch group and its separator are hidden.
 */
package com.valdetia.bikerapp.presentation.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.navigateSafe
import com.valdetia.bikerapp.common.navigation.navigateTo
import com.valdetia.bikerapp.databinding.FragmentSettingsBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment

class SettingFragment : BikerBaseFragment<FragmentSettingsBinding, SoundAndVibrationSettingsViewModel>() {

    override val viewModel: SoundAndVibrationSettingsViewModel by viewModels()

    override fun layout() = R.layout.fragment_settings

    override fun isBackHandled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingsToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // A missing config counts as not forced, so the switch is shown.
        val isForcedOnMultiOffer = viewModel.getSettingsRepository().getMultiOfferConfig()?.isForced ?: false

        // The separator and the group use the same rule: both are visible exactly when the config
        // is not forced.
        binding.sepMultiOffer.visibility = if (!isForcedOnMultiOffer) View.VISIBLE else View.GONE
        binding.groupMultiOffer.visibility = if (isForcedOnMultiOffer) View.GONE else View.VISIBLE

        val currentStatus = viewModel.getSettingsRepository().isMultiOfferEnabled()
        // The initial value is set before the listener is attached, so loading the saved state
        // does not write it straight back to the repository.
        binding.switchMultiOffer.isChecked = currentStatus

        binding.switchMultiOffer.setOnCheckedChangeListener { _, isChecked ->
            viewModel.getSettingsRepository().setMultiOfferEnabled(isChecked)
        }
    }

    /**
     * map locale code to language name
     */
    fun getLanguageName(ctx: Context): String = when (viewModel.getSettingsRepository().getLocale()) {
        "fa" -> ctx.getString(R.string.persian)
        "en" -> ctx.getString(R.string.english)
        else -> ctx.getString(R.string.persian)
    }

    fun navigateToPrimaryScreen() {
        navigateSafe(SettingFragmentDirections.actionToPrimaryScreen())
    }

    fun navigateToSecondaryScreen() {
        router.navigateTo(SettingFragmentDirections.actionToSecondaryScreen())
    }

    fun toggleMultiOffer() {
        val checked = binding.switchMultiOffer.isChecked
        // Flipping the switch fires the listener above, which saves the new value, so this path
        // and a direct tap persist the same way.
        binding.switchMultiOffer.isChecked = !checked
    }

    fun openChangeLocale() {
        // Navigates by destination id rather than through the generated directions used by the two
        // methods above.
        findNavController().navigate(R.id.changeLocale)
    }
}
