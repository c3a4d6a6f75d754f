/*
 * Hosts a data-binding layout and its view model inside a bottom-sheet dialog, and keeps the sheet
 * expanded above the soft keyboard. onCreateView inflates with a themed inflater, sets the
 * binding's vm and view variables by reflection, then calls the subclass hooks in a fixed order.
 * onViewCreated then schedules one global-layout pass that finds the BottomSheetBehavior and
 * starts periodic repositioning through runEvery. The keyboard listener and updateBtnTranslation
 * share heightErrorDiff, so padding and sticky-view translation use the same correction. The
 * fragment is its own CoroutineScope on the main dispatcher, cancelled in onDestroy.
 */
package com.valdetia.baraneh.bottomsheet

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.valdetia.baraneh.AnimRes
import com.valdetia.baraneh.StyleIds
import com.valdetia.baraneh.di.KoinAware
import com.valdetia.baraneh.extensions.getCustomErrorMessage
import com.valdetia.baraneh.extensions.observeGlobalLayoutOnce
import com.valdetia.baraneh.helper.LocaleHelper
import com.valdetia.baraneh.util.PixelUtil
import com.valdetia.baraneh.util.UiHelper
import com.valdetia.baraneh.util.runEvery
import com.valdetia.baraneh.viewmodel.BaseViewModel
import com.valdetia.baraneh.viewmodel.VMStore
import com.valdetia.baraneh.viewmodel.buildVMFromGenericView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import network.ApiResult
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
abstract class BaseBottomSheet<B : ViewDataBinding, VM : BaseViewModel> : BottomSheetDialogFragment(),
    CoroutineScope, KoinAware {

    protected lateinit var binding: B
    protected lateinit var viewModel: VM
    protected var myBehavior: BottomSheetBehavior<*>? = null
    /**
     * Duration in milliseconds of each AutoTransition started before a rebind.
     */
    protected open val autoAnimationDuration = 100L

    private val scope = CoroutineScope(Dispatchers.Main)
    private var rootCoordinatorLayout: WeakReference<CoordinatorLayout>? = null
    private var lastAutoAnimationTime: Long = 0L
    /**
     * Minimum gap in milliseconds between two auto transitions, compared against
     * System.currentTimeMillis.
     */
    private val autoAnimationDurationSkip get() = 1000L

    /**
     * Filled once in addGlobalLayoutListener; null or empty turns off all sticky-view work and, by
     * default, the layout listener.
     */
    private var bottomStickViewsAndOffsets: Array<BottomSheetStickyViewPair?>? = null

    /**
     * The root's padding before any keyboard adjustment, captured on the first keyboard pass so
     * later padding is rebuilt from this base rather than stacked.
     */
    private var rootPadding: IntArray? = null

    /**
     * Set when the visible frame extends below PixelUtil's screen height, to the overshoot;
     * nothing here resets it to zero.
     */
    var heightErrorDiff = 0

    data class BottomSheetStickyViewPair(var view: View, var offset: Int = 0)

    private var latestSnackBar: Snackbar? = null

    @LayoutRes
    abstract fun layout(): Int

    protected open fun vmStore(): VMStore {
        return VMStore.Self
    }

    open fun fillSharedViewModels() {

    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Last non-negative on-screen y of the root, kept so a negative reading during animation does
     * not move sticky views.
     */
    private var latestParentLocation1 = 0

    fun hideSnackBar() = latestSnackBar?.dismiss()

    // Pads the root by the keyboard height so the content stays above it
    private val keyboardGlobalLayoutObserver = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
        // Keyboard height estimate: with a screen height of 2000 and a frame bottom of 1400,
        // heightDiff is 600.
        val heightDiff = PixelUtil.getHeightPx() - r.bottom

        if (rootPadding == null) {
            rootPadding = intArrayOf(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
        }
        if (heightDiff < 0) {
            heightErrorDiff = -heightDiff
        }

        if (heightDiff + heightErrorDiff > 0) {
            // Compared first because setPadding triggers another layout and therefore another
            // call; with base bottom 16, diff 600 and no error, the target is 616.
            if (binding.root.paddingBottom != (rootPadding?.getOrElse(3) { 0 } ?: 0) + heightDiff + heightErrorDiff) {
                binding.root.setPadding(
                    rootPadding?.getOrElse(0) { 0 } ?: 0,
                    rootPadding?.getOrElse(1) { 0 } ?: 0,
                    rootPadding?.getOrElse(2) { 0 } ?: 0,
                    (rootPadding?.getOrElse(3) { 0 } ?: 0) + heightDiff + heightErrorDiff,
                )
                // Expands the sheet so the content lifted by the padding stays in view.
                myBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } else {
            if (binding.root.paddingBottom != 0) {
                // Keyboard gone: restores the captured base padding.
                binding.root.setPadding(
                    rootPadding?.getOrElse(0) { 0 } ?: 0,
                    rootPadding?.getOrElse(1) { 0 } ?: 0,
                    rootPadding?.getOrElse(2) { 0 } ?: 0,
                    rootPadding?.getOrElse(3) { 0 } ?: 0,
                )
            }
        }
    }

    /**
     * Repositions sticky views on every slide frame so they follow the sheet while it is dragged.
     */
    private var slideCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view: View, newState: Int) {
        }

        override
        fun onSlide(view: View, slideOffset: Float) {
            updateBtnTranslation()
        }
    }

    protected open fun needsDelayedTransitions() = true

    private fun addTransitionManagerAutoAnimations() {
        if (needsDelayedTransitions()) {
            // onPreBind returns true, so binding always proceeds; the transition only animates the
            // changes it causes.
            binding.addOnRebindCallback(object : OnRebindCallback<B>() {
                override fun onPreBind(binding: B?): Boolean {
                    val now = System.currentTimeMillis()
                    // At most one transition per second: with the last at 5000 ms, a rebind at
                    // 5800 is skipped and one at 6100 animates.
                    if (now > lastAutoAnimationTime + autoAnimationDurationSkip) {
                        lastAutoAnimationTime = now

                        val root = (binding?.root as? ViewGroup?)

                        root?.let {
                            TransitionManager.beginDelayedTransition(
                                it,
                                AutoTransition().apply {
                                    duration = autoAnimationDuration
                                }
                            )
                        }

                    }
                    return true
                }
            })
        }
    }

    private fun handleKeyboardAndHeightResize() {
        // ADJUST_NOTHING stops the window from resizing for the keyboard; the decor-view listener
        // below pads the root instead.
        dialog?.window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

        // Registered on the activity's decor view and removed in onDestroyView.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(
            keyboardGlobalLayoutObserver
        )

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(

            STYLE_NORMAL,

            StyleIds.parvaneh_RoundBottomSheet,

            )
        // Built from the class's generic arguments using vmStore(); the cast is unchecked, which
        // the class-level suppression covers.
        viewModel = buildVMFromGenericView(vmStore()) as VM
    }

    open fun onCreateView(savedInstanceState: Bundle?) {

    }

    open fun registerObservers() {

    }

    /**
     * By default the layout pass runs only when sticky views exist.
     */
    protected open fun needsGlobalLayoutListener() = needsBottomStickCalculations()

    private fun addGlobalLayoutListener() {
        // Must run before needsGlobalLayoutListener, whose default reads this array.
        if (bottomStickViewsAndOffsets == null) {
            bottomStickViewsAndOffsets = calculateBottomStickViewsAndOffsets()
        }

        if (needsGlobalLayoutListener()) {
            binding.root.observeGlobalLayoutOnce {
                onGlobalLayout()
            }
        }
    }

    protected open fun calculateBottomStickViewsAndOffsets(): Array<BottomSheetStickyViewPair?>? {
        return null
    }

    private fun needsBottomStickCalculations(): Boolean {
        return !bottomStickViewsAndOffsets.isNullOrEmpty()
    }

    /**
     * Subclass overrides must call super, since this sets up the behavior, sticky tracking and
     * periodic updates.
     */
    @CallSuper
    protected open fun onGlobalLayout() {

        try {
            if (myBehavior == null) {
                // The behavior is taken from the parent's CoordinatorLayout params; a parent of
                // another type throws, and the catch below leaves myBehavior null.
                val parent = binding.root.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                (params.behavior as? BottomSheetBehavior<*>)?.let {
                    myBehavior = it
                }
            }
            if (needsBottomStickCalculations()) {
                myBehavior?.let {
                    // Removed before adding so repeated layout passes never register the callback
                    // twice.
                    it.removeBottomSheetCallback(slideCallback)
                    it.addBottomSheetCallback(slideCallback)
                    updateBtnTranslation()
                }
            }
            myBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (ex: Exception) {

        }

        // Repeats repositioning and keyboard padding through runEvery with this fragment, 500 and
        // 6, covering layout changes that arrive after the first pass.
        runEvery(
            this,
            500,
            6
        ) {
            updateBtnTranslation()
            keyboardGlobalLayoutObserver.onGlobalLayout()
        }
    }

    /**
     * Translates each sticky view so it keeps a fixed place on screen as the sheet moves.
     */
    private fun updateBtnTranslation() {
        if (needsBottomStickCalculations()) {
            bottomStickViewsAndOffsets?.forEach {
                val relativeLocation = IntArray(2)

                it?.view?.getLocationOnScreen(relativeLocation)
                val rootLocation = IntArray(2)
                binding.root.getLocationOnScreen(rootLocation)
                // Find the nearest CoordinatorLayout above the root once and cache it
                if (rootCoordinatorLayout == null) {
                    // Walks up from the root to the nearest CoordinatorLayout ancestor, or to the
                    // top of the hierarchy if there is none.
                    var v = binding.root
                    while (v !is CoordinatorLayout && v.parent is View) {
                        v = v.parent as View
                    }
                    rootCoordinatorLayout = if (v is CoordinatorLayout) {
                        WeakReference(v)
                    } else {
                        WeakReference(null)
                    }
                }

                // Space above the sheet inside the coordinator: coordinator height 2000, root
                // height 800 and top 0 give 1200; a taller root gives 0.
                val diffHeightOfTheCoordinatorMainParent =
                    rootCoordinatorLayout?.get()?.let {
                        val dd = it.measuredHeight - binding.root.measuredHeight
                        if (dd >= 0) {
                            return@let dd + (rootCoordinatorLayout?.get()?.top ?: 0)
                        } else {
                            return@let 0
                        }
                    } ?: 0

                // Negative y readings are ignored, so the previous position is reused.
                if (rootLocation[1] >= 0) {
                    latestParentLocation1 = rootLocation[1]
                }

                val rect = Rect()
                activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                val heightDiff = PixelUtil.getHeightPx() - rect.bottom

                if (heightDiff < 0) {
                    heightErrorDiff = -heightDiff
                }


                if (it != null) {
                    // With root y 1200, diff 1200, offset 50 and no error the view moves up 50;
                    // once the sheet slides down to y 1500 it moves up 350, which cancels the
                    // slide.
                    it.view.translationY = (-latestParentLocation1 + diffHeightOfTheCoordinatorMainParent)
                        .toFloat() - it.offset + heightErrorDiff
                }

            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Layout direction is set before the layout pass so measurements use the final direction.
        LocaleHelper.setLayoutDirectionBasedOnLocale(view)

        addGlobalLayoutListener()
    }


    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater is wrapped in the main theme so the layout styles resolve under that theme.
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(
                activity,
                StyleIds.parvaneh_MainTheme
            )
        )

        binding = DataBindingUtil.inflate(
            themedInflater,
            layout(),
            container,
            false
        )

        // Makes LiveData-backed binding expressions update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        try {
            // The setter is looked up with the view model's exact runtime class; if the layout has
            // no such variable the lookup throws and is ignored.
            binding::class.java.getMethod("setVm", viewModel::class.java).invoke(binding, viewModel)
        } catch (_: Throwable) {
        }

        try {
            // Same reflective lookup for a view variable typed as this fragment's concrete class.
            binding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (_: Throwable) {
        }


        // Shared view models are filled before attach, and both happen before the subclass hooks
        // and observers that may use them.
        fillSharedViewModels()

        viewModel.attach()

        onCreateView(savedInstanceState)

        registerObservers()

        handleKeyboardAndHeightResize()

        addTransitionManagerAutoAnimations()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched in this fragment's scope.
        cancel()
    }

    override fun onDestroyView() {
        // Detached in onDestroyView to match attach in onCreateView.
        viewModel.detach()

        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            keyboardGlobalLayoutObserver
        )
        super.onDestroyView()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Set at dialog creation as well, so the dialog starts without keyboard resizing.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)


        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = dialog?.window
        // Replaces the window's enter and exit animations with the dialog animation style.
        window?.attributes?.windowAnimations = StyleIds.parvaneh_DialogAnimation
    }


    @Deprecated(message = "Make sure why are you using this, use `hide` function instead")
    override fun dismiss() {
        // Exceptions from dismissal are printed and otherwise ignored.
        try {
            super.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Default tag is the class's string form, so two instances of one class share a tag.
     */
    open val myTag: String get() = "${this::class.java}"

    open fun show(manager: FragmentManager) {
        show(manager, myTag)
    }

    open fun hide() {
        try {
            // Allows state loss, so hiding after state is saved does not throw.
            super.dismissAllowingStateLoss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Adds the fragment with fade animations and commits allowing state loss; an
            // IllegalStateException is only printed.
            manager.beginTransaction()
                .also {
                    it.setCustomAnimations(
                        AnimRes.fragment_animation_enter_alpha,
                        AnimRes.fragment_animation_exit_alpha
                    )

                    it.add(this, tag)

                }
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun showSnackBar(message: String): Snackbar {
        // Shown on the binding root, so it needs onCreateView to have run.
        return UiHelper.showErrorSnackbar(binding.root, message)
    }


    /**
     * Usable on any ApiResult inside subclasses; a null receiver returns null and leaves the
     * current snackbar alone.
     */
    fun ApiResult<*>?.showErrorSnackbar(
        dismissPrevious: Boolean = true,
    ): Snackbar? {
        if (this == null) {
            return null
        } else {
            if (dismissPrevious) {
                latestSnackBar?.dismiss()
            }

            // The shown snackbar is stored so the next call, or hideSnackBar, can dismiss it.
            errorObject.getCustomErrorMessage()
                .let { msg ->
                    latestSnackBar = showSnackBar(msg)
                }

            return latestSnackBar
        }
    }
}
