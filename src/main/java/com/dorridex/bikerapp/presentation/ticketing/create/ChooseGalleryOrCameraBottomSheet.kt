/*
 * Shows a bottom sheet where the user picks between gallery and camera, and reports the choice
 * through the selectItem callback given to the constructor. The view is inflated with MainTheme
 * applied. onSelect passes the boolean, true for gallery, to the callback and then closes the
 * sheet.
 */
package com.dorridex.bikerapp.presentation.ticketing.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.databinding.BottomSheetChooseGalleryOrCameraBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseGalleryOrCameraBottomSheet(val selectItem: (isFromGallery: Boolean) -> Unit = {}) :
    Hilt_ChooseGalleryOrCameraBottomSheet<BottomSheetChooseGalleryOrCameraBinding, ChooseGalleryOrCameraViewModel>() {
    override fun layout() = R.layout.bottom_sheet_choose_gallery_or_camera

    override val viewModel: ChooseGalleryOrCameraViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity is wrapped in MainTheme and the inflater is cloned with it, so the sheet's
        // views take that theme's attributes whatever theme the host context uses.
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), R.style.MainTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    fun onSelect(isGallery: Boolean) {
        selectItem.invoke(isGallery)
        // The callback runs before dismissal. Allowing state loss lets the sheet close without
        // throwing even when the host's state is already saved.
        dismissAllowingStateLoss()
    }


}
