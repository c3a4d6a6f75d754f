/*
 * Bottom sheet that asks the user to pick camera or gallery and reports the choice as a Boolean.
 * The layout is bound to both the view model and this fragment, so its bindings can call
 * onCameraSelected and onGallerySelected. Each of these passes the choice to the listener, if one
 * was set, and then closes the sheet.
 */
package com.valdetia.support.bottomsheet.chooseimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valdetia.support.LayoutIds
import com.valdetia.support.StyleIds
import com.valdetia.support.bottomsheet.BaseBottomSheet
import com.valdetia.support.databinding.SupportFragmentBottomSheetChooseGalleryOrCameraBinding
import com.valdetia.support.util.ParameterizedRunnable
import com.valdetia.support.viewmodel.BaseViewModel

class ChooseGalleryOrCameraBottomSheetFragment : BaseBottomSheet<SupportFragmentBottomSheetChooseGalleryOrCameraBinding, ChooseGalleryOrCameraBottomSheetFragment.ViewModel>() {

    override fun layout() = LayoutIds.support_fragment_bottom_sheet_choose_gallery_or_camera

    /**
     * Gets true for camera and false for gallery; while null, a choice only closes the sheet.
     */
    private var itemSelectedListener: ParameterizedRunnable<Boolean>? = null

    class ViewModel : BaseViewModel() {
        fun onClick(view: View) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.SupportRoundBottomSheet)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.view = this
        return binding.root
    }


    fun onCameraSelected() {
        itemSelectedListener?.run(true)
        // Closes the sheet even if state was already saved, so a late tap does not throw.
        dismissAllowingStateLoss()
    }

    fun onGallerySelected() {
        itemSelectedListener?.run(false)
        dismissAllowingStateLoss()
    }

    fun setItemSelectedListener(itemSelectedListener: ParameterizedRunnable<Boolean>?) {
        this.itemSelectedListener = itemSelectedListener
    }
}
