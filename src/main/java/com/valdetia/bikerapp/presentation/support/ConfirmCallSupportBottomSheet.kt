/*
 * Shows a bottom sheet that offers to dial support or open the FAQ page. The FAQ link comes from
 * the config held in prefs when one is present, and from a string resource otherwise.
 */
package com.valdetia.bikerapp.presentation.support

import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.dial
import com.valdetia.bikerapp.common.extensions.openUrl
import com.valdetia.bikerapp.databinding.BottomSheetConfirmCallSupportBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet

class ConfirmCallSupportBottomSheet : BikerBaseBottomSheet<BottomSheetConfirmCallSupportBinding, ConfirmCallSupportViewModel>() {
    override val viewModel: ConfirmCallSupportViewModel by viewModels()

    override fun layout(): Int = R.layout.bottom_sheet_confirm_call_support

    @Suppress("UNUSED")
    fun callSupport() {
        dial(requireContext())
    }

    @Suppress("UNUSED")
    fun openFaq() {
        // Falls back to the bundled URL when the config has no value yet or its faqUrl is null.
        val url = viewModel.prefs.config.value?.faqUrl ?: getString(R.string.support_faq_url)
        openUrl(url)
        // Closes the sheet after the FAQ opens; the state-loss variant lets the dismissal go
        // through even after the fragment's state has been saved.
        dismissAllowingStateLoss()
    }
}
