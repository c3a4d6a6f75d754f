/*
 * Lets the user choose between English and Persian and applies the choice. The stored code seeds
 * the view model and the binding when the view is created. Radio toggles change only the view
 * model's pending locale, and nothing reaches the activity or preferences until
 * applySelectedLocale runs.
 */
package com.valdetia.bikerapp.presentation.locale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.view.RecursiveRadioGroup
import com.valdetia.bikerapp.databinding.BottomSheetSelectLocaleBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.bikerapp.presentation.main.MainActivity
import org.koin.android.ext.android.inject
import java.util.Locale

class SelectLocaleBottomSheet :
    BikerBaseBottomSheet<BottomSheetSelectLocaleBinding, LocaleViewModel>() {

    override fun layout(): Int = R.layout.bottom_sheet_select_locale

    override val viewModel: LocaleViewModel by viewModels()

    val localePreferences: AppPreferences by inject()

    // Falls back to Persian when no locale has been stored yet
    private fun getCurrentLocale() = localePreferences.getCurrentLocaleCode() ?: "fa"

    /**
     * The view model and the binding both start from the stored code, or from fa when nothing is
     * stored yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setLocale(getCurrentLocale())
        binding.locale = getCurrentLocale()
        binding.radioGroupLocale.setOnCheckedChangeListener(object :
            RecursiveRadioGroup.CheckedChangeListener {
            override fun onCheckedChanged(group: RecursiveRadioGroup?, checkedId: Int) {
                // A checked id other than en or fa leaves the pending locale as it was.
                when (checkedId) {
                    R.id.en -> viewModel.setLocale("en")
                    R.id.fa -> viewModel.setLocale("fa")
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun applySelectedLocale() {
        // When the pending code equals the stored one nothing happens and the sheet stays open.
        // Otherwise the language is set only if the host is a MainActivity, then the code is saved
        // and the sheet is dismissed.
        if (getCurrentLocale() != viewModel.getLocale()) {
            (requireActivity() as? MainActivity)?.setLanguage(Locale(viewModel.getLocale()))
            localePreferences.putCurrentLocaleCode(viewModel.getLocale())
            binding.locale = getCurrentLocale()
            dismissAllowingStateLoss()
        }
    }
}
