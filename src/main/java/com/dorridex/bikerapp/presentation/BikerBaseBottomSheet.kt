/*
 * Base bottom sheet that applies the app theme, optional full-height expansion, optional dimming
 * and shape animations, and funnels errors to a shared handler. The show methods use a pending
 * flag to stop the same instance being shown twice before the fragment is added. Dismissal and
 * onDismiss clear that flag, and a failed show resets it. On show, the dialog's listener calls
 * expandBottomSheet, which stretches the sheet only when a subclass asks for it.
 */
package com.dorridex.bikerapp.presentation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorridex.bikerapp.common.extensions.contentView
import com.valdetia.biker.ext.onceOnGlobalLayout
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.exception.ErrorHandler
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.bottomsheet.ArchBaseBottomSheet
import kotlin.math.nextDown

abstract class BikerBaseBottomSheet<B : ViewDataBinding, VM : BaseViewModel2> :
    ArchBaseBottomSheet<B, VM>() {

    /**
     * Must be assigned before any handleError call, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: ErrorHandler

    /**
     * True from a successful show call until dismissal, covering the gap before the fragment
     * manager marks the fragment as added.
     */
    private var goingToBeShown: Boolean = false

    private fun expandBottomSheet(di: DialogInterface) {
        if (!shouldExpandFully()) return
        (di as? BottomSheetDialog)?.findViewById<View?>(com.valdetia.biker.R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }.let {
                bottomSheet.layoutParams = it
            }
            BottomSheetBehavior.from(bottomSheet).apply {
                // Largest ratio below 1, as the behavior rejects a ratio of exactly 1
                halfExpandedRatio = 1.0f.nextDown()
                // The measured height is only known after layout, so the peek height is set then;
                // peeking at the full height keeps a collapsed sheet at full size.
                bottomSheet.onceOnGlobalLayout {
                    peekHeight = bottomSheet.height
                }
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun dismiss() {
        // Failures are printed and swallowed; the flag is reset here only if super succeeds,
        // though onDismiss also resets it.
        try {
            super.dismiss()
            goingToBeShown = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
            goingToBeShown = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs the view binding, so it only works while the view exists.
     */
    fun handleError(error: Error) = errorHandler.handleError(error, binding.root)

    /**
     * Returns null and reports nothing when the sheet is not attached to an activity.
     */
    fun handleErrorOnActivity(error: Error) =
        activity?.let { errorHandler.handleError(error, it.contentView) }

    fun handleErrorWithToast(error: Error) =
        activity?.let { errorHandler.toastError(error, it.contentView) }

    /**
     * Determines if the bottom sheet should be expanded to fill the whole height when shown.
     * Subclasses can override this function to control whether the bottom sheet is displayed
     * in an expanded state or not.
     * @return A Boolean value indicating whether the bottom sheet should expand fully.
     */
    protected open fun shouldExpandFully(): Boolean {
        return false
    }

    /**
     * Determines if dim is behind bottom sheet or not.
     */
    protected open fun shouldDimBackground(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the no-dim style to take effect.
        if (!shouldDimBackground()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetModalStyle_NoDim)
        }
    }

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Shape animations stay disabled unless a subclass overrides hasShapeAnimations; the cast
        // assumes the parent builds a BottomSheetDialog.
        return (if (hasShapeAnimations()) {
            super.onCreateDialog(savedInstanceState)
        } else {
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                behavior.disableShapeAnimations()
            }
        }).apply {
            // The keyboard neither resizes nor pans the dialog window.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            // Expansion waits until the dialog is shown, when the sheet view exists in the dialog.
            setOnShowListener { expandBottomSheet(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation uses the activity wrapped in MainTheme; requireActivity throws if the sheet is
        // not attached.
        val themedContext: Context =
            ContextThemeWrapper(requireActivity(), R.style.MainTheme)
        val themeInflater = inflater.cloneInContext(themedContext)
        return super.onCreateView(themeInflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        goingToBeShown = false
    }

    fun show(manager: FragmentManager) {
        try {
            // Passes a null tag, so the fragment is added untagged.
            if (shallBeShown(manager, null)) {
                goingToBeShown = true
                super.show(manager, null)
            }
        } catch (e: Exception) {
            goingToBeShown = false
            e.printStackTrace()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (shallBeShown(manager, tag)) {
                goingToBeShown = true
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            goingToBeShown = false
            e.printStackTrace()
        }
    }

    private fun shallBeShown(manager: FragmentManager, tag: String?) = run {
        // Example: first call, not added and flag false, so it shows and sets the flag; a second
        // call before the transaction runs sees the flag true and is skipped.
        manager.findFragmentByTag(tag) != this && !isAdded && !goingToBeShown
    }

    open fun hasShapeAnimations(): Boolean = false

    /**
     * Null until the root has a parent view; BottomSheetBehavior.from throws if that parent's
     * layout params carry no BottomSheetBehavior.
     */
    val behavior: BottomSheetBehavior<View>? get() = (binding.root.parent as? View)?.let { BottomSheetBehavior.from(it) }

    /**
     * Lets callers read or force the pending-show flag that shallBeShown checks.
     */
    var isGoingToBeShown: Boolean
        get() = goingToBeShown
        set(value) {
            goingToBeShown = value
        }

}
