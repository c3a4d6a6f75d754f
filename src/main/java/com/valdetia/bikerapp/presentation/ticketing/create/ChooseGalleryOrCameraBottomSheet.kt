/*
 * A bottom sheet that lets the user pick an image source. chooseSource passes the choice to the
 * selectItem callback, with true meaning gallery, then dismisses the sheet. onCreateView re-themes
 * the inflater before the base class inflates the layout.
 */
package com.valdetia.bikerapp.presentation.ticketing.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.databinding.BottomSheetChooseGalleryOrCameraBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet

/**
 * With the default no-op callback, the sheet can be created without arguments, but a selection
 * then reaches no one.
 */
class ChooseGalleryOrCameraBottomSheet(private val selectItem: (Boolean) -> Unit = {}) :
    BikerBaseBottomSheet<BottomSheetChooseGalleryOrCameraBinding, ChooseGalleryOrCameraViewModel>() {

    override fun layout() = R.layout.bottom_sheet_choose_gallery_or_camera

    override val viewModel by viewModels<ChooseGalleryOrCameraViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views inflated by the cloned inflater resolve theme attributes from MainTheme layered
        // over the activity's theme.
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), R.style.MainTheme)
        val themedInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    fun chooseSource(fromGallery: Boolean) {
        selectItem(fromGallery)
        // Unlike dismiss, this does not throw if the fragment's state has already been saved.
        dismissAllowingStateLoss()
    }
}
