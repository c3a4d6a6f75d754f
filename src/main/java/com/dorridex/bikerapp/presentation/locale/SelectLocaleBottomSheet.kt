/*
 * Bottom sheet for choosing the app language from three radio options. The view model holds the
 * pending choice, and prefs holds the stored one. changeLocale compares the two. If they differ,
 * it applies the choice to the host activity, stores it in prefs and closes the sheet.
 */
package com.dorridex.bikerapp.presentation.locale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.databinding.BottomSheetSelectLocaleBinding
import com.dorridex.bikerapp.presentation.main.MainActivity
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SelectLocaleBottomSheet :
    Hilt_SelectLocaleBottomSheet<BottomSheetSelectLocaleBinding, SelectLocaleViewModel>() {

    @Inject
    lateinit var prefs: AppPreferences

    override fun layout(): Int {
        return R.layout.bottom_sheet_select_locale
    }

    override val viewModel: SelectLocaleViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the pending choice from the stored locale, so confirming without a change makes
        // changeLocale return early.
        viewModel.selectedLocale = savedLocale()
        binding.locale = savedLocale()

        // An unmatched id leaves the pending choice unchanged.
        binding.radioGroupLocale.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.fa -> viewModel.selectedLocale = "fa"
                R.id.ar -> viewModel.selectedLocale = "ar"
                R.id.en -> viewModel.selectedLocale = "en"
            }
        }
    }

    // Falls back to Persian when no locale has been stored yet
    private fun savedLocale(): String {
        return prefs.locale.value ?: "fa"
    }

    fun changeLocale() {
        // With no change, nothing is applied or saved and the sheet stays open.
        if (savedLocale() == viewModel.selectedLocale)
            return

        (activity as? MainActivity)?.setLanguage(Locale(viewModel.selectedLocale))
        prefs.locale.emit(viewModel.selectedLocale)
        binding.locale = savedLocale()
        // Closes the sheet even after the host has saved its state, where plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }
}
