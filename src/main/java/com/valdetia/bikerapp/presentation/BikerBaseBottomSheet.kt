/*
 * Base bottom sheet that ignores repeated show calls and inflates its views with the app theme. A
 * showRequested flag is set before the show transaction starts. It is cleared after a successful
 * dismiss, in onDismiss, or when show throws, so extra show calls made before the sheet is added
 * do nothing. Dialog creation turns off the material shape animations unless a subclass asks for a
 * plain dialog. Errors go to an ErrorHandler scoped to the host activity, so the sheet must be
 * attached when the handler is first used.
 */
package com.valdetia.bikerapp.presentation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.exception.ErrorHandler
import com.valdetia.module.architecture.bottomsheet.ArchBaseBottomSheet

abstract class BikerBaseBottomSheet<B : ViewDataBinding, VM : BaseViewModel> : ArchBaseBottomSheet<B, VM>() {

    private val errorHandler by lazy {
        org.koin.androidx.scope.compat.ScopeCompat.lifecycleScope(requireActivity()).get<ErrorHandler>()
    }

    private var showRequested = false

    /**
     * Refuses to show if this instance is already found under the tag, is already added, or has a
     * show still pending.
     */
    private fun shouldShow(manager: FragmentManager, tag: String? = null): Boolean {
        return manager.findFragmentByTag(tag) != this &&
                !this.isAdded &&
                !showRequested
    }

    override fun dismiss() {
        try {
            super.dismiss()
            // The flag is reset only after super.dismiss succeeds. If super.dismiss throws, the
            // flag stays set and show calls are skipped until onDismiss runs.
            showRequested = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
            showRequested = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getBottomSheetBehavior(): BottomSheetBehavior<View>? {
        // The behavior belongs to the container that wraps the root view, and the method returns
        // null when the root has no parent. BottomSheetBehavior.from throws if that container has
        // no BottomSheetBehavior.
        val view = binding.root.parent as? View ?: return null
        return BottomSheetBehavior.from(view)
    }

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Subclasses that return true get the superclass dialog unchanged, and the cast to
        // BottomSheetDialog is skipped.
        return if (usesPlainDialog()) {
            super.onCreateDialog(savedInstanceState)
        } else {
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                behavior.disableShapeAnimations()
            }
        }
    }

    open fun usesPlainDialog(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Wrapping the activity in MainTheme and cloning the inflater makes the sheet's layout
        // inflate with that theme.
        val contextThemeWrapper: Context =
            ContextThemeWrapper(requireActivity(), R.style.MainTheme)
        val localInflater: LayoutInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showRequested = false
    }

    fun handleErrorOnRoot(error: Error): Boolean {
        return errorHandler.handleError(error, binding.root)
    }

    fun show(manager: FragmentManager) {
        try {
            if (shouldShow(manager)) {
                // The flag is set before super.show because the show transaction commits later, so
                // isAdded is still false if show is called again right away.
                showRequested = true
                super.show(manager, null)
            }
        } catch (e: Exception) {
            // The flag is reset so a failed show does not block later attempts.
            showRequested = false
            e.printStackTrace()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (shouldShow(manager, tag)) {
                showRequested = true
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            showRequested = false
            e.printStackTrace()
        }
    }
}
