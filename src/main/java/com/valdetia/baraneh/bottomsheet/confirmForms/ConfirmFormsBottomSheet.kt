/*
 * Asks the user to confirm sending the forms and reacts to the result that the view model
 * publishes. On success, the activity-scoped view model refetches the forms and syncs their values
 * with the server, and the sheet closes. On error, a snackbar is shown and the sheet stays open.
 * Rejecting just closes the sheet.
 */
package com.valdetia.baraneh.bottomsheet.confirmForms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.ParvanehMainActivityVM
import com.valdetia.baraneh.StyleIds
import com.valdetia.support.bottomsheet.BaseBottomSheet
import com.valdetia.baraneh.databinding.BottomSheetConfirmFormsBinding

class ConfirmFormsBottomSheet : BaseBottomSheet<BottomSheetConfirmFormsBinding, ConfirmFormsViewModel>() {

    /**
     * Scoped to the host activity, so the refresh triggered here reaches screens outside this
     * sheet.
     */
    private val shareViewModel by activityViewModels<ParvanehMainActivityVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.parvaneh_RoundBottomSheet)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.view = this
        return binding.root
    }

    override fun registerObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the sheet's view is
        // destroyed.
        viewModel.submitFormsLiveData.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess()) {
                shareViewModel.getFormsAndSyncFormsValuesWithServer()
                dismissAllowingStateLoss()
            } else if (res.isError()) {
                showErrorSnackbar(res)
            }
        }
    }

    fun onRejectSelected() {
        dismissAllowingStateLoss()
    }

    override fun layout() = LayoutIds.bottom_sheet_confirm_forms
}
