/*
 * Shows version-update details in a bottom sheet that the user cannot cancel with back or an
 * outside tap. newInstance puts a CheckVersionData into the arguments, onViewCreated copies it
 * into the view model's updateInfo, and the action methods read it back from there. After layout
 * the sheet is forced fully expanded. Closing finishes the host activity for a forced update and
 * otherwise dismisses the sheet, and any registered destroy listener runs when the fragment is
 * destroyed.
 */
package com.valdetia.bikerapp.presentation.update

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.makeSnackbar
import com.valdetia.bikerapp.common.extensions.openLink
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.common.util.event.logInvalidUrl
import com.valdetia.bikerapp.data.model.response.CheckVersionData
import com.valdetia.bikerapp.databinding.BottomSheetUpdateBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import org.koin.android.ext.android.inject

class UpdateBottomSheet : BikerBaseBottomSheet<BottomSheetUpdateBinding, UpdateViewModel>() {

    override val viewModel: UpdateViewModel by viewModels()

    val eventTracker by inject<EventTracker>()

    /**
     * Runs after super.onDestroy. It defaults to a no-op, so destroying the sheet without a
     * registered listener does nothing extra.
     */
    private var onDestroyListener: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun layout(): Int {
        return R.layout.bottom_sheet_update
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyListener.invoke()
    }

    override fun needsGlobalLayoutListener(): Boolean {
        return true
    }

    override fun onGlobalLayout() {
        super.onGlobalLayout()
        getMyBehavior()?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(UpdateBottomSheetCallback(this))
            isFitToContents = true
            halfExpandedRatio = 0.99f
            // Peek height is 95% of the measured root, so a root measured at 1000 px gives 950 px.
            // It depends on the root already being laid out, which is why it is set from the
            // global layout callback.
            peekHeight = (binding.root.measuredHeight * 0.95F).toInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            viewModel.updateInfo.value = it.getParcelable(EXTRA_VERSION_DATA)
        }
    }

    fun closeSheet() {
        // A null isForceUpdate counts as not forced, so the sheet is only dismissed. A forced
        // update ends the whole activity instead.
        if (viewModel.isForceUpdate.value == true) {
            activity?.finish()
        } else {
            dismissAllowingStateLoss()
        }
    }

    fun dismissSheet() {
        dismissAllowingStateLoss()
    }

    fun openUpdateLink() {
        val url = viewModel.updateInfo.value?.nexVersionUrl
        // For a null or malformed URL, a snackbar is shown if a view exists and the value is
        // logged, with a missing URL written as the text <null>.
        if (url != null && URLUtil.isValidUrl(url)) openLink(url)
        else {
            view?.let { view ->
                view.makeSnackbar(getString(R.string.url_not_valid))?.show()
            }
            eventTracker.logInvalidUrl(url ?: "<null>")
        }
    }

    fun setOnDestroyListener(onDestroyListener: () -> Unit) {
        this.onDestroyListener = onDestroyListener
    }

    companion object {
        private const val EXTRA_VERSION_DATA = "UpdateBottomSheetVersionDataExtra"

        fun newInstance(checkVersionData: CheckVersionData): UpdateBottomSheet {
            return UpdateBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_VERSION_DATA, checkVersionData)
                }
            }
        }
    }
}
