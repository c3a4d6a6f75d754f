/*
 * Shows a choice between camera and gallery and reports it as one Boolean through a
 * caller-supplied listener, then closes itself. The caller sets the listener with
 * setItemSelectedListener before the user picks; if none is set, the choice is dropped but the
 * sheet still closes. The layout is bound to both this fragment and its ViewModel, so it can reach
 * the selection methods.
 */
package com.valdetia.baraneh.bottomsheet.chooseimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.StyleIds
import com.valdetia.support.bottomsheet.BaseBottomSheet
import com.valdetia.baraneh.databinding.FragmentBottomSheetChooseFileTypeBinding
import com.valdetia.support.util.ParameterizedRunnable
import com.valdetia.support.viewmodel.BaseViewModel

class ChooseFileTypeBottomSheetFragment : BaseBottomSheet<FragmentBottomSheetChooseFileTypeBinding, ChooseFileTypeBottomSheetFragment.ViewModel>() {

    // Receives true when the camera is chosen, false for the gallery
    private var itemSelectedListener: ParameterizedRunnable<Boolean>? = null

    fun onCameraSelected() {
        itemSelectedListener?.run(true)
        // Dismissing with state loss allowed avoids an exception if the host has already saved its
        // state when the user taps.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, StyleIds.parvaneh_RoundBottomSheet)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Exposes both the ViewModel and this fragment to the layout's binding expressions.
        binding.vm = viewModel
        binding.view = this
        return binding.root
    }

    fun onGallerySelected() {
        itemSelectedListener?.run(false)
        dismissAllowingStateLoss()
    }

    /**
     * Replaces any earlier listener; passing null stops further reports.
     */
    fun setItemSelectedListener(itemSelectedListener: ParameterizedRunnable<Boolean>?) {
        this.itemSelectedListener = itemSelectedListener
    }

    class ViewModel : BaseViewModel() {
        fun onClick(v: View) {}
    }

    override fun layout() = LayoutIds.fragment_bottom_sheet_choose_file_type
}
