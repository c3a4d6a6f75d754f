/*
 * A bottom sheet that shows the location issue layout and closes only through the toolbar's
 * navigation button, because back presses and outside taps do not cancel it. Once layout is done,
 * the sheet behaviour is made non-draggable and sized to its content.
 */
package com.valdetia.bikerapp.presentation.connectivityTroubleshoot.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.databinding.DialogLocationIssueBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet

/**
 * Instances are normally made through newInstance().
 */
class LocationIssueBottomSheet :
    BikerBaseBottomSheet<DialogLocationIssueBinding, LocationIssueViewModel>() {

    companion object {
        fun newInstance() = LocationIssueBottomSheet()
    }

    override val viewModel: LocationIssueViewModel by viewModels()

    override fun needsGlobalLayoutListener() = true

    override fun layout() = R.layout.dialog_location_issue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
        isCancelable = false
    }

    override fun onGlobalLayout() {
        super.onGlobalLayout()
        // Both settings are skipped when myBehavior is null.
        myBehavior?.setDraggable(false)
        myBehavior?.setFitToContents(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // dismissAllowingStateLoss lets the close work even after the fragment's state has
            // been saved.
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
