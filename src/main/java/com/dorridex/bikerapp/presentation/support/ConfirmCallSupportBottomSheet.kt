/*
 * Bottom sheet offering two ways to reach support: opening the FAQ in a browser tab, which also
 * dismisses the sheet, or dialing support through a context extension.
 */
package com.dorridex.bikerapp.presentation.support

import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.dialSupport
import com.dorridex.bikerapp.common.extensions.openAsChromeTab
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.databinding.BottomSheetConfirmCallSupportBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmCallSupportBottomSheet :
    Hilt_ConfirmCallSupportBottomSheet<BottomSheetConfirmCallSupportBinding, ConfirmCallSupportViewModel>() {

    override val viewModel: ConfirmCallSupportViewModel by viewModels()
    override fun layout() = R.layout.bottom_sheet_confirm_call_support

    @Inject
    lateinit var eventManager: EventManager

    fun openFAQ() {
        // The config may not be loaded or may lack an FAQ URL, so a fixed fallback address is
        // used.
        val url = viewModel.prefs.config.value?.faqUrl ?: "https://help.example/faq/"
        context?.let { url.openAsChromeTab(activity) }
        // Runs even when detached and the tab never opened, so the sheet always closes after this
        // call.
        dismissAllowingStateLoss()
    }

    fun callWithSupport() = requireContext().dialSupport()
}
