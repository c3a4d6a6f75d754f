/*
 * A non-cancelable bottom-sheet dialog that shows version data passed through its arguments and
 * keeps itself fully expanded. It logs each user action through the event helpers. newInstance
 * stores the CheckVersionData parcelable in the arguments, and onViewCreated copies it into the
 * view model's versionData, from which isForce is derived. Once layout has run, onGlobalLayout
 * expands the sheet, attaches StateLockCallback and sizes it from the measured root. The public
 * methods cancel, onUpdateButtonClick and closeClick dismiss the sheet, finish the host activity
 * or open the update URL, and each records its own event afterwards.
 */
package com.dorridex.bikerapp.presentation.update

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.dorridex.bikerapp.common.extensions.openAsWebPage
import com.dorridex.bikerapp.common.extensions.snackbarError
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportInvalidUrl
import com.dorridex.bikerapp.common.util.event.updateDialogCanceled
import com.dorridex.bikerapp.common.util.event.updateDialogClickedUpdate
import com.dorridex.bikerapp.common.util.event.updateDialogClosed
import com.dorridex.bikerapp.common.util.event.updateDialogDismissed
import com.dorridex.bikerapp.common.util.event.updateDialogShown
import com.dorridex.bikerapp.data.model.response.CheckVersionData
import com.dorridex.bikerapp.databinding.BottomSheetUpdateBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdateBottomSheet :
    Hilt_UpdateBottomSheet<BottomSheetUpdateBinding, UpdateBottomSheetVM>() {

    companion object {
        /**
         * Fragment arguments are restored when the fragment is recreated, so the data goes into
         * the bundle under the private key rather than into a field.
         */
        fun newInstance(checkVersionData: CheckVersionData) = UpdateBottomSheet().apply {
            val bundle = Bundle().apply {
                putParcelable(UpdateBottomSheetVersionDataExtra, checkVersionData)
            }
            arguments = bundle
        }

        private const val UpdateBottomSheetVersionDataExtra =
            "UpdateBottomSheetVersionDataExtra"
    }

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var prefs: AppPreferences

    /**
     * Runs after super.onDestroy on each destroy. The default does nothing, and callers may
     * replace it to learn when the sheet is gone.
     */
    var onDestroyListener: () -> Unit = {}

    /**
     * Paired with the onGlobalLayout override below, which needs the root view's measured height.
     */
    override fun needsGlobalLayoutListener(): Boolean = true

    override fun layout(): Int = R.layout.bottom_sheet_update

    override val viewModel: UpdateBottomSheetVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps no longer cancel the sheet, so leaving goes through the
        // action methods below.
        isCancelable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // closeClick and non-forced cancel dismiss the sheet, so they reach this too and log a
        // dismissal on top of their own event.
        updateDialogDismissed(eventManager, prefs)
    }

    override fun onGlobalLayout() {
        super.onGlobalLayout()
        // If myBehavior is null, nothing here runs and the sheet keeps its default behavior.
        myBehavior?.let { behavior ->
            behavior.state = STATE_EXPANDED
            val callback = StateLockCallback(behavior)
            behavior.addBottomSheetCallback(callback)
            behavior.isFitToContents = true
            // The ratio is a fraction of the parent's height, so 0.99 puts the half-expanded
            // position at almost full height.
            behavior.halfExpandedRatio = 0.99.toFloat()
            // Peek height is 95% of the measured root, so a 1000 px root peeks at 950 px. Reading
            // measuredHeight is why this runs after layout.
            behavior.peekHeight = (binding.root.measuredHeight * 0.95f).toInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on each view creation, including after recreation.
        updateDialogShown(eventManager, prefs)

        // Without arguments, versionData stays unset and the mapped isForce never gets a value.
        arguments?.let {
            viewModel.versionData.value =
                it.getParcelable(UpdateBottomSheetVersionDataExtra)
        }
    }

    //<editor-fold desc="User Actions">

    fun cancel() {
        // A mapped LiveData only recomputes while it has an active observer. A null value counts
        // as not forced, and a forced update closes the whole host activity.
        if (viewModel.isForce.value == true) {
            activity?.finish()
        } else {
            // Allowing state loss keeps this from failing when it is called after the fragment's
            // state was saved.
            dismissAllowingStateLoss()
        }
        updateDialogCanceled(eventManager, prefs)
    }

    fun onUpdateButtonClick() {
        val updateUrl = viewModel.versionData.value?.nexVersionUrl
        // A null URL or one that fails URLUtil's check goes to the error branch.
        if (updateUrl != null && URLUtil.isValidUrl(updateUrl)) {
            updateUrl.openAsWebPage(binding.btnSubmit)
        } else {
            view?.let { view ->
                view.snackbarError(
                    getString(R.string.url_not_valid)
                )?.show()
            }
            // A missing URL is reported as the literal "<null>".
            eventManager.reportInvalidUrl(updateUrl ?: "<null>")
        }
        // Logged whether or not the page was opened.
        updateDialogClickedUpdate(eventManager, prefs)
    }

    fun closeClick() {
        // Unlike cancel, this dismisses even when the update is forced.
        dismissAllowingStateLoss()
        updateDialogClosed(eventManager, prefs)
    }
    //</editor-fold>
}
