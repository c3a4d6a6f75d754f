/*
 * Bottom sheet that cannot be dismissed by back press or outside tap and cannot be dragged, so its
 * toolbar navigation button is the way to close it.
 */
package com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.databinding.DialogLocationIssueBinding
import com.valdetia.bikerapp.R

/**
 * Instances are normally made through createInstance().
 */
class LocationIssueBottomSheet constructor() :
    Hilt_LocationIssueBottomSheet<DialogLocationIssueBinding, LocationIssueBottomSheetVM>() {
    override fun layout(): Int = R.layout.dialog_location_issue
    override val viewModel: LocationIssueBottomSheetVM by viewModels()

    override fun needsGlobalLayoutListener(): Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
        isCancelable = false
    }

    override fun onGlobalLayout() {
        super.onGlobalLayout()

        // The behavior may still be null here, hence the safe calls; turning off dragging keeps
        // the user from swiping the sheet away.
        myBehavior?.isDraggable = false
        myBehavior?.isFitToContents = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // dismissAllowingStateLoss lets the close go through even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun createInstance(): LocationIssueBottomSheet {
            return LocationIssueBottomSheet()
        }
    }
}
